/*
 * Shows a two-level list of condition groups and their entries as one flat list of Objects, where
 * an open group is followed directly by its child items. Each item's row type comes from its
 * class: a LeftConditionSource is a group row, and anything else is a child row. Tapping a group
 * row calls expandChildren or collapseChildren, which splice the group's child list into or out of
 * dataList and then redraw the whole list. The group's item state is the shared flag: collapse
 * sets 10, which shows the down arrow, and expand sets 11.
 */
package com.galvorio.user.app.ui.home.adapter.advanced;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.minevan.base.utils.SpanUtils;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.advanced.LeftConditionChildSource;
import com.galvorio.user.app.ui.home.bean.advanced.LeftConditionSource;
import com.galvorio.user.app.utils.ListUtils;

import java.util.List;

public class LeftConditionAdapter extends BaseSimpleAdapt<Object> implements LeftConditionToggleListener {

    /**
     * Type codes returned by getItemViewType and matched in onCreateItemViewHolder and
     * onBindItemViewHolder.
     */
    private final int parentViewType = 10;
    private final int childViewType = 11;

    public LeftConditionAdapter(Context mContext, List<Object> dataList) {
        super(mContext, dataList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any type other than the child code, including the group code, gets the group layout.
        if (viewType == childViewType) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_left_condition_child, parent, false);
            return new LeftConditionAdapter.LeftChildViewHolder(view);
        }
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_left_condition_parent, parent, false);
        return new LeftConditionAdapter.LeftParentViewHolder(view);
    }


    @Override
    public RecyclerView.ViewHolder onCreateSpaceViewHolder(ViewGroup parent) {
        View view = new View(getContext());
        // The space row is an empty view with a minimum height of 200 pixels.
        view.setMinimumHeight(200);
        return new SimpleViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType = super.getItemViewType(position);
        // Only positions the base reports as type 0 are refined. The data index subtracts the
        // header count, so with 1 header, position 3 reads dataList element 2.
        if (!ListUtils.isEmpty(dataList) && (itemViewType == 0)) {
            Object object = dataList.get(position - headers.size());
            if (object instanceof LeftConditionSource) {
                return parentViewType;
            } else {
                return childViewType;
            }
        }
        return itemViewType;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (parentViewType == getItemViewType(position)) {
            final LeftConditionSource leftConditionSource = (LeftConditionSource) dataList.get(position);
            LeftConditionAdapter.LeftParentViewHolder parentViewHolder = (LeftConditionAdapter.LeftParentViewHolder) holder;
            parentViewHolder.parentName.setText(leftConditionSource.getParentName());
            // State 10 is the one collapseChildren sets, so a tap in that state expands the group;
            // any other state makes the tap collapse it.
            if (leftConditionSource.getItemState() == 10) {
                SpanUtils.setTextDrawable(parentViewHolder.parentName,R.drawable.icon_arrow_down);
            } else {
                SpanUtils.setTextDrawable(parentViewHolder.parentName,R.drawable.icon_arrow_up);
            }
            // The handler keeps the bean and the position from the time the row was bound.
            parentViewHolder.itemView.setOnClickListener(v -> {
                if (leftConditionSource.getItemState() == 10) {
                    expandChildren(leftConditionSource, position);
                } else {
                    collapseChildren(leftConditionSource, position);
                }
            });
        } else if (getItemViewType(position) == childViewType) {
            LeftConditionChildSource leftConditionChildSource = (LeftConditionChildSource) dataList.get(position);
            LeftConditionAdapter.LeftChildViewHolder childViewHolder = (LeftConditionAdapter.LeftChildViewHolder) holder;
            childViewHolder.childName.setText(leftConditionChildSource.getChildName());
            childViewHolder.rl_child.setTag(leftConditionChildSource.getChildName());
            // Selected children get the highlight text and background colors and others get the
            // muted pair; each branch sets both, so a recycled row shows no earlier colors.
            if (leftConditionChildSource.isSelected()) {
                childViewHolder.childName.setTextColor(Color.parseColor("#1775FF"));
                childViewHolder.childName.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                childViewHolder.childName.setTextColor(Color.parseColor("#64696E"));
                childViewHolder.childName.setBackgroundColor(Color.parseColor("#F2F3F4"));
            }
        }
    }


    @Override
    public void collapseChildren(LeftConditionSource leftConditionSource, int position) {
        if (null == leftConditionSource) return;
        // itemCount is the last index. Children are removed only when the group is not the last
        // element; otherwise only its state changes.
        int itemCount = dataList.size() - 1;
        leftConditionSource.setItemState(10);
        if (itemCount > position) {
            // Removes as many items after the group as its child list holds, which assumes those
            // children sit right after it; for example, a group at 2 with 3 children clears
            // indices 3 to 5.
            dataList.subList(position + 1, position + 1 + leftConditionSource.getChildSourceList().size()).clear();
            leftConditionSource.setItemState(10);
            notifyDataSetChanged();
        }
    }

    @Override
    public void expandChildren(LeftConditionSource leftConditionSource, int position) {
        // A group with no children is neither changed nor redrawn, so its state stays as it was
        // and its arrow does not change.
        if (!(ListUtils.isEmpty(leftConditionSource.getChildSourceList()))) {
            // Children go in directly after the group, which is the layout collapseChildren relies
            // on.
            dataList.addAll(position + 1, leftConditionSource.getChildSourceList());
            leftConditionSource.setItemState(11);
            notifyDataSetChanged();
        }
    }

    static class LeftParentViewHolder extends BaseViewHolder {
        @BindView(R.id.parentName)
        TextView parentName;

        LeftParentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class LeftChildViewHolder extends BaseViewHolder {
        @BindView(R.id.childName)
        TextView childName;
        @BindView(R.id.rl_child)
        RelativeLayout rl_child;

        LeftChildViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
