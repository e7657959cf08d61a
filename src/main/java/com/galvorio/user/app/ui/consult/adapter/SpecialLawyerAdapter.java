/*
 * Adapts SpecialLawyerRes items for an EasyRecyclerView list. It creates a
 * SpecialLawyerItemViewHolder for each row and hands it the context and the click listener given
 * at construction.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.galvorio.user.app.ui.consult.bean.SpecialLawyerRes;
import com.galvorio.user.app.widget.ItemClickListener;

public class SpecialLawyerAdapter extends RecyclerArrayAdapter<SpecialLawyerRes> {
    private Context context;
    ItemClickListener<SpecialLawyerRes> listener;

    public SpecialLawyerAdapter(Context context, ItemClickListener<SpecialLawyerRes> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpecialLawyerItemViewHolder(parent, context, listener);
    }


    @Override
    public int getViewType(int position) {
        // Every position reports the same type, so all rows are built by one kind of holder.
        return 1;
    }

}
