// Stand-in for the zhouyou list adapter (com.zhouyou:easyrecyclerview, not served on Maven
// Central): holds the items and reports row clicks with the row's item.
package com.zhouyou.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<HelperRecyclerViewHolder> {
    public interface OnItemClickListener<T> {
        void onItemClick(android.view.View view, T item, int position);
    }

    protected final Context mContext;
    protected final LayoutInflater mLInflater;
    protected final List<T> mList = new ArrayList<>();
    protected OnItemClickListener<T> itemClickListener;

    public BaseRecyclerViewAdapter(Context context) {
        mContext = context;
        mLInflater = LayoutInflater.from(context);
    }

    public void setData(List<T> list) {
        mList.clear();
        if (list != null) mList.addAll(list);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mList;
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
