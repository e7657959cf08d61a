/*
 * Checks the my-rewards screen. Its two tabs are labelled, and the first lists the collected
 * rewards from the favor endpoint, asking for pages of 20 starting at 1. Recreating the activity
 * must leave the first tab's fragment with a view. An empty first tab offers a button to the
 * reward list. The last test then opens that list from the captured intent and checks its title
 * search icon and its sort and filter dropdowns.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MyRewardActivityTest extends MeTestKit {

    @Test
    public void firstTabListsTheCollectedRewards() {
        FakeBackend.give("property-clue-service/appv2/favor", JsonParser.parseString("[{\"rewardId\":6,\"rewardTitle\":\"Other\","
                + "\"rewardAmtMin\":1000,\"rewardAmtMax\":20000,\"zoneSignDesc\":\"全国\",\"clueTypeNames\":[\"车辆\"]}]"));
        MyRewardActivity activity = Robolectric.buildActivity(MyRewardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.findViewById(R.id.tablayout);
        assertEquals("我收藏的", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_text)).getText().toString());
        assertEquals("我提交的", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_text)).getText().toString());
        // The full path fixes both the page size of 20 and the first page number of 1.
        assertEquals("/property-clue-service/appv2/favor?pageSize=20&pageNum=1", FakeBackend.request("property-clue-service/appv2/favor").getPath());
        // The first fragment the manager holds is taken as the collected tab, and its adapter must
        // hold the one served reward.
        Fragment collected = activity.getSupportFragmentManager().getFragments().get(0);
        EasyRecyclerView list = collected.getView().findViewById(R.id.caseRecyclerView);
        assertEquals(1, ((RecyclerArrayAdapter<?>) list.getRecyclerView().getAdapter()).getCount());
    }

    @Test
    public void aRecreatedScreenKeepsTheTabsItShows() {
        FakeBackend.give("property-clue-service/appv2/favor", JsonParser.parseString("[]"));
        ActivityController<MyRewardActivity> controller = Robolectric.buildActivity(MyRewardActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity. Item 0 from the pager's adapter must then
        // have a view; a new fragment that was never added would return null.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView() != null);
    }

    @Test
    public void anEmptyFirstTabLeadsToTheRewardList() {
        FakeBackend.give("property-clue-service/appv2/favor", JsonParser.parseString("[]"));
        MyRewardActivity activity = Robolectric.buildActivity(MyRewardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        EasyRecyclerView list = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.caseRecyclerView);
        // txt_btn sits in the list's empty view, which the empty favor response leaves in place.
        tap(activity, list.getEmptyView().findViewById(R.id.txt_btn));
        android.content.Intent toList = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardListActivity.class.getName(), toList.getComponent().getClassName());

        // the reward list: its search shows its image, and the sort choices and the filter stay in their closed dropdowns until their bar item is tapped
        RewardListActivity rewards = start(RewardListActivity.class, toList);
        assertTrue(rewards.findViewById(R.id.iv_title_right).isShown() && ((android.widget.ImageView) rewards.findViewById(R.id.iv_title_right)).getDrawable() != null);
        // All three panels must start hidden. isShown also checks every ancestor, so a closed
        // dropdown hides its contents.
        assertFalse(rewards.findViewById(R.id.rl_amt).isShown() || rewards.findViewById(R.id.confirm).isShown() || rewards.findViewById(R.id.provinceRecycleView).isShown());
        click(rewards, R.id.ll_order);
        // Tapping the sort item ll_order shows its rl_amt panel.
        assertTrue(rewards.findViewById(R.id.rl_amt).isShown());
        click(rewards, R.id.ll_condition);
        // Tapping the filter item ll_condition shows confirm and hides rl_amt, so only one
        // dropdown is open at a time.
        assertTrue(rewards.findViewById(R.id.confirm).isShown() && !rewards.findViewById(R.id.rl_amt).isShown());
        assertTrue(rewards.findViewById(R.id.dialog_click_shape).getWidth() > 0); // the backdrop spans its panel
    }
}
