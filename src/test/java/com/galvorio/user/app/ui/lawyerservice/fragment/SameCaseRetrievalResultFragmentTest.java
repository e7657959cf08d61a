/*
 * Checks the similar-case search screen. It starts with no extras, types a word into the search
 * box and fires the keyboard's search action. It then expects the similar-case endpoint to receive
 * judge-date order and a single notype_ condition, and the result fragment to hold the one canned
 * judgement.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.lawyerservice.activity.same.SameCaseRetrievalResultActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.time.Duration;

import okhttp3.HttpUrl;

import org.junit.Test;

public class SameCaseRetrievalResultFragmentTest extends LawyerServiceScreenKit {

    static final String ONE_CASE = "{\"caseList\":[{\"_id\":\"d1\",\"_source\":{\"title\":\"甲诉乙借款纠纷\",\"court_name\":\"杭州市中级人民法院\","
            + "\"case_no\":\"(2020)浙01民初1号\",\"judge_date\":\"2020-05-01\"}}]}";

    @Test
    public void aSearchOfTheGuidingCasesSendsTheWordsAlone() {
        FakeBackend.give("case-search-v2/app/similarwenshuList", ONE_CASE);
        SameCaseRetrievalResultActivity activity = start(SameCaseRetrievalResultActivity.class);
        // Waits before typing so the screen's own start-up work settles first.
        idleFor(Duration.ofSeconds(2));
        EditText search = activity.findViewById(R.id.et_search_info);
        search.setText("借款");
        // Submits the query the way the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleFor(Duration.ofSeconds(2));

        HttpUrl url = FakeBackend.request("case-search-v2/app/similarwenshuList").getRequestUrl();
        assertEquals("judge_date", url.queryParameter("orderBy"));
        // queryParameterValues lists every value, so the single bracketed entry means the
        // condition was sent once with no other words.
        assertEquals("[notype_借款]", url.queryParameterValues("queryCondition").toString());
        SameCaseRetrievalResultFragment fragment = (SameCaseRetrievalResultFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        EasyRecyclerView list = fragment.getView().findViewById(R.id.caseRecyclerView);
        assertEquals(1, ((RecyclerArrayAdapter<?>) list.getRecyclerView().getAdapter()).getAllData().size());
    }
}
