/*
 * Lists OrganInfo entries from the inherited dataList, one inflated item_organ_info row per entry,
 * with each row's three text views filled straight from the entry's getters.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.OrganInfo;

import java.util.List;

/**
 * Organs found: name, address and distance.
 */
public class OrganInfoAdapter extends BaseSimpleAdapt<OrganInfo> {

    public OrganInfoAdapter(Context context, List<OrganInfo> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new SimpleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_organ_info, parent, false));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each position must hold a non-null OrganInfo; the three views are found with
        // findViewById on every bind rather than cached in the holder, and distance is shown
        // exactly as the bean's string.
        OrganInfo organ = dataList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.orgName)).setText(organ.getOrgName());
        ((TextView) holder.itemView.findViewById(R.id.address)).setText(organ.getAddress());
        ((TextView) holder.itemView.findViewById(R.id.distance)).setText(organ.getDistance());
    }
}
