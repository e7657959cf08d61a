package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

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
public class HistoryLawFirmActivityTest {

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
    public void savesTheTickedFirmsAndCloses() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HistoryLawFirmActivity.class).putExtra("lawyerId", "L9")
                .putExtra("lawyerName", "李律师").putStringArrayListExtra("historyData", new ArrayList<>(Arrays.asList("甲律所", "乙律所")));
        HistoryLawFirmActivity activity = Robolectric.buildActivity(HistoryLawFirmActivity.class, start).setup().get();
        assertEquals("2", ((TextView) activity.findViewById(R.id.count)).getText().toString());
        ((CheckBox) ((ViewGroup) activity.findViewById(R.id.ll_select_layout)).getChildAt(1)).setChecked(true);
        activity.findViewById(R.id.nextStep).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        JsonObject sent = JsonParser.parseString(FakeBackend.request("lawyer-workbench/lawyer/profile/once").getBody().readUtf8()).getAsJsonObject();
        assertEquals("L9", sent.get("lawyerId").getAsString());
        assertEquals(1, sent.getAsJsonArray("lawfirmList").size());
        assertEquals("乙律所", sent.getAsJsonArray("lawfirmList").get(0).getAsJsonObject().get("lawfirmName").getAsString());
        assertTrue(activity.isFinishing());
    }
}
