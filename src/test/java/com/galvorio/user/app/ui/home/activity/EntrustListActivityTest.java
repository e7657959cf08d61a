/*
 * Serves a one-item entrust list, starts the list screen, and checks the first row's title and the
 * page number the list request sent. It then taps that row and checks that it opens the detail
 * screen with that entrust's id.
 */
package com.galvorio.user.app.ui.home.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;

public class EntrustListActivityTest extends HomeScreenTestBase {

    @Test
    public void listsTheEntrustsAndOpensTheOneTapped() {
        FakeBackend.give("firefly-erp/entrusts", json(
                "{\"dataList\":[{\"entrustId\":7,\"city\":\"杭州\",\"entrustType\":\"3\",\"endDate\":\"2030-01-01\",\"status\":1}]}"));
        EntrustListActivity activity = start(EntrustListActivity.class);

        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.entrustList)).getRecyclerView();
        // Measuring and laying out the RecyclerView by hand makes it bind rows, so a view holder
        // exists for position 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("杭州-合作执行", ((TextView) row.itemView.findViewById(R.id.title)).getText().toString());
        // The regex keeps only the digits after "pageNum": in the request body, and the first load
        // must ask for page 1.
        assertEquals("1", FakeBackend.request("firefly-erp/entrusts").getBody().readUtf8().replaceAll(".*\"pageNum\":(\\d+).*", "$1"));

        row.itemView.performClick();
        Intent next = next(activity);
        assertEquals(EntrustDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("entrustId", -1));
    }
}
