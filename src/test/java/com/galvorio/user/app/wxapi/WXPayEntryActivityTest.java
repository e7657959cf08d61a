/*
 * Tests how WXPayEntryActivity reacts to a WeChat pay response. A paid result (errCode 0) finishes
 * the activity and resets AppConfig.startTime to 0. It posts a ToFinishActivityBean first on the
 * default EventBus, then an EventMessage with code 7. A cancelled result (errCode -2) also
 * finishes, posts nothing and toasts "支付失败". Events records every bus post in order, and payResult
 * builds the launch intent that carries one response.
 */
package com.galvorio.user.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.EventMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /**
     * Subscribing to Object makes this record every event posted to the default bus while it is
     * registered, in posting order, so index 0 is the first post.
     */
    public static class Events {
        final List<Object> posted = new ArrayList<>();

        @Subscribe
        public void on(Object event) {
            posted.add(event);
        }
    }

    /** The pay result as WeChat hands it to the app: the response and the checksum the SDK checks. */
    private static WXPayEntryActivity payResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The checksum extra is computed from the same content, SDK version and app package that
        // are sent as extras, so these three values must be changed together.
        String content = "weixin://sendresp";
        int sdkVersion = 0x28000000;
        Intent intent = new Intent().putExtras(bundle).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        // setup() drives the activity through create, start and resume, so it handles the intent
        // before this returns and can already be finishing.
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
    }

    @Test
    public void paidResultTellsTheAppAndFailedOneSaysSo() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        // Starting from 5 lets the later check for 0 show that the paid path reset the value.
        AppConfig.startTime = 5;
        Events events = new Events();
        // Registering before the first payResult call means posts made during activity setup are
        // captured.
        EventBus.getDefault().register(events);

        assertTrue(payResult(0).isFinishing());
        assertEquals(0, AppConfig.startTime);
        assertTrue(events.posted.get(0) instanceof ToFinishActivityBean);
        EventMessage<?> message = null;
        // The loop keeps the last EventMessage seen; if none was posted, message stays null and
        // getCode throws, failing the test.
        for (Object event : events.posted) if (event instanceof EventMessage) message = (EventMessage<?>) event;
        assertEquals(7, message.getCode());

        // The list is emptied so the failed payment is judged only by its own posts.
        events.posted.clear();
        assertTrue(payResult(-2).isFinishing());
        // The activity has already run inside payResult(-2), so unregistering here loses nothing
        // it posted.
        EventBus.getDefault().unregister(events);
        assertTrue(events.posted.isEmpty());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }
}
