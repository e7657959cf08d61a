// Stand-in for the zhouyou one-layout adapter (com.zhouyou:easyrecyclerview, not served on Maven
// Central): inflates the row layout and has the subclass bind each item.
package com.zhouyou.recyclerview.adapter;

import android.content.Context;
import android.view.ViewGroup;

public abstract class HelperRecyclerViewAdapter<T> extends BaseRecyclerViewAdapter<T> {
    private final int layoutId;

    public HelperRecyclerViewAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    protected abstract void HelperBindData(HelperRecyclerViewHolder viewHolder, int position, T item);

    @Override
    public HelperRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HelperRecyclerViewHolder holder = new HelperRecyclerViewHolder(mLInflater.inflate(layoutId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (itemClickListener != null && position >= 0 && position < mList.size()) {
                itemClickListener.onItemClick(v, mList.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(HelperRecyclerViewHolder holder, int position) {
        HelperBindData(holder, position, mList.get(position));
    }
}
