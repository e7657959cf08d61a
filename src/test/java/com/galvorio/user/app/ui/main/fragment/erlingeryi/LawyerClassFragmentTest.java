/*
 * Tests of LawyerClassFragment as DiscoverActivity shows it, with the article page served from
 * PAGE. The first test taps the author avatar on a lawyer's original article and checks that the
 * author's article list opens for userId 12. The second votes on a PK topic (type 3): the click
 * must post the choice to articlePariseRecord, then fetch the article again from
 * open/refresh/{articleId}. The row is then redrawn from that reply, which changes the title to
 * 'B' and marks option 1 as chosen.
 */
package com.galvorio.user.app.ui.main.fragment.erlingeryi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.galvorio.user.app.ui.main.activity.DiscoverActivity;
import com.galvorio.user.app.ui.main.activity.discover.NewsArticleListAcy;
import com.google.gson.JsonObject;

import org.junit.Test;

public class LawyerClassFragmentTest extends MainScreenKit {
    /**
     * The article page endpoint; each test queues one page with a single article under it.
     */
    private static final String PAGE = "galvorio-discovery-service/articleDiscovery/open/lawyerClass";

    /** LawyerClassFragment in DiscoverActivity: a lawyer's original article; tapping the author opens the author's articles. */
    @Test
    public void theAuthorOfAnOriginalArticleOpensTheirArticleList() {
        login("5");
        // A type 1 article with source '2' and a lawyerInfo is the row whose avatar leads to the
        // author's articles.
        FakeBackend.give(PAGE, json(
                "{dataList:[{type:1,articleId:5,source:'2',lawyerInfo:{userId:12,lawyerName:'\u5f20\u4e09',tagList:[]}}],totalNum:1}"));
        DiscoverActivity activity = start(DiscoverActivity.class, intent(DiscoverActivity.class));
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        row.itemView.findViewById(R.id.avatar).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsArticleListAcy.class.getName(), next.getComponent().getClassName());
        // The extra is read as a String, so the numeric userId 12 must reach the intent as the
        // text "12".
        assertEquals("12", next.getStringExtra("userId"));
    }

    /** Voting on a PK topic records the choice; the article is then fetched again and redrawn. */
    @Test
    public void aTopicVoteIsRecordedAndTheArticleRedrawn() {
        login("5");
        FakeBackend.give(PAGE, json("{dataList:[{type:3,articleId:5,articleTitle:'A',topicContent:{topicId:8,options:['x','y']}}],totalNum:1}"));
        // The 5 in this path is articleId 5; the reply differs from the page only in title 'B' and
        // userOption 1.
        FakeBackend.give("galvorio-discovery-service/articleDiscovery/open/refresh/5",
                json("{type:3,articleId:5,articleTitle:'B',topicContent:{topicId:8,userOption:1,options:['x','y']}}"));
        DiscoverActivity activity = start(DiscoverActivity.class, intent(DiscoverActivity.class));
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The wait lets the first page load and bind before row 0 is clicked.
        idleFor(600);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.option1).performClick();
        idleFor(100);

        JsonObject vote = sent("galvorio-discovery-service/articlePariseRecord");
        // The vote carries position 1 for option1, with topicId 8 and articleId 5 taken from the
        // row's article.
        assertEquals(1, vote.get("position").getAsInt());
        assertEquals(8, vote.get("topicId").getAsInt());
        assertEquals(5, vote.get("articleId").getAsInt());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Title 'B' exists only in the refresh reply, so seeing it proves the row was redrawn from
        // the second fetch.
        assertEquals("B", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // option1 is selected because the refreshed article has userOption 1.
        assertTrue(row.findViewById(R.id.option1).isSelected());
    }
}
