/*
 * Covers the case search results screen in its two modes, chosen by the type extra. Type 0 posts
 * to case/page with the credit flag and base lawyer ids, shows the server's total count, and
 * builds its filter sheet from the aggregations in dataExtra. The test then walks that sheet: it
 * picks a stage, opens a case reason's children and a child item, and confirms. Each step is read
 * from the newest popup window. Type 1 posts to company/page with the industry code, and without
 * the credit flag.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.lawyerservice.bean.RetrievalFilterSelectedUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.model.BaseBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NewCaseResultActivityTest extends LawyerServiceScreenKit {

    @Test
    public void searchesTheLawyersCasesOfTheCreditAndShowsTheCount() {
        // The page is built as a BaseBean so that its totalNum and dataExtra can be set directly.
        // isSuccess "T" is the success flag the screen expects.
        BaseBean<Object> page = new BaseBean<>();
        page.isSuccess = "T";
        page.totalNum = "5";
        page.body = JsonParser.parseString("[{\"id\":\"1\",\"caseTitle\":\"甲诉乙合同纠纷\",\"caseNo\":\"(2023)沪01民初1号\"}]");
        // dataExtra holds one stage, 一审 with 3 cases, and one case reason with one child. Those
        // are the only entries the filter sheet can offer; the other aggregation lists are empty.
        page.dataExtra = JsonParser.parseString("{agg_case_stage:[{key:'一审',value:3}],agg_doc_type:[],agg_judge_date:[],agg_case_type:[],"
                + "agg_case_reason:[{name:'合同纠纷',num:3,children:[{name:'买卖合同纠纷',num:2}]}],agg_court_level:[],agg_court_name:[]}");
        FakeBackend.give("lawyer-workbench/lawyer/v2/case/page", page);
        Intent start = intent(NewCaseResultActivity.class).putExtra("type", 0)
                .putExtra("lawyerName", "李律师").putExtra("caseCredit", "Y").putStringArrayListExtra("baseLawyerIds", new ArrayList<>(Arrays.asList("B1")));
        NewCaseResultActivity activity = start(NewCaseResultActivity.class, start);
        idleFor(Duration.ofMillis(600));

        JsonObject sent = JsonParser.parseString(FakeBackend.request("lawyer-workbench/lawyer/v2/case/page").getBody().readUtf8()).getAsJsonObject();
        assertEquals("Y", sent.get("caseCredit").getAsString());
        assertEquals("B1", sent.getAsJsonArray("baseLawyerIds").get(0).getAsString());
        assertEquals(1, sent.get("pageNum").getAsInt());
        // The count text uses totalNum, 5, not the one row in body.
        assertEquals("共搜索到5个结果", text(activity, R.id.tv_result_count));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.caseRecyclerView)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("甲诉乙合同纠纷", text(list.getChildAt(0), R.id.title));

        // the filter sheet, one stage picked, then its selected conditions: the list's close shows its image and closes it
        tap(activity, activity.findViewById(R.id.ll_filter));
        // Each popup is read as the latest one shown, so the order of taps decides which window a
        // lookup sees.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(((ViewGroup) sheet.findViewById(R.id.stageContent)).getChildAt(0));
        // a finger on a case reason with children opens its children
        click(sheet.findViewById(R.id.rl_caseReason));
        View reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The child list is taken from the newest popup, opened by the case reason tap above.
        tap(((EasyRecyclerView) reasons.findViewById(R.id.childRecycler)).getRecyclerView().getChildAt(0).findViewById(R.id.ll_item));
        // After the child tap, the newest popup's middle title is the parent reason, 合同纠纷.
        assertEquals("合同纠纷", text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.tv_title_middle));
        click(sheet.findViewById(R.id.tv_title_right));
        PopupWindow selected = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ImageView close = selected.getContentView().findViewById(R.id.close);
        // One condition is counted: the picked stage.
        assertEquals("已选1个条件", ((TextView) selected.getContentView().findViewById(R.id.tv_title_middle)).getText().toString());
        assertNotNull(close.getDrawable());
        click(close);
        assertFalse(selected.isShowing());
        // The selection lives in the static RetrievalFilterSelectedUtils, outside the activity, so
        // it is cleared here to keep it out of the other test.
        RetrievalFilterSelectedUtils.clearCaseRetrievalData();
    }

    @Test
    public void searchesTheCompanyCasesOfAServedIndustryInCompanyMode() {
        // type 1 is the company mode; caseCredit and baseLawyerIds are still passed, so the test
        // can check that they are dropped.
        Intent start = intent(NewCaseResultActivity.class).putExtra("type", 1)
                .putExtra("industryCode", "I05").putExtra("caseCredit", "Y").putStringArrayListExtra("baseLawyerIds", new ArrayList<>(Arrays.asList("B1")));
        NewCaseResultActivity activity = start(NewCaseResultActivity.class, start);
        idleFor(Duration.ofMillis(600));

        // A null request means case/page was never called in this mode.
        assertNull(FakeBackend.request("lawyer-workbench/lawyer/v2/case/page"));
        JsonObject sent = JsonParser.parseString(FakeBackend.request("lawyer-workbench/lawyer/v2/company/page").getBody().readUtf8()).getAsJsonObject();
        assertEquals("I05", sent.get("industryLevel1").getAsString());
        // caseCredit is left out of the company request even though the extra was set.
        assertFalse(sent.has("caseCredit"));
        // No reply is stubbed for company/page, so the count falls back to 0.
        assertEquals("共搜索到0个结果", text(activity, R.id.tv_result_count));
    }
}
