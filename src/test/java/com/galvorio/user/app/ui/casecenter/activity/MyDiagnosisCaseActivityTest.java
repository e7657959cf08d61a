package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.content.Intent;
import com.galvorio.user.app.ui.main.activity.IntelligentCaseDetailActivity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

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
public class MyDiagnosisCaseActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        UserInfoManager.getInstance().isLoggedIn();
        LocalUserInfo user = new LocalUserInfo("7");
        user.sessionId = "s7";
        UserInfoManager.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        UserInfoManager.getInstance().clearUserInfo();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void listsTheDiagnosesAndOpensAFinishedOne() {
        FakeBackend.give("firefly-erp/diagnoses", JsonParser.parseString(
                "[{\"diagnosisId\":15,\"riskMode\":0,\"status\":1,\"score\":82,\"creditorName\":\"甲公司\",\"debtorName\":\"乙公司\",\"caseAmt\":50000}]"));
        // as the diagnosis apply screens start it
        MyDiagnosisCaseActivity activity = Robolectric.buildActivity(MyDiagnosisCaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        JsonObject sent = JsonParser.parseString(FakeBackend.request("firefly-erp/diagnoses").getBody().readUtf8()).getAsJsonObject();
        assertEquals("1", sent.get("pageNum").getAsString());
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.diagnoseRecyclerView)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("82.0分", ((TextView) list.getChildAt(0).findViewById(R.id.state)).getText().toString());
        assertEquals("50000元", ((TextView) list.getChildAt(0).findViewById(R.id.amt)).getText().toString());
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntelligentCaseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(15L, next.getLongExtra("id", 0));
    }

    @Test
    public void aRunningDiagnosisIsPolledUntilItHasAScore() {
        FakeBackend.give("firefly-erp/diagnoses", JsonParser.parseString(
                "[{\"diagnosisId\":16,\"riskMode\":0,\"status\":0,\"creditorName\":\"甲公司\"}]"));
        FakeBackend.give("firefly-erp/diagnose/states", JsonParser.parseString(
                "[{\"diagnosisId\":16,\"riskMode\":0,\"status\":1,\"score\":75,\"creditorName\":\"甲公司\"}]"));
        MyDiagnosisCaseActivity activity = Robolectric.buildActivity(MyDiagnosisCaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.diagnoseRecyclerView)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("评估中", ((TextView) list.getChildAt(0).findViewById(R.id.state)).getText().toString());
        assertNull(FakeBackend.request("firefly-erp/diagnose/states"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        JsonObject sent = JsonParser.parseString(FakeBackend.request("firefly-erp/diagnose/states").getBody().readUtf8()).getAsJsonObject();
        assertEquals(JsonParser.parseString("[16]"), sent.get("ids"));
        list.layout(0, 0, 1080, 1920);
        assertEquals("75.0分", ((TextView) list.getChildAt(0).findViewById(R.id.state)).getText().toString());
    }
}
