/*
 * Checks the win-coin record screen: its header shows the faked coin wallet, and each of its two
 * tabs asks for its own first page of history.
 */
package com.galvorio.user.app.ui.me.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

public class WinCoinRecordActivityTest extends MeTestKit {

    @Test
    public void showsTheBalanceThePendingCoinsAndTheEarnedRecords() {
        FakeBackend.give("win-coin/wallet/coin", json("{\"balance\":120.50,\"delayCount\":3}"));
        WinCoinRecordActivity activity = start(WinCoinRecordActivity.class);
        idle();

        // A balance of 120.50 prints as 120.5, and a delayCount of 3 is followed by 赢币待领取.
        assertEquals("120.5", text(activity, R.id.tv_num));
        assertEquals("3赢币待领取", text(activity, R.id.tv_receive));
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        assertEquals("已使用的", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_text)).getText().toString());
        // one page of records per tab: earned (0) and used (1)
        assertTrue(FakeBackend.requests().stream().anyMatch(r -> r.getPath().endsWith("/win-coin/history?pageNum=1&pageSize=10&transactionType=0")));
        assertTrue(FakeBackend.requests().stream().anyMatch(r -> r.getPath().endsWith("/win-coin/history?pageNum=1&pageSize=10&transactionType=1")));
    }
}
