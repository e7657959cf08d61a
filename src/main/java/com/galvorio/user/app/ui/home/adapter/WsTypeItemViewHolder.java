/*
 * Binds one kind of document by showing its name in the row's single text view.
 */
package com.galvorio.user.app.ui.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.WsTypeBean;

/**
 * One kind of execution document the user may generate.
 */
public class WsTypeItemViewHolder extends BaseViewHolder<WsTypeBean> {
    private final TextView nameView;

    public WsTypeItemViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_ws_type);
        nameView = $(R.id.name);
    }

    @Override
    public void setData(WsTypeBean data) {
        super.setData(data);
        // The name is the only field shown, and this holder handles no taps.
        nameView.setText(data.getName());
    }
}
