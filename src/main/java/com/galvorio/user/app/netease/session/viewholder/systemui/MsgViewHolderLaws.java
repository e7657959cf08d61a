/*
 * Renders a chat message carrying a LawsAttachment as a plain title-and-content card with no click
 * action. The base holder inflates the layout, looks up the two text views, then binds each
 * message's attachment text into them. Sent messages use a white right-hand bubble.
 */
package com.galvorio.user.app.netease.session.viewholder.systemui;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.session.extension.LawsAttachment;

public class MsgViewHolderLaws extends MsgViewHolderBase {
    private LawsAttachment lawsAttachment;

    private TextView title;
    private TextView content;

    public MsgViewHolderLaws(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.msg_item_laws;
    }

    @Override
    protected void inflateContentView() {
        title = findViewById(R.id.title);
        content = findViewById(R.id.content);
    }

    @Override
    protected void bindContentView() {
        // A message without an attachment leaves the views as they were last bound, since recycled
        // holders keep their old text.
        if (message.getAttachment() == null) {
            return;
        }
        // Only law messages may be routed here, or this cast throws.
        lawsAttachment = (LawsAttachment) message.getAttachment();
        title.setText(lawsAttachment.getTitle());
        content.setText(lawsAttachment.getContent());
    }

    @Override
    protected int leftBackground() {
        return super.leftBackground();
    }

    @Override
    protected int rightBackground() {
        return R.drawable.nim_right_white_bg;
    }
}
