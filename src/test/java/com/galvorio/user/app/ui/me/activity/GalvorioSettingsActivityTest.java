/*
 * Checks the settings screen for a user set directly on UserInfoManager before each test.
 * Confirming sign-out in the dialog calls firefly-login/logout and leaves no logged-in session.
 * For a lawyer whose order-taking flag is 0, a switch tap the server refuses still asks to switch
 * on (receivable 1) on the next tap.
 */
package com.galvorio.user.app.ui.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.minevan.base.SpUtil;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.session.UserInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GalvorioSettingsActivityTest extends MeTestKit {

    @Before
    public void setUp() {
        UserInfoManager.getInstance().setUserInfo(user("7"));
    }

    @Test
    public void confirmedSignOutTellsTheServerAndClearsTheSession() {
        GalvorioSettingsActivity activity = start(GalvorioSettingsActivity.class);
        // For this plain user with no lawyer data, the order-taking switch and the account-manager
        // row are not shown.
        assertFalse(activity.findViewById(R.id.switchIv).isShown());
        assertFalse(activity.findViewById(R.id.rl_manager_account).isShown());
        assertEquals("我的手机", text(activity, R.id.rl_phone));
        assertEquals("注销账号", text(activity, R.id.rl_off));
        // logout only opens a confirm dialog. Idling lets the dialog appear before its positive
        // button is pressed, and idling again lets the logout call complete.
        activity.findViewById(R.id.logout).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNotNull(FakeBackend.request("firefly-login/logout"));
        assertFalse(UserInfoManager.getInstance().isLoggedIn());
    }

    @Test
    public void aRefusedOrderTakingSwitchAsksToSwitchOnAgainOnTheNextTap() {
        UserLawyerCertifyBean certify = new UserLawyerCertifyBean();
        certify.receivable = 0;
        LocalUserInfo lawyer = user("7");
        lawyer.userExt = certify;
        UserInfoManager.getInstance().setUserInfo(lawyer);
        // The preferences hold identity '2' and the same certify bean as the user's userExt, so
        // the screen sees a lawyer whose order-taking switch is off.
        SpUtil.putString(AppPreferences.KEY_IDENTITY, "2");
        SpUtil.putObject(AppPreferences.KEY_USER_LAWYER_CERTIFY, certify);
        // Every lawyerStatistics call answers with a 500 error, so the switch's new state must not
        // stick.
        FakeBackend.giveError("galvorio-lawyer-service/lawyerStatistics", "500", "稍后再试");
        GalvorioSettingsActivity activity = start(GalvorioSettingsActivity.class);
        click(activity.findViewById(R.id.switchIv));
        assertEquals(1, sent("galvorio-lawyer-service/lawyerStatistics").get("receivable").getAsInt());
        // Because the first request failed, the second tap again sends receivable 1 rather than 0.
        click(activity.findViewById(R.id.switchIv));
        assertEquals(1, sent("galvorio-lawyer-service/lawyerStatistics").get("receivable").getAsInt());
    }
}
