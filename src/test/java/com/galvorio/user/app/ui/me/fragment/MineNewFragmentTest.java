/*
 * Drives the me tab of HomeActivity against faked user-info answers. It covers the name, firm and
 * red package, the failed-verification notice, the signed-out wallet eye, pull-to-refresh, and
 * three popups checked across an activity rebuild. meTab queues the user-info answer, starts home
 * and clicks the me button. afterRebuild does the same, runs a step, recreates the activity, and
 * then looks up a popup by tag, first in the activity's fragment manager and then in each
 * fragment's child manager.
 */
package com.galvorio.user.app.ui.me.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.minevan.base.SpUtil;
import com.minevan.base.session.UserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MineNewFragmentTest extends MeTestKit {

    @Before
    public void setUp() {
        // Each test starts with user 7 stored in UserInfoManager, the same id the faked user-info
        // answers carry.
        UserInfoManager.getInstance().setUserInfo(user("7"));
    }

    /** Home opened on the me tab, the server answering user 7 with the given fields. */
    private static HomeActivity meTab(String fields) {
        // The fields are spliced into the JSON object after the fixed userId, sessionId and
        // mobileNo, so callers pass comma-separated members without braces.
        FakeBackend.give("firefly-login/users/info", json("{\"userId\":\"7\",\"sessionId\":\"s7\",\"mobileNo\":\"13800001234\"," + fields + "}"));
        HomeActivity home = start(HomeActivity.class);
        // The tab is opened by clicking rb_me, then the looper idles so the fragment and its user
        // request finish.
        home.findViewById(R.id.rb_me).performClick();
        idle();
        return home;
    }

    @Test
    public void meTabShowsTheSignedInUserFromTheServer() {
        FakeBackend.give("firefly-erp/redPackage/show", json("false")); // the red package is not yet opened
        // lawyerStatus 2 with a lawfirmName makes the firm name the verification text.
        HomeActivity home = meTab("\"userName\":\"Li Lei\",\"userExt\":{\"lawyerStatus\":\"2\",\"lawfirmName\":\"Dong Firm\"}");
        assertEquals("Li Lei", text(home, R.id.userName));
        // the red package the server offers shows its image
        assertTrue(home.findViewById(R.id.iv_red_package).isShown() && ((android.widget.ImageView) home.findViewById(R.id.iv_red_package)).getDrawable() != null);
        assertEquals("Dong Firm", text(home, R.id.tvRenzhengDesc));

        // the page sits in the refresh layout, and a finger pulling it down asks for the user again
        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        // assertSame checks the direct parent, so any layout placed between the refresh layout and
        // the scroll view would fail it.
        assertSame(refresh, home.findViewById(R.id.nestedScrollView).getParent());
        // Counts the user-info requests before the pull, so the check can demand exactly one more,
        // whatever the startup asked for.
        long asked = FakeBackend.requests().stream().filter(r -> r.getPath().contains("firefly-login/users/info")).count();
        pull(home, refresh);
        assertEquals(asked + 1, FakeBackend.requests().stream().filter(r -> r.getPath().contains("firefly-login/users/info")).count());
    }

    @Test
    public void aFailedVerificationShowsItsNoticeAndCloseHidesAllOfIt() {
        HomeActivity home = meTab("\"userExt\":{\"lawyerStatus\":\"3\",\"auditDemo\":\"照片不清晰\"}");
        // lawyerStatus 3 puts 认证失败， in front of the audit reason.
        assertEquals("认证失败，照片不清晰", text(home, R.id.failTxt));
        assertTrue(home.findViewById(R.id.failTxt).isShown() && home.findViewById(R.id.goEditAuth).isShown());

        click(home.findViewById(R.id.closeFail));
        // closeFail must hide both the notice and the button that leads to editing.
        assertFalse(home.findViewById(R.id.failTxt).isShown() || home.findViewById(R.id.goEditAuth).isShown());
    }

    @Test
    public void signedOutTheWalletEyeShowsItsImageAndATapAsksToSignIn() {
        // Clearing the stored user before start makes the me tab draw its signed-out state.
        UserInfoManager.getInstance().clearUserInfo();
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(R.id.rb_me).performClick();
        idle();
        android.widget.ImageView eye = home.findViewById(R.id.iv_wallet);
        assertTrue(eye.isShown() && eye.getDrawable() != null);
        tap(home, eye);
        // The tap must start LoginActivity, read from the next started intent.
        assertEquals(com.galvorio.user.app.ui.login.activity.LoginActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Home on the me tab, rebuilt (as on a turn of the phone) after the popup the step opened; the popup under the tag, or null. */
    private static Fragment afterRebuild(String fields, java.util.function.Consumer<HomeActivity> open, String tag) {
        FakeBackend.give("firefly-login/users/info", json("{\"userId\":\"7\",\"sessionId\":\"s7\"," + fields + "}"));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.rb_me).performClick();
        idle();
        open.accept(home.get());
        // recreate() destroys and rebuilds the activity as a configuration change would, so only
        // fragments the manager restores come back under their tags.
        home.recreate();
        idle();
        Fragment found = home.get().getSupportFragmentManager().findFragmentByTag(tag);
        // Also looks in each restored fragment's child manager, keeping the first match, for
        // popups shown from inside a fragment.
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            if (found == null) found = f.getChildFragmentManager().findFragmentByTag(tag);
        }
        return found;
    }

    @Test
    public void theRedPackagePopupComesBackReadyToOpenAfterTheScreenIsRebuilt() {
        FakeBackend.give("firefly-erp/redPackage/show", json("false"));
        // The popup is opened by tapping the red package image; after the rebuild its chaiBtn must
        // show.
        DialogFragment popup = (DialogFragment) afterRebuild("\"userName\":\"Li Lei\"", home -> tap(home, home.findViewById(R.id.iv_red_package)), "redPackageDialogFragment");
        assertTrue(popup.requireView().findViewById(R.id.chaiBtn).isShown());
    }

    @Test
    public void theFestivalRewardsCloseWhenTheScreenIsRebuiltWithoutThem() {
        // Saves one festival reward under the redPackage key before the screen starts, so the
        // festival entry has a reward to show.
        AppPreferences.saveList("redPackage", new com.google.gson.Gson().fromJson("[{\"rewardName\":\"开好运\",\"rewardAmt\":\"8\"}]",
                new com.google.gson.reflect.TypeToken<java.util.List<com.galvorio.user.app.ui.home.bean.FestivalRedPackageBean.WinCoinRewardRecordBean>>() { }.getType()));
        // After the rebuild no fragment, top-level or child, carries the festival tag, so the
        // lookup returns null.
        assertEquals(null, afterRebuild("\"userName\":\"Li Lei\"", home -> tap(home, home.findViewById(R.id.rl_festival_package)), "festivalPackageDialogFragment"));
    }

    @Test
    public void theLawyerCertificateComesBackWithItsNameAfterTheScreenIsRebuilt() {
        // The card is expected with identity 2 stored and settleStatus 1 in the user answer.
        SpUtil.putString(AppPreferences.KEY_IDENTITY, "2");
        DialogFragment card = (DialogFragment) afterRebuild("\"userName\":\"Li Lei\",\"userExt\":{\"settleStatus\":\"1\"}", home -> idleFor(1500), "lawyerCertifyDialog"); // the card shows 1.2 s after the user loads
        assertEquals("Li Lei", ((android.widget.TextView) card.requireView().findViewById(R.id.tv_certify_name)).getText().toString());
        // The test passes as long as this tap on the rebuilt card does not throw.
        tap(card.requireView().findViewById(R.id.tv_certify_download)); // still reaches the me page, which saves the card
    }
}
