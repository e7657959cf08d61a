package com.galvorio.user.app.ui.lawyerservice.activity.source;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.google.gson.Gson;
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
public class CooperationSuccessDetailActivityTest {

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
    public void showsThePublisherToTheAcceptedLawyerAndDialsThem() {
        FakeBackend.give("case-pub/casepub/notMyPub", JsonParser.parseString("{\"id\":12,\"userName\":\"张三\",\"mobileNo\":\"13800000000\","
                + "\"caseBizMode\":2,\"caseStageString\":\"首执\",\"caseAmtString\":\"10000\"}"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppHelper.openCaseSourceDetail(host, new Gson().fromJson("{\"id\":12,\"pubOrApply\":2,\"applyStatus\":\"1\",\"area\":[]}", CaseSourceNewBean.class));
        Intent started = shadowOf(host).getNextStartedActivity();
        CooperationSuccessDetailActivity activity = Robolectric.buildActivity(CooperationSuccessDetailActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals("12", FakeBackend.request("case-pub/casepub/notMyPub").getRequestUrl().queryParameter("id"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_pubInf).getVisibility());
        assertEquals("发布者:张三", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("执行-首执", ((TextView) activity.findViewById(R.id.tvCaseStage)).getText().toString());
        assertEquals("10000元", ((TextView) activity.findViewById(R.id.tvAmt)).getText().toString());

        ClickUtils.isFastClick();
        activity.findViewById(R.id.iv_call_publisher).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
    }
}
