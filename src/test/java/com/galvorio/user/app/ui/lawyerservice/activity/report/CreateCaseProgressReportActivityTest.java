package com.galvorio.user.app.ui.lawyerservice.activity.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.utils.ClickUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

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
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CreateCaseProgressReportActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        UserInfoManager.getInstance().setUserInfo(new LocalUserInfo("7"));
        FakeBackend.start();
    }

    @After
    public void tearDown() {
        UserInfoManager.getInstance().clearUserInfo();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void ordersAFreeReportOfTheCaseAtOnce() {
        FakeBackend.give("win-coin/report/1", JsonParser.parseString("{\"productId\":1,\"productCode\":\"AJJD\",\"currentMoney\":0}"));
        FakeBackend.give("win-coin/order", JsonParser.parseString("{}"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CreateCaseProgressReportActivity.class)
                .putExtra("caseId", "K5").putExtra("debtorName", "乙公司、丙公司").putExtra("creditorName", "甲公司");
        CreateCaseProgressReportActivity activity = Robolectric.buildActivity(CreateCaseProgressReportActivity.class, start).setup().get();
        assertEquals("甲公司 VS 乙公司、丙公司", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        ClickUtils.isFastClick();
        activity.findViewById(R.id.confirmCreate).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        JsonObject order = JsonParser.parseString(FakeBackend.request("win-coin/order").getBody().readUtf8()).getAsJsonObject();
        assertEquals("AJJD", order.get("productCode").getAsString());
        assertEquals("7", order.get("userId").getAsString());
        JsonObject goods = JsonParser.parseString(order.get("goodsJson").getAsString()).getAsJsonObject();
        assertEquals("K5", goods.get("caseId").getAsString());
        assertEquals("乙公司、丙公司", goods.get("bgName").getAsString());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
