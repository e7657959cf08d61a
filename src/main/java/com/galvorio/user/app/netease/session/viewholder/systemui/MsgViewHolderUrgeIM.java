/*
 * Binds an urge message by hiding its content container on every bind; nothing from the message
 * itself is read.
 */
package com.galvorio.user.app.netease.session.viewholder.systemui;

import android.view.View;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.galvorio.user.app.R;

/**
 * 禁用
 */
public class MsgViewHolderUrgeIM extends MsgViewHolderBase {

    private LinearLayout urgeLl;

    public MsgViewHolderUrgeIM(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.msg_item_urge_im;
    }

    @Override
    protected void inflateContentView() {
        urgeLl = view.findViewById(R.id.msg_ll_content);
    }

    @Override
    protected void bindContentView() {
        // The container is hidden unconditionally, so the inflated layout never shows.
        urgeLl.setVisibility(View.GONE);
    }
}
