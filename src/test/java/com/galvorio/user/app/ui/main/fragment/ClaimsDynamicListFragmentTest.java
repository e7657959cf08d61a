/*
 * Robolectric tests of the dynamics tab, the first pager page of ClaimsMonitorActivity, with every
 * list request answered by FakeBackend under PATH. Each test signs in, queues a reply, starts the
 * activity, selects page 0 and waits 2000 ms. Only then does it check the request's query
 * parameters, the adapter count or the empty view. A reply must be queued before start() or the
 * refresh that should receive it, because the load runs during start-up and page selection.
 */
package com.galvorio.user.app.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.relationship.SearchRelationshipAcy;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.galvorio.user.app.ui.main.activity.ClaimsMonitorActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

public class ClaimsDynamicListFragmentTest extends MainScreenKit {
    /**
     * The tests queue replies under this endpoint and also read back the query parameters of the
     * request made to it.
     */
    private static final String PATH = "radar-monitors/v8/radar/result/mb/page";

    /** ClaimsDynamicListFragment, the first tab of the claims monitor: the monitored companies' latest dynamics. */
    @Test
    public void theDynamicsTabListsTheFirstPage() {
        login("5");
        FakeBackend.give(PATH, json("[{id:1,route:'r'},{id:2,route:'r'}]"));
        ClaimsMonitorActivity activity = start(ClaimsMonitorActivity.class, intent(ClaimsMonitorActivity.class));
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(0);
        // Moving the clock 2000 ms lets the page request and the list update finish before
        // anything is asserted.
        idleFor(2000);

        // The first page goes out as pageNum 1 with pageSize 20, and riskLevel must be missing
        // entirely (null), not sent empty.
        assertEquals("1", query(PATH, "pageNum"));
        assertEquals("20", query(PATH, "pageSize"));
        assertNull(query(PATH, "riskLevel"));
        EasyRecyclerView list = activity.findViewById(R.id.dynamicRecycler);
        // The two objects in the reply become an adapter count of 2.
        assertEquals(2, ((RecyclerArrayAdapter<?>) list.getRecyclerView().getAdapter()).getCount());
    }

    /** With nothing monitored yet, the empty page offers to add a company to monitor. */
    @Test
    public void anEmptyFirstPageOffersToAddACompany() {
        login("5");
        FakeBackend.give(PATH, json("[]"));
        ClaimsMonitorActivity activity = start(ClaimsMonitorActivity.class, intent(ClaimsMonitorActivity.class));
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(0);
        idleFor(2000);

        View empty = ((EasyRecyclerView) activity.findViewById(R.id.dynamicRecycler)).getEmptyView();
        // An empty reply must leave the empty view's parent container visible.
        assertEquals(View.VISIBLE, ((View) empty.getParent()).getVisibility());
        empty.findViewById(R.id.txt_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchRelationshipAcy.class.getName(), next.getComponent().getClassName());
        // The default of 0 in getIntExtra means a missing extra fails this check instead of
        // passing as 1.
        assertEquals(1, next.getIntExtra("enterType", 0));
    }

    /** A refresh that comes back empty drops the dynamics listed before. */
    @Test
    public void anEmptyRefreshDropsTheOldDynamics() {
        login("5");
        FakeBackend.give(PATH, json("[{id:1,route:'r'},{id:2,route:'r'}]"));
        ClaimsMonitorActivity activity = start(ClaimsMonitorActivity.class, intent(ClaimsMonitorActivity.class));
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(0);
        idleFor(2000);
        // The empty reply replaces the two-row one before the refresh, so the refresh's page-1
        // request gets [].
        FakeBackend.give(PATH, json("[]"));
        ((SmartRefreshLayout) activity.findViewById(R.id.mRefreshLayout)).autoRefresh();
        idleFor(2000);

        EasyRecyclerView list = activity.findViewById(R.id.dynamicRecycler);
        // A count of 0, not 2, shows that the refreshed page replaced the old rows instead of
        // being appended to them.
        assertEquals(0, ((RecyclerArrayAdapter<?>) list.getRecyclerView().getAdapter()).getCount());
    }
}
