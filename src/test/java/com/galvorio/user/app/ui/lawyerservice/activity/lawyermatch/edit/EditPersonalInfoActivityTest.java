package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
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
public class EditPersonalInfoActivityTest {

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
    public void savesTheEditedIntroductionWhenOpenedFromTheHomePage() {
        FakeBackend.give("lawyer-workbench/lawyer/profile", "OK");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EditPersonalInfoActivity.class)
                .putExtra("data", "十年执业").putExtra("enterType", 1);
        EditPersonalInfoActivity activity = Robolectric.buildActivity(EditPersonalInfoActivity.class, start).setup().get();
        EditText intro = activity.findViewById(R.id.personalIntroEt);
        assertEquals("十年执业", intro.getText().toString());
        intro.setText("十二年执业");
        activity.findViewById(R.id.tv_title_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals("十二年执业", JsonParser.parseString(FakeBackend.request("lawyer-workbench/lawyer/profile").getBody().readUtf8())
                .getAsJsonObject().get("personProfileDesc").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void returnsTheIntroductionToItsCallerWithoutSavingByDefault() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EditPersonalInfoActivity.class).putExtra("data", "十年执业");
        EditPersonalInfoActivity activity = Robolectric.buildActivity(EditPersonalInfoActivity.class, start).setup().get();
        ((EditText) activity.findViewById(R.id.personalIntroEt)).setText("十二年执业 ");
        activity.findViewById(R.id.tv_title_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertNull(FakeBackend.request("lawyer-workbench/lawyer/profile"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("十二年执业 ", shadowOf(activity).getResultIntent().getStringExtra("personalInfo"));
    }
}
