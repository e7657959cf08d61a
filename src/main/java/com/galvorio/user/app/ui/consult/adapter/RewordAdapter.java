/*
 * Shows amount options as chips, one RTextView per WinCoinProductBean. The checked item is drawn
 * in solid orange and the rest in a pale tint of the same orange. Selection lives only in each
 * bean's checked flag, which is read at bind time. Whoever changes the flag must refresh the
 * adapter for the colours to follow.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.model.res.WinCoinProductBean;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;

import java.math.BigDecimal;
import java.util.List;

public class RewordAdapter extends BaseSimpleAdapt<WinCoinProductBean> {


    public RewordAdapter(Context context, List<WinCoinProductBean> dataList) {
        super(context, dataList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reword, parent, false);
        return new AiQaViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        AiQaViewHolder itemViewHolder = (AiQaViewHolder) holder;
        // The amount goes through BigDecimal so trailing zeros disappear without scientific
        // notation. For example, 10.0 becomes "10元" and 12.5 stays "12.5元".
        itemViewHolder.tvAmt.setText(BigDecimal.valueOf(dataList.get(position).getCostAmt().doubleValue()).stripTrailingZeros().toPlainString() + "元");
        // Both branches set the background and the text colour because holders are reused.
        // Otherwise a reused holder would keep the previous item's colours.
        if (dataList.get(position).isChecked()) {
            itemViewHolder.tvAmt.getHelper().setBackgroundColorNormal(Color.parseColor("#FE7431"));
            itemViewHolder.tvAmt.setTextColor(Color.parseColor("#ffffff"));
        } else {
            // The leading 1a is an alpha byte of about 10% (26 of 255), which gives a faint
            // version of the checked colour.
            itemViewHolder.tvAmt.getHelper().setBackgroundColorNormal(Color.parseColor("#1aFE7431"));
            itemViewHolder.tvAmt.setTextColor(Color.parseColor("#FE7431"));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        // An empty list is represented by a bare View with no content.
        return new SimpleViewHolder(new View(getContext()));
    }

    static class AiQaViewHolder extends BaseViewHolder {
        @BindView(R.id.tvAmt)
        RTextView tvAmt;

        AiQaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
