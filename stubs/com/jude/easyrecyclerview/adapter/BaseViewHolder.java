// Stand-in for EasyRecyclerView's BaseViewHolder (com.jude:easyrecyclerview, not served on Maven
// Central): a row holder that inflates its layout, finds views and takes its item in setData.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {
    RecyclerArrayAdapter<?> owner;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, int layoutRes) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    public void setData(M data) {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(int id) {
        return (T) itemView.findViewById(id);
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    protected RecyclerArrayAdapter<?> getOwnerAdapter() {
        return owner;
    }

    protected RecyclerView getOwnerRecyclerView() {
        return owner == null ? null : owner.recyclerView;
    }

    /** Position of this row's item in the adapter's data, headers not counted. */
    protected int getDataPosition() {
        int position = getAdapterPosition();
        return owner == null || position < 0 ? position : position - owner.getHeaderCount();
    }
}
