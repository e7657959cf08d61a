/*
 * Renders a numbered list of service process steps. Each step shows its step number, a title and a
 * description, an optional hotline link that opens the phone dialer, and an arrow pointing to the
 * next step. The data is the process list of a cooperation detail. The base adapter creates rows
 * from dataList and calls onBindItemViewHolder for each position.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;

import java.util.List;

public class ServiceFlowAdapter extends BaseSimpleAdapt<CooperationDetailEntity.ProcessListBean> {

    public ServiceFlowAdapter(Context context, List<CooperationDetailEntity.ProcessListBean> dataList) {
        super(context, dataList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_flow, parent, false);
        return new ServiceFlowViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceFlowViewHolder itemViewHolder = (ServiceFlowViewHolder) holder;
        CooperationDetailEntity.ProcessListBean processListBean = dataList.get(position);
        itemViewHolder.title.setText(processListBean.getTitle());
        itemViewHolder.desc.setText(processListBean.getDesc());
        // Numbers start at 1, so the item at position 0 shows "1".
        itemViewHolder.index.setText((position + 1) + "");
        // Only steps flagged isTel get the hotline text and its click handler; the others hide it
        // with GONE so it takes no space. Both branches are needed because recycled holders keep
        // their last visibility.
        if (processListBean.isTel()) {
            itemViewHolder.phone.setVisibility(View.VISIBLE);
            itemViewHolder.phone.setText("(客服4000-000-000)");
            itemViewHolder.phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL only opens the dialer with the number filled in, and the user
                    // still places the call. No call permission is needed for this.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + "4000-000-000");
                    intent.setData(data);
                    getContext().startActivity(intent);
                }
            });
        } else {
            itemViewHolder.phone.setVisibility(View.GONE);
        }
        // The last step has no following step, so its arrow is hidden. In a list of three,
        // positions 0 and 1 show arrows and position 2 does not.
        if (position == dataList.size() - 1) {
            itemViewHolder.ivArrow.setVisibility(View.GONE);
        } else {
            itemViewHolder.ivArrow.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        return new SimpleViewHolder(new View(getContext()));
    }

    static class ServiceFlowViewHolder extends BaseViewHolder {
        @BindView(R.id.index)
        RTextView index;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.ivArrow)
        ImageView ivArrow;
        @BindView(R.id.llInfo)
        LinearLayout llInfo;

        ServiceFlowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
