/*
 * Drives the claims-monitor detail screen against FakeBackend stubs keyed by API path. One call
 * fills the company header, a paged call fills the dynamics list, and the report button in the
 * title bar hands off to CreateClaimsMonitorReportActivity. The three tests cover the full path,
 * an rtaId extra that still holds an unresolved placeholder with no page stub, and a report tap
 * while the header call has no stub. Each test waits a second of main-looper time after setup so
 * both calls' results reach the views before they are read.
 */
package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.report.CreateClaimsMonitorReportActivity;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class ClaimsMonitorDetailActivityTest extends MainScreenKit {

    @Test
    public void companyHeaderAndDynamicsLoadAndTheReportTakesTheLatestRadarId() {
        FakeBackend.give("firefly-erp/v1/claim/monitor/info", json(
                "{\"monitorCompName\":\"甲公司\",\"operName\":\"张三\",\"registCapi\":\"100万\",\"eciStatus\":\"存续\",\"startDate\":\"2020-05-06 10:00:00\"}"));
        FakeBackend.give("radar-monitors/v8/radar/result/mb/page", json(
                "[{\"id\":\"1\",\"rtaId\":\"R2\",\"infoTypeDesc\":\"变更\",\"dynamicTime\":\"2024-01-02\"}]"));
        Intent intent = intent(ClaimsMonitorDetailActivity.class)
                .putExtra("companyName", "甲公司").putExtra("entityId", "K1").putExtra("rtaId", "R1");
        ClaimsMonitorDetailActivity activity = Robolectric.buildActivity(ClaimsMonitorDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("甲公司", text(activity, R.id.companyName));
        // Only the date part of startDate reaches the screen: "2020-05-06 10:00:00" shows as
        // "2020-05-06".
        assertEquals("2020-05-06", text(activity, R.id.time));
        assertEquals("存续", text(activity, R.id.type));
        // The page request carries the intent's rtaId and entityId and starts at page 1.
        HttpUrl page = FakeBackend.request("radar-monitors/v8/radar/result/mb/page").getRequestUrl();
        assertEquals("R1", page.queryParameter("rtaId"));
        assertEquals("K1", page.queryParameter("entityId"));
        assertEquals("1", page.queryParameter("pageNum"));
        // One object in the stubbed array gives one adapter row.
        assertEquals(1, ((RecyclerArrayAdapter<?>) ((EasyRecyclerView) activity.findViewById(R.id.detailRecycler)).getRecyclerView().getAdapter()).getCount());

        View report = activity.findViewById(R.id.tv_title_right);
        assertEquals(View.VISIBLE, report.getVisibility());
        report.performClick();
        Intent next = next(activity);
        assertEquals(CreateClaimsMonitorReportActivity.class.getName(), next.getComponent().getClassName());
        // radarId is R2, the rtaId of the listed dynamic, not the R1 passed in the intent.
        // corporation comes from operName in the header call.
        assertEquals("R2", next.getStringExtra("radarId"));
        assertEquals("张三", next.getStringExtra("corporation"));
    }

    @Test
    public void anUnresolvedRtaIdPlaceholderIsNotSentAndAnEmptyPageShowsTheEmptyView() {
        Intent intent = intent(ClaimsMonitorDetailActivity.class)
                .putExtra("companyName", "甲公司").putExtra("entityId", "K1").putExtra("rtaId", "12,${rtaId}");
        ClaimsMonitorDetailActivity activity = Robolectric.buildActivity(ClaimsMonitorDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        HttpUrl page = FakeBackend.request("radar-monitors/v8/radar/result/mb/page").getRequestUrl();
        assertEquals(null, page.queryParameter("rtaId"));
        assertEquals("甲公司", page.queryParameter("entityName"));
        // With no page stub the list is empty, so the empty view shows its message and the report
        // button stays hidden.
        EasyRecyclerView list = activity.findViewById(R.id.detailRecycler);
        assertEquals("暂无此公司的监测动态", ((TextView) list.getEmptyView().findViewById(R.id.emptyTv)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_title_right).getVisibility());
    }

    @Test
    public void theReportButtonDoesNothingWhileTheCompanyInfoIsMissing() {
        // Only the page call is stubbed, so a dynamic exists but the header has no company info.
        FakeBackend.give("radar-monitors/v8/radar/result/mb/page", json("[{\"id\":\"1\",\"rtaId\":\"R2\"}]"));
        Intent intent = intent(ClaimsMonitorDetailActivity.class)
                .putExtra("companyName", "甲公司").putExtra("entityId", "K1").putExtra("rtaId", "R1");
        ClaimsMonitorDetailActivity activity = Robolectric.buildActivity(ClaimsMonitorDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View report = activity.findViewById(R.id.tv_title_right);
        assertEquals(View.VISIBLE, report.getVisibility());
        click(report);
        // The button is visible, yet without the header's data a tap starts no activity.
        assertNull(next(activity));
    }
}
