package com.galvorio.user.app.ui.home.activity.lawsuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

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
public class VisitCheckActivityTest {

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
    public void saveSendsTheForm() {
        VisitCheckActivity activity = Robolectric.buildActivity(VisitCheckActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.edCompany)).setText(" 某某科技 ");
        ((EditText) activity.findViewById(R.id.ed_yusuan)).setText("5万");
        activity.findViewById(R.id.tvSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        JsonObject sent = JsonParser.parseString(FakeBackend.request("firefly-erp/lawsuit/visitcheck").getBody().readUtf8()).getAsJsonObject();
        assertEquals("某某科技", sent.get("companyName").getAsString());
        assertEquals("5万", sent.get("budget").getAsString());
        assertTrue(activity.isFinishing());
    }
}
