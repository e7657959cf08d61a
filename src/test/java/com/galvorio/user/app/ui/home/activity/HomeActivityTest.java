/*
 * Drives the home activity through its bottom tabs, its declared launch mode, the link-key routes
 * to the me tab and the case centre, the messages badge fed by the IM message service, and the me
 * tab's red-package popup. setUp stores user 7 before every test. The red-package tests share a
 * helper that registers fake replies before the activity starts. shown() requires exactly one
 * visible fragment in the container, which is how each tab switch is observed.
 */
package com.galvorio.user.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;

import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.main.fragment.SessionListFragmentCopy;
import com.galvorio.user.app.ui.casecenter.activity.MyCaseCenterActivity;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.galvorio.user.app.ui.main.fragment.erlingeryi.CUserIndexFragment;
import com.galvorio.user.app.ui.me.fragment.MineNewFragment;
import com.galvorio.user.app.utils.AppHelper;
import com.minevan.base.session.UserInfoManager;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Home's three tabs: the radio buttons show home, messages and me, each made once and kept.
 */
public class HomeActivityTest extends HomeScreenTestBase {

    @Before
    public void setUp() {
        // The red-package helper's users/info reply uses the same id 7.
        UserInfoManager.getInstance().setUserInfo(user("7"));
    }

    /** The one fragment of the container that is shown now. */
    private static Fragment shown(HomeActivity home) {
        // idle() runs first so that the fragment change from a tab click has been applied before
        // the fragments are counted.
        idle();
        List<Fragment> visible = new ArrayList<>();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // The container id check skips fragments hosted elsewhere, such as the red-package
            // dialog, and hidden tabs are not counted.
            if (f.getId() == R.id.container && !f.isHidden()) {
                visible.add(f);
            }
        }
        // The list goes into the failure message, so a failing switch shows which fragments were
        // visible.
        assertTrue(visible.toString(), visible.size() == 1);
        return visible.get(0);
    }

    @Test
    public void theRadioButtonsSwitchBetweenHomeMessagesAndMe() {
        HomeActivity home = start(HomeActivity.class);
        Fragment index = shown(home);
        assertTrue(index instanceof CUserIndexFragment);
        home.findViewById(R.id.rb_msg).performClick();
        assertTrue(shown(home) instanceof SessionListFragmentCopy);
        home.findViewById(R.id.rb_me).performClick();
        assertTrue(shown(home) instanceof MineNewFragment);
        home.findViewById(R.id.rb_home).performClick();
        // assertSame rather than instanceof: the home tab must bring back the very fragment
        // instance first shown, not a new one.
        assertSame(index, shown(home));
    }

    /** 回首页 buttons start it with a plain intent: only singleTask returns to the one home screen. */
    @Test
    public void isTheOneHomeScreenOfItsTask() throws Exception {
        // Reads launchMode through the package manager, so this checks the activity's manifest
        // declaration and starts nothing.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), HomeActivity.class), 0).launchMode);
    }

    @Test
    public void theMineAndCaseCentreRoutesSwitchToMeAndOpenTheCaseCentre() {
        HomeActivity home = start(HomeActivity.class);
        // mine/verify is checked by the tab it leaves shown, and caseCenter/all by the next
        // activity it starts.
        AppHelper.navigateByLinkKey(home, "mine/verify", "N");
        assertTrue(shown(home) instanceof MineNewFragment);
        AppHelper.navigateByLinkKey(home, "caseCenter/all", "N");
        assertEquals(MyCaseCenterActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void theMessagesTabShowsTheUnreadCountUntilTheChatIsRead() {
        MsgService msg = NIMClient.getService(MsgService.class);
        // Unread counts already held by the message service are cleared first, so the badge below
        // counts only the three messages received here.
        for (RecentContact c : msg.queryRecentContactsBlock()) msg.clearUnreadCount(c.getContactId(), c.getSessionType());
        HomeActivity home = start(HomeActivity.class);
        // Three P2P messages from one account must give a badge text of "3". The badge fields are
        // private, so they are read by reflection.
        for (int i = 0; i < 3; i++) msg.receive("lawyer9", SessionTypeEnum.P2P, "lawyer9", "消息" + i, null);
        assertEquals("3", ReflectionHelpers.getField(home.rbMsg, "badgeText"));
        assertTrue(ReflectionHelpers.<Boolean>getField(home.rbMsg, "showBadge"));
        // Opening the chat with that account must hide the badge on the home activity that is
        // still held here.
        start(P2PMessageActivity.class, intent(P2PMessageActivity.class).putExtra(P2PMessageActivity.EXTRA_ACCOUNT, "lawyer9"));
        assertFalse(ReflectionHelpers.<Boolean>getField(home.rbMsg, "showBadge"));
    }

    /** The me tab's red package opens its popup; the popup's close button shows its image and closes it. */
    @Test
    public void theRedPackagePopupClosesOnItsImage() {
        HomeActivity home = startWithRedPackageOpen();
        // The popup is looked up by its fragment tag, and the lookup returns null if the helper's
        // taps did not show it.
        androidx.fragment.app.DialogFragment popup = (androidx.fragment.app.DialogFragment) home.getSupportFragmentManager().findFragmentByTag("redPackageDialogFragment");
        android.widget.ImageView close = popup.requireView().findViewById(R.id.cancel);
        assertTrue(close.getDrawable() != null);
        click(close);
        // A second of time passes so the dismissal can complete before the tag is looked up again.
        idleFor(1000);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("redPackageDialogFragment") == null);
    }

    /** The red package's open button comes back when the open request brings nothing, so the user can try again. */
    @Test
    public void theRedPackageCanBeOpenedAgainAfterAnEmptyReply() {
        HomeActivity home = startWithRedPackageOpen();
        androidx.fragment.app.DialogFragment popup = (androidx.fragment.app.DialogFragment) home.getSupportFragmentManager().findFragmentByTag("redPackageDialogFragment");
        android.view.View open = popup.requireView().findViewById(R.id.chaiBtn);
        tap(open);
        // With redPackage/show served only false, tapping open must leave the button visible for
        // another try.
        assertEquals(android.view.View.VISIBLE, open.getVisibility());
    }

    /** Starts home, opens the me tab and taps its red package, which shows its popup. */
    private HomeActivity startWithRedPackageOpen() {
        // Replies are registered before start, so requests made while home and the me tab load
        // already find them, and users/info answers with the same id 7 as setUp.
        com.galvorio.backend.FakeBackend.give("firefly-erp/redPackage/show", json("false"));
        com.galvorio.backend.FakeBackend.give("firefly-login/users/info", json("{\"userId\":\"7\",\"sessionId\":\"s7\"}"));
        HomeActivity home = start(HomeActivity.class);
        // The red-package image sits on the me tab, so that tab is selected and allowed to settle
        // before the tap.
        home.findViewById(R.id.rb_me).performClick();
        idle();
        tap(home, home.findViewById(R.id.iv_red_package));
        idle();
        return home;
    }
}
