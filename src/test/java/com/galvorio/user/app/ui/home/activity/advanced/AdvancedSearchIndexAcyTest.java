/*
 * Drives the advanced company search form: the typed keyword and capital fields, the region picker
 * and the condition chips are gathered into an AdvancedSearchRequestBean, which rides the "data"
 * extra to AdvancedSearchResultAcy. Other tests cover the financing-round and listing chips, the
 * results screen's sort popup, the left menu scrolling the right panel to a section, and the
 * founding-date buttons that open a date picker. Each chip is picked by its flow layout id and its
 * child position, so reordering the chips in a layout changes which condition a test picks.
 */
package com.galvorio.user.app.ui.home.activity.advanced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.galvorio.user.app.ui.home.activity.MergeSearchActivityTest;
import com.galvorio.user.app.ui.home.bean.advanced.AdvancedSearchRequestBean;
import com.galvorio.user.app.ui.lawyerservice.activity.cooperation.PublishCooperationAcyTest;

import java.util.Collections;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

public class AdvancedSearchIndexAcyTest extends HomeScreenTestBase {

    /**
     * Clicks the chip at the given position inside a flow layout; position 0 is the first chip
     * shown.
     */
    private static void tapChip(AdvancedSearchIndexAcy activity, int flowId, int position) {
        click(((ViewGroup) activity.findViewById(flowId)).getChildAt(position));
    }

    @Test
    public void confirmOpensTheResultsWithTheTypedAndPickedConditions() throws Exception {
        // The region picker reads the region database, so it is installed before the activity
        // starts.
        PublishCooperationAcyTest.installRegionDb();
        AdvancedSearchIndexAcy activity = start(AdvancedSearchIndexAcy.class);
        // The first entry of the left menu must be the basic-information group before any
        // condition is touched.
        assertEquals("基本信息", ((TextView) rows(activity.findViewById(R.id.leftRecycler)).getChildAt(0).findViewById(R.id.parentName)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_keyword)).setText(" 科技 ");
        ((EditText) activity.findViewById(R.id.minRegAmt)).setText("100");
        click(activity, R.id.location);
        // the region picker: a bar (cancel, title, submit) over its wheels; submit takes the first province and city
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // Child 2 of the picker's bar is submit; with the wheels untouched it takes the first
        // province and city, which the asserts below expect as 110000 and 110100.
        click(((ViewGroup) picker.getChildAt(0)).getChildAt(2));
        tapChip(activity, R.id.tfl_reg_amt, 0);
        tapChip(activity, R.id.tfl_dengji_status, 0);
        // Position 1 of the organization chips is expected to give company type "2" below.
        tapChip(activity, R.id.tfl_organization, 1);

        click(activity, R.id.confirm);

        Intent next = next(activity);
        assertEquals(AdvancedSearchResultAcy.class.getName(), next.getComponent().getClassName());
        AdvancedSearchRequestBean request = (AdvancedSearchRequestBean) next.getSerializableExtra("data");
        // The keyword is trimmed: " 科技 " arrives as "科技".
        assertEquals("科技", request.getCompanyName());
        assertEquals("110000", request.getProvinceCode());
        assertEquals("110100", request.getCityCode());
        assertEquals(Collections.singletonList("存续"), request.getRegStatusStds());
        assertEquals(Collections.singletonList("2"), request.getCompanyTypes());
        // the picked 0-100万 chip, then the typed range
        assertEquals(Integer.valueOf(100), request.getRegCapitalRanges().get(0).getMax());
        // The typed minimum of 100 alone adds a second range with min 100 and a null max, after
        // the range from the chip.
        assertEquals(Integer.valueOf(100), request.getRegCapitalRanges().get(1).getMin());
        assertNull(request.getRegCapitalRanges().get(1).getMax());
        // Capital and time conditions that were never touched stay null rather than empty lists.
        assertNull(request.getActualCapitalRanges());
        assertNull(request.getTimeRanges());
    }

