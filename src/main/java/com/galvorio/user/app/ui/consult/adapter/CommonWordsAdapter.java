package com.galvorio.user.app.ui.consult.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.bean.CommonWordsBean;

import java.util.List;

/**
 * One row per common phrase. It shows the list it is given, so moves and removes made on that
 * list show after a notify.
 */
public class CommonWordsAdapter extends CommonWordsBaseAdapter {
    private List<CommonWordsBean> data;

    public CommonWordsAdapter(Context context) {
        super(context);
    }

    @Override
    public void setData(List<CommonWordsBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_common_words, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tvContent)).setText(data.get(position).getContent());
    }
}
