/*
 * Tests that WXEntryActivity, given a WeChat mini-program launch reply, finishes itself and starts
 * the next screen chosen from the reply's extMsg. launchBack feeds one reply to a fresh activity
 * and returns the intent Robolectric recorded as started. The single test runs it twice: once with
 * a name and id joined by an underscore, once with text that has no underscore.
 */
package com.galvorio.user.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.minevan.base.config.AppConfig;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Each call builds and sets up its own activity, so the two checks in the test share no
     * activity state; a null from getNextStartedActivity would make the caller's getComponent
     * throw.
     */
    private static Intent launchBack(String extMsg) {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = extMsg;
        activity.onResp(resp);
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void miniProgramReplyOpensTheLawyerItNamesElseHome() {
        // The application context is handed to AppConfig before any activity is built.
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        // The reply "王律师_1024" is expected to split at the underscore: the part before becomes
        // lawyerName ("王律师") and the part after becomes lawyerId ("1024").
        Intent lawyer = launchBack("王律师_1024");
        assertEquals(LawyerMatchDetailActivity.class.getName(), lawyer.getComponent().getClassName());
        assertEquals("1024", lawyer.getStringExtra("lawyerId"));
        assertEquals("王律师", lawyer.getStringExtra("lawyerName"));

        // "no-lawyer" has no underscore, and the expected result is HomeActivity carrying the
        // extra "xiaochengxu" with the value "xiaochengxuvalue".
        Intent home = launchBack("no-lawyer");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("xiaochengxuvalue", home.getStringExtra("xiaochengxu"));
    }
}
