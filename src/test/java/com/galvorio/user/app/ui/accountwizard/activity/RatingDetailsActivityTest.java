package com.galvorio.user.app.ui.accountwizard.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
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

@RunWith(RobolectricTestRunner.class)
public class RatingDetailsActivityTest {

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
    public void aRatingReminderShowsBothRatingsAndItsMeasure() {
        FakeBackend.give("galvorio-receivables-service/remind/5", JsonParser.parseString(
                "{\"id\":5,\"diagnosisDatetime\":\"2024-05-01\",\"diagnosisGrade\":\"B\",\"diagnosisScore\":85.50,"
                        + "\"preDiagnosisGrade\":\"C\",\"preDiagnosisScore\":70.00,\"remindContent\":\"建议尽快催收\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RatingDetailsActivity.class).putExtra("id", 5);
        RatingDetailsActivity activity = Robolectric.buildActivity(RatingDetailsActivity.class, intent).setup().get();

        assertEquals("B(85.5分)", ((TextView) activity.findViewById(R.id.tvNowScore)).getText().toString());
        assertEquals("C(70分)", ((TextView) activity.findViewById(R.id.tvPreScore)).getText().toString());
        assertEquals("建议尽快催收", ((TextView) activity.findViewById(R.id.messure)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_messure).getVisibility());
    }
}
