package com.galvorio.user.app.ui.consult.activity.entrust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApplyReturnMoneyAcyTest {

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
    public void showsTheAmountAndSendsTheRemarkForTheService() {
        FakeBackend.give("galvorio-lawyer-service/lawyerService/applyReturn", true);
        // as CaseEntrustAcy's refund popup starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyReturnMoneyAcy.class)
                .putExtra("lawyerServiceId", 55).putExtra("money", "300.00");
        ApplyReturnMoneyAcy activity = Robolectric.buildActivity(ApplyReturnMoneyAcy.class, intent).setup().get();
        assertEquals("¥300.00", ((TextView) activity.findViewById(R.id.money)).getText().toString());

        ((EditText) activity.findViewById(R.id.contentEt)).setText("  律师未跟进  ");
        activity.findViewById(R.id.okBt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject sent = JsonParser.parseString(FakeBackend.request("galvorio-lawyer-service/lawyerService/applyReturn")
                .getBody().readUtf8()).getAsJsonObject();
        assertEquals(55, sent.get("lawyerServiceId").getAsInt());
        assertEquals("律师未跟进", sent.get("remark").getAsString());
    }

    @Test
    public void aBlankRemarkIsRefusedAndARefusedRequestKeepsTheScreenOpen() {
        FakeBackend.giveError("galvorio-lawyer-service/lawyerService/applyReturn", "500", "退款申请已存在");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyReturnMoneyAcy.class)
                .putExtra("lawyerServiceId", 56).putExtra("money", "80.00");
        ApplyReturnMoneyAcy activity = Robolectric.buildActivity(ApplyReturnMoneyAcy.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.contentEt)).setText("   ");
        activity.findViewById(R.id.okBt).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("请输入合同约定金额", ShadowToast.getTextOfLatestToast());
        assertNull(FakeBackend.request("galvorio-lawyer-service/lawyerService/applyReturn"));

        ((EditText) activity.findViewById(R.id.contentEt)).setText("重复申请");
        activity.findViewById(R.id.okBt).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("退款申请已存在", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
