/*
 * Binds one solution of a deposited case by copying its title and description into the row's two
 * text views.
 */
package com.galvorio.user.app.ui.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.DepositCaseDetailBean;

/**
 * One solution for a deposited case: its title and description.
 */
public class DepositSolutionItemViewHolder extends BaseViewHolder<DepositCaseDetailBean.SolutionListBean> {
    private final TextView titleView;
    private final TextView descView;

    public DepositSolutionItemViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_deposit_solution);
        titleView = $(R.id.title);
        descView = $(R.id.desc);
    }

    @Override
    public void setData(DepositCaseDetailBean.SolutionListBean data) {
        super.setData(data);
        // No formatting is applied; the bean's values are shown as given.
        titleView.setText(data.getTitle());
        descView.setText(data.getDesc());
    }
}
