/*
 * Checks the spending tab of the coin record screen. Selecting tab 1 asks the history endpoint for
 * transactionType 1, the stubbed entry is shown with a signed amount, and tapping it opens the
 * order detail screen for the order behind the entry. The page fragment is looked up by the tag
 * FragmentPagerAdapter gives each page, and its RecyclerView is laid out by hand so that rows
 * exist.
 */
package com.galvorio.user.app.ui.me.fragment;

import static com.galvorio.user.app.ui.me.MeTestKit.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.galvorio.user.app.ui.me.activity.vip.MyOrderDetailActivity;
import com.galvorio.user.app.ui.me.activity.wallet.WinCoinRecordActivity;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class WinCoinRecordFragmentTest extends MeTestKit {

    @Before
    public void setUp() {
        MeTestKit.signIn();
    }

    @Test
    public void usedCoinsTabListsSpendingAndOpensTheOrderBehindIt() {
        // The one entry has cdSign "1" and transAmt "20", which the row must show as "-20", and a
        // winCoinOrderFormVO whose orderId "O7" must reach the opened order screen.
        FakeBackend.give("win-coin/history", JsonParser.parseString("{\"dataList\":[{\"transDesc\":\"购买报告\",\"cdSign\":\"1\","
                + "\"transAmt\":\"20\",\"mallOrder\":\"0\",\"winCoinOrderFormVO\":{\"orderId\":\"O7\"}}]}"));
        WinCoinRecordActivity host = Robolectric.buildActivity(WinCoinRecordActivity.class).setup().get();
        TabLayout tabs = host.findViewById(R.id.tablayout);
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();

        // Tab index 1 maps to transactionType "1" in the query of the history request.
        assertEquals("1", FakeBackend.request("win-coin/history").getRequestUrl().queryParameter("transactionType"));
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so ":1"
        // picks the fragment behind the selected tab.
        View page = ((WinCoinRecordFragment) host.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1")).getView();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Without an explicit measure and layout the RecyclerView has no children to inspect under
        // Robolectric.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Only children that contain a desc view are kept as entry rows, so rows.get(0) is the
        // stubbed entry whatever else the list holds.
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.desc) != null) rows.add(list.getChildAt(i));
        }
        assertEquals("-20", ((TextView) rows.get(0).findViewById(R.id.amount)).getText().toString());
        click(rows.get(0));
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The bean extra is read back as a Serializable OrderListBean, and its order id must be
        // the one from winCoinOrderFormVO.
        assertEquals("O7", ((OrderListBean) detail.getSerializableExtra("bean")).getOrderId());
    }
}
