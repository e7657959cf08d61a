package com.galvorio.user.app.ui.consult.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.activity.CommonPayAcy;
import com.galvorio.user.app.ui.consult.activity.ConsultOrderAcy;
import com.galvorio.user.app.ui.consult.bean.PayJsonString;
import com.galvorio.user.app.ui.consult.activity.plaza.MyConsultOrderAcy;
import com.galvorio.user.app.ui.lawyerservice.activity.cooperation.LawyerCooperationOrderDetailAcy;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsultOrderFragmentTest {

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
    public void cooperationOrdersAreListedAndOpenTheirDetail() {
        FakeBackend.give("galvorio-lawyer-service/serviceOrder/page", JsonParser.parseString(
                "{\"dataList\":[{\"id\":66,\"orderId\":\"o66\",\"lawyerServiceType\":8,\"lawyerServiceSubType\":801,\"serviceStatus\":3}]}"));
        // hosted in MyConsultOrderAcy's tabs, cooperation mode, "进行中" tab
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyConsultOrderAcy.class)
                .putExtra("isCooperation", true).putExtra("jumpIndex", 1);
        MyConsultOrderAcy activity = Robolectric.buildActivity(MyConsultOrderAcy.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("2", FakeBackend.request("galvorio-lawyer-service/serviceOrder/page").getRequestUrl().queryParameter("aggregationType"));
        ConsultOrderFragment ongoing = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("type") == 2) ongoing = (ConsultOrderFragment) f;
        }
        ongoing.recyclerview.measure(0, 0);
        ongoing.recyclerview.layout(0, 0, 1080, 1920);
        ongoing.recyclerview.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LawyerCooperationOrderDetailAcy.class.getName(), next.getComponent().getClassName());
        assertEquals(66, next.getIntExtra("lawyerServiceId", 0));
    }

    @Test
    public void aClosedOrderIsDeletedAfterConfirmingAndAnUnpaidOneGoesToPay() {
        FakeBackend.give("galvorio-lawyer-service/serviceOrder/page", JsonParser.parseString("{\"dataList\":["
                + "{\"id\":71,\"orderId\":\"o71\",\"lawyerServiceType\":2,\"lawyerServiceSubType\":202,\"serviceStatus\":1,"
                + "\"tramsAmt\":\"99.00\",\"serviceMoney\":\"99.00\",\"productCode\":\"P202\",\"orderContent\":\"王律师\"},"
                + "{\"id\":72,\"orderId\":\"o72\",\"lawyerServiceType\":2,\"lawyerServiceSubType\":202,\"serviceStatus\":5}]}"));
        FakeBackend.give("galvorio-lawyer-service/serviceOrder/72", true);
        MyConsultOrderAcy activity = Robolectric.buildActivity(MyConsultOrderAcy.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ConsultOrderFragment all = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("type") == 0) all = (ConsultOrderFragment) f;
        }
        RecyclerView list = all.recyclerview;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        TextView pay = list.getChildAt(0).findViewById(R.id.tvFunction2);
        assertEquals("立即支付", pay.getText().toString());
        pay.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonPayAcy.class.getName(), next.getComponent().getClassName());
        assertEquals("o71", next.getStringExtra("orderId"));
        assertEquals("服务律师：王律师", ((PayJsonString) next.getSerializableExtra("payjson")).getSubTitle());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView delete = list.getChildAt(1).findViewById(R.id.tvFunction);
        assertEquals("删除订单", delete.getText().toString());
        delete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("DELETE", FakeBackend.request("galvorio-lawyer-service/serviceOrder/72").getMethod());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void anOrderAwaitingItsServiceModeAsksForItThenOpens() {
        FakeBackend.give("galvorio-lawyer-service/serviceOrder/page", JsonParser.parseString("{\"dataList\":["
                + "{\"id\":73,\"orderId\":\"o73\",\"lawyerServiceType\":1,\"lawyerServiceSubType\":101,\"serviceStatus\":2,"
                + "\"serviceModeConfirm\":1,\"specification\":\"normal\"}]}"));
        FakeBackend.give("galvorio-lawyer-service/fastConsult/getServiceModeDuration", JsonParser.parseString("[\"30分钟\",\"24小时\"]"));
        FakeBackend.give("galvorio-lawyer-service/fastConsult/confirmServiceMode", true);
        MyConsultOrderAcy activity = Robolectric.buildActivity(MyConsultOrderAcy.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ConsultOrderFragment all = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("type") == 0) all = (ConsultOrderFragment) f;
        }
        all.recyclerview.measure(0, 0);
        all.recyclerview.layout(0, 0, 1080, 1920);
        all.recyclerview.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("o73", FakeBackend.request("galvorio-lawyer-service/fastConsult/getServiceModeDuration").getRequestUrl().queryParameter("orderId"));

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_service_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject sent = JsonParser.parseString(FakeBackend.request("galvorio-lawyer-service/fastConsult/confirmServiceMode").getBody().readUtf8()).getAsJsonObject();
        assertEquals("o73", sent.get("orderId").getAsString());
        assertEquals("101", sent.get("serviceMode").getAsString());
        assertEquals(ConsultOrderAcy.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
