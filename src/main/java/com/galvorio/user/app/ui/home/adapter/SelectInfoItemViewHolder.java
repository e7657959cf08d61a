package com.galvorio.user.app.ui.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.SelectInfoBean;

/**
 * One choice of a select list. Type 1 lets several rows be checked: a tap toggles the row. Other
 * types leave the checking to the listener, which hears which row was tapped.
 */
public class SelectInfoItemViewHolder extends BaseViewHolder<SelectInfoBean> {

    /**
     * Hears a tap on a row.
     */
    public interface ItemSelectListener {
        void onItemSelected(int position);
    }

    private final ItemSelectListener listener;
    private final int type;
    private final TextView nameView;
    private final ImageView checkView;

    public SelectInfoItemViewHolder(ViewGroup parent, Context context, ItemSelectListener listener, int type) {
        super(parent, R.layout.item_select_info);
        this.listener = listener;
        this.type = type;
        nameView = $(R.id.name);
        checkView = $(R.id.check);
    }

    @Override
    public void setData(SelectInfoBean data) {
        super.setData(data);
        nameView.setText(data.getInfoName());
        checkView.setSelected(data.isCheck());
        itemView.setOnClickListener(v -> {
            if (type == 1) {
                data.setCheck(!data.isCheck());
                checkView.setSelected(data.isCheck());
            }
            if (listener != null) {
                listener.onItemSelected(getAdapterPosition());
            }
        });
    }
}
