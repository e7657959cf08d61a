package com.galvorio.user.app.ui.lawyerservice.activity.deadbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatHistory;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.time.Duration;
import java.util.Collections;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeadbeatInputNewActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        ClickUtils.isFastClick();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void refusesAShortNumberAndSearchesAValidName() {
        DeadbeatInputNewActivity activity = Robolectric.buildActivity(DeadbeatInputNewActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.edName);
        idle();
        name.setText("12345");
        activity.findViewById(R.id.commit).performClick();
        idle();
        assertEquals("至少输入六位数字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        name.setText("张三");
        activity.findViewById(R.id.commit).performClick();
        idle();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeadbeatListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("张三", list.getStringExtra("name"));
    }

    @Test
    public void aBrowsedRecordOpensItsDetailOnceTheDetailLoads() {
        AppPreferences.saveList("deadBeat3", Collections.singletonList(new DeadBeatHistory(0, 2, "d7", "李四")));
        FakeBackend.give("galvorio-justice-service/credit/info/d7", JsonParser.parseString("{}"));
        DeadbeatInputNewActivity activity = Robolectric.buildActivity(DeadbeatInputNewActivity.class).setup().get();
        idle();
        TagFlowLayout tags = activity.findViewById(R.id.browseHisContent);
        tags.getChildAt(0).performClick();
        idle();

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeadbeatDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("d7", detail.getStringExtra("id"));
        assertEquals(2, detail.getIntExtra("type", 0));
    }
}
