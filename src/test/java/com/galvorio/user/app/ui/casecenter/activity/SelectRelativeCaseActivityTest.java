package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectRelativeCaseActivityTest {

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
    public void selectsAllOfTheCreditorsCasesAndLinksThemToTheTeam() {
        FakeBackend.give("firefly-erp/teamRelationCases", JsonParser.parseString(
                "[{\"caseId\":\"c2\",\"creditorName\":\"甲公司\"},{\"caseId\":\"c3\",\"creditorName\":\"甲公司\"}]"));
        // as CaseCheckoutActivity's "link cases" starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectRelativeCaseActivity.class)
                .putExtra("teamId", "t9").putExtra("creditorName", "甲公司");
        SelectRelativeCaseActivity activity = Robolectric.buildActivity(SelectRelativeCaseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("N", FakeBackend.request("firefly-erp/teamRelationCases").getRequestUrl().queryParameter("isRealte"));
        assertEquals("甲公司", FakeBackend.request("firefly-erp/teamRelationCases").getRequestUrl().queryParameter("creditorName"));

        activity.findViewById(R.id.tv_title_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("已选择(2)", ((TextView) activity.findViewById(R.id.selectedCount)).getText().toString());
        activity.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject sent = JsonParser.parseString(FakeBackend.request("netease-im/im/team/cases").getBody().readUtf8()).getAsJsonObject();
        assertEquals("t9", sent.get("tid").getAsString());
        assertEquals(JsonParser.parseString("[\"c2\",\"c3\"]"), sent.get("caseIdList"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmingWithNothingTickedLinksNothingAndCloses() {
        FakeBackend.give("firefly-erp/teamRelationCases", JsonParser.parseString("[{\"caseId\":\"c2\",\"creditorName\":\"甲公司\"}]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectRelativeCaseActivity.class)
                .putExtra("teamId", "t9").putExtra("creditorName", "甲公司");
        SelectRelativeCaseActivity activity = Robolectric.buildActivity(SelectRelativeCaseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂无相匹配的案件可关联", ShadowToast.getTextOfLatestToast());
        assertNull(FakeBackend.request("netease-im/im/team/cases"));
        assertTrue(activity.isFinishing());
    }
}
