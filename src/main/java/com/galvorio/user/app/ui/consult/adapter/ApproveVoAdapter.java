/*
 * Binds approval steps for either side of an entrusted case; the side is fixed at construction.
 * Each row shows the remark for that side and the approve button only on the user side. The
 * listener is told whether the platform is involved.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;

import java.util.List;

/**
 * The approval steps of an entrusted case. On the user side a step still in flow offers to add an
 * approval; the platform option is hidden once the platform is involved.
 */
public class ApproveVoAdapter extends BaseSimpleAdapt<CooperationDetailEntity.ApproveVOList> {
    /**
     * When true, rows show the lawyer's remark and never the approve button.
     */
    private final boolean lawyerSide;
    private final OnApproveListener listener;

    public interface OnApproveListener {
        void onApproveClick(boolean hidePlatform);
    }

    public ApproveVoAdapter(Context context, List<CooperationDetailEntity.ApproveVOList> list, boolean lawyerSide, OnApproveListener listener) {
        super(context, list);
        this.lawyerSide = lawyerSide;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new SimpleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approve_vo, parent, false));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        CooperationDetailEntity.ApproveVOList item = dataList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvTitle)).setText(item.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.tvDesc)).setText(item.getDesc());
        // Rows reuse views, so visibility is set both ways each time; an empty or null remark
        // hides the line.
        String remark = lawyerSide ? item.getLawyerApproveRemark() : item.getApproveRemark();
        TextView tvRemark = holder.itemView.findViewById(R.id.tvRemark);
        tvRemark.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
        tvRemark.setText(remark);
        View tvApprove = holder.itemView.findViewById(R.id.tvApprove);
        // The button is shown only when both conditions hold: user side, and the step is in flow.
        tvApprove.setVisibility(!lawyerSide && item.isFlow() ? View.VISIBLE : View.GONE);
        // Integer.valueOf(1).equals gives false for null or any value other than 1, without
        // unboxing, so the listener gets true only when platformInvolved is exactly 1.
        tvApprove.setOnClickListener(v -> listener.onApproveClick(Integer.valueOf(1).equals(item.getPlatformInvolved())));
    }
}
