/*
 * Tests the report list screen and its polling. Three reports are loaded with status 2, 1 and 0.
 * The done one offers a delete button and the one with status 1 reads "生成中". The stub is then
 * swapped for a reply where reports 8 and 9 are done. After four seconds the poll must have sent
 * exactly the ids of the unfinished reports, and both rows must read "已生成".
 */
package com.galvorio.user.app.ui.lawyerservice.activity.report;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.time.Duration;

import org.junit.Test;

public class MyReportListActivityTest extends LawyerServiceScreenKit {

    @Test
    public void listsTheReportsAndPollsTheOnesBeingMadeUntilTheyAreDone() {
        FakeBackend.give("firefly-erp/user/report/list", JsonParser.parseString("[{\"id\":\"7\",\"status\":\"2\",\"compName\":\"甲科技\"},"
                + "{\"id\":\"8\",\"status\":\"1\",\"compName\":\"乙科技\"},{\"id\":\"9\",\"status\":\"0\",\"compName\":\"丙科技\"}]"));
        MyReportListActivity activity = start(MyReportListActivity.class);
        idleFor(Duration.ofMillis(600));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.reportRecycler)).getRecyclerView();
        // Robolectric does not lay out the list by itself, so it is measured and laid out by hand
        // before any child is read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertEquals("甲科技", text(list.getChildAt(0), R.id.companyName));
        assertEquals("删除", text(list.getChildAt(0), R.id.delete));
        assertEquals("生成中", text(list.getChildAt(1), R.id.status));

        // both reports being made are done by the next poll
        FakeBackend.give("firefly-erp/user/report/list", JsonParser.parseString("[{\"id\":\"8\",\"status\":\"2\",\"compName\":\"乙科技\"},"
                + "{\"id\":\"9\",\"status\":\"2\",\"compName\":\"丙科技\"}]"));
        // Four seconds covers at least one poll interval on the paused main looper.
        idleFor(Duration.ofSeconds(4));
        JsonObject poll = JsonParser.parseString(FakeBackend.request("firefly-erp/user/report/list").getBody().readUtf8()).getAsJsonObject();
        // "[8,9]" keeps the list order and skips report 7, which was already done.
        assertEquals("[8,9]", poll.getAsJsonArray("ids").toString());
        // The list is laid out again so that the rebound rows show the new statuses.
        list.layout(0, 0, 1000, 4000);
        assertEquals("已生成", text(list.getChildAt(1), R.id.status));
        assertEquals("已生成", text(list.getChildAt(2), R.id.status));
    }
}
