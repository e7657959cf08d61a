// Stand-in for the zhouyou adapter with states (com.zhouyou:easyrecyclerview, not served on Maven
// Central): the rows, or the subclass's empty view when there are none.
package com.zhouyou.recyclerview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class HelperStateRecyclerViewAdapter<T> extends HelperRecyclerViewAdapter<T> {
    private static final int EMPTY = -1;

    public HelperStateRecyclerViewAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public abstract View getEmptyView(ViewGroup parent);

    public abstract View getErrorView(ViewGroup parent);

    public abstract View getLoadingView(ViewGroup parent);

    public void bindEmptyViewData(HelperRecyclerViewHolder holder) {
    }

    @Override
    public int getItemCount() {
        return mList.isEmpty() ? 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mList.isEmpty() ? EMPTY : 0;
    }

    @Override
    public HelperRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == EMPTY ? new HelperRecyclerViewHolder(getEmptyView(parent))
                : super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(HelperRecyclerViewHolder holder, int position) {
        if (holder.getItemViewType() == EMPTY) bindEmptyViewData(holder);
        else super.onBindViewHolder(holder, position);
    }
}
