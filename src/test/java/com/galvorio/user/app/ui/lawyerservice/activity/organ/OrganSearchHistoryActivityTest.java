/*
 * Checks the organ search history. It loads page 1 of the viewed-organ log and lists its rows. The
 * right top word then sends a DELETE to the same path and empties the list. With an empty history,
 * that word sends no DELETE.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.organ;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Test;

public class OrganSearchHistoryActivityTest extends LawyerServiceScreenKit {

    @Test
    public void showsTheViewedOrgansAndClearsThemOnTheServer() {
        FakeBackend.give("galvorio-lawyer-service/organization/log", JsonParser.parseString("[{\"lbsId\":\"B1\",\"orgName\":\"浦东法院\",\"address\":\"丁路1号\"}]"));
        OrganSearchHistoryActivity activity = start(OrganSearchHistoryActivity.class);
        idleFor(Duration.ofMillis(600));
        assertEquals("1", FakeBackend.request("galvorio-lawyer-service/organization/log").getRequestUrl().queryParameter("pageNum"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("浦东法院", text(list.getChildAt(0), R.id.orgName));

        // The second answer serves the clear call. request now gives the most recent call to the
        // path, which must be the DELETE.
        FakeBackend.give("galvorio-lawyer-service/organization/log", "OK");
        tap(activity, activity.findViewById(R.id.tv_right));
        idleFor(Duration.ofMillis(600));
        assertEquals("DELETE", FakeBackend.request("galvorio-lawyer-service/organization/log").getMethod());
        // The list is emptied on the screen after the clear call is answered.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyHistoryShowsNoRowsAndClearsNothing() {
        OrganSearchHistoryActivity activity = start(OrganSearchHistoryActivity.class);
        idleFor(Duration.ofMillis(600));
        // No answer is given, so the log loads with no rows.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        activity.findViewById(R.id.tv_right).performClick();
        idleFor(Duration.ofMillis(600));
        // The most recent call is still the GET of the load, so clearing an empty history sends
        // nothing.
        assertEquals("GET", FakeBackend.request("galvorio-lawyer-service/organization/log").getMethod());
    }
}
