/*
 * Checks the company search screen, started with type 0: clearing the search history, searching on
 * submit, paging on scroll, and the 更多筛选 panel. The panel's chips, typed minimums and date pickers
 * each change the body of the COUNT request, and the tests read that body back to check the ranges
 * sent. morePanel gives an empty COUNT reply, starts a fresh screen and returns the opened popup's
 * content. pickDate confirms a date with the picker's 完成 button. Each morePanel call builds a new
 * activity, so the loops in the last test start every pass from an untouched panel.
 */
package com.galvorio.user.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.main.activity.search.SearchAllServicesActivity;
import com.galvorio.user.app.ui.main.history.CompanySearchHistory;
import com.galvorio.user.app.ui.home.activity.MergeSearchActivityTest;
import com.jude.easyrecyclerview.EasyRecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class SearchAllServicesActivityTest extends MainScreenKit {

    @Test
    public void aFingerOnClearSearchAndBackClearsTheHistorySearchesAndGoesBack() {
        // One saved search, so the clear button has something to remove.
        DatabaseFacade.getWritableUserSession().getReinforcedSearchHistoryDao().insert(new CompanySearchHistory("某某科技"));
        FakeBackend.give("firefly-erp/custInfos/company/info/v2", json("{\"totalNum\":0,\"dataList\":[]}"));
        SearchAllServicesActivity activity = start(SearchAllServicesActivity.class, intent(SearchAllServicesActivity.class).putExtra("type", 0));
        tap(activity, activity.findViewById(R.id.clear_history));
        // The clear asks for confirmation first, and only the positive button empties the table.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(DatabaseFacade.getWritableUserSession().getReinforcedSearchHistoryDao().loadAll().isEmpty());
        ((EditText) activity.findViewById(R.id.et_search_info)).setText("某某科技");
        idleFor(600); // the typed word's own search
        // Counts the requests after the typed word's search, so the submit below must add exactly
        // one more.
        int searches = FakeBackend.requests().size();
        tap(activity, activity.findViewById(R.id.search_submit));
        assertEquals(searches + 1, FakeBackend.requests().size());
        // The submitted search sends the typed text as companyName in the JSON body.
        assertEquals("某某科技", sent("firefly-erp/custInfos/company/info/v2").get("companyName").getAsString());
        ImageView clear = activity.findViewById(R.id.clear_btn);
        assertTrue(clear.getDrawable() != null); // the clear button shows its image, and a finger on it empties the box
        assertTrue(((ImageView) activity.findViewById(R.id.gaojiSearch)).getDrawable() != null); // so does 高级搜索
        tap(activity, clear);
        // The clear button empties the box, leaving the empty string.
        assertEquals("", ((EditText) activity.findViewById(R.id.et_search_info)).getText().toString());
        tap(activity, activity.findViewById(R.id.search_back));
        // The back button finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scrollingToTheEndOfAFullPageOfCompaniesAsksForTheNextPage() {
        // A full page of companies, so reaching the last row should ask for more.
        FakeBackend.give(COUNT, json(MergeSearchActivityTest.fullPageOfCompanies()));
        SearchAllServicesActivity activity = start(SearchAllServicesActivity.class, intent(SearchAllServicesActivity.class).putExtra("type", 0));
        ((EditText) activity.findViewById(R.id.et_search_info)).setText("某某科技");
        idleFor(600);
        // Typing starts the search at page 1.
        assertEquals(1, sent(COUNT).get("pageNum").getAsInt());

        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.caseRecyclerView)).getRecyclerView();
        // Scrolling to the last row asks for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleFor(600);
        // The second request asks for page 2.
        assertEquals(2, sent(COUNT).get("pageNum").getAsInt());
    }

    /** The advanced panel's date clear buttons show only with a date, and then with their image; a finger on one clears its date. */
    @Test
    public void aChosenFoundingDateShowsItsClearImageWhichClearsIt() {
        FakeBackend.give("firefly-erp/custInfos/company/info/v2", json("{\"totalNum\":0,\"dataList\":[]}"));
        SearchAllServicesActivity activity = start(SearchAllServicesActivity.class, intent(SearchAllServicesActivity.class).putExtra("type", 0));
        tap(activity, activity.findViewById(R.id.ll_more_condition));
        // The more-conditions button opens a popup window, and the latest popup on the application
        // is that panel.
        View panel = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ImageView clear = panel.findViewById(R.id.minIv);
        assertFalse(clear.isShown() || panel.findViewById(R.id.maxIV).isShown()); // no date yet, nothing to clear
        View chip = ((ViewGroup) panel.findViewById(R.id.tfl_startTime)).getChildAt(0);
        click(chip); // a 成立时间 chip ticked and unticked first: the date still goes into the count's request
        click(chip);
        // Tapping the minimum date opens the picker dialog.
        click(panel.findViewById(R.id.minDate));
        ArrayList<View> done = new ArrayList<>();
        // The picker's confirm button is found by its text, 完成, in the dialog's window.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(done, "完成", View.FIND_VIEWS_WITH_TEXT);
        click(done.get(0));
        // The date shown in the minimum field is sent as establishRangeStart in the first
        // timeRanges entry.
        assertEquals(((TextView) panel.findViewById(R.id.minDate)).getText().toString(), sent("firefly-erp/custInfos/company/info/v2")
                .getAsJsonArray("timeRanges").get(0).getAsJsonObject().get("establishRangeStart").getAsString());
        click(chip); // and a chip ticked and unticked after it leaves the date in
        click(chip);
        assertEquals(((TextView) panel.findViewById(R.id.minDate)).getText().toString(), sent("firefly-erp/custInfos/company/info/v2")
                .getAsJsonArray("timeRanges").get(0).getAsJsonObject().get("establishRangeStart").getAsString());
        // Once a date is set, its clear button shows, with its image.
        assertTrue(clear.isShown() && clear.getDrawable() != null);
        tap(clear);
        // Clearing empties the date text and hides the clear button again.
        assertEquals("", ((TextView) panel.findViewById(R.id.minDate)).getText().toString());
        assertFalse(clear.isShown());
        TextView vip = panel.findViewById(R.id.advance_tv_vip); // a user without VIP sees the banner, and a finger on it opens the VIP centre
        assertEquals("开通VIP", vip.getText().toString());
        tap(vip);
        // A user without VIP is sent to VIPCenterActivity.
        assertEquals(com.galvorio.user.app.ui.me.activity.vip.VIPCenterActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** On a fresh 更多筛选, a 注册资本, 实缴资本 or 参保人数 chip ticked sends its range in the count, unticked none; typed minimums go in with the next chip. */
    @Test
    public void capitalAndStaffChipsAndTypedMinimumsGoIntoTheCount() {
        // A fresh panel, with no chip ticked and no date chosen.
        View panel = morePanel();
        // The three chip groups are listed in the same order as the body fields in the next array,
        // so index i pairs each group with its field.
        int[] groups = {R.id.tfl_reg_amt, R.id.tfl_real_amt, R.id.tfl_canbao_count};
        String[] fields = {"regCapitalRanges", "actualCapitalRanges", "socialSecurityStaffNums"};
        for (int i = 0; i < groups.length; i++) {
            View chip = ((ViewGroup) panel.findViewById(groups[i])).getChildAt(1); // 100-200万, 50-100人
            tap(chip);
            JsonObject range = sent(COUNT).getAsJsonArray(fields[i]).get(0).getAsJsonObject();
            // Chip 1 gives 100 to 200 in both capital groups (i 0 and 1), and 50 to 100 in the
            // staff group (i 2).
            assertEquals(i < 2 ? 100 : 50, range.get("min").getAsInt());
            assertEquals(i < 2 ? 200 : 100, range.get("max").getAsInt());
            tap(chip);
            // Unticking the chip removes the whole field from the body, not just its entry.
            assertFalse(sent(COUNT).has(fields[i]));
        }
        int[] mins = {R.id.minRegAmt, R.id.minRealAmt, R.id.minCanBao};
        // Typing a minimum sends no request of its own; the next chip tap carries all three.
        for (int min : mins) {
            ((EditText) panel.findViewById(min)).setText("300");
        }
        // Ticking the registered-capital chip again sends the body that now holds the typed
        // minimums.
        tap(((ViewGroup) panel.findViewById(R.id.tfl_reg_amt)).getChildAt(1));
        for (String field : fields) {
            boolean typed = false;
            for (JsonElement range : sent(COUNT).getAsJsonArray(field)) {
                // Each field must hold at least one range marked as typed input with a min of 300;
                // in the registered-capital field the chip's range sits beside it.
                typed |= range.getAsJsonObject().get("input").getAsBoolean() && range.getAsJsonObject().get("min").getAsInt() == 300;
            }
            assertTrue(field, typed);
        }
    }

    /** 最低年限 picked, a chip ticked (成立时间 or 注册资本), 最高年限 picked: either clear then takes its date out of the count's request. */
    @Test
    public void eitherDateClearAfterAChipTakesItsDateOut() {
        // Two chip groups times two clear buttons gives four runs, each on a new panel.
        for (int group : new int[]{R.id.tfl_startTime, R.id.tfl_reg_amt}) {
            for (int clear : new int[]{R.id.minIv, R.id.maxIV}) {
                View panel = morePanel();
                pickDate(panel.findViewById(R.id.minDate));
                // The minimum's day is kept, because the maximum picked below may show the same
                // day.
                String day = ((TextView) panel.findViewById(R.id.minDate)).getText().toString();
                // The chip is ticked between the two date picks, so the order is minimum, chip,
                // maximum, then the clear.
                tap(((ViewGroup) panel.findViewById(group)).getChildAt(1));
                pickDate(panel.findViewById(R.id.maxDate));
                tap(panel.findViewById(clear));
                JsonObject body = sent(COUNT);
                // The group id, the clear id and the body are put in the failure message, so a
                // failing run shows which of the four it was.
                String what = group + "/" + clear + body;
                // After the minimum is cleared its day must be gone from timeRanges altogether.
                // After the maximum is cleared, only an establishRangeEnd with that day is
                // checked, because the same day can still be the start.
                assertFalse(what, body.getAsJsonArray("timeRanges").toString().contains(clear == R.id.minIv ? day : "\"establishRangeEnd\":\"" + day));
                // After the maximum is cleared, timeRangesStr must hold no "~".
                assertFalse(what, body.get("timeRangesStr").getAsString().contains(clear == R.id.minIv ? day : "~"));
            }
        }
    }

    /**
     * The company count path, given a reply and read back by the panel tests.
     */
    private static final String COUNT = "firefly-erp/custInfos/company/info/v2";

    /**
     * Gives an empty COUNT reply first, so the screen's start-up search gets an answer.
     */
    private static View morePanel() {
        FakeBackend.give(COUNT, json("{\"totalNum\":0,\"dataList\":[]}"));
        SearchAllServicesActivity activity = start(SearchAllServicesActivity.class, intent(SearchAllServicesActivity.class).putExtra("type", 0));
        tap(activity, activity.findViewById(R.id.ll_more_condition));
        // Returns the content view of the popup that the more-conditions tap opened.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Opens the date's picker and a finger on 完成 takes the day it shows. */
    private static void pickDate(View date) {
        tap(date);
        ArrayList<View> done = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(done, "完成", View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view showing 完成 in the latest dialog, and tapping it confirms the date
        // the picker shows.
        tap(done.get(0));
    }
}