    @Test
    public void theFinancingRoundAndListChipsAreSentWithTheSearch() {
        AdvancedSearchIndexAcy activity = start(AdvancedSearchIndexAcy.class);
        // Six financing-round chips and two listing chips must be laid out; positions 1 and 0,
        // picked below, are expected to give "A轮" and "有".
        assertEquals(6, ((ViewGroup) activity.findViewById(R.id.tfl_rongzi_count)).getChildCount());
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.tfl_bdml)).getChildCount());
        tapChip(activity, R.id.tfl_rongzi_count, 1);
        tapChip(activity, R.id.tfl_bdml, 0);

        click(activity, R.id.confirm);

        AdvancedSearchRequestBean request = (AdvancedSearchRequestBean) next(activity).getSerializableExtra("data");
        assertEquals(Collections.singletonList("A轮"), request.getFinanceRounds());
        assertEquals(Collections.singletonList("有"), request.getHasTags());
    }

    @Test
    public void theResultsSortActionReadsAndItsPopupClosesOnItsImage() {
        AdvancedSearchRequestBean request = new AdvancedSearchRequestBean();
        request.setCompanyName("科技");
        // The results screen starts with a request in its "data" extra.
        AdvancedSearchResultAcy results = start(AdvancedSearchResultAcy.class, intent(AdvancedSearchResultAcy.class).putExtra("data", request));
        TextView sort = results.findViewById(R.id.tv_right);
        assertEquals("排序", sort.getText().toString());
        // Tapping 排序 opens a popup window; its close image must have a drawable, and clicking it
        // must dismiss the popup.
        tap(results, sort);
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        org.junit.Assert.assertNotNull(((android.widget.ImageView) popup.getContentView().findViewById(R.id.close)).getDrawable());
        click(popup.getContentView().findViewById(R.id.close));
        org.junit.Assert.assertFalse(popup.isShowing());
    }

    @Test
    public void aLeftMenuConditionScrollsThePanelToItsTitle() {
        AdvancedSearchIndexAcy activity = start(AdvancedSearchIndexAcy.class);
        // Tapping 失信信息 must scroll the right NestedScrollView until its scrollY equals that
        // section title's top, which must lie below the panel's top.
        View title = MergeSearchActivityTest.tapCondition(activity.findViewById(android.R.id.content), "失信信息");
        assertTrue(title.getTop() > 0);
        assertEquals(title.getTop(), activity.findViewById(R.id.rightNSV).getScrollY());
        // 搜索范围 leads back up to the keyword section's title
        View keyword = MergeSearchActivityTest.tapCondition(activity.findViewById(android.R.id.content), "搜索范围");
        // The view returned for 搜索范围 is tv_keyword itself, so that menu entry scrolls to the
        // keyword title.
        assertEquals(R.id.tv_keyword, keyword.getId());
        assertEquals(keyword.getTop(), activity.findViewById(R.id.rightNSV).getScrollY());
    }

    /**
     * A 320 by 470 dp screen with native graphics keeps the panel short enough that the 参保人数
     * section has to be scrolled into view.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTappedMenuEntryBringsItsSectionIntoTheWindow() {
        AdvancedSearchIndexAcy activity = start(AdvancedSearchIndexAcy.class);
        idle();
        RecyclerView menu = activity.findViewById(R.id.leftRecycler);
        View entry = null;
        // The menu entry is found by its tag rather than its position; the last child tagged 参保人数
        // wins.
        for (int i = 0; i < menu.getChildCount(); i++) if ("参保人数".equals(menu.getChildAt(i).getTag())) entry = menu.getChildAt(i);
        tap(activity, entry);
        // A second of idling lets the smooth scroll run, and computeScroll applies its final step
        // before the window check.
        idleFor(1000);
        ((NestedScrollView) activity.findViewById(R.id.rightNSV)).computeScroll();
        // the panel beside the menu scrolls its 参保人数 section into the window
        assertTrue(inWindow(activity.findViewById(R.id.tv_canbao_count)));
    }

    /** The founding-date fields' pick buttons show their image, and a finger on one opens the date picker. */
    @Test
    public void theFoundingDatePickButtonsShowAndOpenThePicker() {
        AdvancedSearchIndexAcy activity = start(AdvancedSearchIndexAcy.class);
        android.widget.ImageView min = activity.findViewById(R.id.minIv);
        android.widget.ImageView max = activity.findViewById(R.id.maxIV);
        // Both the minimum and the maximum button need a drawable for the check to pass.
        assertTrue(min.getDrawable() != null && max.getDrawable() != null);
        tap(activity, min);
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.DatePickerDialog);
    }
}
