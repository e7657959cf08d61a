/* Stand-in for the NIM UI kit (not served on Maven Central): the chat screen of a session: its
 * messages, shown by the app's registered rows, new ones as they arrive, and a text input. The
 * open chat is kept in AppConfig.extraData for the app's message rows. */
package com.netease.nim.uikit.business.session.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minevan.base.config.AppConfig;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class P2PMessageActivity extends UI implements ModuleProxy {
    public static final String EXTRA_ACCOUNT = "account";

    private final List<IMMessage> items = new ArrayList<>();
    private Container container;
    private BaseMultiItemFetchLoadAdapter adapter;
    private RecyclerView messageList;

    private final Observer<List<IMMessage>> incomingObserver = messages -> {
        for (IMMessage message : messages) {
            if (message.getSessionType() == container.sessionType && message.getSessionId().equals(container.account)) {
                show(message);
            }
        }
        NIMClient.getService(MsgService.class).clearUnreadCount(container.account, container.sessionType);
    };

    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new Container(this, getIntent().getStringExtra(EXTRA_ACCOUNT), getSessionType(), this);
        AppConfig.extraData = container;
        MsgService msgService = NIMClient.getService(MsgService.class);
        // The whole history is loaded at once here, whereas the UI kit's chat screen fetches older
        // messages a page at a time.
        items.addAll(msgService.queryMessages(container.account, container.sessionType));
        adapter = new BaseMultiItemFetchLoadAdapter(items);
        messageList = new RecyclerView(this);
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.setAdapter(adapter);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        new InputPanel(container, root);
        setContentView(root);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, true);
        msgService.clearUnreadCount(container.account, container.sessionType);
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, false);
        if (AppConfig.extraData == container) {
            AppConfig.extraData = null;
            InputPanel.messageEditText = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        CustomPushContentProvider provider = NimUIKit.getCustomPushContentProvider();
        if (provider != null) {
            // Only the payload is taken here, whereas the UI kit's message screen also sets the
            // push text from getPushContent.
            message.setPushPayload(provider.getPushPayload(message));
        }
        NIMClient.getService(MsgService.class).sendMessage(message);
        show(message);
        return true;
    }

    private void show(IMMessage message) {
        items.add(message);
        adapter.notifyItemInserted(items.size() - 1);
        messageList.scrollToPosition(items.size() - 1);
    }
}
