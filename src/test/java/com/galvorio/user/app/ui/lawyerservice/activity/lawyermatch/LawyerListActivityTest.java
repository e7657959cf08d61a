/*
 * Covers the lawyer list screens in three tests. The first checks the company-scoped match request
 * and that a row opens the detail page. The second runs the same pull-to-refresh and row checks on
 * two hosting screens. The third checks that picking fields narrows the request and that the
 * more-conditions panel opens and closes.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit.SelectAdvFiledActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class LawyerListActivityTest extends LawyerServiceScreenKit {

    @Test
    public void matchesLawyersForTheCompanyAndListsThem() {
        // authFlag 2 in this row is what the detail intent later reports as isAuthen true.
        FakeBackend.give("lawyer-workbench/lawyer/v2", JsonParser.parseString("[{\"id\":\"L9\",\"lawyerName\":\"李律师\",\"lawyerAppellation\":\"合伙人\",\"authFlag\":2}]"));
        Intent start = intent(LawyerListActivity.class).putExtra("companyId", "c3");
        LawyerListActivity activity = start(LawyerListActivity.class, start);
        // The short wait lets the request go out and the reply fill the list before either is
        // read.
        idleFor(Duration.ofMillis(60));

        JsonObject sent = JsonParser.parseString(FakeBackend.request("lawyer-workbench/lawyer/v2").getBody().readUtf8()).getAsJsonObject();
        assertEquals("c3", sent.get("companyId").getAsString());
        // The first load asks for page 1.
        assertEquals(1, sent.get("pageNum").getAsInt());
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.layerMatchList)).getRecyclerView();
        // The row joins name and appellation with no separator between them.
        assertEquals("李律师合伙人", text(list.getChildAt(0), R.id.lawyerName));
        tap(activity, list.getChildAt(0));
        Intent detail = next(activity);
        assertEquals(LawyerMatchDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("L9", detail.getStringExtra("lawyerId"));
        assertTrue(detail.getBooleanExtra("isAuthen", false));
    }

    /** The list's own screen and SearchLawyerIndexAcy's LawyerListFragment: each draws its rows under 地区, each pull asks for page 1 again, and a row opens the lawyer's page. */
    @Test
    public void eachPullAsksForTheFirstPageAgain() {
        // enterFlag 1 is added here, so the opened detail also gets isSettleStatus true.
        FakeBackend.give("lawyer-workbench/lawyer/v2", JsonParser.parseString("[{\"id\":\"L9\",\"lawyerName\":\"李律师\",\"authFlag\":2,\"enterFlag\":1}]"));
        // SearchLawyerIndexAcy is started with no extras, and the same checks run on its own list.
        for (Activity activity : new Activity[]{start(LawyerListActivity.class), start(SearchLawyerIndexAcy.class)}) {
            idle();
            assertEquals("地区", text(activity, R.id.area));
            assertTrue(((EasyRecyclerView) activity.findViewById(R.id.layerMatchList)).getRecyclerView().getChildCount() > 0);
            // The count taken before the pulls makes the check below see exactly the two requests
            // the pulls cause, whatever the start-up load sent.
            long asked = FakeBackend.requests().stream().filter(r -> r.getPath().endsWith("lawyer-workbench/lawyer/v2")).count();
            for (int i = 0; i < 2; i++) {
                ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
                // Three seconds per pull lets each refresh run its request before the next pull
                // starts.
                idleFor(3000);
            }
            assertEquals(asked + 2, FakeBackend.requests().stream().filter(r -> r.getPath().endsWith("lawyer-workbench/lawyer/v2")).count());
            // Even after two pulls, the latest request still asks for page 1, so a pull resets
            // paging instead of moving on.
            assertEquals(1, sent("lawyer-workbench/lawyer/v2").get("pageNum").getAsInt());
            tap(activity, ((EasyRecyclerView) activity.findViewById(R.id.layerMatchList)).getRecyclerView().getChildAt(0));
            Intent detail = next(activity);
            assertEquals(LawyerMatchDetailActivity.class.getName(), detail.getComponent().getClassName());
            // Both screens are expected to pass lawyerType "1" to the detail page.
            assertEquals("1", detail.getStringExtra("lawyerType"));
            assertEquals("L9", detail.getStringExtra("lawyerId"));
            assertTrue(detail.getBooleanExtra("isAuthen", false) && detail.getBooleanExtra("isSettleStatus", false));
        }
    }

    @Test
    public void narrowsTheListByTheFieldsPickedAndOpensTheMoreConditions() {
        // No backend reply is given here, and the checks read only the sent request and the
        // screen's own views.
        LawyerListActivity activity = start(LawyerListActivity.class, intent(LawyerListActivity.class));
        assertEquals("地区", text(activity, R.id.area));
        click(activity, R.id.ll_condition_type);
        Intent pick = next(activity);
        assertEquals(SelectAdvFiledActivity.class.getName(), pick.getComponent().getClassName());
        // The picker's result carries the chosen fields as a String ArrayList under selectData.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("selectData", new ArrayList<>(Arrays.asList("合同纠纷", "公司法务"))));
        idle();
        // The picked fields go out in order as advFieldList, and the label joins the same fields
        // with 、.
        assertEquals("[\"合同纠纷\",\"公司法务\"]", sent("lawyer-workbench/lawyer/v2").get("advFieldList").toString());
        assertEquals("合同纠纷、公司法务", text(activity, R.id.caseReason));

        // tv_reset stays hidden until the conditions panel is opened.
        assertFalse(activity.findViewById(R.id.tv_reset).isShown());
        click(activity, R.id.moreRl);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_condition).getVisibility());
        assertTrue(activity.findViewById(R.id.tv_reset).isShown());
        // A click on ll_choose closes the panel: the dimming background goes GONE and ll_choose
        // itself is no longer shown.
        click(activity, R.id.ll_choose);
        assertEquals(View.GONE, activity.findViewById(R.id.transBg).getVisibility());
        assertFalse(activity.findViewById(R.id.ll_choose).isShown());
    }
}
