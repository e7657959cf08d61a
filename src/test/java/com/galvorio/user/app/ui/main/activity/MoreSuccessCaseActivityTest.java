/*
 * Checks that MoreSuccessCaseActivity pages the success-case list from
 * firefly-erp/open/successCases. The first request asks for page 1 with a page size of 20, and
 * page 2 is requested only once the user scrolls to the end of a full first page. Each test
 * registers the JSON reply with FakeBackend before starting the screen, then idles so the request
 * and the list binding can finish before anything is checked.
 */
package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;

public class MoreSuccessCaseActivityTest extends MainScreenKit {

    @Test
    public void asksForTheFirstPageOfTwenty() {
        FakeBackend.give("firefly-erp/open/successCases", json("[{id:1,title:'A'},{id:2,title:'B'}]"));
        start(MoreSuccessCaseActivity.class, intent(MoreSuccessCaseActivity.class));
        idleFor(600);
        assertEquals("1", query("firefly-erp/open/successCases", "pageNum"));
        assertEquals("20", query("firefly-erp/open/successCases", "pageSize"));
    }

    @Test
    public void drawsAFullPageAndAsksForPageTwoOnlyAtItsEnd() {
        StringBuilder page = new StringBuilder("[");
        // Builds exactly twenty entries, one whole page of size 20, so the screen has reason to
        // expect more. The comma is skipped for i == 1 to keep the JSON array valid.
        for (int i = 1; i <= 20; i++) page.append(i > 1 ? "," : "").append("{id:").append(i).append(",title:'T").append(i).append("'}");
        FakeBackend.give("firefly-erp/open/successCases", json(page + "]"));
        MoreSuccessCaseActivity activity = start(MoreSuccessCaseActivity.class, intent(MoreSuccessCaseActivity.class));
        idleFor(600);
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.newsRecycleView)).getRecyclerView();
        assertTrue(list.getChildCount() > 0);
        // Drawing the rows must not start a load: exactly one request, the first page, is recorded
        // before any scrolling.
        assertEquals(1, FakeBackend.requests().size());

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleFor(600);
        assertEquals("2", query("firefly-erp/open/successCases", "pageNum"));
    }
}
