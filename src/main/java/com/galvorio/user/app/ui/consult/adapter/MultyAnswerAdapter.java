/*
 * Feeds a list of consultation questions to a RecyclerArrayAdapter and builds a
 * MultyAnswerItemViewHolder, given the stored context, for every row. getViewType returns 1 for
 * every position, so all rows share one holder type.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.galvorio.user.app.ui.consult.bean.ConsultAnyuanParentBean;

public class MultyAnswerAdapter extends RecyclerArrayAdapter<ConsultAnyuanParentBean.ConsultAnyuanBean> {
    private Context context;

    public MultyAnswerAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new MultyAnswerItemViewHolder(parent, context);
    }

    @Override
    public int getViewType(int position) {
        return 1;
    }
}
