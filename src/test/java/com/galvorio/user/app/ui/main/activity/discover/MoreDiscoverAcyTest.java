/*
 * Tests the discover feed that MoreDiscoverAcy shows through a DiscoverFragment. The hot spots
 * reply is placed ahead of the first page from PAGE, which is requested with pageNum 1 and
 * pageSize 10. Pull-to-refresh requests both again and replaces the adapter contents rather than
 * appending to them, including when the refreshed hot spots come back empty. A signed-in user with
 * identity "2" sees a follow button on lawyer articles; tapping it posts to firefly-erp/follows
 * and changes the label.
 */
package com.galvorio.user.app.ui.main.activity.discover;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.ui.main.fragment.erlingeryi.DiscoverFragment;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.SpUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

public class MoreDiscoverAcyTest extends MainScreenKit {
    /**
     * Path of the first-page request, used both for the replies and for the request checks.
     */
    private static final String PAGE = "galvorio-discovery-service/articleDiscovery/open/page";

    /** DiscoverFragment in its host: the hot spots come first, then the first discover page. */
    @Test
    public void hotSpotsThenFirstDiscoverPageAreListedAndRefreshed() {
        FakeBackend.give("galvorio-discovery-service/articleDiscovery/open/hotspot", json(
                "{dataList:[{type:2,articleId:1},{type:2,articleId:2}],totalNum:2}"));
        FakeBackend.give(PAGE, json("{dataList:[{type:2,articleId:3},{type:2,articleId:4},{type:2,articleId:5}],totalNum:3}"));
        MoreDiscoverAcy activity = start(MoreDiscoverAcy.class, intent(MoreDiscoverAcy.class));

        DiscoverFragment fragment = (DiscoverFragment) activity.getSupportFragmentManager().findFragmentById(R.id.imLayout);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerview);
        RecyclerArrayAdapter<?> adapter = (RecyclerArrayAdapter<?>) list.getAdapter();
        // Two hot spots plus three page items make five adapter entries.
        assertEquals(5, adapter.getCount());
        org.junit.Assert.assertNotNull(((android.widget.ImageView) fragment.getView().findViewById(R.id.news_iv_back)).getDrawable()); // the back arrow shows
        // hot spots are tagged as the hot list
        assertEquals(5, ((DiscoverReps) adapter.getItem(0)).getType());
        assertEquals("1", query(PAGE, "pageNum"));
        assertEquals("10", query(PAGE, "pageSize"));

        // pulling to refresh loads both again and replaces the list
        ((SmartRefreshLayout) fragment.getView().findViewById(R.id.refresh_layout)).autoRefresh();
        idleFor(2000);
        // PAGE is requested once at start and once on refresh, so two recorded paths start with
        // "/" + PAGE.
        assertEquals(2, FakeBackend.requests().stream().filter(r -> r.getPath().startsWith("/" + PAGE)).count());
        // The count stays at five, so the refresh replaced the list; appending would have given
        // ten.
        assertEquals(5, adapter.getCount());
    }

    /** A lawyer signed in sees the follow button on lawyers' articles; tapping it follows the author. */
    @Test
    public void followingTheAuthorOfAnArticleMarksItFollowed() {
        login("5");
        // The identity is stored before the screen starts, so the row is already bound with it
        // when first drawn.
        SpUtil.putString(AppPreferences.KEY_IDENTITY, "2");
        FakeBackend.give(PAGE, json(
                "{dataList:[{type:1,articleId:3,source:'2',lawyerInfo:{userId:12,source:'1',follow:false,tagList:[]}}],totalNum:1}"));
        FakeBackend.give("firefly-erp/follows", json("{}"));
        MoreDiscoverAcy activity = start(MoreDiscoverAcy.class, intent(MoreDiscoverAcy.class));
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        TextView attention = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.attention);
        assertEquals("+\u5173\u6ce8", attention.getText().toString());

        idleFor(600);
        attention.performClick();
        idle();
        JsonObject sent = sent("firefly-erp/follows");
        // followInfo is the author's lawyerInfo.userId, 12, and type is sent as 5.
        assertEquals("12", sent.get("followInfo").getAsString());
        assertEquals("5", sent.get("type").getAsString());
        // Row 0 is looked up again after the tap, and its label must now differ from the earlier
        // one.
        attention = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.attention);
        assertEquals("\u5df2\u5173\u6ce8", attention.getText().toString());
    }

    /** A refresh whose hot spots come back empty still replaces the list instead of adding the first page again. */
    @Test
    public void aRefreshWithNoHotSpotsDoesNotRepeatTheFirstPage() {
        FakeBackend.give("galvorio-discovery-service/articleDiscovery/open/hotspot", json(
                "{dataList:[{type:2,articleId:1}],totalNum:1}"));
        FakeBackend.give(PAGE, json("{dataList:[{type:2,articleId:3},{type:2,articleId:4}],totalNum:2}"));
        MoreDiscoverAcy activity = start(MoreDiscoverAcy.class, intent(MoreDiscoverAcy.class));
        // This new empty hot spot reply is registered after start, so only the refresh sees it;
        // the page reply still holds two items.
        FakeBackend.give("galvorio-discovery-service/articleDiscovery/open/hotspot", json("{dataList:[],totalNum:0}"));
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh_layout)).autoRefresh();
        idleFor(2000);

        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Two are expected: no hot spots plus the two page items. Adding the first page again
        // would give four.
        assertEquals(2, ((RecyclerArrayAdapter<?>) list.getAdapter()).getCount());
    }
}
