/*
 * Binds one EciBean.ResultBean into an item_eci_company_layout row, and the only thing it shows is
 * the name in the eic_name text view.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.EciBean;

public class ECIItemViewHolder extends BaseViewHolder<EciBean.ResultBean> {
    private Activity activity;
    private TextView nameView;

    public ECIItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_eci_company_layout);
        this.activity = activity;
        nameView = $(R.id.eic_name);
    }

    @Override
    public void setData(EciBean.ResultBean data) {
        super.setData(data);
        // TextUtils.isEmpty treats null and "" alike, so a missing name is written as an empty
        // string rather than passing null to setText.
        nameView.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());

    }
}
