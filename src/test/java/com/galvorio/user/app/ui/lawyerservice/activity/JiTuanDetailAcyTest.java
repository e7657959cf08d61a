/*
 * Verifies the group detail screen, which is started with a group bean parsed from JSON. The
 * screen asks the fake backend for the group's case counts and dimension info, then fills the
 * name, case count, cause line and risk list from the answers. setUp routes the main-thread
 * scheduler through the main looper, so answers arrive only when the looper is idled; the test
 * idles once after starting and before asserting. It also checks that tapping the top bar's right
 * word shows the share dialog.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.lawyerservice.bean.PartnerGroupInfoReps;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class JiTuanDetailAcyTest extends LawyerServiceScreenKit {

    @Before
    public void setUp() {
        // answers reach the screen through the main looper, as on a device (its lists are made after the requests go out)
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
    }

    @Test
    public void showsTheGroupItsCasesAndItsDimensions() {
        // The case answer carries its counts as strings; caseCount 31 comes back as the case count
        // label checked below.
        FakeBackend.give("firefly-erp/eci/group/case", JsonParser.parseString("{\"caseCount\":\"31\",\"memberCount\":\"4\"}"));
        // One dimension with one item, which is why the risk list ends up with exactly one row.
        FakeBackend.give("firefly-erp/eci/group/dimension/info", JsonParser.parseString(
                "{\"eciDimensionCountVO\":{\"projectName\":\"基本信息\",\"items\":[{\"name\":\"成员企业\",\"count\":\"12\"}]}}"));
        // Built through Gson so the bean is filled from the same field names the backend JSON
        // uses; only its id g1 is checked on the outgoing request.
        PartnerGroupInfoReps group = new Gson().fromJson("{\"id\":\"g1\",\"type\":\"1\",\"enterpriseGroupName\":\"甲集团\","
                + "\"enterpriseGroupHoldCompanyName\":\"甲控股有限公司\",\"holdNum\":12}", PartnerGroupInfoReps.class);
        Intent start = intent(JiTuanDetailAcy.class).putExtra("data", group);
        JiTuanDetailAcy activity = start(JiTuanDetailAcy.class, start);
        // Without this idle the queued answers never reach the views, because of the looper-based
        // scheduler set in setUp.
        idle();

        // The id from the intent's bean is sent as the enterpriseGroupId query parameter.
        assertEquals("g1", FakeBackend.request("firefly-erp/eci/group/case").getRequestUrl().queryParameter("enterpriseGroupId"));
        assertEquals("甲集团", text(activity, R.id.groupName));
        assertEquals("案件数量：31", text(activity, R.id.anjianCounts));
        // No cause data is given, so the line falls back to its "none" text.
        assertEquals("主要涉诉案由：无", text(activity, R.id.anyou));
        EasyRecyclerView risk = activity.findViewById(R.id.riskRecycler);
        assertEquals(View.VISIBLE, risk.getVisibility());
        assertEquals(1, risk.getRecyclerView().getAdapter().getItemCount());
        // a finger on the top bar's share word opens the share dialog
        tap(activity, activity.findViewById(R.id.tv_right));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
