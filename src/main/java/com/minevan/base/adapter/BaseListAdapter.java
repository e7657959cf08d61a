/*
 * Adapter base class for ListView and GridView. It inflates one layout per row and keeps a
 * ListViewHolder in each row view's tag for reuse; binding is left to the subclass's convert.
 */
package com.minevan.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView 通用适配器：每项用 layoutId 布局，由 convert 填充
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    private final Context context;
    private final List<T> list;
    private final int layoutId;

    public BaseListAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    public abstract void convert(ListViewHolder holder, T item);

    @Override
    public int getCount() {
        // A null list shows as an empty list.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its holder in the tag set by the ListViewHolder
        // constructor, so only new rows inflate.
        ListViewHolder holder = convertView == null
                ? new ListViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))
                : (ListViewHolder) convertView.getTag();
        // Updated on each bind because a recycled holder may last have shown another position.
        holder.position = position;
        convert(holder, getItem(position));
        return holder.itemView;
    }
}
