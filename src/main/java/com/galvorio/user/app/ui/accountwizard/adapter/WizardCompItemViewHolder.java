/*
 * Shows one payer's name in a row of the payer list, using the EasyRecyclerView holder, which
 * inflates the row layout itself and finds child views with $.
 */
package com.galvorio.user.app.ui.accountwizard.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsDetailReps;

/**
 * One company that owes an account, in the payer list of the account detail.
 */
public class WizardCompItemViewHolder extends BaseViewHolder<WizardAccountsDetailReps.PayerVOListBean> {
    private final TextView payerName;

    public WizardCompItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_wizard_comp);
        // Found once in the constructor and reused for every item bound to this row.
        payerName = $(R.id.payerName);
    }

    @Override
    public void setData(WizardAccountsDetailReps.PayerVOListBean data) {
        super.setData(data);
        payerName.setText(data.getPayerName());
    }
}
