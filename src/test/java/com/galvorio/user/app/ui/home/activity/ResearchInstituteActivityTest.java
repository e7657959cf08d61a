/*
 * Serves academy members and contents from the fake backend, starts the research-institute screen
 * and checks its tabs. The intro tab lists members and opens a member's detail by numeric id, and
 * a tap on a custom tab turns the ViewPager. Two DynamicNewsFragment tabs must each list the same
 * two served articles. Both tests idle after start so that the served lists are already bound into
 * rows when they are read.
 */
package com.galvorio.user.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.galvorio.user.app.ui.home.fragment.DynamicNewsFragment;
import com.google.android.material.tabs.TabLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;

public class ResearchInstituteActivityTest extends HomeScreenTestBase {

    @Test
    public void theIntroTabListsTheMembersAndOpensOne() {
        // The member id is served as the string "5" but must arrive as the int extra 5.
        FakeBackend.give("firefly-erp/academy/members", "[{\"id\":\"5\",\"name\":\"李明\",\"school\":\"浙江\"}]");
        ResearchInstituteActivity activity = start(ResearchInstituteActivity.class, intent(ResearchInstituteActivity.class));
        idle();

        RecyclerView members = ((EasyRecyclerView) activity.findViewById(R.id.memberList)).getRecyclerView();
        View row = members.getChildAt(0);
        assertEquals("李明", ((TextView) row.findViewById(R.id.name)).getText().toString());
        tap(activity, row);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AcademyMemberDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(5, opened.getIntExtra("id", -1));

        // a finger on the second custom tab turns the page
        tap(activity, ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(1).getCustomView());
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void bothArticleTabsListTheirArticles() {
        FakeBackend.give("firefly-erp/academy/contents", "[{\"id\":1,\"title\":\"年会纪要\",\"createTime\":\"2024-05-01\"},{\"id\":2,\"title\":\"新规解读\",\"createTime\":\"2024-05-02\"}]");
        ResearchInstituteActivity activity = start(ResearchInstituteActivity.class, intent(ResearchInstituteActivity.class));
        idle();

        // Counts the DynamicNewsFragment instances met, so the test also fails if an article tab
        // is missing or a third one exists.
        int tabs = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof DynamicNewsFragment)) continue;
            // One served reply feeds both tabs, and each must list the two articles in the order
            // served.
            RecyclerView articles = rows(f.getView().findViewById(R.id.articleList));
            assertEquals(2, articles.getChildCount());
            assertEquals("年会纪要", ((TextView) articles.getChildAt(0).findViewById(R.id.title)).getText().toString());
            // The second row's time is the served createTime string, shown unchanged.
            assertEquals("2024-05-02", ((TextView) articles.getChildAt(1).findViewById(R.id.time)).getText().toString());
            tabs++;
        }
        assertEquals(2, tabs);
    }
}
