package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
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

@RunWith(RobolectricTestRunner.class)
public class QuickPayResultActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void paidOrderShowsServicesAndSendsTheChosenPhoneMode() throws Exception {
        FakeBackend.give("galvorio-lawyer-service/fastConsult/getServiceModeDuration", JsonParser.parseString("[\"30分钟\",\"15分钟\"]"));
        FakeBackend.give("galvorio-lawyer-service/fastConsult/confirmServiceMode", true);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        QuickPayResultActivity.Companion.start(caller, "{\"orderId\":\"Q1\",\"transAmt\":50,\"specification\":\"special\"}");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        QuickPayResultActivity activity = Robolectric.buildActivity(QuickPayResultActivity.class, intent).setup().get();
        assertEquals("特需咨询", ((TextView) activity.findViewById(R.id.serviceName)).getText().toString());
        assertEquals("¥50.0", ((TextView) activity.findViewById(R.id.amtValue)).getText().toString());
        assertEquals("服务时长15分钟，24小时内累计", ((TextView) activity.findViewById(R.id.tv_service_phone_desc)).getText().toString());

        activity.findViewById(R.id.cl_service_phone).performClick();
        activity.findViewById(R.id.tv_service_submit).performClick();
        JsonObject req = JsonParser.parseString(FakeBackend.request("galvorio-lawyer-service/fastConsult/confirmServiceMode").getBody().readUtf8()).getAsJsonObject();
        assertEquals("Q1", req.get("orderId").getAsString());
        assertEquals("102", req.get("serviceMode").getAsString());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConsultOrderAcy.class.getName(), next.getComponent().getClassName());
        assertEquals(102, next.getIntExtra("LAWYER_SERVICE_SUB_TYPE", 0));
    }
}
