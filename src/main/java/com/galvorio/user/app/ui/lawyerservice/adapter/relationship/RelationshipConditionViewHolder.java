/*
 * Draws one step of a relationship query chain as a vertical list. Each step has a node icon,
 * dotted lines above and below it, and the condition's name. The first row is the fixed start
 * point with no click action, and later rows report icon clicks with their position. Line
 * visibility and icon choice depend on the row's place in the owning adapter, so rows must be
 * rebound when the item count changes.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter.relationship;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipConditionReq;
import com.galvorio.user.app.widget.DottedLineView;

/**
 * Describe: 关系查询条件
 */
public class RelationshipConditionViewHolder extends BaseViewHolder<RelationshipConditionReq> {
    private ImageView iconView;
    private DottedLineView upLine, downLine;
    private TextView conditionText;
    private Activity activity;
    private OnIconClickListener listener;

    public RelationshipConditionViewHolder(ViewGroup parent, Activity activity, OnIconClickListener listener) {
        super(parent, R.layout.item_relationship_condition);
        this.listener = listener;
        bindViews(activity);
    }

    private void bindViews(Activity activity) {
        this.activity = activity;
        iconView = $(R.id.img);
        upLine = $(R.id.line_up);
        downLine = $(R.id.line_down);
        conditionText = $(R.id.text);
    }

    @Override
    public void setData(RelationshipConditionReq data) {
        super.setData(data);
        if (null == data) {
            return;
        }
        conditionText.setText(data.getName());

        // Position 0 has no line above, and its line below shows only if more rows follow, so a
        // single item stands alone.
        if (getAdapterPosition() == 0) {// 起点
            upLine.setVisibility(View.INVISIBLE);
            downLine.setVisibility(getAdapterPosition() == getOwnerAdapter().getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
            // Clearing the listener stops a handler from an earlier non-first bind staying on the
            // start node.
            iconView.setOnClickListener(null);
            iconView.setImageResource(R.drawable.ic_find_relationship_item_first);
        } else {
            upLine.setVisibility(View.VISIBLE);
            // 终点
            if (getAdapterPosition() == getOwnerAdapter().getItemCount() - 1) {
                downLine.setVisibility(View.INVISIBLE);
                // When the last row sits at position 9, the tenth row, it shows the close icon
                // instead of the add icon, so with ten rows no row shows the add icon.
                if (getAdapterPosition() == 9) {
                    iconView.setImageResource(R.drawable.ic_find_relationship_item_close);
                } else {
                    iconView.setImageResource(R.drawable.ic_find_relationship_item_add);
                }
            } else {
                downLine.setVisibility(View.VISIBLE);
                // Middle rows always show the close icon.
                iconView.setImageResource(R.drawable.ic_find_relationship_item_close);
            }

            iconView.setOnClickListener(v -> {
                if (null != listener) {
                    // Reading the position at click time keeps it correct after insertions or
                    // removals above this row.
                    listener.onIconClick(getAdapterPosition());
                }
            });
        }

    }

    // 图标点击回调
    public interface OnIconClickListener {
        void onIconClick(int position);
    }
}
