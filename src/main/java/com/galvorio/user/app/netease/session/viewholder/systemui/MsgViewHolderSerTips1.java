/*
 * Renders a centered tip line without bubble or avatar from a SerTipAttachment1, picking its text
 * by direction: received messages use getToStr and sent ones use getFromStr. When the chosen
 * string is null or empty, the whole root is set to GONE so the tip takes no space. Otherwise the
 * text is set and the root is made visible again.
 */
package com.galvorio.user.app.netease.session.viewholder.systemui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.ruffian.library.widget.RLinearLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.session.extension.SerTipAttachment1;

/**
 * 简版聊天提示消息
 */
public class MsgViewHolderSerTips1 extends MsgViewHolderBase {

    private TextView msg;
    private RLinearLayout rll_root;

    private SerTipAttachment1 serTipAttachment1;

    public MsgViewHolderSerTips1(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    @Override
    protected int getContentResId() {
        return R.layout.msg_ser_tips1;
    }

    @Override
    protected void inflateContentView() {
        msg = view.findViewById(R.id.msg);
        rll_root = view.findViewById(R.id.rll_root);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() == null) return;

        // Cast once before the branch, since both directions read from the same attachment; any
        // other attachment type throws here.
        serTipAttachment1 = (SerTipAttachment1) message.getAttachment();

        if (isReceivedMessage()) {
            if (TextUtils.isEmpty(serTipAttachment1.getToStr())){
                // Visibility is set in every branch because a reused holder may still be hidden
                // from an earlier bind.
                rll_root.setVisibility(View.GONE);
            }else {
                msg.setText(serTipAttachment1.getToStr());
                rll_root.setVisibility(View.VISIBLE);
            }
        } else {
            if (TextUtils.isEmpty(serTipAttachment1.getFromStr())){
                rll_root.setVisibility(View.GONE);
            }else {
                msg.setText(serTipAttachment1.getFromStr());
                rll_root.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

}
