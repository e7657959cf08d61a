package com.galvorio.user.app.ui.main.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.DebtorInfoBean;

/**
 * One debtor row: the name, with its kind ("1" a company, else a person).
 */
public class DebtorItemViewHolder extends BaseViewHolder<DebtorInfoBean> {
    private final TextView nameView;
    private final TextView typeView;

    public DebtorItemViewHolder(ViewGroup parent, Activity activity) {
        this(parent, activity, null);
    }

    /**
     * The flag names the form the row sits in; "debt" rows are the assessment form's.
     */
    public DebtorItemViewHolder(ViewGroup parent, Activity activity, String flag) {
        super(parent, "debt".equals(flag) ? R.layout.item_debt_debtor : R.layout.item_debtor);
        nameView = $(R.id.name);
        typeView = $(R.id.type);
    }

    @Override
    public void setData(DebtorInfoBean data) {
        super.setData(data);
        nameView.setText(data.getLitigantName());
        typeView.setText("1".equals(data.getLitigantType()) ? "企业" : "个人");
    }
}
