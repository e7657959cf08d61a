package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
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
public class PhoneConsultAcyTest {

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
    public void fetchedOrderShowsTheLawyerAndDialsTheSecretNumber() {
        FakeBackend.give("galvorio-lawyer-service/caseCenter/detail", JsonParser.parseString(
                "{\"id\":7,\"serviceStatus\":3,\"lawyerInfo\":{\"lawyerName\":\"王律师\",\"currLawFirm\":\"明理律所\"}}"));
        FakeBackend.give("galvorio-lawyer-service/lawyerService/secret/phone", "13800000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneConsultAcy.class)
                .putExtra("id", 7).putExtra("isProvide", false);
        PhoneConsultAcy activity = Robolectric.buildActivity(PhoneConsultAcy.class, intent).setup().get();
        assertEquals("/galvorio-lawyer-service/caseCenter/detail?id=7", FakeBackend.request("galvorio-lawyer-service/caseCenter/detail").getPath());
        assertEquals("王律师", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        assertEquals("明理律所", ((TextView) activity.findViewById(R.id.lawFirm)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.rlCommit).performClick();
        assertEquals("/galvorio-lawyer-service/lawyerService/secret/phone?lawyerServiceId=7",
                FakeBackend.request("galvorio-lawyer-service/lawyerService/secret/phone").getPath());
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
    }
}
