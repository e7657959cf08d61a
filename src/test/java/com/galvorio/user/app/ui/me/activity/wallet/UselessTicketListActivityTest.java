package com.galvorio.user.app.ui.me.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;

import java.time.Duration;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UselessTicketListActivityTest {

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
    public void listsTheExpiredCouponsAndClearsThem() {
        FakeBackend.give("win-coin/voucher/page", JsonParser.parseString("{\"dataList\":[{\"voucherCode\":\"V1\",\"voucherTitle\":\"50 off\","
                + "\"cost\":50,\"expireTime\":\"2026-01-01\"},{\"voucherCode\":\"V2\",\"voucherTitle\":\"10 off\",\"cost\":10,\"expireTime\":\"2026-02-01\"}]}"));
        FakeBackend.give("win-coin/voucher/useless", true);
        UselessTicketListActivity activity = Robolectric.buildActivity(UselessTicketListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("/win-coin/voucher/page?pageNum=1&pageSize=20&status=1", FakeBackend.request("win-coin/voucher/page").getPath());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

        ((TopBar) activity.findViewById(R.id.top_bar)).getTv_right().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("DELETE", FakeBackend.request("win-coin/voucher/useless").getMethod());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void aRefusedClearKeepsTheCoupons() {
        FakeBackend.give("win-coin/voucher/page", JsonParser.parseString("{\"dataList\":[{\"voucherCode\":\"V1\",\"voucherTitle\":\"50 off\",\"cost\":50}]}"));
        FakeBackend.give("win-coin/voucher/useless", false);
        UselessTicketListActivity activity = Robolectric.buildActivity(UselessTicketListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((TopBar) activity.findViewById(R.id.top_bar)).getTv_right().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("清除失败", ShadowToast.getTextOfLatestToast());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }
}
