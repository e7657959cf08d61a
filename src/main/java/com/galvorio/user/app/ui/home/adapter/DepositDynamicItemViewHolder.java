/*
 * Binds one case dynamic by copying its title and creation date into two text views, with no
 * formatting.
 */
package com.galvorio.user.app.ui.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;

/**
 * One dynamic of a deposited case: its title and date.
 */
public class DepositDynamicItemViewHolder extends BaseViewHolder<ClaimsDynamicBean> {
    private final TextView titleView;
    private final TextView timeView;

    public DepositDynamicItemViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_deposit_dynamic);
        titleView = $(R.id.title);
        timeView = $(R.id.time);
    }

    @Override
    public void setData(ClaimsDynamicBean data) {
        super.setData(data);
        // Values are shown as given; a null title or date leaves its view empty.
        titleView.setText(data.getTitle());
        timeView.setText(data.getCreateDate());
    }
}
