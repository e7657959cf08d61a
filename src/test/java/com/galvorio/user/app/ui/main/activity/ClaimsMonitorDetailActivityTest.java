package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.report.CreateClaimsMonitorReportActivity;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.config.AppConfig;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ClaimsMonitorDetailActivityTest {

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
    public void companyHeaderAndDynamicsLoadAndTheReportTakesTheLatestRadarId() {
        FakeBackend.give("firefly-erp/v1/claim/monitor/info", JsonParser.parseString(
                "{\"monitorCompName\":\"甲公司\",\"operName\":\"张三\",\"registCapi\":\"100万\",\"eciStatus\":\"存续\",\"startDate\":\"2020-05-06 10:00:00\"}"));
        FakeBackend.give("radar-monitors/v8/radar/result/mb/page", JsonParser.parseString(
                "[{\"id\":\"1\",\"rtaId\":\"R2\",\"infoTypeDesc\":\"变更\",\"dynamicTime\":\"2024-01-02\"}]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClaimsMonitorDetailActivity.class)
                .putExtra("companyName", "甲公司").putExtra("entityId", "K1").putExtra("rtaId", "R1");
        ClaimsMonitorDetailActivity activity = Robolectric.buildActivity(ClaimsMonitorDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("甲公司", ((TextView) activity.findViewById(R.id.companyName)).getText().toString());
        assertEquals("2020-05-06", ((TextView) activity.findViewById(R.id.time)).getText().toString());
        assertEquals("存续", ((TextView) activity.findViewById(R.id.type)).getText().toString());
        HttpUrl page = FakeBackend.request("radar-monitors/v8/radar/result/mb/page").getRequestUrl();
        assertEquals("R1", page.queryParameter("rtaId"));
        assertEquals("K1", page.queryParameter("entityId"));
        assertEquals("1", page.queryParameter("pageNum"));
        assertEquals(1, ((RecyclerArrayAdapter<?>) ((EasyRecyclerView) activity.findViewById(R.id.detailRecycler)).getRecyclerView().getAdapter()).getCount());

        View report = activity.findViewById(R.id.tv_title_right);
        assertEquals(View.VISIBLE, report.getVisibility());
        report.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateClaimsMonitorReportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("R2", next.getStringExtra("radarId"));
        assertEquals("张三", next.getStringExtra("corporation"));
    }

    @Test
    public void anUnresolvedRtaIdPlaceholderIsNotSentAndAnEmptyPageShowsTheEmptyView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClaimsMonitorDetailActivity.class)
                .putExtra("companyName", "甲公司").putExtra("entityId", "K1").putExtra("rtaId", "12,${rtaId}");
        ClaimsMonitorDetailActivity activity = Robolectric.buildActivity(ClaimsMonitorDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        HttpUrl page = FakeBackend.request("radar-monitors/v8/radar/result/mb/page").getRequestUrl();
        assertEquals(null, page.queryParameter("rtaId"));
        assertEquals("甲公司", page.queryParameter("entityName"));
        EasyRecyclerView list = activity.findViewById(R.id.detailRecycler);
        assertEquals("暂无此公司的监测动态", ((TextView) list.getEmptyView().findViewById(R.id.emptyTv)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_title_right).getVisibility());
    }
}
