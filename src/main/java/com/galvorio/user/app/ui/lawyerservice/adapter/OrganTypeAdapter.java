/*
 * Shows OrganTypeBean entries by handing each one to an OrganTypeItemViewHolder, which does the
 * drawing; this adapter only creates holders and passes data.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.galvorio.user.app.ui.lawyerservice.bean.OrganTypeBean;

import java.util.List;

/**
 * Organ type names, none of them highlighted.
 */
public class OrganTypeAdapter extends BaseSimpleAdapt<OrganTypeBean> {

    public OrganTypeAdapter(Context context, List<OrganTypeBean> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new OrganTypeItemViewHolder(parent, getContext(), "");
    }

    /**
     * The cast relies on onCreateItemViewHolder returning only OrganTypeItemViewHolder; adding
     * another view type needs both methods changed together.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((OrganTypeItemViewHolder) holder).setData(dataList.get(position));
    }
}
