/*
 * Binds one name string and looks it up in the debtor list given at construction to label it a
 * company or a person. The first debtor whose litigant name equals the string decides the label.
 * With no list, or no match, the label stays empty.
 */
package com.galvorio.user.app.ui.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.DebtorInfoBean;

import java.util.List;

/**
 * One name a solution covers, marked as a company (litigant type "1") or a person when the
 * debtor list names it.
 */
public class DepositSolutionDetailItemViewHolder extends BaseViewHolder<String> {
    private final List<DebtorInfoBean> debtors;
    private final TextView nameView;
    private final TextView typeView;

    public DepositSolutionDetailItemViewHolder(ViewGroup parent, Context context, List<DebtorInfoBean> debtors) {
        super(parent, R.layout.item_deposit_solution_detail);
        this.debtors = debtors;
        nameView = $(R.id.name);
        typeView = $(R.id.type);
    }

    @Override
    public void setData(String data) {
        super.setData(data);
        nameView.setText(data);
        // Cleared first because the holder is reused; without this, a row with no match would keep
        // the previous row's label.
        typeView.setText("");
        if (debtors == null) return;
        for (DebtorInfoBean debtor : debtors) {
            // Matching is exact and case-sensitive, and a null name never matches.
            if (data != null && data.equals(debtor.getLitigantName())) {
                // Any litigant type other than "1", including null, is labelled as a person.
                typeView.setText("1".equals(debtor.getLitigantType()) ? "企业" : "个人");
                return;
            }
        }
    }
}
