package com.galvorio.user.app.ui.main.activity.anyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AnYuanDetailActivityTest {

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
    public void leadIsShownAndFeedbackIsSentForIt() {
        FakeBackend.give("case-chance/casechance/detail", JsonParser.parseString(
                "{\"caseChanceId\":\"C2\",\"companyName\":\"乙公司\",\"caseReason\":\"借款纠纷\",\"publishDate\":\"2024-03-01\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnYuanDetailActivity.class).putExtra("caseChanceId", "C2");
        AnYuanDetailActivity activity = Robolectric.buildActivity(AnYuanDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("C2", FakeBackend.request("case-chance/casechance/detail").getRequestUrl().queryParameter("caseChanceId"));
        assertEquals("乙公司", ((TextView) activity.findViewById(R.id.companyName)).getText().toString());
        assertEquals("借款纠纷", ((TextView) activity.findViewById(R.id.resultTv)).getText().toString());
        activity.findViewById(R.id.ll_feedback).performClick();
        ShadowLooper.idleMainLooper();
        String body = FakeBackend.request("case-chance/feedback/casechance").getBody().readUtf8();
        assertTrue(body, body.contains("\"caseChanceId\":\"C2\""));
    }
}
