/*
 * Drives the case-search result screen against a faked backend. It starts the screen with a padded
 * keyword and lets the looper run, then checks two things: the outgoing search request, and the
 * list the fragment built from the canned one-judgement reply.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil.CaseRetrievalResultActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.time.Duration;

import okhttp3.HttpUrl;

import org.junit.Test;

public class CaseRetrievalResultFragmentTest extends LawyerServiceScreenKit {

    /**
     * This is a canned reply holding a single judgement under caseList. The test expects exactly
     * one adapter row from it and reads that row's court name back from the first laid-out row.
     */
    static final String ONE_CASE = "{\"caseList\":[{\"_id\":\"d1\",\"_source\":{\"title\":\"甲诉乙借款纠纷\",\"court_name\":\"杭州市中级人民法院\","
            + "\"case_no\":\"(2020)浙01民初1号\",\"judge_date\":\"2020-05-01\"}}]}";

    @Test
    public void searchesTheTypedWordsNewestFirstAndListsTheJudgements() {
        FakeBackend.give("case-search-v2/app/wenshuList", ONE_CASE);
        // The keyword has a space on each side. The query assertion below expects the spaces gone
        // and the word prefixed with notype_, so " 借款 " must arrive as notype_借款.
        Intent start = intent(CaseRetrievalResultActivity.class).putExtra("keyword", " 借款 ");
        CaseRetrievalResultActivity activity = start(CaseRetrievalResultActivity.class, start);
        // Two seconds of idle time let the request and its reply settle before anything is read.
        idleFor(Duration.ofSeconds(2));

        HttpUrl url = FakeBackend.request("case-search-v2/app/wenshuList").getRequestUrl();
        assertEquals("judge_date", url.queryParameter("orderBy"));
        assertEquals("notype_借款", url.queryParameter("queryCondition"));
        assertEquals("1", url.queryParameter("searchType"));
        CaseRetrievalResultFragment list = (CaseRetrievalResultFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView rows = ((EasyRecyclerView) list.getView().findViewById(R.id.caseRecyclerView)).getRecyclerView();
        assertEquals(1, ((RecyclerArrayAdapter<?>) rows.getAdapter()).getAllData().size());
        // The row count comes from the adapter and needs no views, but the court text needs the
        // first row's view, so layout runs before it is read.
        layOut(rows);
        assertEquals("杭州市中级人民法院", text(rows.getChildAt(0), R.id.court));
    }
}
