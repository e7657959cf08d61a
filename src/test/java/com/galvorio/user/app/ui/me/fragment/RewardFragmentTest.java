/*
 * Checks that the second tab of the reward host screen fetches the signed-in user's rewards, lists
 * them, and opens the detail screen for a tapped row. The endpoint response is registered first.
 * Then the host activity is built, tab 1 is selected, and the main looper is drained so the
 * request and the list update finish before anything is asserted.
 */
package com.galvorio.user.app.ui.me.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.galvorio.user.app.ui.me.activity.reward.MyRewardActivity;
import com.galvorio.user.app.ui.me.activity.reward.RewardDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class RewardFragmentTest extends MeTestKit {

    @Before
    public void setUp() {
        MeTestKit.signIn();
    }

    @Test
    public void submittedTabListsTheUsersRewardsAndOpensTheTappedOne() {
        // The stubbed body is a one-element array whose rewardId 9 and rewardTitle are what the
        // row and the detail intent are checked against further down.
        FakeBackend.give("property-clue-service/appv2/asstes", JsonParser.parseString(
                "[{\"rewardId\":9,\"rewardTitle\":\"追讨欠款\",\"rewardAmtMin\":50000,\"rewardAmtMax\":50000,\"favorNum\":4,\"zoneSignDesc\":\"全国\",\"clueTypeNames\":[\"房产\"]}]"));
        MyRewardActivity host = Robolectric.buildActivity(MyRewardActivity.class).setup().get();
        ((TabLayout) host.findViewById(R.id.tablayout)).getTabAt(1).select();
        // Idling runs the queued fragment work, the fake request callback and the adapter update;
        // without it the list would still be empty when read.
        shadowOf(Looper.getMainLooper()).idle();

        // Paging starts at 1, not 0, for the first load of the tab.
        assertEquals("1", FakeBackend.request("property-clue-service/appv2/asstes").getRequestUrl().queryParameter("pageNum"));
        RewardFragment submitted = (RewardFragment) ((FragmentPagerAdapter) ((ViewPager) host.findViewById(R.id.viewpager)).getAdapter()).getItem(1);
        RecyclerView list = ((EasyRecyclerView) submitted.getView().findViewById(R.id.caseRecyclerView)).getRecyclerView();
        // Robolectric does not lay views out by itself, so measuring and laying the RecyclerView
        // out in a 1080x1920 frame makes it bind and attach rows, and only then does getChildAt(0)
        // return the stubbed entry.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("追讨欠款", ((TextView) list.getChildAt(0).findViewById(R.id.rewardTitle)).getText().toString());
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(RewardDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The rewardId 9 from the stubbed JSON reaches the detail screen as the int extra "id";
        // the default 0 would show up if it were not set.
        assertEquals(9, detail.getIntExtra("id", 0));
    }
}
