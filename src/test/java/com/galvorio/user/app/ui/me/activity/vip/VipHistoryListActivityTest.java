/*
 * Checks the VIP history screen and its two tabs. setUp gives the logged-in user a name, a vipSign
 * of "0" and a start time, and stubs the history reply with 30 days used, 12 days left and one
 * record. start() opens the screen, and page() finds a tab's fragment by type. The special tab
 * holds child fragments for account risk, trade risk and monitored accounts, which load
 * limitRecord with transType 0 or 1, and monitor.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.gson.JsonParser;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The history screen and its two tabs: VipAllUsedFragment and VipSpecialFragment (VipRiskFragment, AccountFragment). */
public class VipHistoryListActivityTest extends MeTestKit {

    @Before
    public void setUp() {
        // The returned user object is edited in place, and the screen reads these fields when it
        // starts.
        LocalUserInfo user = login("8");
        user.userName = "Han Mei";
        user.userExt = new UserLawyerCertifyBean();
        user.userExt.vipSign = "0";
        user.userExt.vipStartTime = "1700000000000";
        FakeBackend.give("galvorio-member-equity/history", JsonParser.parseString("{\"useDay\":\"30\",\"endDay\":\"12\","
                + "\"recordList\":[{\"equityCategory\":\"1\",\"equityType\":\"3\",\"equityRecordDesc\":\"Used 2\",\"totalCountDesc\":\"Of 5\"}]}"));
    }

    private VipHistoryListActivity start() {
        VipHistoryListActivity activity = Robolectric.buildActivity(VipHistoryListActivity.class).setup().get();
        // Idling lets the tab fragments attach and the history reply reach the views before page()
        // looks for them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Fragment page(VipHistoryListActivity activity, Class<?> type) {
        // Takes the first top-level fragment of the given type. The AssertionError names the
        // missing type, so a failure says which tab was absent.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void headerShowsTheDaysLeftAndAllUsedTabListsTheRights() {
        VipHistoryListActivity activity = start();
        // The greeting joins "Hi," to userName with no space.
        assertEquals("Hi,Han Mei", ((TextView) activity.findViewById(R.id.vip_tv_user_name)).getText().toString());
        // endDay 12 fills the days-left line, and useDay 30 ends the service-days line below it.
        assertEquals("您的晨星VIP还有12天到期", ((TextView) activity.findViewById(R.id.vip_history_bottom_date)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.vip_tv_user_date)).getText().toString().endsWith("共享受晨星VIP服务30天"));
        // the back arrow shows
        assertTrue(activity.findViewById(R.id.vip_iv_top_left).isShown() && ((ImageView) activity.findViewById(R.id.vip_iv_top_left)).getDrawable() != null);

        View all = page(activity, VipAllUsedFragment.class).getView();
        RecyclerView rights = all.findViewById(R.id.recyclerview);
        // One entry in recordList gives one adapter item.
        assertEquals(1, rights.getAdapter().getItemCount());
        // The restart prompt stays hidden for this member.
        assertEquals(View.GONE, all.findViewById(R.id.vip_history_tv_restart).getVisibility());
    }

    @Test
    public void specialTabShowsAccountRiskThenTradeRiskThenMonitoredAccounts() {
        // consumeCount 3 plus residueCount 7 gives the total of 10 shown on the risk page. The one
        // userLimitRecords entry gives one row.
        FakeBackend.give("galvorio-member-equity/memberEquity/query/limitRecord", JsonParser.parseString("{\"consumeCount\":3,\"residueCount\":7,"
                + "\"userLimitRecords\":[{\"transDesc\":\"Search\",\"cdSign\":1,\"transCount\":3,\"balance\":7}]}"));
        FakeBackend.give("galvorio-member-equity/memberEquity/query/monitor", 3);
        VipHistoryListActivity activity = start();
        Fragment special = page(activity, VipSpecialFragment.class);
        // The risk page is child fragment 0 of the special tab.
        Fragment risk = special.getChildFragmentManager().getFragments().get(0);
        assertTrue(risk instanceof VipRiskFragment);
        assertEquals("权益总次数：10次", ((TextView) risk.getView().findViewById(R.id.vip_tv_special_total)).getText().toString());
        assertEquals(1, ((RecyclerView) risk.getView().findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        // The first load asks for transType=0. Tapping trade risk asks the same path again with
        // transType=1.
        assertTrue(FakeBackend.request("galvorio-member-equity/memberEquity/query/limitRecord").getPath().endsWith("transType=0"));

        special.getView().findViewById(R.id.vip_special_trade_risk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FakeBackend.request("galvorio-member-equity/memberEquity/query/limitRecord").getPath().endsWith("transType=1"));

        special.getView().findViewById(R.id.vip_special_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the account tap, AccountFragment is the third child.
        Fragment account = special.getChildFragmentManager().getFragments().get(2);
        assertTrue(account instanceof AccountFragment);
        // The monitor reply 3 gives the count of monitored items, and the remaining 7 comes from
        // residueCount in the limitRecord reply.
        assertEquals("监控中：3笔", ((TextView) account.getView().findViewById(R.id.vip_account_looking)).getText().toString());
        assertEquals("剩余：7次", ((TextView) account.getView().findViewById(R.id.vip_account_reduce)).getText().toString());
    }
}
