package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

@RunWith(RobolectricTestRunner.class)
public class PublishRemoteConsultAcyTest {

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
    public void publishesTheFileSearchWithTheMaterialsChosenOnTheirScreen() throws Exception {
        PublishCooperationAcyTest.installRegionDb();
        FakeBackend.give("galvorio-lawyer-service/lawyerCooperate", 43);
        PublishRemoteConsultAcy activity = Robolectric.buildActivity(PublishRemoteConsultAcy.class).setup().get();
        PublishCooperationAcyTest.pickFirstArea(activity, R.id.area);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        PublishCooperationAcyTest.pickFirstType(activity, R.id.type);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        activity.findViewById(R.id.offerFiles).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectOfferFilesAcy.class.getName(), pick.getComponent().getClassName());
        java.util.ArrayList<String> list = new java.util.ArrayList<>(java.util.Arrays.asList("身份证明", "银行流水"));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "身份证明、银行流水").putExtra("list", list));
        assertEquals("身份证明、银行流水", ((TextView) activity.findViewById(R.id.offerFiles)).getText().toString());

        ((EditText) activity.findViewById(R.id.detail)).setText("调取对方工商内档，尽快");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        activity.findViewById(R.id.publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        JsonObject sent = JsonParser.parseString(FakeBackend.request("galvorio-lawyer-service/lawyerCooperate").getBody().readUtf8()).getAsJsonObject();
        assertEquals(801, sent.get("lawyerServiceSubType").getAsInt());
        assertEquals(1, sent.get("serviceType").getAsInt());
        assertEquals("[\"身份证明\",\"银行流水\"]", sent.get("caseMaterial").toString());
        assertEquals(43, shadowOf(activity).getNextStartedActivity().getIntExtra("lawyerServiceId", 0));
    }
}
