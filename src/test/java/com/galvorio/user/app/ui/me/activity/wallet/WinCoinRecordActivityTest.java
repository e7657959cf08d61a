package com.galvorio.user.app.ui.me.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WinCoinRecordActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void showsTheBalanceThePendingCoinsAndTheEarnedRecords() {
        FakeBackend.give("win-coin/wallet/coin", JsonParser.parseString("{\"balance\":120.50,\"delayCount\":3}"));
        WinCoinRecordActivity activity = Robolectric.buildActivity(WinCoinRecordActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("120.5", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("3赢币待领取", ((TextView) activity.findViewById(R.id.tv_receive)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        assertEquals("已使用的", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_text)).getText().toString());
        // one page of records per tab: earned (0) and used (1)
        assertTrue(FakeBackend.requests().stream().anyMatch(r -> r.getPath().endsWith("/win-coin/history?pageNum=1&pageSize=10&transactionType=0")));
        assertTrue(FakeBackend.requests().stream().anyMatch(r -> r.getPath().endsWith("/win-coin/history?pageNum=1&pageSize=10&transactionType=1")));
    }
}
