/*
 * Checks NewsFlashActivity: each news type in the reply becomes a tab with a custom title view,
 * and the first tab's page asks for the reports of its type and lists them with shortened times.
 * The second test switches Rx's main-thread scheduler to the real main looper, so the replies wait
 * for the looper to be idled instead of arriving during setup.
 */
package com.galvorio.user.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.activity.NewsFlashActivity;
import com.galvorio.user.app.ui.main.fragment.NewsFlashFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.android.plugins.RxAndroidPlugins;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class NewsFlashActivityTest extends MainScreenKit {

    @Test
    public void newsTypesBecomeTabs() {
        // Two types, so two tabs, titled in reply order.
        FakeBackend.give("firefly-erp/news/open/types", json(
                "[{\"type\":1,\"title\":\"政策\"},{\"type\":2,\"title\":\"行业\"}]"));
        NewsFlashActivity activity = Robolectric.buildActivity(NewsFlashActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        // Each tab's title sits in its custom view's tab_text.
        assertEquals("行业", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_text)).getText().toString());
        tap(activity, activity.findViewById(R.id.iv_title_left)); // the title bar's arrow goes back
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstTabListsNewsOfItsType() {
        // A single type, 3, whose value the first page must send.
        FakeBackend.give("firefly-erp/news/open/types", json("[{\"type\":3,\"title\":\"政策\"}]"));
        // the page asks before it builds its adapter: replies must come through the looper
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        // This reply is given as a plain string, not through json().
        FakeBackend.give("firefly-erp/gladReports/open/list", "[{\"title\":\"t1\",\"newsTime\":\"2024-05-01 09:30:00\"},{\"title\":\"t2\",\"newsTime\":\"2024-05-02 10:00:00\"}]");
        NewsFlashActivity activity = Robolectric.buildActivity(NewsFlashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The page sends the type of its tab, "3", as a query parameter.
        assertEquals("3", FakeBackend.request("firefly-erp/gladReports/open/list").getRequestUrl().queryParameter("type"));
        Fragment page = null;
        // The fragment manager may hold other fragments besides the page, so the page is picked
        // out by its class.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsFlashFragment) page = f;
        }
        // the page binds its list by the id its view binding names
        EasyRecyclerView list = page.getView().findViewById(R.id.rv_info);
        // Index 1 of each location array is the y coordinate in the window.
        int[] pageAt = new int[2], listAt = new int[2];
        page.getView().getLocationInWindow(pageAt);
        list.getLocationInWindow(listAt);
        assertEquals(pageAt[1], listAt[1]); // rows start at the top of the page, no empty list above
        assertEquals(2, ((RecyclerArrayAdapter<?>) list.getRecyclerView().getAdapter()).getCount());
        // A time given as "2024-05-01 09:30:00" is shown without its seconds, as "2024-05-01
        // 09:30".
        assertEquals("2024-05-01 09:30", ((TextView) rows(list).getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
    }
}
