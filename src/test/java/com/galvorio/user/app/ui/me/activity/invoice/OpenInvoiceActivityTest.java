package com.galvorio.user.app.ui.me.activity.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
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

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OpenInvoiceActivityTest {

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
    public void lastRequestFillsTheFormAndSubmitSendsTheOrders() throws Exception {
        FakeBackend.give("win-coin/invoice/last", JsonParser.parseString(
                "{\"invoiceTitleType\":\"0\",\"invoiceTitle\":\"某某科技有限公司\",\"taxNo\":\"91110000X\",\"email\":\"a@b.cn\"}"));
        List<OrderListBean> orders = new ArrayList<>();
        orders.add(new Gson().fromJson("{\"orderId\":\"O1\",\"transAmt\":\"30\"}", OrderListBean.class));
        orders.add(new Gson().fromJson("{\"orderId\":\"O2\",\"transAmt\":\"19.9\"}", OrderListBean.class));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OpenInvoiceActivity.start(caller, "49.9", "2", orders);
        OpenInvoiceActivity activity = Robolectric.buildActivity(OpenInvoiceActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        assertEquals("某某科技有限公司", ((EditText) activity.findViewById(R.id.edTittle)).getText().toString());

        activity.findViewById(R.id.tv_next).performClick();

        JsonObject sent = JsonParser.parseString(FakeBackend.request("win-coin/invoice").getBody().readUtf8()).getAsJsonObject();
        assertEquals("91110000X", sent.get("taxNo").getAsString());
        assertEquals("[\"O1\",\"O2\"]", sent.get("orderIds").toString());
        assertEquals(49.9, sent.get("totalAmt").getAsDouble(), 0.001);
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("OpenSucceeActivity"));
    }
}
