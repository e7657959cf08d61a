/*
 * Displays one past search entry from a history record in a single text view found once at
 * construction. A null record skips the update, so a recycled view keeps its old name.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditSearchHistoryBean;

/**
 * One company name searched before.
 */
public class CompanyHistoryItemViewHolder extends BaseViewHolder<CreditSearchHistoryBean> {
    private TextView nameText;

    public CompanyHistoryItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_company_history);
        nameText = (TextView) $(R.id.companyName);
    }

    @Override
    public void setData(CreditSearchHistoryBean data) {
        super.setData(data);
        if (data != null) {
            nameText.setText(data.getHistory());
        }
    }
}
