/*
 * Binds one deposited case into the row's four text views, formatting the amount and turning the
 * numeric status into a label.
 */
package com.galvorio.user.app.ui.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.DepositCaseBean;

/**
 * One deposited case: the debtor, the amount, when it was deposited and whether it is still held.
 */
public class DepositCaseItemViewHolder extends BaseViewHolder<DepositCaseBean> {
    private final TextView nameView;
    private final TextView amtView;
    private final TextView timeView;
    private final TextView stateView;

    public DepositCaseItemViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_deposit_case);
        nameView = $(R.id.debtorName);
        amtView = $(R.id.caseAmt);
        timeView = $(R.id.createTime);
        stateView = $(R.id.state);
    }

    @Override
    public void setData(DepositCaseBean data) {
        super.setData(data);
        nameView.setText(data.getDebtorName());
        // A null amount shows as a dash; otherwise the yuan unit is appended, so 5000 shows as
        // 5000元.
        amtView.setText("标的金额：" + (data.getCaseAmt() == null ? "-" : data.getCaseAmt() + "元"));
        timeView.setText(data.getCreateTime());
        // Only status 0 is shown as held in trust; every other value is shown as revoked.
        stateView.setText(data.getStatus() == 0 ? "托管中" : "已撤销");
    }
}
