/*
 * Binds one institution search hit by copying its name, address and distance, unchanged, into
 * three text views.
 */
package com.galvorio.user.app.ui.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.OrganInfo;

/**
 * One institution found by the merged search: its name, address and distance.
 */
public class OrganItemViewHolder extends BaseViewHolder<OrganInfo> {
    private final TextView nameView;
    private final TextView addressView;
    private final TextView distanceView;

    public OrganItemViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_organ_search);
        nameView = $(R.id.orgName);
        addressView = $(R.id.address);
        distanceView = $(R.id.distance);
    }

    @Override
    public void setData(OrganInfo data) {
        super.setData(data);
        nameView.setText(data.getOrgName());
        addressView.setText(data.getAddress());
        // Shown exactly as the bean gives it; no unit or formatting is added here.
        distanceView.setText(data.getDistance());
    }
}
