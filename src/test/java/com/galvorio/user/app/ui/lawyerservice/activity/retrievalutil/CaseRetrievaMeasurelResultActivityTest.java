/*
 * Checks the similar-case search results. The keyword and court extras must be turned into the
 * queryCondition parameters of the first page request. The single case in the stubbed reply must
 * appear with its title and court. The reply is given as a raw JSON string rather than a parsed
 * element.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.time.Duration;
import java.util.Arrays;

import okhttp3.HttpUrl;

import org.junit.Test;

public class CaseRetrievaMeasurelResultActivityTest extends LawyerServiceScreenKit {

    @Test
    public void searchesSimilarCasesOfTheKeywordsAtTheCourt() {
        FakeBackend.give("case-search-v2/app/similarwenshuList", "{\"caseList\":[{\"_id\":\"D1\",\"_source\":{\"title\":\"甲诉乙借款纠纷\","
                + "\"court_name\":\"静安法院\",\"case_no\":\"(2023)沪0106民初1号\"}}]}");
        // The keyword extra uses ";" between words.
        Intent start = intent(CaseRetrievaMeasurelResultActivity.class).putExtra("key", "借款;纠纷").putExtra("court", "静安法院");
        CaseRetrievaMeasurelResultActivity activity = start(CaseRetrievaMeasurelResultActivity.class, start);
        idleFor(Duration.ofMillis(600));

        HttpUrl url = FakeBackend.request("case-search-v2/app/similarwenshuList").getRequestUrl();
        // "借款;纠纷" becomes "notype_借款 纠纷": the semicolon turns into a space and a notype_ prefix is
        // added. The court gets a court_ prefix, in that order.
        assertEquals(Arrays.asList("notype_借款 纠纷", "court_静安法院"), url.queryParameterValues("queryCondition"));
        // The first request always asks for page 1.
        assertEquals("1", url.queryParameter("pageNum"));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.caseRecyclerView)).getRecyclerView();
        list.measure(0, 0);
        // The list is laid out by hand so that getChildAt(0) has a bound row.
        list.layout(0, 0, 1000, 2000);
        assertEquals("甲诉乙借款纠纷", text(list.getChildAt(0), R.id.title));
        assertEquals("静安法院", text(list.getChildAt(0), R.id.court));
    }
}
