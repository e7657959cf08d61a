/*
 * Tests the case search screen that keeps typed terms in the local search-case history table. The
 * table is emptied first, so the first row read back is this search's keyword. A search sends the
 * URL-encoded keyword for page 1, shows the results and stores the term. Choosing the ended tab
 * queries again with the ended statuses. Emptying the box brings back the history view with its
 * clear action.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SearchCasesActivityTest extends CaseCenterScreenKit {

    @Test
    public void searchingSendsTheKeywordsShowsTheCasesAndKeepsTheHistory() {
        // The database has to be set up against the test application before its DAOs can be
        // reached.
        DatabaseFacade.init(RuntimeEnvironment.getApplication());
        DatabaseFacade.getWritableUserSession().getSearchCaseHistoryDao().deleteAll();
        FakeBackend.give("firefly-erp/caseInfos", json(
                "[{\"caseId\":\"c1\",\"status\":\"1\",\"creditorName\":\"甲公司\",\"lawyerType\":\"客户\"},{\"caseId\":\"c2\",\"status\":\"8\",\"lawyerType\":\"客户\"}]"));
        freshClicks();
        SearchCasesActivity activity = start(SearchCasesActivity.class);
        assertNotNull(((ImageView) activity.findViewById(R.id.clear_btn)).getDrawable()); // the clear button shows its image
        ((EditText) activity.findViewById(R.id.et_search_info)).setText("甲公司");
        activity.findViewById(R.id.tv_search).performClick();
        idle();

        String path = FakeBackend.request("firefly-erp/caseInfos").getPath();
        // The raw path holds the percent-encoded UTF-8 form of the typed keyword, so the encoded
        // text is matched.
        assertTrue(path, path.contains("keywords=%E7%94%B2%E5%85%AC%E5%8F%B8") && path.contains("pageNum=1"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_content).getVisibility());
        assertEquals(2, ((RecyclerArrayAdapter<?>) ((EasyRecyclerView) activity.findViewById(R.id.caseRecyclerView)).getRecyclerView().getAdapter()).getCount());
        assertEquals("甲公司", DatabaseFacade.getWritableUserSession().getSearchCaseHistoryDao().loadAll().get(0).getHistory());
        // While results are showing, the history's clear action stays hidden.
        assertFalse(activity.findViewById(R.id.clearHistory).isShown());
        tap(activity, activity.findViewById(R.id.text_2)); // a finger on the word 已结束 opens that tab
        // The ended tab filters on the three statuses '0', '8' and '9'.
        assertEquals("('0','8','9')", query("firefly-erp/caseInfos", "statusList"));
        ((EditText) activity.findViewById(R.id.et_search_info)).setText("");
        assertTrue(activity.findViewById(R.id.clearHistory).isShown());
        // An empty box hides the results tab bar rl_1 and shows the history section again.
        assertFalse(activity.findViewById(R.id.rl_1).isShown());

        idleFor(1000);
        activity.findViewById(R.id.back).performClick();
        // The back control finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
