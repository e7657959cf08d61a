/*
 * Verifies ArticleAndAnswerAcy, which hosts two ArticleOrAnswerFragment tabs for the lawyer named
 * by the userId extra. One tab loads articles from galvorio-discovery-service, sending userId. The
 * other loads answers from galvorio-lawyer-service, sending lawyerUserId. Each tab title ends with
 * its reply's totalNum. The jumpToAnswer extra selects the second tab, and an answer row opens
 * FreeQaActivity with the row's service id and the lawyer's user id.
 */
package com.galvorio.user.app.ui.main.activity.discover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.activity.FreeQaActivity;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.galvorio.user.app.ui.main.fragment.erlingeryi.ArticleOrAnswerFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

public class ArticleAndAnswerAcyTest extends MainScreenKit {

    /** Both ArticleOrAnswerFragment tabs load the lawyer's articles and answers and count them in the tab titles. */
    @Test
    public void tabsLoadArticlesAndAnswersOfTheLawyerAndShowTheirTotals() {
        FakeBackend.give("galvorio-discovery-service/articleDiscovery/user/page", json(
                "{dataList:[{type:2,articleId:1}],totalNum:3}"));
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/qa/my", json(
                "{dataList:[{lawyerServiceId:9,lawyerServiceSubType:103}],totalNum:4}"));
        Intent start = intent(ArticleAndAnswerAcy.class)
                .putExtra("userId", "55").putExtra("jumpToAnswer", true);
        ArticleAndAnswerAcy activity = start(ArticleAndAnswerAcy.class, start);

        assertEquals(2, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ArticleOrAnswerFragment).count());
        assertEquals("55", query("galvorio-discovery-service/articleDiscovery/user/page", "userId"));
        assertEquals("55", query("galvorio-lawyer-service/lawyerAnswer/qa/my", "lawyerUserId"));
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // The titles carry the totalNum values, 3 and 4, even though each reply holds only one
        // item.
        assertEquals("\u539f\u521b\u6587\u7ae0(3)", tabs.getTabAt(0).getText().toString());
        assertEquals("\u6700\u65b0\u56de\u7b54(4)", tabs.getTabAt(1).getText().toString());
        // jumpToAnswer true leaves tab 1, the answers, selected at start.
        assertEquals(1, tabs.getSelectedTabPosition());

        // a free Q&A answer opens its question, naming the lawyer for a user who is no lawyer
        RecyclerView answers = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ArticleOrAnswerFragment && f.getArguments().getInt("postion") == 1)
                .findFirst().get().getView().findViewById(R.id.recyclerview);
        // The answers fragment is the one whose "postion" argument is 1. Its row 0 has
        // lawyerServiceId 9, which the intent must carry as SERVICE_ID.
        answers.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreeQaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("SERVICE_ID", 0));
        // lawyerUserId is the userId extra 55, not a value taken from the answer.
        assertEquals("55", next.getStringExtra("lawyerUserId"));
    }
}
