/*
 * Checks the lawyer match home screen. With a types reply it builds one tab per type, shows the
 * recommendations and passes the trimmed search text to the result screen. When the types request
 * fails it hides the recommendations, shows only four of the five stored recent searches, and each
 * tag opens a history search.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.flyco.tablayout.SlidingTabLayout;
import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.greendao.LawyerSearchHistoryBeanDao;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerSearchHistoryBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.google.gson.JsonParser;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LawyerMatchIndexActivityTest extends LawyerServiceScreenKit {

    @Test
    public void showsATabPerLawyerTypeAndSearchesTheTypedName() {
        // The two types in the reply give the two tabs checked below.
        FakeBackend.give("lawyer-workbench/lawyer/profile/open/types", JsonParser.parseString("[\"民事\",\"刑事\"]"));
        LawyerMatchIndexActivity activity = start(LawyerMatchIndexActivity.class);
        idleFor(Duration.ofMillis(600));
        assertEquals(2, ((SlidingTabLayout) activity.findViewById(R.id.tabLayout)).getTabCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_lawyer_recommand).getVisibility());

        ((EditText) activity.findViewById(R.id.ed_search)).setText(" 张三 ");
        ClickUtils.isFastClick();
        assertEquals("搜索", ((android.widget.TextView) activity.findViewById(R.id.search_lawyer)).getText().toString());
        activity.findViewById(R.id.search_lawyer).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LawyerSearchResultActivity.class.getName(), next.getComponent().getClassName());
        // The typed text had spaces at both ends, and only the trimmed name is passed on.
        assertEquals("张三", next.getStringExtra("lawyerName"));
    }

    @Test
    public void showsTheFirstFourRecentSearchesAndHidesRecommendationsWhenTypesFail() {
        // giveError makes the types request fail with code 500, and the recommendation row must
        // then be hidden.
        FakeBackend.giveError("lawyer-workbench/lawyer/profile/open/types", "500", "busy");
        DatabaseFacade.init(RuntimeEnvironment.getApplication());
        LawyerSearchHistoryBeanDao dao = DatabaseFacade.getWritableUserSession().getLawyerSearchHistoryDao();
        // deleteAll before inserting keeps searches from earlier runs out of the count, and the
        // last line clears them again.
        dao.deleteAll();
        for (String name : new String[]{"张一", "张二", "张三", "张四", "张五"}) {
            dao.insert(new LawyerSearchHistoryBean(name));
        }
        LawyerMatchIndexActivity activity = start(LawyerMatchIndexActivity.class);
        idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_lawyer_recommand).getVisibility());
        TagFlowLayout recent = activity.findViewById(R.id.recentlyTagFlow);
        // Five searches are stored, but only four tags are shown.
        assertEquals(4, recent.getChildCount());

        // Index 1 opens the second stored search, so the tags here follow insertion order.
        recent.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("张二", next.getStringExtra("lawyerName"));
        // isHistory is set when the search comes from a recent tag.
        assertTrue(next.getBooleanExtra("isHistory", false));
        dao.deleteAll();
    }
}
