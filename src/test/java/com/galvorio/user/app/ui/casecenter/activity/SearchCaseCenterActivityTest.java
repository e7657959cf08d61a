/*
 * Tests the combined case center search on a small 320 by 470 dp screen, where layout and
 * visibility checks matter. One search call returns cases, diagnoses and deposits in separate
 * response sections. The screen shows a count for each section and hides a section that came back
 * empty. The all-cases button then runs a paged case query with the same trimmed keyword in its
 * own list. onScreen requires a view to be both shown and at least partly inside the window, which
 * isShown alone does not check.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;
import com.jude.easyrecyclerview.EasyRecyclerView;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class SearchCaseCenterActivityTest extends CaseCenterScreenKit {

    /** Some of the view is drawn in the window. */
    private static boolean onScreen(View v) {
        // getGlobalVisibleRect returns false when no part of the view falls inside the visible
        // area, so views pushed below the small screen's bottom fail.
        return v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void searchesEverySectionThenTheCasesTab() {
        login(user("7"));
        FakeBackend.give("firefly-erp/caseCenter/search", json(
                "{\"caseInfoResponse\":{\"body\":[{\"caseId\":\"c1\",\"status\":\"1\",\"creditorName\":\"甲公司\"},{\"caseId\":\"c2\",\"status\":\"8\",\"creditorName\":\"甲公司\"}]},"
                        + "\"diagsenoRecordResponse\":{\"body\":[{\"diagnosisId\":3,\"creditorName\":\"甲公司\"}]}}"));
        SearchCaseCenterActivity activity = start(SearchCaseCenterActivity.class);
        assertNotNull(((ImageView) activity.findViewById(R.id.clear_btn)).getDrawable()); // the clear button shows its image
        assertEquals("", text(activity, R.id.tv_cancel)); // no handler takes it: no word
        // Each tab shows the code's word, inside the view that takes the tap.
        int[][] tabs0 = {{R.id.ll_my_case, R.id.tab_text2}, {R.id.ll_my_diagnose, R.id.tab_text3}, {R.id.ll_my_deposit, R.id.tab_text4}};
        String[] words = {"我的案件", "我的诊断", "我的托管"};
        for (int i = 0; i < tabs0.length; i++) {
            assertEquals(words[i], text(activity, tabs0[i][1]));
            assertTrue(onScreen(activity.findViewById(tabs0[i][1])));
            assertSame(activity.findViewById(tabs0[i][0]), activity.findViewById(tabs0[i][1]).getParent());
        }
        ((EditText) activity.findViewById(R.id.et_search_info)).setText(" 甲公司 ");
        activity.findViewById(R.id.tv_search).performClick();
        idle();

        assertEquals("甲公司", query("firefly-erp/caseCenter/search", "keywords"));
        // Two cases and one diagnosis came back, so the counts read (2) and (1).
        assertEquals("我的案件(2)", text(activity, R.id.caseCount));
        assertEquals("我的诊断(1)", text(activity, R.id.diagnoseCount));
        // No deposit section came back, so its count is hidden entirely instead of showing zero.
        assertEquals(View.GONE, activity.findViewById(R.id.depositCount).getVisibility());
        assertTrue(onScreen(activity.findViewById(R.id.caseRecycler)));

        // This button switches to a separate list, recycler1, which is filled by its own page-1
        // case query.
        activity.findViewById(R.id.allCaseBtn).performClick();
        idle();
        HttpUrl url = FakeBackend.request("firefly-erp/caseInfos").getRequestUrl();
        assertEquals("甲公司", url.queryParameter("keywords"));
        assertEquals("1", url.queryParameter("pageNum"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recycler1).getVisibility());
        assertTrue(onScreen(activity.findViewById(R.id.recycler1)));
        assertFalse(activity.findViewById(R.id.caseRecycler).isShown());
        // Each pair is a tab and the list it should bring up. The all tab returns to the section
        // results, and recycler1 must stay hidden after every switch.
        int[][] tabs = {{R.id.ll_my_diagnose, R.id.recycler2}, {R.id.ll_my_deposit, R.id.recycler3}, {R.id.ll_all, R.id.caseRecycler}};
        for (int[] tab : tabs) {
            activity.findViewById(tab[0]).performClick();
            idle();
            assertTrue(onScreen(activity.findViewById(tab[1])));
            assertFalse(activity.findViewById(R.id.recycler1).isShown());
        }

        // The back button finishes the screen rather than clearing the search.
        activity.findViewById(R.id.back_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void aFingerTapOnAFoundCaseOpensIt() {
        login(user("7"));
        FakeBackend.give("firefly-erp/caseCenter/search", json("{caseInfoResponse:{body:[{caseId:'c1',status:'1',creditorName:'甲公司',lawyerType:'客户'}]}}"));
        SearchCaseCenterActivity activity = start(SearchCaseCenterActivity.class);
        ((EditText) activity.findViewById(R.id.et_search_info)).setText("甲公司");
        activity.findViewById(R.id.tv_search).performClick();
        idle();
        // The row is opened by a simulated finger tap rather than performClick, so the row must
        // respond to a real touch.
        tap(activity, ((com.jude.easyrecyclerview.EasyRecyclerView) activity.findViewById(R.id.caseRecycler)).getRecyclerView().getChildAt(0));
        assertEquals(CaseDetailInfoActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void aSearchFindingOnlyDepositsSaysNothingFoundAndTheNextFindsCasesInPlace() {
        login(user("7"));
        // Only the deposit section comes back, so the case list must show its empty view on
        // screen.
        FakeBackend.give("firefly-erp/caseCenter/search", json("{oldCaseTrustResponse:{body:[{caseId:'d1'}]}}"));
        SearchCaseCenterActivity activity = start(SearchCaseCenterActivity.class);
        // The starting height of the case list is recorded, to check that a later search with
        // cases leaves it at that same height.
        int height = activity.findViewById(R.id.caseRecycler).getLayoutParams().height;
        ((EditText) activity.findViewById(R.id.et_search_info)).setText("甲公司");
        activity.findViewById(R.id.tv_search).performClick();
        idle();
        View empty = ((EasyRecyclerView) activity.findViewById(R.id.caseRecycler)).getEmptyView();
        assertTrue(empty != null && onScreen(empty));

        FakeBackend.give("firefly-erp/caseCenter/search", json("{caseInfoResponse:{body:[{caseId:'c1',status:'1',creditorName:'甲公司'}]}}"));
        click(activity, R.id.tv_search);
        assertEquals(height, activity.findViewById(R.id.caseRecycler).getLayoutParams().height);
    }
}
