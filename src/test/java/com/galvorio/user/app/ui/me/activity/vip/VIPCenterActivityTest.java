/*
 * Covers the VIP centre. It checks the header for an expired member and for a user who never
 * joined, the return from payment through a deep link, and that a price posted by the group page
 * over EventBus does not change what the VIP tab orders. Each test logs in as user 8 and stubs
 * only the backend paths that test reads.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.galvorio.user.app.ui.me.bean.VIPCenterMsgBean;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class VIPCenterActivityTest extends MeTestKit {

    @Test
    public void headerShowsTheUserAndAnExpiredMembership() {
        login("8");
        // userExt with vipSign "1" and this vipEndTime gives the expired line. Without userExt the
        // header shows the invitation instead, as in the next test.
        FakeBackend.give("firefly-login/users/info", JsonParser.parseString("{\"userId\":\"8\",\"sessionId\":\"s8\","
                + "\"userName\":\"Han Mei\",\"userExt\":{\"vipEndTime\":1700000000000,\"vipSign\":\"1\"}}"));
        VIPCenterActivity activity = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
        assertEquals("Han Mei", ((TextView) activity.findViewById(R.id.userName)).getText().toString());
        assertEquals("您的会员已过期", ((TextView) activity.findViewById(R.id.time)).getText().toString());
        // the VIP tab offers the pay bar; the company account's management and renewal stay hidden
        assertTrue(activity.findViewById(R.id.payVip).isShown());
        assertFalse(activity.findViewById(R.id.manageAccount).isShown());
        assertFalse(activity.findViewById(R.id.payXufei).isShown());
        // the title bar: a back arrow inside the back tap, and nothing on the right (the code hides the right text)
        assertTrue(activity.findViewById(R.id.ll_title_left).findViewById(R.id.iv_title_left).isShown());
        // the tabs' words show on the page (not white on it)
        org.junit.Assert.assertNotEquals(android.graphics.Color.WHITE, ((com.flyco.tablayout.CommonTabLayout) activity.findViewById(R.id.tabLayout)).getTitleView(0).getCurrentTextColor());
        // the page header names the screen, with the membership route the backend knows it by
        assertEquals("demoapp://appvip:7099/VIPCenterActivity", FakeBackend.request("firefly-login/users/info").getHeader("currentAcyName"));
        // a member's usage entry opens the usage analysis
        tap(activity, activity.findViewById(R.id.tv_vip_used));
        assertEquals(VipHistoryListActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void headerInvitesAUserWhoNeverJoined() {
        login("8");
        FakeBackend.give("firefly-login/users/info", JsonParser.parseString("{\"userId\":\"8\",\"sessionId\":\"s8\",\"userName\":\"Han Mei\"}"));
        VIPCenterActivity activity = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
        // The info reply has no userExt, so the time line invites the user to join.
        assertEquals("开通立享会员权益", text(activity, R.id.time));
    }

    @Test
    public void theMembershipPaymentReturnsToTheOpenPage() {
        login("8");
        // The payment return arrives as a VIEW intent on the screen's own deep link, carrying
        // msg=Success.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("demoapp://appvip:7099/VIPCenterActivity?msg=Success"));
        ActivityInfo page = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(back, 0).activityInfo;
        assertEquals(VIPCenterActivity.class.getName(), page.name);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, page.launchMode);
        Robolectric.buildActivity(VIPCenterActivity.class).setup().newIntent(back);
        // msg=Success produces the toast saying the continuous-quarter plan was opened.
        assertEquals("连续包季开通成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theGroupPagesPriceDoesNotPayTheVipTab() {
        login("8");
        FakeBackend.give("win-coin/products", JsonParser.parseString("[{\"productId\":1,\"productCode\":\"year_vip\",\"productDesc\":\"Year\",\"costAmt\":298}]"));
        // A zero balance is stubbed because the screen loads balance alongside products.
        FakeBackend.give("win-coin/money/balance", 0);
        VIPCenterActivity activity = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
        idle();
        // the group page posts its price while the VIP tab shows
        VIPCenterMsgBean group = new VIPCenterMsgBean();
        group.setType(1);
        group.setCount(5);
        group.setPayAmt("999");
        group.setPayMode("ALI");
        group.setProductCode("company_vip");
        EventBus.getDefault().post(group);

        tap(activity, activity.findViewById(R.id.payVip));
        // The order still names year_vip, so the posted message did not replace the VIP tab's
        // product.
        assertEquals("year_vip", sent("win-coin/order").get("productCode").getAsString());
    }
}
