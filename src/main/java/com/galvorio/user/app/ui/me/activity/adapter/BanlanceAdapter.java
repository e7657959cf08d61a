/*
 * Binds coin transaction rows through BaseSimpleAdapt, reading each row from the inherited
 * dataList. Each row inflates item_coin_record and shows a description, a time and a signed
 * amount.
 */
package com.galvorio.user.app.ui.me.activity.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.bean.WinCoinListBean;
import com.galvorio.user.app.utils.DateUtils;

import java.util.List;

/**
 * The coin records: what, when, and the amount, signed by cdSign ("1" out, else in).
 */
public class BanlanceAdapter extends BaseSimpleAdapt<WinCoinListBean.DataListBean> {

    public BanlanceAdapter(Activity activity, List<WinCoinListBean.DataListBean> data, int layoutId, int listType) {
        super(activity, data, layoutId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coin_record, parent, false));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        WinCoinListBean.DataListBean item = dataList.get(position);
        viewHolder.desc.setText(item.getTransDesc());
        // A null time shows blank; otherwise DateUtils.format renders it as year-month-day
        // hour:minute.
        viewHolder.time.setText(item.getSystemTime() == null ? "" : DateUtils.format(item.getSystemTime(), "yyyy-MM-dd HH:mm"));
        // The sign comes only from cdSign: '1' prefixes '-' and anything else, null included,
        // prefixes '+'. So cdSign '1' with amount 20 shows '-20', and the amount is appended as it
        // is.
        viewHolder.amount.setText(("1".equals(item.getCdSign()) ? "-" : "+") + item.getTransAmt());
    }

    /**
     * Holds the three row views, looked up once per inflated row so binding does not search the
     * layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView desc, time, amount;

        ViewHolder(View itemView) {
            super(itemView);
            desc = itemView.findViewById(R.id.desc);
            time = itemView.findViewById(R.id.time);
            amount = itemView.findViewById(R.id.amount);
        }
    }
}
