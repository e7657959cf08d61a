/*
 * Tests for the list of the user's deposits, loaded from the deposits path in pages of 20 and
 * searched through the et_search_info box. The first test checks the row texts, that typing sends
 * the keyword, and the extras of the detail screen a row opens. The other two tests show when the
 * search bar, rl_search, is hidden: after a failed first load, but not after a search that returns
 * nothing.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.time.Duration;

import org.junit.Test;

public class MyDepositListActivityTest extends HomeScreenTestBase {

    @Test
    public void listsTheDepositsSearchesThemAndOpensOne() {
        FakeBackend.give("firefly-erp/deposits", json("[{trustId:6,debtorName:'丙公司',caseAmt:'8000',status:0}]"));
        MyDepositListActivity activity = start(MyDepositListActivity.class, intent(MyDepositListActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        // The first load asks for page 1 with a page size of 20.
        assertTrue(FakeBackend.request("firefly-erp/deposits").getPath().endsWith("pageNum=1&pageSize=20"));
        View row = rows(activity.findViewById(R.id.depositList)).getChildAt(0);
        // the back arrow and the search box's clear button show their images
        org.junit.Assert.assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.iv_left_title)).getDrawable());
        org.junit.Assert.assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.clear_btn)).getDrawable());
        // The row prefixes the amount with 标的金额： and appends 元.
        assertEquals("标的金额：8000元", ((TextView) row.findViewById(R.id.caseAmt)).getText().toString());
        // status 0 is displayed as 托管中.
        assertEquals("托管中", ((TextView) row.findViewById(R.id.state)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_search_info)).setText("丙");
        // The search runs after typing, not at once, so the looper is advanced 500 ms; the keyword
        // 丙 arrives UTF-8 percent-encoded as %E4%B8%99.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(FakeBackend.request("firefly-erp/deposits").getPath().contains("keyword=%E4%B8%99"));
        rows(activity.findViewById(R.id.depositList)).getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(6, detail.getIntExtra("trustId", 0));
        // pos is the adapter position of the clicked row, 0 for the first.
        assertEquals(0, detail.getIntExtra("pos", -1));
    }

    @Test
    public void aFailedLoadShowsTheEmptyStateWithoutTheSearchBar() {
        // The very first load fails, so the list has never held data.
        FakeBackend.giveError("firefly-erp/deposits", "E500", "服务异常");
        MyDepositListActivity activity = start(MyDepositListActivity.class, intent(MyDepositListActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        EasyRecyclerView list = activity.findViewById(R.id.depositList);
        // The empty view shows 暂无托管数据.
        assertEquals("暂无托管数据", ((TextView) list.getEmptyView().findViewById(R.id.emptyTx)).getText().toString());
        // After a failed first load the search bar is hidden, since there is nothing to search.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_search).getVisibility());
    }

    @Test
    public void aSearchWithoutMatchesKeepsTheSearchBar() {
        FakeBackend.give("firefly-erp/deposits", json("[{trustId:6,debtorName:'丙公司',caseAmt:'8000',status:0}]"));
        MyDepositListActivity activity = start(MyDepositListActivity.class, intent(MyDepositListActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        // The first load has already shown a row; only the search that follows comes back empty.
        FakeBackend.give("firefly-erp/deposits", json("[]"));
        ((EditText) activity.findViewById(R.id.et_search_info)).setText("丁");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // An empty search result keeps the bar visible, so the user can still change the keyword.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_search).getVisibility());
    }
}
