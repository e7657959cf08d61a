package com.galvorio.user.app.ui.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.activity.SuccessCaseDetailActivity;
import com.google.gson.JsonObject;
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
public class SuccessCaseDetailActivityTest {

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
    public void caseDetailShowsMaskedEvaluatorMobile() {
        JsonObject detail = new JsonObject();
        detail.addProperty("id", 7);
        detail.addProperty("title", "追回货款");
        detail.addProperty("userEvaluation", "{\"name\":\"王\",\"mobile\":\"13812345678\",\"content\":\"好\"}");
        FakeBackend.give("firefly-erp/open/successCases/7", detail);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuccessCaseDetailActivity.class).putExtra("successCaseId", 7);
        SuccessCaseDetailActivity activity = Robolectric.buildActivity(SuccessCaseDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("追回货款", ((TextView) activity.findViewById(R.id.seoTitle)).getText().toString());
        assertEquals("138****5678", ((TextView) activity.findViewById(R.id.mobile)).getText().toString());
    }
}
