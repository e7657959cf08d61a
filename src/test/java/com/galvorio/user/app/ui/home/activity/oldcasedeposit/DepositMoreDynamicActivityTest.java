/*
 * Tests for the paged list of deposit dynamics, whose requests go to the deposit/dynamics path
 * with paging parameters. The first test checks how the intent extras become query parameters and
 * that a returned item fills a row. The second test fills a first page, makes the next page fail,
 * and checks that the rows already shown stay on screen.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.time.Duration;

import org.junit.Test;

public class DepositMoreDynamicActivityTest extends HomeScreenTestBase {

    @Test
    public void listsTheDynamicsOfTheDeposit() {
        FakeBackend.give("firefly-erp/deposit/dynamics", json("[{infoType:1,title:'新增被执行人信息',createDate:'2024-05-01'}]"));
        // Passing a Bundle through putExtras gives the same extras as separate putExtra calls;
        // suggestType is a String here.
        Bundle args = new Bundle(); // as DepositCaseDetailActivity's "show all" passes them
        args.putInt("trustId", 6);
        args.putString("suggestType", "2");
        DepositMoreDynamicActivity activity = start(DepositMoreDynamicActivity.class, intent(DepositMoreDynamicActivity.class).putExtras(args));
        // Advancing the main looper by 50 ms lets the first page request and its reply be handled
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        // trustId is sent as id and suggestType as keywords, and the first request asks for page 1
        // of size 20.
        assertTrue(FakeBackend.request("firefly-erp/deposit/dynamics").getPath().endsWith("id=6&keywords=2&pageNum=1&pageSize=20"));
        View row = rows(activity.findViewById(R.id.dynamicRecycler)).getChildAt(0);
        assertEquals("新增被执行人信息", ((TextView) row.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aFailedLaterPageKeepsTheShownDynamics() {
        StringBuilder page = new StringBuilder("[");
        // Exactly 20 items fill a whole page of size 20, which is what lets the list ask for
        // another page.
        for (int i = 0; i < 20; i++) page.append(i == 0 ? "" : ",").append("{infoType:1,title:'动态").append(i).append("'}");
        FakeBackend.give("firefly-erp/deposit/dynamics", json(page.append("]").toString()));
        DepositMoreDynamicActivity activity = start(DepositMoreDynamicActivity.class, intent(DepositMoreDynamicActivity.class).putExtra("trustId", 6));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        // From now on the same path answers with an error, so only the second page fails.
        FakeBackend.giveError("firefly-erp/deposit/dynamics", "E500", "服务异常");
        EasyRecyclerView list = activity.findViewById(R.id.dynamicRecycler);
        rows(list).scrollToPosition(20); // the footer asks for page 2
        idle();
        // The request just made is for the second page, so the failure belongs to that page.
        assertTrue(FakeBackend.request("firefly-erp/deposit/dynamics").getPath().contains("pageNum=2"));
        assertTrue(list.getRecyclerView().isShown());
    }
}
