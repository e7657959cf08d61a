package com.galvorio.user.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

public class MergeSearchActivityTest extends HomeScreenTestBase {

    @Before
    public void setUp() {
        DatabaseFacade.init(RuntimeEnvironment.getApplication());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w320dp-h470dp")
    public void searchingACompanySendsTheNameAndShowsTheTotal() {
        FakeBackend.give("firefly-erp/custInfos/company/info/v2", json("{\"totalNum\":3,\"dataList\":[{\"name\":\"某某科技\",\"keyNo\":\"k1\"}]}"));
        MergeSearchActivity activity = start(MergeSearchActivity.class);
        // the industry picker's first column: the sections of GB/T 4754-2017
        assertEquals("农、林、牧、渔业", ((TextView) rows(activity.findViewById(R.id.industryRec1)).getChildAt(0).findViewById(R.id.name)).getText().toString());
        idleFor(1000); // each tab's title on one line, as the screen draws it
        assertEquals(1, ((TextView) ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(0).getCustomView().findViewById(R.id.tab_text)).getLineCount());
        click(activity, R.id.ll_industry); // the first tap on the industry filter opens its panel (typing closes it)
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llCondition).getVisibility());
        EditText edKey = activity.findViewById(R.id.edKey);
        assertEquals("请输入公司名称", String.valueOf(edKey.getHint())); // the empty box says what the first tab searches

        edKey.setText(" 某某科技 ");
        edKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleFor(600);

        assertEquals("某某科技", json(FakeBackend.request("firefly-erp/custInfos/company/info/v2").getBody().readUtf8())
                .getAsJsonObject().get("companyName").getAsString());
        assertEquals("共搜索到3个结果", text(activity, R.id.tv_result_count));
        // the filter bar reads as the code resets it on a tab switch; the buttons by what they do
        assertEquals("全部地区 全部行业 导出 高级搜索", String.join(" ", text(activity, R.id.addressSelector), text(activity, R.id.industrySelector),
                text(activity, R.id.reportBtn), text(activity, R.id.duoweiduBtn)));
        // the company row is drawn inside the window, and a switch to 找律师 hides the results with ll_content
        View row = ((EasyRecyclerView) activity.findViewById(R.id.caseRecyclerView)).getRecyclerView().getChildAt(0);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        assertTrue(row.isShown() && at[1] + row.getHeight() <= activity.getWindow().getDecorView().getHeight());
        tap(activity, row); // a finger on the row opens the company
        Intent opened = next(activity);
        assertEquals(EnterpriseDetailActivity.class.getName() + " k1", opened.getComponent().getClassName() + " " + opened.getStringExtra("keyNo"));
        // the industry filter is shown with the results, and a tap opens its panel of four lists
        View industry = activity.findViewById(R.id.ll_industry);
        industry.getLocationInWindow(at);
        assertTrue(industry.isShown() && at[1] + industry.getHeight() <= activity.getWindow().getDecorView().getHeight());
        click(activity, R.id.ll_industry);
        assertTrue(activity.findViewById(R.id.industryRec1).isShown());
        tap(activity, activity.findViewById(R.id.null_view)); // the dimmed backdrop under the lists closes the panel and goes with it
        assertFalse(activity.findViewById(R.id.llCondition).isShown() || activity.findViewById(R.id.null_view).isShown());
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        tap(activity, tabs.getTabAt(4).view);
        assertEquals("找律师", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        assertFalse(row.isShown() || activity.findViewById(R.id.tv_result_count).isShown());
    }

