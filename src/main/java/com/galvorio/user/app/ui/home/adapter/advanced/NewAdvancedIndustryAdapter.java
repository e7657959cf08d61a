/*
 * Renders one level of an industry tree as rows, each with a name and a select icon whose image
 * reflects how much of the item's subtree is selected. For an item with children,
 * onBindItemViewHolder counts descendants and selected descendants to a depth set by the item's
 * level. It then picks the all, partial or none icon and writes the all-selected flag back onto
 * the bean. A leaf shows only its own select flag. Taps on the icon and on the row go to the
 * NewIndustryClickListener passed in, when it is not null.
 */
package com.galvorio.user.app.ui.home.adapter.advanced;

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
import com.galvorio.user.app.ui.home.bean.advanced.NewAdvancedIndustryBean;
import com.galvorio.user.app.utils.ListUtils;

import java.util.List;

public class NewAdvancedIndustryAdapter extends BaseSimpleAdapt<NewAdvancedIndustryBean> {
    /**
     * May be null; both click handlers check it before calling.
     */
    private NewIndustryClickListener listener;

    public NewAdvancedIndustryAdapter(Context mContext, List<NewAdvancedIndustryBean> dataList,NewIndustryClickListener listener) {
        super(mContext, dataList);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advanced_industry, parent, false);
        return new IndustryViewHolder(view);

    }

    @Override
    public RecyclerView.ViewHolder onCreateSpaceViewHolder(ViewGroup parent) {
        View view = new View(getContext());
        view.setMinimumHeight(200);
        return new SimpleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateBlankViewHolder(ViewGroup parent) {
        View view = new View(getContext());
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        IndustryViewHolder provinceViewHolder = (IndustryViewHolder) holder;
        NewAdvancedIndustryBean bean = dataList.get(position);
        provinceViewHolder.name.setText(bean.getName());
        // Nested child lists are iterated without null checks, so every descendant reached must
        // return a non-null list.
        if (!ListUtils.isEmpty(bean.getChildren())) {
            // childSize totals descendants: a level 3 item counts its direct children, level 2
            // counts three tiers down and level 1 counts four. For example, a level 2 item with 2
            // children that hold 3 leaves each gives 2 + 3 + 3 = 8.
            int childSize = 0;
            if (bean.getLevel() == 3) {
                childSize = bean.getChildren().size();
            } else if (bean.getLevel() == 2) {
                childSize = bean.getChildren().size();
                for (NewAdvancedIndustryBean childrenBean : bean.getChildren()) {
                    childSize = childSize + childrenBean.getChildren().size();
                    for (NewAdvancedIndustryBean childrenBean2 : childrenBean.getChildren()) {
                        childSize = childSize + childrenBean2.getChildren().size();
                    }
                }
            } else if(bean.getLevel() == 1) {
                for (NewAdvancedIndustryBean childrenBean : bean.getChildren()) {
                    childSize = childSize + childrenBean.getChildren().size();
                    for (NewAdvancedIndustryBean childrenBean2 : childrenBean.getChildren()) {
                        childSize = childSize + childrenBean2.getChildren().size();
                        for (NewAdvancedIndustryBean childrenBean3 : childrenBean2.getChildren()) {
                            childSize = childSize + childrenBean3.getChildren().size();
                        }
                    }
                }
                // Direct children are added after the deeper totals; the order does not change the
                // sum.
                childSize = childSize + bean.getChildren().size();
            }

            // selectCount counts selected descendants to a depth set by level: three tiers for
            // level 1, two for level 2, and one for levels 3 and 4.
            int selectCount = 0;
            if (bean.getLevel() == 1) {
                for (NewAdvancedIndustryBean childrenBean : bean.getChildren()) {
                    if (childrenBean.isSelect()){
                        selectCount++;
                    }
                    for (NewAdvancedIndustryBean childrenBean2 : childrenBean.getChildren()) {
                        if (childrenBean2.isSelect()){
                            selectCount++;
                        }
                        for (NewAdvancedIndustryBean childrenBean3 : childrenBean2.getChildren()) {
                            if (childrenBean3.isSelect()){
                                selectCount++;
                            }
                        }
                    }
                }
            }
            if (bean.getLevel() == 2) {
                for (NewAdvancedIndustryBean childrenBean : bean.getChildren()) {
                    if (childrenBean.isSelect()){
                        selectCount++;
                    }
                    for (NewAdvancedIndustryBean childrenBean2 : childrenBean.getChildren()) {
                        if (childrenBean2.isSelect()){
                            selectCount++;
                        }
                    }
                }
            }
            if (bean.getLevel() == 3) {
                for (NewAdvancedIndustryBean childrenBean : bean.getChildren()) {
                    if (childrenBean.isSelect()){
                        selectCount++;
                    }
                }
            }
            if (bean.getLevel() == 4){
                for (NewAdvancedIndustryBean childrenBean : bean.getChildren()) {
                    if (childrenBean.isSelect()){
                        selectCount++;
                    }
                }
            }
            // Equal counts show the all icon and set the bean's all-selected flag; with childSize
            // 8, a count of 8 is all, 3 is partial and 0 is none. The flag is cleared in both
            // other cases.
            if (selectCount == childSize) {
                bean.setChildAllSelected(true);
                provinceViewHolder.selectStatus.setImageResource(R.drawable.gaoji_select_all);
            } else if (selectCount < childSize&&selectCount!=0){
                bean.setChildAllSelected(false);
                provinceViewHolder.selectStatus.setImageResource(R.drawable.gaoji_select_some);
            } else {
                bean.setChildAllSelected(false);
                provinceViewHolder.selectStatus.setImageResource(R.drawable.gaoji_un_select);
            }
        }else {
            // A leaf's own select flag drives the icon, and no all-selected flag is written.
            if (bean.isSelect()) {
                provinceViewHolder.selectStatus.setImageResource(R.drawable.gaoji_select_all);
            }else {
                provinceViewHolder.selectStatus.setImageResource(R.drawable.gaoji_un_select);
            }
        }

        // Only levels 1 and 2 set a background, using a darker shade when the item is clicked;
        // other levels leave the background unchanged.
        if (bean.getLevel() == 1){
            if (bean.isClicked()){
                provinceViewHolder.itemView.setBackgroundColor(Color.parseColor("#F2F6F9"));
            }else {
                provinceViewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }else if (bean.getLevel() == 2){
            if (bean.isClicked()){
                provinceViewHolder.itemView.setBackgroundColor(Color.parseColor("#EBEFF2"));
            }else {
                provinceViewHolder.itemView.setBackgroundColor(Color.parseColor("#F2F6F9"));
            }
        }
        // Both handlers keep the bean and the position from the time the row was bound.
        provinceViewHolder.selectStatus.setOnClickListener(v -> {
            if (listener != null){
                listener.onIndustrySelectClicked(bean,position);
            }
        });
        provinceViewHolder.itemView.setOnClickListener(v -> {
            if (listener != null){
                listener.onIndustryItemClicked(bean,position);
            }
        });
    }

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
