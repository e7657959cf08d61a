package com.galvorio.user.app.ui.lawyerservice.activity.source;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.galvorio.user.app.utils.AppHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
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
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CaseSourcePublishDetailActivityTest {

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
    public void showsTheOwnCaseWithItsApplicantsAndAcceptsOne() {
        FakeBackend.give("case-pub/casepub/myPub", JsonParser.parseString("{\"id\":12,\"userName\":\"张三\",\"mobileNo\":\"13800000000\","
                + "\"pubStatus\":\"1\",\"caseBizMode\":1,\"caseStageString\":\"一审\",\"lawyerInfos\":[{\"userId\":5,\"userName\":\"王律师\"}]}"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppHelper.openCaseSourceDetail(host, new Gson().fromJson("{\"id\":12,\"pubOrApply\":1,\"pubStatus\":\"1\",\"area\":[]}", CaseSourceNewBean.class));
        Intent started = shadowOf(host).getNextStartedActivity();
        CaseSourcePublishDetailActivity activity = Robolectric.buildActivity(CaseSourcePublishDetailActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals("12", FakeBackend.request("case-pub/casepub/myPub").getRequestUrl().queryParameter("id"));
        assertEquals("发布者:张三", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("诉讼-一审", ((TextView) activity.findViewById(R.id.tvCaseStage)).getText().toString());
        RecyclerView lawyers = ((EasyRecyclerView) activity.findViewById(R.id.recyclerview)).getRecyclerView();
        lawyers.measure(0, 0);
        lawyers.layout(0, 0, 1000, 2000);
        assertEquals("王律师", ((TextView) lawyers.getChildAt(0).findViewById(R.id.name)).getText().toString());

        lawyers.getChildAt(0).findViewById(R.id.confirm).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        JsonObject sent = JsonParser.parseString(FakeBackend.request("case-pub/casepub/apply/accept").getBody().readUtf8()).getAsJsonObject();
        assertEquals(12, sent.get("id").getAsInt());
        assertEquals(5, sent.get("userId").getAsInt());
    }
}
