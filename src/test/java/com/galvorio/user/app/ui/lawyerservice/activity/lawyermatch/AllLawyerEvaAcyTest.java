/*
 * Tests the lawyer review screen. It asks for the review page with the lawyer id and tag from the
 * intent, builds a tag flow from the page's extra data and a review list from its data. When the
 * appeal screen returns OK, the review is marked as appealed. Tapping another tag reloads the page
 * with that tag, and when the review list is absent the empty view shows.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.time.Duration;

import okhttp3.HttpUrl;

import org.junit.Test;

public class AllLawyerEvaAcyTest extends LawyerServiceScreenKit {

    @Test
    public void asksForTheTagOfTheIntentAndShowsTheReviewsAndTags() {
        // Two tags: the first has labelCount 1 and shows as its name followed by (1); the second
        // has no count.
        FakeBackend.give("galvorio-lawyer-service/lawyerService/assess/page", JsonParser.parseString("{\"dataList\":[{\"nickName\":\"小王\","
                + "\"rankGrade\":5,\"rankContent\":\"很专业\"}],\"dataExtra\":[{\"rankLabel\":\"全部\",\"labelCount\":1},{\"rankLabel\":\"专业\"}]}"));
        Intent start = intent(AllLawyerEvaAcy.class).putExtra("evaluate_lawyer_id", "L9").putExtra("evaluate_tag", "全部");
        AllLawyerEvaAcy activity = start(AllLawyerEvaAcy.class, start);
        idleFor(Duration.ofMillis(60));

        HttpUrl url = FakeBackend.request("galvorio-lawyer-service/lawyerService/assess/page").getRequestUrl();
        assertEquals("L9", url.queryParameter("lawyerUserId"));
        assertEquals("全部", url.queryParameter("rankLabel"));
        TagFlowLayout tags = activity.findViewById(R.id.evaluateTagFlow);
        assertEquals(2, tags.getChildCount());
        assertEquals("全部(1)", textIn(tags.getChildAt(0)));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.evaluateRecycler)).getRecyclerView();
        assertEquals("很专业", text(list.getChildAt(0), R.id.content));
        assertEquals("申诉", text(list.getChildAt(0), R.id.appeal));
        list.getChildAt(0).findViewById(R.id.appeal).performClick();
        // Feeds the started appeal activity back an OK result with isAppael set to 1, which should
        // change the button to its appealed text and make it unclickable.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("isAppael", "1"));
        // The row is fetched again after the result so the rebound button is the one read.
        View appeal = rows(list).getChildAt(0).findViewById(R.id.appeal);
        assertEquals("已申诉", ((TextView) appeal).getText().toString());
        assertFalse(appeal.isClickable());

        // Tapping the second tag should request the page again with that tag's label.
        tags.getChildAt(1).performClick();
        idleFor(Duration.ofMillis(60));
        assertEquals("专业", FakeBackend.request("galvorio-lawyer-service/lawyerService/assess/page").getRequestUrl().queryParameter("rankLabel"));
    }

    /** A page whose review list is missing shows the empty state. */
    @Test
    public void aPageWithoutAReviewListShowsTheEmptyState() {
        // Only dataExtra is present; with no dataList the empty view must show.
        FakeBackend.give("galvorio-lawyer-service/lawyerService/assess/page", JsonParser.parseString("{\"dataExtra\":[{\"rankLabel\":\"全部\",\"labelCount\":0}]}"));
        AllLawyerEvaAcy activity = start(AllLawyerEvaAcy.class, intent(AllLawyerEvaAcy.class).putExtra("evaluate_lawyer_id", "L9").putExtra("evaluate_tag", "全部"));
        idleFor(Duration.ofMillis(60));
        assertTrue(((EasyRecyclerView) activity.findViewById(R.id.evaluateRecycler)).getEmptyView().isShown());
    }

    /**
     * Reads a tag's text whether the tag view is itself a TextView or a group whose first child is
     * one.
     */
    private static String textIn(android.view.View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        return ((TextView) ((android.view.ViewGroup) v).getChildAt(0)).getText().toString();
    }
}
