/*
 * Tests the judicial case list screen by reading the JSON body it posts to the case path. A shared
 * helper opens the screen for an enterprise group with a canned page of two cases, one of them the
 * head of a three-case series. Other tests start the screen with names, reasons, identity, trade,
 * id lists or a sample flag and check the fields sent. The tests also cover toggling the sort, the
 * identity picker, paging on scroll and pull-to-refresh. The path constant, body reader and group
 * helper are reused by the input and same-case tests.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.justizsache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.contrarywind.view.WheelView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.model.BaseBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import okhttp3.mockwebserver.RecordedRequest;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class JustizsacheListActivityTest extends LawyerServiceScreenKit {
    /**
     * Path of the case search; request counts below match recorded paths that end with it.
     */
    static final String CASES = "galvorio-justice-service/justice/case/v8";

    /**
     * Parses the body of the most recent request to CASES, which is why it reads pageNum 2 once
     * the second page has been asked for.
     */
    static JsonObject sent() {
        return JsonParser.parseString(FakeBackend.request(CASES).getBody().readUtf8()).getAsJsonObject();
    }

    /** Opened from a group's case row, with series cases shown. */
    static JustizsacheListActivity openForGroup() {
        // Wraps the cases in a BaseBean with isSuccess T and totalNum 12, so the count line
        // reports twelve cases.
        BaseBean<Object> page = new BaseBean<>();
        page.isSuccess = "T";
        page.totalNum = "12";
        // The first case has collapseKey s1 and collapseCount 3, which drive its series link. The
        // second has count 1 and no key, and its series view is expected to be hidden.
        page.body = JsonParser.parseString("[{\"id\":\"c1\",\"title\":\"甲诉乙买卖合同纠纷\",\"lable\":[\"民事\",\"一审\"],\"collapseKey\":\"s1\",\"collapseCount\":3},"
                + "{\"id\":\"c2\",\"title\":\"丙诉甲借款纠纷\",\"collapseCount\":1}]");
        FakeBackend.give(CASES, page);
        // enterType 0 with isShowSameCase true and group id g1 is the group entry; the request is
        // expected to carry g1 and withCollapse true.
        Intent start = intent(JustizsacheListActivity.class)
                .putExtra("enterType", 0).putExtra("isShowSameCase", true).putExtra("enterpriseGroupId", "g1");
        return start(JustizsacheListActivity.class, start);
    }

    @Test
    public void listsTheGroupsCasesWithTheirSeries() {
        JustizsacheListActivity activity = openForGroup();

        JsonObject sent = sent();
        assertEquals("g1", sent.get("enterpriseGroupId").getAsString());
        assertEquals(true, sent.get("withCollapse").getAsBoolean());
        // The default sort is newest judgement date first, and paging starts at 1.
        assertEquals("judgeDateDesc", sent.get("sort").getAsString());
        assertEquals(1, sent.get("pageNum").getAsInt());
        assertEquals("查询到12个司法案件", text(activity, R.id.resultCountTv));
        // the home and clear buttons show images
        assertTrue(((ImageView) activity.findViewById(R.id.goHome)).getDrawable() != null);
        assertTrue(((ImageView) activity.findViewById(R.id.clear_btn)).getDrawable() != null);
        RecyclerView rows = ((EasyRecyclerView) activity.findViewById(R.id.justizsacheRecycleView)).getRecyclerView();
        layOut(rows);
        // The two labels of the first case are joined by two spaces.
        assertEquals("民事  一审", text(rows.getChildAt(0), R.id.label));
        assertEquals("查看3个系列案件 ›", text(rows.getChildAt(0), R.id.series));
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.series).getVisibility());
    }

    @Test
    public void changingTheOrderAsksForTheOldestFirst() {
        JustizsacheListActivity activity = openForGroup();
        assertEquals("裁判日期从新到旧", text(activity, R.id.orderByTv));
        assertEquals("全部", text(activity, R.id.authenTv));
        assertTrue(activity.findViewById(R.id.ll_condition_orderBy).getHeight() > 0 && activity.findViewById(R.id.ll_condition_authen).getHeight() > 0);
        // One tap flips the order and sends a new request with judgeDateAsc.
        activity.findViewById(R.id.ll_condition_orderBy).performClick();
        assertEquals("judgeDateAsc", sent().get("sort").getAsString());
        assertEquals("裁判日期从旧到新", text(activity, R.id.orderByTv));
    }

    @Test
    public void aFullPageAsksForTheNextAndAShortOneEndsThePaging() {
        // Builds exactly 20 cases, c0 to c19, a full page, so reaching the end of the list should
        // ask for page 2.
        StringBuilder twenty = new StringBuilder("[");
        for (int i = 0; i < 20; i++) twenty.append(i == 0 ? "" : ",").append("{\"id\":\"c").append(i).append("\",\"title\":\"案件").append(i).append("\"}");
        FakeBackend.give(CASES, JsonParser.parseString(twenty.append("]").toString()));
        // enterType 1 with a names list and a single reason string; both are sent as one-element
        // arrays.
        ArrayList<String> names = new ArrayList<>(Arrays.asList("甲科技有限公司"));
        Intent start = intent(JustizsacheListActivity.class).putExtra("enterType", 1).putStringArrayListExtra("names", names)
                .putExtra("reasons", "买卖合同纠纷");
        JustizsacheListActivity activity = start(JustizsacheListActivity.class, start);
        JsonObject first = sent();
        assertEquals("[\"甲科技有限公司\"]", first.get("names").toString());
        assertEquals("[\"买卖合同纠纷\"]", first.get("caseReason").toString());

        // The second page is registered before any scroll: one case, c20, fewer than 20, so no
        // third page should follow.
        FakeBackend.give(CASES, JsonParser.parseString("[{\"id\":\"c20\",\"title\":\"案件20\"}]"));
        RecyclerView rows = ((EasyRecyclerView) activity.findViewById(R.id.justizsacheRecycleView)).getRecyclerView();
        idle();
        assertTrue(rows.getChildCount() > 0); // drawn in the screen's own layout, the next page waits for the end
        assertEquals(1, FakeBackend.requests().stream().filter(r -> r.getPath().endsWith(CASES)).count());
        // Scrolls to the last item three times; since the second page is short, the extra scrolls
        // must not send a third request.
        for (int i = 0; i < 3; i++) {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            idle();
        }
        int pages = 0;
        for (RecordedRequest r : FakeBackend.requests()) pages += r.getPath().endsWith(CASES) ? 1 : 0;
        assertEquals(2, pages);
        assertEquals(2, sent().get("pageNum").getAsInt());
        // 20 items from the first page plus 1 from the second gives 21.
        assertEquals(21, ((RecyclerArrayAdapter<?>) rows.getAdapter()).getAllData().size());
    }

    @Test
    public void aTradeDisputeAsksForItsPartiesAndTheIdentityPicked() {
        // identity 2, isTrade and otherName are sent as given, and the identity and reason labels
        // are set from these extras.
        Intent start = intent(JustizsacheListActivity.class).putExtra("enterType", 1).putExtra("identity", 2).putExtra("isTrade", true)
                .putStringArrayListExtra("names", new ArrayList<>(Arrays.asList("K1"))).putExtra("reasons", "合同纠纷").putExtra("otherName", "乙公司");
        JustizsacheListActivity activity = start(JustizsacheListActivity.class, start);
        JsonObject first = sent();
        assertEquals(2, first.get("identity").getAsInt());
        assertEquals(true, first.get("isTrade").getAsBoolean());
        assertEquals("乙公司", first.get("otherName").getAsString());
        assertEquals("被告", text(activity, R.id.authenTv));
        assertEquals("合同纠纷", text(activity, R.id.caseReasonTv));

        click(activity, R.id.ll_condition_authen);
        // The picker dialog's root has the wheel container as child 1 and, as child 0, the row
        // whose child 2 is tapped after wheel index 1 is chosen.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((WheelView) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).setCurrentItem(1);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        // Wheel index 1 is sent as identity 1 and shown as its label.
        assertEquals(1, sent().get("identity").getAsInt());
        assertEquals("原告", text(activity, R.id.authenTv));
    }

    @Test
    public void eachPullAsksForTheFirstPageAgain() {
        // openForGroup makes the first request, and each autoRefresh with 3000 ms of idle adds
        // one: three in all, the last still for page 1.
        SmartRefreshLayout refresh = openForGroup().findViewById(R.id.mRefreshLayout);
        for (int i = 0; i < 2; i++) {
            refresh.autoRefresh();
            idleFor(3000);
        }
        assertEquals(3, FakeBackend.requests().stream().filter(r -> r.getPath().endsWith(CASES)).count());
        assertEquals(1, sent().get("pageNum").getAsInt());
    }

    @Test
    public void aDebtRowAsksForItsOwnCases() {
        // An id list extra is forwarded unchanged as the id array.
        start(JustizsacheListActivity.class, intent(JustizsacheListActivity.class).putExtra("enterType", 1)
                .putStringArrayListExtra("id", new ArrayList<>(Arrays.asList("j1", "j2"))));
        assertEquals("[\"j1\",\"j2\"]", sent().get("id").toString());
    }

    @Test
    public void theSampleAsksForTheSample() {
        start(JustizsacheListActivity.class, intent(JustizsacheListActivity.class).putExtra("enterType", 1).putExtra("sample", true)
                .putStringArrayListExtra("names", new ArrayList<>(Arrays.asList("乐视网信息技术（北京）股份有限公司"))));
        assertEquals(true, sent().get("sample").getAsBoolean());
    }
}
