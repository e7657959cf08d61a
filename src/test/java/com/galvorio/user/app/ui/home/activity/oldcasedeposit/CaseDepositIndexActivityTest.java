/*
 * Checks the case deposit home screen without the shared test base, setting the app context
 * itself: applying sends a logged-out user to login and a logged-in user to the deposit type
 * choice. The user set during the test is cleared after it, so later tests start logged out.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.utils.ClickUtils;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CaseDepositIndexActivityTest {

    @After
    public void tearDown() {
        // Login state lives in the UserInfoManager singleton and would otherwise carry over into
        // the next test.
        UserInfoManager.getInstance().clearUserInfo();
    }

    @Test
    public void applyingAsksForLoginFirstThenOpensTheDepositTypes() {
        // The app context is set before the activity is built.
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        // Calling isFastClick once, then idling 600 ms before each tap, spaces the taps out from
        // that call and from each other.
        ClickUtils.isFastClick();
        CaseDepositIndexActivity activity = Robolectric.buildActivity(CaseDepositIndexActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // the 我的托管 word is inside the title's tap area, which takes room
        android.view.View myDeposits = activity.findViewById(R.id.ll_title_right);
        assertEquals("我的托管", ((android.widget.TextView) myDeposits.findViewById(R.id.tv_title_right)).getText().toString());
        assertTrue(myDeposits.getWidth() > 0);

        activity.findViewById(R.id.applyDeposit).performClick();
        // With no user set, the apply button starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        LocalUserInfo user = new LocalUserInfo("7");
        // A user with a session id counts as logged in for the second tap.
        user.sessionId = "s7";
        UserInfoManager.getInstance().setUserInfo(user);
        // Idling again keeps the second tap from following the first too closely.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        activity.findViewById(R.id.applyDeposit).performClick();
        assertEquals(SelectDepositTypeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
