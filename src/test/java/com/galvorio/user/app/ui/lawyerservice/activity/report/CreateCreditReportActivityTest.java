package com.galvorio.user.app.ui.lawyerservice.activity.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
public class CreateCreditReportActivityTest {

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
    public void showsThePricesAndOrdersThePropertyReportOfTheCompany() {
        FakeBackend.give("win-coin/report/money", JsonParser.parseString("{\"costAmtList\":[\"9\",\"19\",\"29\",\"39\"]}"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CreateCreditReportActivity.class)
                .putExtra("companyName", "甲科技").putExtra("keyNo", "K1").putExtra("operName", "张三");
        CreateCreditReportActivity activity = Robolectric.buildActivity(CreateCreditReportActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.quanIv4).getVisibility());
        assertEquals("¥39", ((TextView) activity.findViewById(R.id.amt4)).getText().toString());

        ClickUtils.isFastClick();
        activity.findViewById(R.id.create3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyReportDialogAcy.class.getName(), buy.getComponent().getClassName());
        assertEquals("财产信息分析报告", buy.getStringExtra("reportName"));
        assertEquals(4, buy.getIntExtra("productId", 0));
        assertEquals(10, JsonParser.parseString(buy.getStringExtra("goodsJson")).getAsJsonObject().get("reportType").getAsInt());
    }
}
