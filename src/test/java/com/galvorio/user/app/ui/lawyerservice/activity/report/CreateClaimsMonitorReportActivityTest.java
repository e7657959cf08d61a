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
import com.google.gson.JsonObject;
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
public class CreateClaimsMonitorReportActivityTest {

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
    public void showsThePricesAndOrdersTheMonitorReportOfTheRadar() {
        FakeBackend.give("win-coin/report/money", JsonParser.parseString("{\"costAmtList\":[\"9\",\"19\",\"29\",\"39\"]}"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CreateClaimsMonitorReportActivity.class)
                .putExtra("companyName", "甲科技").putExtra("radarId", "88").putExtra("corporation", "张三");
        CreateClaimsMonitorReportActivity activity = Robolectric.buildActivity(CreateClaimsMonitorReportActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("¥9", ((TextView) activity.findViewById(R.id.amt1)).getText().toString());
        assertEquals("¥39", ((TextView) activity.findViewById(R.id.amt4)).getText().toString());

        ClickUtils.isFastClick();
        activity.findViewById(R.id.confirmCreate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyReportDialogAcy.class.getName(), buy.getComponent().getClassName());
        JsonObject goods = JsonParser.parseString(buy.getStringExtra("goodsJson")).getAsJsonObject();
        assertEquals("88", goods.get("radarId").getAsString());
        assertEquals("甲科技", goods.get("compName").getAsString());
    }
}
