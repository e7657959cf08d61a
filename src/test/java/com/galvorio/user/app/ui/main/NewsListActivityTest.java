/*
 * Checks NewsListActivity's success-case list: the first request asks for page 1, each case
 * becomes a row, and pulling up after a full page asks for page 2. setUp puts Rx's main-thread
 * work onto the main looper, so the list is filled only when the test idles the looper.
 */
package com.galvorio.user.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.activity.NewsListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class NewsListActivityTest extends MainScreenKit {

    @Before
    public void setUp() {
        // the screen subscribes before it builds its adapter: replies must come through the looper
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
    }

    @Test
    public void successCasesAreListed() {
        FakeBackend.give("firefly-erp/open/successCases", json(
                "[{\"id\":1,\"title\":\"A\",\"caseReturn\":\"120\"},{\"id\":2,\"title\":\"B\"}]"));
        // The back arrow image can be checked before any idling, since only the replies wait on
        // the looper.
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        assertNotNull(((ImageView) activity.findViewById(R.id.news_iv_back)).getDrawable()); // the back arrow shows
        ShadowLooper.idleMainLooper();
        // The first load always asks for page "1".
        assertEquals("1", FakeBackend.request("firefly-erp/open/successCases").getRequestUrl().queryParameter("pageNum"));
        RecyclerView list = activity.findViewById(R.id.news_rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView creates no child views until it is measured and laid out, so this gives
        // it a 480 by 1600 area to fill.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        // A caseReturn of "120" is shown as "挽回损失120万元".
        assertEquals("挽回损失120万元", ((TextView) list.getChildAt(0).findViewById(R.id.item_case_value)).getText().toString());
    }

    @Test
    public void pullingUpAFullPageLoadsTheNextPage() {
        // Twenty rows, the number the test treats as a full page, so the list allows loading more.
        FakeBackend.give("firefly-erp/open/successCases", json("[" + String.join(",", Collections.nCopies(20, "{\"title\":\"A\"}")) + "]"));
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        // The list has to be the refresh layout's direct child for the load-more to apply to it.
        assertSame(refresh, activity.findViewById(R.id.news_rv_list).getParent());
        refresh.autoLoadMore();
        // Two seconds of looper time let the load-more run and its request go out.
        idleFor(2000);
        assertEquals("2", query("firefly-erp/open/successCases", "pageNum"));
    }
}
