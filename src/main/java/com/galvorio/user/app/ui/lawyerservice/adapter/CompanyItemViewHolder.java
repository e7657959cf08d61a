/*
 * Binds the name of one company search result to its text view, which is found once when the
 * holder is created. A null result leaves the previous text untouched.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.EciBean;

/**
 * One company found by name.
 */
public class CompanyItemViewHolder extends BaseViewHolder<EciBean.ResultBean> {
    private TextView nameText;

    public CompanyItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_company_result);
        nameText = (TextView) $(R.id.companyName);
    }

    @Override
    public void setData(EciBean.ResultBean data) {
        super.setData(data);
        if (data != null) {
            nameText.setText(data.getName());
        }
    }
}
