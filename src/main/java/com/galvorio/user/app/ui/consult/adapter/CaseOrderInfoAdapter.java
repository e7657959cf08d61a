/*
 * Lists the orders of one entrusted case in a RecyclerView. BaseSimpleAdapt supplies dataList and
 * calls the item create and bind hooks. Each row is inflated from item_case_order_info and bound
 * to its order's values.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;

import java.util.List;

/**
 * The orders paid for one entrusted case: number, payment time and amount.
 */
public class CaseOrderInfoAdapter extends BaseSimpleAdapt<CooperationDetailEntity.OrderBean> {

    public CaseOrderInfoAdapter(Context context, List<CooperationDetailEntity.OrderBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while the parent still
        // supplies the row's layout params.
        return new SimpleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_case_order_info, parent, false));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each label is a fixed Chinese prefix followed by the bean value exactly as it is, with
        // the amount also getting the yuan suffix. For example, an amount of 128.00 shows as 支付金额
        // 128.00元. By Java string concatenation a null value prints as the text null.
        CooperationDetailEntity.OrderBean order = dataList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.orderNo)).setText("订单编号  " + order.getOrderId());
        ((TextView) holder.itemView.findViewById(R.id.payTime)).setText("支付时间  " + order.getPayTime());
        ((TextView) holder.itemView.findViewById(R.id.transAmt)).setText("支付金额  " + order.getTransAmt() + "元");
    }
}
