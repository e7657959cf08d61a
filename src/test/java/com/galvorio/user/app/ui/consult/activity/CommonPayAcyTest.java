package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.bean.PayJsonString;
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
public class CommonPayAcyTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        LocalUserInfo user = new LocalUserInfo();
        user.userId = "9";
        UserInfoManager.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void serviceOrderIsCreatedAndAnUnpaidAlipayLeavesThePage() throws Exception {
        PayJsonString payJson = new PayJsonString();
        payJson.setTitle("企业云法务");
        payJson.setSendData(new PayJsonString.SendDataBean("601", "100", "{\"lawyerServiceId\":3}"));
        FakeBackend.give("win-coin/order", JsonParser.parseString("{\"orderId\":\"W1\",\"payMode\":\"1\",\"transAmt\":100}"));
        FakeBackend.give("win-coin/order/pay", JsonParser.parseString("{\"appSign\":\"signed\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonPayAcy.class).putExtra("payjson", payJson);
        CommonPayAcy activity = Robolectric.buildActivity(CommonPayAcy.class, intent).setup().get();
        assertEquals("企业云法务", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        activity.findViewById(R.id.payConsult).performClick();
        JsonObject order = JsonParser.parseString(FakeBackend.request("win-coin/order").getBody().readUtf8()).getAsJsonObject();
        assertEquals("601", order.get("productCode").getAsString());
        assertEquals("100", order.get("transAmt").getAsString());
        assertEquals("1", order.get("payMode").getAsString());
        // The Alipay stand-in answers unpaid on its own thread; wait for its answer on the main thread.
        for (int i = 0; i < 50 && !"支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
