package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
public class CreditInvestigateDetailActivityTest {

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

    private CreditInvestigateDetailActivity open() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CreditInvestigateDetailActivity.class).putExtra("companyName", "甲科技有限公司");
        CreditInvestigateDetailActivity activity = Robolectric.buildActivity(CreditInvestigateDetailActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        return activity;
    }

    private static String text(CreditInvestigateDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCompanyHeaderFromTheSurvey() {
        FakeBackend.give("firefly-erp/credit/survey/detail", JsonParser.parseString("{\"monitor\":true,\"eciInvests\":4,\"eciDetailFull\":"
                + "{\"status\":\"存续\",\"queryTime\":\"2024-03-05T10:00:00\",\"operName\":\"王五\",\"startDate\":\"2010-01-02 00:00:00\",\"registCapi\":\"100万\"}}"));
        CreditInvestigateDetailActivity activity = open();

        assertEquals("甲科技有限公司", FakeBackend.request("firefly-erp/credit/survey/detail").getRequestUrl().queryParameter("companyName"));
        assertEquals("存续", text(activity, R.id.companyStatus));
        assertEquals("更新于 2024-03-05", text(activity, R.id.companyUpdateTime));
        assertEquals("王", text(activity, R.id.nameIcon));
        assertEquals("2010-01-02", text(activity, R.id.setupDate));
        assertEquals("查看债权监测", text(activity, R.id.claimsTv));
        assertEquals("4", text(activity, R.id.duiwangCount));
    }

    @Test
    public void aFailedSurveyShowsTheErrorPage() {
        FakeBackend.giveError("firefly-erp/credit/survey/detail", "500", "查询失败");
        CreditInvestigateDetailActivity activity = open();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_error_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.nestedScrollView).getVisibility());
    }
}
