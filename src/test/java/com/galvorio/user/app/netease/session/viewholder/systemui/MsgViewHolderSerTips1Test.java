/*
 * Checks the type 101 service-tip row in a P2P chat. Two tips are received before the main looper
 * is idled once, and then the first two rows of the list are read in arrival order. The tip
 * carrying toStr shows that text; the one carrying only fromStr must hide its rll_root view.
 */
package com.galvorio.user.app.netease.session.viewholder.systemui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.manager.NIMInitManager;
import com.galvorio.user.app.netease.session.SessionHelper;
import com.minevan.base.config.AppConfig;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MsgViewHolderSerTips1Test {

    @Test
    public void receivedTipShowsTheReceiversTextAndAnEmptyOneHidesTheRow() {
        // The start-up order matches the other chat tests: app context, then IM init, then
        // SessionHelper, and only then the activity.
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        NIMInitManager.getInstance().init(true);
        SessionHelper.init();
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class,
                new Intent().putExtra(P2PMessageActivity.EXTRA_ACCOUNT, "lawyer31")).setup().get();

        MsgService msgService = NIMClient.getService(MsgService.class);
        msgService.receive("lawyer31", SessionTypeEnum.P2P, "lawyer31", null,
                "{\"type\":101,\"data\":{\"fromStr\":\"已通知律师\",\"toStr\":\"用户已下单\"}}");
        msgService.receive("lawyer31", SessionTypeEnum.P2P, "lawyer31", null,
                "{\"type\":101,\"data\":{\"fromStr\":\"已通知律师\"}}");
        // A single idle runs the list updates for both messages; the rows are then read by child
        // index 0 and 1.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup root = (ViewGroup) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView list = (RecyclerView) root.getChildAt(0);
        // The row shows toStr, not fromStr.
        assertEquals("用户已下单", ((TextView) list.getChildAt(0).findViewById(R.id.msg)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.rll_root).getVisibility());
    }
}
