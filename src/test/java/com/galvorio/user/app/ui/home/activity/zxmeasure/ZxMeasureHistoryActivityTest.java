/*
 * Checks the history list in ZxMeasureHistoryActivity. Records from the FakeBackend route fill the
 * recycler adapter. A tap on the right title text then sends a DELETE to the same route and
 * empties the list.
 */
package com.galvorio.user.app.ui.home.activity.zxmeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;

import org.junit.Test;

public class ZxMeasureHistoryActivityTest extends HomeScreenTestBase {

    @Test
    public void listsTheRecordsAndClearsThem() {
        FakeBackend.give("firefly-erp/zxMeasure/records", json(
                "[{\"id\":1,\"zhixing\":\"甲\",\"amt\":100,\"court\":\"一院\"},{\"id\":2,\"zhixing\":\"乙\",\"amt\":0,\"court\":\"二院\"}]"));
        ZxMeasureHistoryActivity activity = start(ZxMeasureHistoryActivity.class);
        BaseSimpleAdapt<?> adapter = (BaseSimpleAdapt<?>) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();

        // The first load must ask for page 1 in its query string.
        assertTrue(FakeBackend.request("firefly-erp/zxMeasure/records").getPath().contains("pageNum=1"));
        assertEquals(2, adapter.dataList.size());
        activity.findViewById(R.id.tv_right).performClick();
        // idle() runs the work the tap queued, so the delete request and its handling are done
        // before the request and list are checked.
        idle();
        assertEquals("DELETE", FakeBackend.request("firefly-erp/zxMeasure/records").getMethod());
        assertEquals(0, adapter.dataList.size());
    }
}
