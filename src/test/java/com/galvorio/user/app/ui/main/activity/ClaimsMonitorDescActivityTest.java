/*
 * Checks that a logged-in user on the claims-monitor intro screen sees "我的监测" as the right-hand
 * title. Tapping goClaims then starts NewAddClaimsCompanyActivity with a "jumpToList" extra of
 * "jump" and closes the intro. The app context and a user holding a session id are put in place
 * before the activity is built, so the screen is created with that session already set.
 */
package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.utils.ClickUtils;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ClaimsMonitorDescActivityTest {

    @Test
    public void loggedInUserGoesOnToAddACompanyThatJumpsToTheList() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        UserInfoManager.getInstance().isLoggedIn();
        // The test user has id 9 and session id s9, and is stored through UserInfoManager before
        // setup.
        LocalUserInfo user = new LocalUserInfo("9");
        user.sessionId = "s9";
        UserInfoManager.getInstance().setUserInfo(user);
        ClaimsMonitorDescActivity activity = Robolectric.buildActivity(ClaimsMonitorDescActivity.class).setup().get();
        assertEquals("我的监测", ((TextView) activity.findViewById(R.id.tv_title_right)).getText().toString());
        ClickUtils.isFastClick();
        // A second of main-looper time passes between the isFastClick call and the real click, so
        // the two calls are not back to back.
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.goClaims).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(NewAddClaimsCompanyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("jump", next.getStringExtra("jumpToList"));
        // Starting the next screen also finishes this one, so the intro is not left beneath it.
        assertTrue(activity.isFinishing());
    }
}
