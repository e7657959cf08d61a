/*
 * Starts IMActivity under Robolectric and feeds three P2P messages through the NIMClient
 * MsgService. It then checks the session ListView that the fragment in R.id.imLayout shows.
 * Sessions are grouped by account: lawyer21's two messages collapse into one row titled with a
 * count of 2 that shows the later text, and that row comes first. A tap through ScreenKit,
 * followed by running the looper for the pressed-state duration, must start P2PMessageActivity for
 * that account.
 */
package com.galvorio.user.app.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.ScreenKit;
import com.minevan.base.config.AppConfig;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class IMActivityTest {

    @Test
    public void arrivingMessageShowsInTheSessionListAndOpensItsChat() {
        // The application context is handed to AppConfig before the activity is built.
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        IMActivity activity = Robolectric.buildActivity(IMActivity.class).setup().get();
        ListView list = (ListView) activity.getSupportFragmentManager().findFragmentById(R.id.imLayout).getView();

        MsgService msgService = NIMClient.getService(MsgService.class);
        msgService.receive("lawyer22", SessionTypeEnum.P2P, "lawyer22", "已收到", null);
        msgService.receive("lawyer21", SessionTypeEnum.P2P, "lawyer21", "您好，在吗", null);
        msgService.receive("lawyer21", SessionTypeEnum.P2P, "lawyer21", "请问案情", null);
        // Idling the main looper runs whatever the receive calls queued, so the adapter reflects
        // all three messages before rows are counted.
        ShadowLooper.idleMainLooper();
        // every session row is laid out, with a height, inside the window
        assertEquals(list.getAdapter().getCount(), list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            int[] at = new int[2];
            list.getChildAt(i).getLocationInWindow(at);
            // at[1] is the row's top in window coordinates. Top plus height must not pass the
            // decor view's height, so each row ends inside the window.
            assertTrue(list.getChildAt(i).getHeight() > 0 && at[1] + list.getChildAt(i).getHeight() <= activity.getWindow().getDecorView().getHeight());
        }

        // Row 0 is lawyer21, the account that received last, and its title appends its message
        // count: two messages give "(2)".
        assertEquals("lawyer21 (2)", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("请问案情", ((TextView) list.getChildAt(0).findViewById(android.R.id.text2)).getText().toString());

        // a finger's tap; the list clicks the row once it has shown pressed
        ScreenKit.tap(activity, list.getChildAt(0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getPressedStateDuration(), TimeUnit.MILLISECONDS);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("lawyer21", chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }
}
