package com.galvorio.user.app.ui.consult.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.ui.consult.bean.CommonWordsBean;

import java.util.List;

/**
 * Base of the common-words list adapters: the inflater and the data setter the screen calls.
 */
public abstract class CommonWordsBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final LayoutInflater inflater;

    public CommonWordsBaseAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public abstract void setData(List<CommonWordsBean> data);
}
