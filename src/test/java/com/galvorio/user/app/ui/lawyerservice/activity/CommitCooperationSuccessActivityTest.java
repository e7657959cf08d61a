/*
 * Starts CommitCooperationSuccessActivity after applying to case "12" and checks the other-case
 * list fed by the open list route. The request must ask for page 1 ordered by casePubIdOrder. The
 * list must drop the case just applied to, and a tap on the first remaining row opens the next
 * screen with that case's id.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import okhttp3.HttpUrl;

import org.junit.Test;

public class CommitCooperationSuccessActivityTest extends LawyerServiceScreenKit {

    @Test
    public void listsTheOtherCaseSourcesButNotTheOneAppliedTo() {
        FakeBackend.give("firefly-erp/casePubs/open/list", JsonParser.parseString(
                "[{\"caseId\":\"12\",\"debtorName\":\"甲\"},{\"caseId\":\"13\",\"debtorName\":\"乙\"},{\"caseId\":\"14\",\"debtorName\":\"丙\"}]"));
        Intent start = intent(CommitCooperationSuccessActivity.class).putExtra("caseId", "12");
        CommitCooperationSuccessActivity activity = start(CommitCooperationSuccessActivity.class, start);

        HttpUrl url = FakeBackend.request("firefly-erp/casePubs/open/list").getRequestUrl();
        assertEquals("casePubIdOrder", url.queryParameter("orderSign"));
        assertEquals("1", url.queryParameter("pageNum"));
        // Three cases come back and case 12 is left out, which leaves 2. The first row is then
        // case 13, whose string caseId must arrive as the int extra 13.
        assertEquals(2, ((EasyRecyclerView) activity.findViewById(R.id.otherCaseRecycleView)).getRecyclerView().getAdapter().getItemCount());
        click(rows(activity.findViewById(R.id.otherCaseRecycleView)).getChildAt(0));
        assertEquals(13, next(activity).getIntExtra("id", 0));
    }
}
