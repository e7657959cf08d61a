package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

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
public class PayCooperationAcyTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        UserInfoManager.getInstance().isLoggedIn();
        LocalUserInfo user = new LocalUserInfo("7");
        user.sessionId = "s7";
        UserInfoManager.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        UserInfoManager.getInstance().clearUserInfo();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void choosingAFileSearchLawyerPaysTheTypedFeeByAlipay() {
        FakeBackend.give("win-coin/money/balance", 0);
        FakeBackend.give(LawyerCooperationOrderDetailAcyTest.DETAIL, JsonParser.parseString("{\"id\":5,\"lawyerServiceSubType\":801,\"serviceType\":1,"
                + "\"serviceStatus\":2,\"caseMaterial\":[\"身份证明\"],\"applyNum\":1,"
                + "\"applyList\":[{\"userName\":\"李律师\",\"applyStatus\":1,\"offerFee\":300,\"lawyerServiceId\":5,\"lawyerUserId\":9}]}"));
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), LawyerCooperationOrderDetailAcy.class).putExtra("lawyerServiceId", 5);
        LawyerCooperationOrderDetailAcy order = Robolectric.buildActivity(LawyerCooperationOrderDetailAcy.class, detail).setup().get();
        RecyclerView rows = ((EasyRecyclerView) order.findViewById(R.id.ServiceLawyerRecycler)).getRecyclerView();
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.confirmIv).performClick();
        Intent start = shadowOf(order).getNextStartedActivity();

        PayCooperationAcy activity = Robolectric.buildActivity(PayCooperationAcy.class, start).setup().get();
        assertEquals("¥300", ((TextView) activity.findViewById(R.id.baojia)).getText().toString());
        assertEquals("异地查档", ((TextView) activity.findViewById(R.id.tvType)).getText().toString());
        assertEquals("查档类型：工商档案", ((TextView) activity.findViewById(R.id.tvServiceType)).getText().toString());

        ((EditText) activity.findViewById(R.id.payAmtEdt)).setText("299.5");
        assertEquals("支付金额：¥ 299.5", ((TextView) activity.findViewById(R.id.payMoney)).getText().toString());
        activity.findViewById(R.id.payCooperation).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        JsonObject sent = JsonParser.parseString(FakeBackend.request("win-coin/order").getBody().readUtf8()).getAsJsonObject();
        assertEquals("remote_entrust", sent.get("productCode").getAsString());
        assertEquals("1", sent.get("payMode").getAsString());
        assertEquals("299.5", sent.get("transAmt").getAsString());
        assertEquals(7, sent.get("userId").getAsInt());
        assertEquals(9, JsonParser.parseString(sent.get("goodsJson").getAsString()).getAsJsonObject().get("lawyerUserId").getAsInt());
    }

    @Test
    public void aBalanceThatCoversTheFeePaysFromTheWalletAndCloses() {
        FakeBackend.give("win-coin/money/balance", 500.5);
        FakeBackend.give("win-coin/order", JsonParser.parseString("{\"orderId\":\"o1\",\"transAmt\":200,\"payMode\":\"4\"}"));
        FakeBackend.give("win-coin/order/coin/pay", true);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PayCooperationAcy.class)
                .putExtra("tv", "案件协作").putExtra("tv2", "代为开庭").putExtra("data", new CooperationDetailEntity.LawyerInfoBean());
        PayCooperationAcy activity = Robolectric.buildActivity(PayCooperationAcy.class, start).setup().get();
        assertEquals("余额支付 (余额:500.5)", ((TextView) activity.findViewById(R.id.yingbi)).getText().toString());

        ((EditText) activity.findViewById(R.id.payAmtEdt)).setText("200");
        activity.findViewById(R.id.ll_yingbi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.payCooperation).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("4", JsonParser.parseString(FakeBackend.request("win-coin/order").getBody().readUtf8()).getAsJsonObject().get("payMode").getAsString());
        assertEquals("o1", JsonParser.parseString(FakeBackend.request("win-coin/order/coin/pay").getBody().readUtf8()).getAsJsonObject().get("orderId").getAsString());
        assertEquals("支付成功~", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void aZeroFeeIsRefused() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PayCooperationAcy.class)
                .putExtra("tv", "异地查档").putExtra("data", new CooperationDetailEntity.LawyerInfoBean());
        PayCooperationAcy activity = Robolectric.buildActivity(PayCooperationAcy.class, start).setup().get();
        ((EditText) activity.findViewById(R.id.payAmtEdt)).setText("0.00");
        activity.findViewById(R.id.payCooperation).performClick();
        assertEquals("合作费用须大于0元", ShadowToast.getTextOfLatestToast());
    }
}
