/*
 * Starts ActivityInviteDialog with no user and with the debug flag off, then checks its title, its
 * description and the close image. Tapping the action must start LoginActivity and finish the
 * dialog activity.
 */
package com.galvorio.user.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.minevan.base.config.AppConfig;
import com.minevan.base.session.UserInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityInviteDialogTest {

    @Before
    public void setUp() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        AppConfig.debugFlag = false;
        UserInfoManager.getInstance().clearUserInfo();
    }

    @Test
    public void invitesABundledLawyerAndSendsAGuestToLogIn() {
        ActivityInviteDialog activity = Robolectric.buildActivity(ActivityInviteDialog.class).setup().get();
        String title = ((TextView) activity.findViewById(R.id.invite_tv_title)).getText().toString();
        // The pattern accepts any single character before the fixed text, so the test does not
        // depend on which lawyer is shown.
        assertTrue(title, title.matches(".律师愿意回复您的咨询问题"));
        // The expected description depends on whether the status view is visible, so the test
        // reads that view first instead of fixing one branch.
        boolean online = activity.findViewById(R.id.invite_vv_status).getVisibility() == View.VISIBLE;
        assertEquals(online ? "在线律师可能变化，请在3分钟内下单" : "接单律师可能变化，请尽快下单",
                ((TextView) activity.findViewById(R.id.invite_tv_desc)).getText().toString());

        org.junit.Assert.assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.invite_iv_close)).getDrawable()); // the close button shows its image

        activity.findViewById(R.id.invite_tv_action).performClick();
        // Idling runs whatever the click posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
