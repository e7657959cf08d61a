/*
 * Lists dynamic type filters, with two levels, as rows that show a name and a three-state
 * selection icon. Each bind works out the icon from the selection flags of the row's children, or
 * of the row itself when it has none. It also writes the all-selected result back onto the bean.
 * The background colour follows the bean's level and clicked state. The icon tap and the row tap
 * are both forwarded to the DynamicTypesCallback with the bean and its position, so the caller
 * owns every change to the selection.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.DynamicTypesBean;
import com.galvorio.user.app.utils.ListUtils;

import java.util.List;

public class DynamicTypeAdapter extends BaseSimpleAdapt<DynamicTypesBean> {
    private DynamicTypesCallback listener;

    /**
     * The list is a raw List but is read back as DynamicTypesBean, so it must hold only that type.
     */
    public DynamicTypeAdapter(Context mContext, List list, DynamicTypesCallback listener) {
        super(mContext, list);
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advanced_industry, parent, false);
        return new IndustryViewHolder(itemView);
    }

    /**
     * The footer is a blank view at least 200 px tall, which leaves room below the last row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        View mView = new View(getContext());
        mView.setMinimumHeight(200);
        return new SimpleViewHolder(mView);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        IndustryViewHolder viewHolder = (IndustryViewHolder) holder;
        DynamicTypesBean bean = dataList.get(position);
        viewHolder.name.setText(bean.getKey());
        // Rows with children show a tri-state icon from the count of selected children; rows
        // without children show only selected or not selected.
        if (!ListUtils.isListEmpty(bean.getChild())) {
            int count = 0;
            int hasChoosedCount = 0;
            // Only level "1" rows compare against their child count.
            if ("1".equals(bean.getLevel())) {
                count = bean.getChild().size();
            }
            for (DynamicTypesBean child : bean.getChild()) {
                if (child.isSelect()) {
                    hasChoosedCount++;
                }

            }
            // For a level "1" row with 4 children: 4 selected gives the all icon and
            // childAllSelected true, 0 selected gives the unselected icon, and 2 selected falls to
            // the partial icon; childAllSelected is reset to false in both of the other cases.
            if (hasChoosedCount == count) {
                bean.setChildAllSelected(true);
                viewHolder.selectStatus.setImageResource(R.drawable.gaoji_select_all);
            } else if (hasChoosedCount >= count || hasChoosedCount == 0) {
                bean.setChildAllSelected(false);
                viewHolder.selectStatus.setImageResource(R.drawable.gaoji_un_select);
            } else {
                bean.setChildAllSelected(false);
                viewHolder.selectStatus.setImageResource(R.drawable.gaoji_select_some);

            }
        } else {
            if (bean.isSelect()) {
                viewHolder.selectStatus.setImageResource(R.drawable.gaoji_select_all);
            } else {
                viewHolder.selectStatus.setImageResource(R.drawable.gaoji_un_select);
            }
        }

        // Level "1" rows use a white background, and a pale one when clicked; level "2" rows use
        // that pale colour normally and a darker one when clicked. Beans of other levels keep
        // whatever background the reused view had.
        if ("1".equals(bean.getLevel())) {
            if (bean.isClicked()) {
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#F2F6F9"));
            } else {
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } else if ("2".equals(bean.getLevel())) {
            if (bean.isClicked()) {
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#EBEFF2"));
            } else {
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#F2F6F9"));
            }
        }
        // position is captured at bind time, so the callback receives the position as of this
        // bind.
        viewHolder.selectStatus.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(bean, position);
            }

        });
        // A plain tap on the row is routed to onItemLongClick, while the icon tap goes to
        // onItemClick, which keeps the two actions apart for the callback.
        viewHolder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemLongClick(bean, position);
            }
        });
    }

    /**
     * The header is an empty zero-size view.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View headView = new View(getContext());
        return new SimpleViewHolder(headView);
    }

    /**
     * Fields are package-private so the view binding class can assign them directly.
     */
    static class IndustryViewHolder extends BaseViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.selectStatus)
        ImageView selectStatus;

        IndustryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
