/*
 * Exercises the reward search screen: a typed keyword, sorting, amount and clue-type conditions,
 * and paging. Each action ends in a request to the assets list endpoint. The tests inspect its
 * query string for fuzzySearch, orderSign, amtLists, clueTypeList and pageNum. The sort choices
 * and the condition panel sit in dropdowns that open from their bar items; the condition panel
 * closes on the shade or on ok. After the list has paged, a new sort goes back to page 1.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RewardListSearchActivityTest extends MeTestKit {

    @Test
    public void searchSendsTheKeywordAndListsTheRewardsFound() {
        // One reward is stubbed so that the list count can be checked after the search.
        FakeBackend.give("property-clue-service/appv2/open/assets", JsonParser.parseString("[{\"rewardId\":6,\"rewardTitle\":\"Car\","
                + "\"rewardAmtMin\":1000,\"rewardAmtMax\":20000,\"zoneSignDesc\":\"全国\",\"clueTypeNames\":[\"车辆\"]}]"));
        RewardListSearchActivity activity = Robolectric.buildActivity(RewardListSearchActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.et_search_info);
        // the clear button shows its image once there is something to clear
        assertFalse(activity.findViewById(R.id.clear_btn).isShown());
        // Setting the text is enough to show the clear button; no search request is sent until
        // tv_search is tapped.
        search.setText("car");
        assertTrue(activity.findViewById(R.id.clear_btn).isShown() && ((ImageView) activity.findViewById(R.id.clear_btn)).getDrawable() != null);
        activity.findViewById(R.id.tv_search).performClick();
        // Idling lets the search answer fill the list before it is counted.
        shadowOf(Looper.getMainLooper()).idle();

        String path = FakeBackend.request("property-clue-service/appv2/open/assets").getPath();
        // The keyword goes out as fuzzySearch with rewardIdOrder as the default sort, and no
        // userId is sent because this test never calls login.
        assertTrue(path, path.contains("fuzzySearch=car") && path.contains("orderSign=rewardIdOrder") && !path.contains("userId"));
        assertEquals(1, ((RecyclerArrayAdapter<?>) ((EasyRecyclerView) activity.findViewById(R.id.rewardRecycleView)).getRecyclerView().getAdapter()).getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_condition).getVisibility());
        assertEquals("急单", ((TextView) activity.findViewById(R.id.swithEnginner)).getText().toString()); // the urgent-order filter
    }

    @Test
    public void sortingByRewardRefetchesAndTheShadeClosesTheDropdowns() {
        RewardListSearchActivity activity = Robolectric.buildActivity(RewardListSearchActivity.class).setup().get();
        // the sort choices and the filter stay in their closed dropdowns until their bar item is tapped
        assertFalse(activity.findViewById(R.id.rl_amt).isShown() || activity.findViewById(R.id.ok).isShown() || activity.findViewById(R.id.provinceRecycleView).isShown());
        activity.findViewById(R.id.ll_order).performClick();
        assertTrue(activity.findViewById(R.id.rl_amt).isShown());
        // Choosing the amount sort refetches with rewardAmtOrder and renames the sort item to
        // 悬赏金最高.
        activity.findViewById(R.id.rl_amt).performClick();
        // idleFor advances the main looper clock by one second, so tasks posted with a delay of up
        // to a second also run before the request is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(FakeBackend.request("property-clue-service/appv2/open/assets").getPath().contains("orderSign=rewardAmtOrder"));
        assertEquals("悬赏金最高", ((TextView) activity.findViewById(R.id.tv_order)).getText().toString());

        activity.findViewById(R.id.ll_condition).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_condition).getVisibility());
        assertTrue(activity.findViewById(R.id.ok).isShown());
        // Tapping the dim shade behind the dropdown closes the condition panel without sending the
        // conditions.
        activity.findViewById(R.id.dialog_click_shape).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.layout_condition).getVisibility());
        assertFalse(activity.findViewById(R.id.ok).isShown());
    }

    @Test
    public void theChosenConditionsGoOutWithTheList() {
        // A single clue type with id 7 is stubbed, so the condition panel has one clue-type chip
        // to pick.
        FakeBackend.give("firefly-erp/open/clueTypes", "[{\"clueTypeId\":7,\"clueTypeName\":\"Car\"}]");
        RewardListSearchActivity activity = Robolectric.buildActivity(RewardListSearchActivity.class).setup().get();
        activity.findViewById(R.id.ll_condition).performClick();
        ViewGroup amounts = activity.findViewById(R.id.amtTexts);
        // The chips at positions 0 and 2 are picked; they are expected to go out as
        // amtLists=1&amtLists=3, each chosen amount repeated as its own parameter.
        amounts.getChildAt(0).performClick();
        amounts.getChildAt(2).performClick();
        ((ViewGroup) activity.findViewById(R.id.clueTypeTexts)).getChildAt(0).performClick();
        // ok sends the choices with the list request, marks the condition item as selected and
        // hides the panel.
        activity.findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String path = FakeBackend.request("property-clue-service/appv2/open/assets").getPath();
        assertTrue(path, path.contains("amtLists=1&amtLists=3") && path.contains("clueTypeList=7"));
        assertTrue(activity.findViewById(R.id.tv_condition).isSelected());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_condition).getVisibility());
    }

    @Test
    public void aNewSortStartsAgainFromTheFirstPage() {
        StringBuilder page = new StringBuilder("[");
        // Twenty entries are stubbed; the test relies on this full page letting the list ask for a
        // next page when scrolled to its end.
        for (int i = 0; i < 20; i++) page.append(i == 0 ? "" : ",").append("{\"rewardId\":").append(i).append(",\"rewardTitle\":\"R").append(i)
                .append("\",\"rewardAmtMin\":1000,\"rewardAmtMax\":1000,\"zoneSignDesc\":\"全国\",\"clueTypeNames\":[]}");
        FakeBackend.give("property-clue-service/appv2/open/assets", JsonParser.parseString(page.append("]").toString()));
        RewardListSearchActivity activity = Robolectric.buildActivity(RewardListSearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search_info)).setText("car");
        activity.findViewById(R.id.tv_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        rows(activity.findViewById(R.id.rewardRecycleView)).scrollToPosition(20); // the footer asks for page 2
        shadowOf(Looper.getMainLooper()).idle();
        // query, from the test kit, reads the pageNum parameter of the recorded request to the
        // endpoint; after the scroll it is 2.
        assertEquals("2", query("property-clue-service/appv2/open/assets", "pageNum"));

        // Picking a sort after paging must not carry the page counter over into the sorted fetch.
        click(activity, R.id.ll_order);
        click(activity, R.id.rl_amt);
        assertEquals("1", query("property-clue-service/appv2/open/assets", "pageNum"));
    }
}
