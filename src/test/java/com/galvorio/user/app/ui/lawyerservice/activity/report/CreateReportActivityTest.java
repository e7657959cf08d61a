package com.galvorio.user.app.ui.lawyerservice.activity.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.activity.vip.BuyReportDialogAcy;
import com.galvorio.user.app.utils.ClickUtils;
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

@RunWith(RobolectricTestRunner.class)
public class CreateReportActivityTest {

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
    public void pricesTheEnterpriseReportAndOpensThePurchaseForAPaidOne() {
        FakeBackend.give("win-coin/report/money", JsonParser.parseString("{\"costAmtList\":[\"29\"]}"));
        FakeBackend.give("win-coin/report/14", JsonParser.parseString("{\"productId\":14,\"productCode\":\"QYXX\",\"productDesc\":\"企业信息报告\",\"currentMoney\":29}"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CreateReportActivity.class)
                .putExtra("title", "企业信息报告").putExtra("compName", "甲科技");
        CreateReportActivity activity = Robolectric.buildActivity(CreateReportActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(14, JsonParser.parseString(FakeBackend.request("win-coin/report/money").getBody().readUtf8())
                .getAsJsonObject().getAsJsonArray("reportTypeList").get(0).getAsInt());
        assertEquals("¥29", ((TextView) activity.findViewById(R.id.amt)).getText().toString());

        ClickUtils.isFastClick();
        activity.findViewById(R.id.confirmCreate).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyReportDialogAcy.class.getName(), buy.getComponent().getClassName());
        assertEquals("甲科技", buy.getStringExtra("compName"));
        assertEquals(14, buy.getIntExtra("productId", 0));
        assertEquals("{}", buy.getStringExtra("goodsJson"));
    }
}
