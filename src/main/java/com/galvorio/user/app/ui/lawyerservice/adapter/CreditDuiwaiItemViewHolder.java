/*
 * Shows the name of one invested company from a credit report in a text view looked up once at
 * construction. A null bean skips the update, so a reused view keeps the name it showed before.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;

/**
 * One company the reported company invests in.
 */
public class CreditDuiwaiItemViewHolder extends BaseViewHolder<CreditReportDetailInfoBean.EciInvestsBean> {
    private TextView nameText;

    public CreditDuiwaiItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_credit_duiwai);
        nameText = (TextView) $(R.id.companyName);
    }

    @Override
    public void setData(CreditReportDetailInfoBean.EciInvestsBean data) {
        super.setData(data);
        if (data != null) {
            nameText.setText(data.getName());
        }
    }
}
