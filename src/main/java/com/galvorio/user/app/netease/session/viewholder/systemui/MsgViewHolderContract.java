/*
 * Renders a chat message carrying a ContractAttachment as a tappable card with a title and an
 * icon, and opens the attachment's page in a web view when tapped. The base holder calls
 * getContentResId to inflate the layout, then inflateContentView to look up the views into fields,
 * then bindContentView for each message it shows, so the view fields must be filled before any
 * bind. Outgoing messages get a white right-hand bubble, while incoming ones keep the base
 * background.
 */
package com.galvorio.user.app.netease.session.viewholder.systemui;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.minevan.base.config.AppConfig;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.session.extension.ContractAttachment;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.ImageLoader2;

public class MsgViewHolderContract extends MsgViewHolderBase {
    private ContractAttachment contractAttachment;

    private RelativeLayout rl_contract_item;
    private TextView title;
    private ImageView icon;

    public MsgViewHolderContract(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.msg_item_contract;
    }

    @Override
    protected void inflateContentView() {
        rl_contract_item = findViewById(R.id.rl_contract_item);
        title = findViewById(R.id.title);
        icon = findViewById(R.id.icon);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        // Only contract messages may be routed to this holder, since any other attachment type
        // makes this cast throw ClassCastException.
        contractAttachment = (ContractAttachment) message.getAttachment();
        title.setText(contractAttachment.getTitle());
        ImageLoader2.displayImage(icon.getContext(), contractAttachment.getIconUrl(), icon,R.mipmap.ic_default);
        // The listener is replaced on every bind and reads the contractAttachment field when
        // tapped, so it always uses the attachment from the latest bind.
        rl_contract_item.setOnClickListener(view -> {
            // Parameters are joined with "&", so the attachment URL is expected to already carry a
            // query string. For example, "page?id=1" becomes "page?id=1&sessionId=S&version=V"
            // when isAppPage accepts it, and "page?id=1&version=V" otherwise.
            CommonWebViewActivity.start(getContext(), contractAttachment.getUrl()
                    + (FullScreenWebViewActivity.isAppPage(contractAttachment.getUrl()) ? "&sessionId=" + UserInfoManager.getInstance().getSessionId() : "")
                    + "&version=" + AppConfig.getVersionName(), "");
        });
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
