/*
 * Row holder created by BaseListAdapter. The constructor stores it as the row view's tag, so the
 * adapter can recover it from a recycled view.
 */
package com.minevan.base.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * ListView/GridView 的条目 ViewHolder，缓存查找过的子 View
 */
public class ListViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    final View itemView;
    int position;

    ListViewHolder(View itemView) {
        this.itemView = itemView;
        itemView.setTag(this);
    }

    /**
     * The first lookup of an id runs findViewById and caches the result; later lookups read the
     * cache.
     */
    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public View findView(int id) {
        return getView(id);
    }

    public int getPosition() {
        return position;
    }
}
