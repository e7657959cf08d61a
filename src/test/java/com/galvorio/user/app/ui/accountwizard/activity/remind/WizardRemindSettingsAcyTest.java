package com.galvorio.user.app.ui.accountwizard.activity.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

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
public class WizardRemindSettingsAcyTest {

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
    public void savedSettingsTurnTheSwitchesAndATapSendsOnlyThatOne() throws Exception {
        FakeBackend.give("galvorio-receivables-service/remind/setting",
                JsonParser.parseString("{\"overdue\":1,\"rank\":0,\"finance\":1,\"risk\":0}"));
        WizardRemindSettingsAcy activity = Robolectric.buildActivity(WizardRemindSettingsAcy.class).setup().get();
        Switch rank = activity.findViewById(R.id.pjSwitch);
        assertTrue(((Switch) activity.findViewById(R.id.yqSwitch)).isChecked());
        assertTrue(((Switch) activity.findViewById(R.id.ccSwitch)).isChecked());
        assertFalse(rank.isChecked());
        assertEquals(1, FakeBackend.requests().size());

        rank.setChecked(true);

        assertEquals("PUT", FakeBackend.requests().get(1).getMethod());
        JsonObject sent = JsonParser.parseString(FakeBackend.requests().get(1).getBody().readUtf8()).getAsJsonObject();
        assertEquals(1, sent.get("rank").getAsInt());
        assertFalse(sent.has("overdue") && !sent.get("overdue").isJsonNull());
    }
}