    @Test
    public void scrollingToTheEndOfAFullPageOfCompaniesAsksForTheNextPage() {
        FakeBackend.give(COUNT, json(fullPageOfCompanies()));
        MergeSearchActivity activity = start(MergeSearchActivity.class);
        EditText edKey = activity.findViewById(R.id.edKey);
        edKey.setText("某某科技");
        edKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleFor(600);
        assertEquals(1, sent(COUNT).get("pageNum").getAsInt());

        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.caseRecyclerView)).getRecyclerView();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleFor(600);
        assertEquals(2, sent(COUNT).get("pageNum").getAsInt());
    }

    /** A first page of 20 companies, out of 40 found. */
    public static String fullPageOfCompanies() {
        StringBuilder page = new StringBuilder("{\"totalNum\":40,\"dataList\":[");
        for (int i = 1; i <= 20; i++) page.append(i > 1 ? "," : "").append("{\"name\":\"某某科技").append(i).append("\",\"keyNo\":\"k").append(i).append("\"}");
        return page + "]}";
    }

    /** Taps the left-menu condition of that name and lets the right panel scroll to it; gives the panel's title of that name. */
    public static View tapCondition(View panel, String name) {
        click(titled(rows(panel.findViewById(R.id.leftRecycler)), name));
        idleFor(1000);
        ((NestedScrollView) panel.findViewById(R.id.rightNSV)).computeScroll(); // what the next drawn frame does
        return titled(panel.findViewById(R.id.rightLL), name);
    }

    private static View titled(ViewGroup group, String name) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (name.equals(v.getTag()) || v instanceof TextView && name.contentEquals(((TextView) v).getText())) return v;
        }
        throw new AssertionError(name);
    }

    @Test
    public void aLeftMenuConditionScrollsThePanelToItsTitle() {
        click(start(MergeSearchActivity.class), R.id.ll_more_condition);
        View title = tapCondition(popup(), "登记状态");
        assertTrue(title.getTop() > 0);
        assertEquals(title.getTop(), popup().findViewById(R.id.rightNSV).getScrollY());

        RecyclerView left = popup().findViewById(R.id.leftRecycler);
        int expanded = left.getAdapter().getItemCount();
        click(rows(left).getChildAt(0));
        assertTrue(left.getAdapter().getItemCount() < expanded);

        // a picked founding date brings its clear button, with its image; a finger on it clears the date
        android.widget.ImageView clear = popup().findViewById(R.id.minIv);
        assertFalse(clear.isShown());
        View chip = ((ViewGroup) popup().findViewById(R.id.tfl_startTime)).getChildAt(0);
        click(chip); // a 成立时间 chip ticked and unticked first: the date still goes into the count's request
        click(chip);
        String min = pickDate(R.id.minDate);
        assertEquals(min, sent(COUNT).getAsJsonArray("timeRanges").get(0).getAsJsonObject().get("establishRangeStart").getAsString());
        click(chip); // and a chip ticked and unticked after it leaves the date in
        click(chip);
        assertEquals(min, sent(COUNT).getAsJsonArray("timeRanges").get(0).getAsJsonObject().get("establishRangeStart").getAsString());
        assertTrue(clear.isShown() && clear.getDrawable() != null);
        click(clear);
        assertEquals("", ((TextView) popup().findViewById(R.id.minDate)).getText().toString());
        assertFalse(clear.isShown());
    }

    private static final String COUNT = "firefly-erp/custInfos/company/info/v2";

    /** Opens the founding-date picker of that box and confirms the date it shows. */
    private static String pickDate(int box) {
        click(popup().findViewById(box));
        ArrayList<View> done = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(done, "完成", View.FIND_VIEWS_WITH_TEXT);
        click(done.get(0));
        return ((TextView) popup().findViewById(box)).getText().toString();
    }

    @Test
    public void aRangeChipOrATypedMinimumGoesIntoTheCount() {
        click(start(MergeSearchActivity.class), R.id.ll_more_condition);
        String[] fields = {"regCapitalRanges", "actualCapitalRanges", "socialSecurityStaffNums"};
        int[] groups = {R.id.tfl_reg_amt, R.id.tfl_real_amt, R.id.tfl_canbao_count};
        for (int i = 0; i < groups.length; i++) {
            View chip = ((ViewGroup) popup().findViewById(groups[i])).getChildAt(1); // 100-200万, 50-100人
            tap(chip); // ticked, the chip's range is sent
            JsonObject range = sent(COUNT).getAsJsonArray(fields[i]).get(0).getAsJsonObject();
            assertEquals(((TextView) chip).getText().toString(), range.get("min").getAsInt() + "-" + range.get("max").getAsInt() + (i == 2 ? "人" : "万"));
            tap(chip); // unticked, none is
            assertFalse(fields[i], sent(COUNT).has(fields[i]));
        }
        // a minimum typed in the 实缴资本 boxes is sent beside a 注册资本 chip
        ((EditText) popup().findViewById(R.id.minRealAmt)).setText("300");
        tap(((ViewGroup) popup().findViewById(R.id.tfl_reg_amt)).getChildAt(1));
        assertEquals(300, sent(COUNT).getAsJsonArray("actualCapitalRanges").get(0).getAsJsonObject().get("min").getAsInt());
        assertEquals(1, sent(COUNT).getAsJsonArray("regCapitalRanges").size());
    }

    @Test
    public void clearingTheMinimumDateAfterAChipAndAMaximumDropsTheDate() {
        for (int group : new int[]{R.id.tfl_startTime, R.id.tfl_reg_amt}) {
            click(start(MergeSearchActivity.class), R.id.ll_more_condition);
            String min = pickDate(R.id.minDate);
            tap(((ViewGroup) popup().findViewById(group)).getChildAt(1));
            pickDate(R.id.maxDate);
            click(popup().findViewById(R.id.minIv));
            JsonObject body = sent(COUNT);
            assertFalse(body.toString(), body.toString().contains(min)); // neither the ranges nor the summary keep it
        }
    }

    @Test
    public void clearingTheMaximumDateAfterAChipKeepsTheMinimumAlone() {
        for (int group : new int[]{R.id.tfl_startTime, R.id.tfl_reg_amt}) {
            click(start(MergeSearchActivity.class), R.id.ll_more_condition);
            String min = pickDate(R.id.minDate);
            View chip = ((ViewGroup) popup().findViewById(group)).getChildAt(1);
            tap(chip);
            pickDate(R.id.maxDate);
            click(popup().findViewById(R.id.maxIV));
            JsonObject body = sent(COUNT);
            JsonArray ranges = body.getAsJsonArray("timeRanges");
            JsonObject manual = ranges.get(ranges.size() - 1).getAsJsonObject();
            assertEquals(body.toString(), min, manual.get("establishRangeStart").getAsString());
            assertFalse(body.toString(), manual.has("establishRangeEnd"));
            // the summary reads as the pickers write it: the chip's name, then the bare start
            assertEquals((group == R.id.tfl_startTime ? ((TextView) chip).getText() + "/" : "") + min, body.get("timeRangesStr").getAsString());
        }
    }
}
