/*
 * Tests the open case square in CaseSourceActivity; before each test, setUp gives FakeBackend two
 * cases for the open-list route. The tests check the first-page load and that a tap on a case row
 * opens CaseSourceDetailActivity with its id. They check that the province and amount tabs each
 * show their own panel and hide the other. The amount panel must offer five choices, the fourth
 * sending caseAmtSign tenMillion. The amount and favour sort buttons must reload with their
 * orderSign.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class CaseSourceActivityTest extends LawyerServiceScreenKit {

    @Before
    public void setUp() {
        // The first case carries an empty area array and the second has no area field at all, so
        // rows must render in both cases.
        FakeBackend.give("case-pub/casepub/open/list", JsonParser.parseString(
                "[{\"id\":5,\"caseDesc\":\"货款纠纷\",\"caseAmtString\":\"10000\",\"area\":[]},{\"id\":6,\"caseDesc\":\"借款纠纷\",\"caseAmtString\":\"20000\"}]"));
    }

    @Test
    public void theSquareListsTheFirstPageOfOpenCases() {
        CaseSourceActivity activity = start(CaseSourceActivity.class);
        idle();

        assertTrue(FakeBackend.request("case-pub/casepub/open/list").getPath().contains("pageNum=1"));
        EasyRecyclerView list = activity.findViewById(R.id.caseSourceRecycleView);
        assertEquals(2, ((RecyclerArrayAdapter<?>) list.getRecyclerView().getAdapter()).getCount());
        // The check is at least two because the recycler also holds the filter header as child 0,
        // so it can have more children than cases.
        assertTrue(list.getRecyclerView().getChildCount() >= 2);
    }

    @Test
    public void aFingerTapOnACaseRowOpensItsDetail() {
        CaseSourceActivity activity = start(CaseSourceActivity.class);
        idle();

        // Child 0 is the filter header; child 1 is the first case.
        tap(activity, ((EasyRecyclerView) activity.findViewById(R.id.caseSourceRecycleView)).getRecyclerView().getChildAt(1));

        Intent detail = next(activity);
        assertEquals(CaseSourceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5, detail.getIntExtra("id", 0));
    }

    @Test
    public void aFingerTapOnTheFilterTabsOpensTheirPanels() {
        CaseSourceActivity activity = start(CaseSourceActivity.class);
        idle();

        // Each tab opens its own panel and closes the others; both start closed.
        assertFalse(activity.findViewById(R.id.provinceRecycleView).isShown() || activity.findViewById(R.id.amtRecycleView).isShown());
        // The condition tab is tapped first and the province tab second, so the checks show the
        // province tab hiding the amount panel that was open.
        tap(activity, activity.findViewById(R.id.tv_condition));
        tap(activity, activity.findViewById(R.id.tv_province));
        assertTrue(activity.findViewById(R.id.provinceRecycleView).isShown());
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.layout_province).getVisibility());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.layout_condition).getVisibility());
        tap(activity, activity.findViewById(R.id.tv_condition));
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.layout_condition).getVisibility());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.layout_province).getVisibility());
    }

    @Test
    public void aFingerOnTheAmountTabShowsItsFiveChoicesAndFiltersByOne() {
        CaseSourceActivity activity = start(CaseSourceActivity.class);
        idle();

        tap(activity, activity.findViewById(R.id.tv_condition));
        RecyclerView choices = activity.findViewById(R.id.amtRecycleView);
        List<View> shown = new ArrayList<>();
        for (int i = 0; i < choices.getChildCount(); i++) {
            View row = choices.getChildAt(i).findViewById(R.id.province);
            // A row counts only when it has a province view and inWindow accepts it, so the
            // expected 5 is the number of choices on screen, not of bound children.
            if (row != null && inWindow(row)) shown.add(row);
        }
        assertEquals(5, shown.size());
        // Index 3 is the fourth visible choice, "千万标的", and its tap must send
        // caseAmtSign=tenMillion with the reload.
        assertEquals("千万标的", ((TextView) shown.get(3)).getText().toString());
        tap(shown.get(3));
        assertEquals("tenMillion", query("case-pub/casepub/open/list", "caseAmtSign"));
    }

    @Test
    public void theAmountAndFavourSortsAreSentWithTheReload() {
        CaseSourceActivity activity = start(CaseSourceActivity.class);
        idle();

        click(activity, R.id.rl_amt);
        assertEquals("caseAmtOrder", query("case-pub/casepub/open/list", "orderSign"));
        click(activity, R.id.rl_favor);
        assertEquals("favorNumOrder", query("case-pub/casepub/open/list", "orderSign"));
    }
}
