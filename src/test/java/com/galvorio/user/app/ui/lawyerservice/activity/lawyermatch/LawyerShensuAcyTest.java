package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.utils.ClickUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;
import com.minevan.base.other.ConsultEvaluateBean;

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
public class LawyerShensuAcyTest {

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
    public void showsTheEvaluationAndSendsTheTrimmedReason() {
        FakeBackend.give("galvorio-lawyer-service/lawyerService/appeal/assess/42", true);
        ConsultEvaluateBean evaluate = new Gson().fromJson("{\"id\":42,\"nickName\":\"小王\",\"rankGrade\":2,\"rankContent\":\"太慢\","
                + "\"rankLabel\":[\"专业\",\"耐心\"]}", ConsultEvaluateBean.class);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LawyerShensuAcy.class).putExtra("data", evaluate);
        LawyerShensuAcy activity = Robolectric.buildActivity(LawyerShensuAcy.class, start).setup().get();
        assertEquals("专业/耐心", ((TextView) activity.findViewById(R.id.flag)).getText().toString());
        assertEquals("太慢", ((TextView) activity.findViewById(R.id.content)).getText().toString());

        ((EditText) activity.findViewById(R.id.edit)).setText("  不属实 ");
        ClickUtils.isFastClick();
        activity.findViewById(R.id.commit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals("不属实", JsonParser.parseString(FakeBackend.request("galvorio-lawyer-service/lawyerService/appeal/assess/42")
                .getBody().readUtf8()).getAsJsonObject().get("appealReason").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("1", shadowOf(activity).getResultIntent().getStringExtra("isAppael"));
    }

    @Test
    public void sendsNoAppealWithABlankReason() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LawyerShensuAcy.class)
                .putExtra("data", new Gson().fromJson("{\"id\":42}", ConsultEvaluateBean.class));
        LawyerShensuAcy activity = Robolectric.buildActivity(LawyerShensuAcy.class, start).setup().get();
        ((EditText) activity.findViewById(R.id.edit)).setText("   ");
        ClickUtils.isFastClick();
        activity.findViewById(R.id.commit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertNull(FakeBackend.request("galvorio-lawyer-service/lawyerService/appeal/assess/42"));
        assertFalse(activity.isFinishing());
    }
}
