/*
 * Covers two tabs of MergeSearchActivity, each a fragment picked out by the "type" string in its
 * arguments. The company tab reads search history stored through DatabaseFacade and shows each
 * entry as a tag view. A tag tap copies its text into the activity's edKey box. The lawyer tab
 * fills its finder list from the discovery route, and a row tap opens LawyerMatchDetailActivity
 * with the lawyerId as a string and isAuthen true.
 */
package com.galvorio.user.app.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.galvorio.user.app.ui.home.activity.MergeSearchActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.galvorio.user.app.ui.main.history.CompanySearchHistory;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MergeSearchFragmentTest extends HomeScreenTestBase {

    @Before
    public void setUp() {
        // setUp opens the database for the test application and empties the reinforced search
        // history. Each test therefore starts with no tags, and the one entry inserted below lands
        // at child 0.
        DatabaseFacade.init(RuntimeEnvironment.getApplication());
        DatabaseFacade.getWritableUserSession().getReinforcedSearchHistoryDao().deleteAll();
    }

    @Test
    public void companyTabShowsTheSearchHistoryAndATapSearchesItAgain() {
        DatabaseFacade.getWritableUserSession().getReinforcedSearchHistoryDao().insert(new CompanySearchHistory("甲公司"));
        MergeSearchActivity activity = start(MergeSearchActivity.class);
        idle();
        Fragment company = null;
        // Fragments are chosen by their type argument, not by position. The loop keeps the last
        // match, and company stays null if no fragment carries "查公司", so the lines below would
        // fail.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if ("查公司".equals(f.getArguments().getString("type"))) company = f;
        }

        assertTrue(((ImageView) company.getView().findViewById(R.id.gaojiSearch)).getDrawable() != null); // 高级搜索 shows its image
        ViewGroup tags = company.getView().findViewById(R.id.searchHisContent);
        assertEquals("甲公司", ((TextView) tags.getChildAt(0)).getText().toString());
        tags.getChildAt(0).performClick();
        assertEquals("甲公司", ((EditText) activity.findViewById(R.id.edKey)).getText().toString());
    }

    @Test
    public void theLawyerTabShowsTheDiscoveredLawyersAndOpensOne() {
        FakeBackend.give("galvorio-discovery-service/searchDiscovery/lawyer",
                json("[{\"userName\":\"周律师\",\"lawyerId\":31,\"city\":\"杭州\"}]"));
        MergeSearchActivity activity = start(MergeSearchActivity.class);
        idle();
        MergeSearchFragment lawyers = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Here the instanceof check also limits the match to MergeSearchFragment, so the cast
            // cannot fail for a fragment of another class.
            if (f instanceof MergeSearchFragment && "找律师".equals(f.getArguments().getString("type"))) lawyers = (MergeSearchFragment) f;
        }

        EasyRecyclerView finder = lawyers.getView().findViewById(R.id.finderRecycler);
        // The recycler is measured and laid out by hand at 1080 by 1920 so that it binds its rows
        // to child views, which getChildAt(0) then reads.
        finder.getRecyclerView().measure(0, 0);
        finder.getRecyclerView().layout(0, 0, 1080, 1920);
        ViewGroup row = (ViewGroup) finder.getRecyclerView().getChildAt(0);
        assertEquals("周律师", ((TextView) row.findViewById(R.id.lawyerName)).getText().toString());
        row.performClick();
        android.content.Intent opened = next(activity);
        assertEquals(LawyerMatchDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The numeric lawyerId 31 in the JSON must arrive as the string extra "31".
        assertEquals("31", opened.getStringExtra("lawyerId"));
        assertTrue(opened.getBooleanExtra("isAuthen", false));
    }
}
