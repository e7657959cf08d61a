/*
 * Checks the other-user screen started with type 1 and a user id. It builds two
 * AnswerOrCommentFragment pages, and each page requests its own backend list. Each tab title ends
 * with that list's totalNum. Both replies are primed before start, so the pages find them while
 * the screen is being set up.
 */
package com.galvorio.user.app.ui.main.activity.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ImageView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.galvorio.user.app.ui.main.fragment.erlingeryi.AnswerOrCommentFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

public class TaCommentAndAnswerAcyTest extends MainScreenKit {

    /** Type 1: the AnswerOrCommentFragment tabs load the other user's answers and comments. */
    @Test
    public void othersAnswersAndCommentsAreLoadedAndCounted() {
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/qa/my", json(
                "{dataList:[{lawyerServiceId:9}],totalNum:6}"));
        FakeBackend.give("galvorio-discovery-service/articleComment/page", json(
                "{dataList:[{}],totalNum:2}"));
        Intent start = intent(TaCommentAndAnswerAcy.class)
                .putExtra("type", 1).putExtra("userId", "31");
        TaCommentAndAnswerAcy activity = start(TaCommentAndAnswerAcy.class, start);
        assertNotNull(((ImageView) activity.findViewById(R.id.back)).getDrawable()); // the back arrow shows

        // Exactly two fragments of that class must be attached, so a missing page or an extra page
        // fails here.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AnswerOrCommentFragment).count());
        assertEquals("31", query("galvorio-discovery-service/articleComment/page", "userId"));
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Tab 0 takes totalNum 6 from the answer list and tab 1 takes 2 from the comment list.
        // This pins the tab order to answers first, comments second.
        assertEquals("Ta\u7684\u56de\u7b54(6)", tabs.getTabAt(0).getText().toString());
        assertEquals("Ta\u7684\u8bc4\u8bba(2)", tabs.getTabAt(1).getText().toString());
    }
}
