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
import java.util.ArrayList;
import java.util.Arrays;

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
public class CreateLawyerMatchReportActivityTest {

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
    public void pricesTheLawyerInformationReportAndBuysItForTheLawyer() {
        FakeBackend.give("win-coin/report/money", JsonParser.parseString("{\"costAmtList\":[\"49\"]}"));
        FakeBackend.give("win-coin/report/7", JsonParser.parseString("{\"productId\":7,\"productCode\":\"LSXX\",\"currentMoney\":49}"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CreateLawyerMatchReportActivity.class).putExtra("lawyerId", "L9")
                .putExtra("lawyerName", "李律师").putExtra("lawyerType", "1").putStringArrayListExtra("lawfirmList", new ArrayList<>(Arrays.asList("甲律所")));
        CreateLawyerMatchReportActivity activity = Robolectric.buildActivity(CreateLawyerMatchReportActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("律师信息分析报告", ((TextView) activity.findViewById(R.id.t1)).getText().toString());
        assertEquals(7, JsonParser.parseString(FakeBackend.request("win-coin/report/money").getBody().readUtf8())
                .getAsJsonObject().getAsJsonArray("reportTypeList").get(0).getAsInt());
        assertEquals("¥49", ((TextView) activity.findViewById(R.id.amt)).getText().toString());

        ClickUtils.isFastClick();
        activity.findViewById(R.id.confirmCreate).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyReportDialogAcy.class.getName(), buy.getComponent().getClassName());
        JsonObject goods = JsonParser.parseString(buy.getStringExtra("goodsJson")).getAsJsonObject();
        assertEquals("L9", goods.get("lawyerId").getAsString());
        assertEquals(2, goods.get("type").getAsInt());
        assertEquals("甲律所", goods.getAsJsonArray("lawfirmList").get(0).getAsString());
    }
}
