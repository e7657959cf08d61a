/*
 * Tests the series list reached from a case's series link. It opens the group list and taps the
 * first row's link, then starts the resulting intent against an empty answer. It checks that the
 * posted body carries the series key, turns collapsing off and keeps the group id, and that the
 * count line is hidden while the empty view shows its text.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.justizsache;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;

public class JustizsacheListBySameCaseActivityTest extends LawyerServiceScreenKit {

    @Test
    public void aCasesSeriesLinkListsThatSeriesOnly() {
        JustizsacheListActivity list = JustizsacheListActivityTest.openForGroup();
        RecyclerView rows = ((EasyRecyclerView) list.findViewById(R.id.justizsacheRecycleView)).getRecyclerView();
        layOut(rows);
        // Only the first row has a visible series link, and its click should start the same-case
        // screen.
        rows.getChildAt(0).findViewById(R.id.series).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(JustizsacheListBySameCaseActivity.class.getName(), next.getComponent().getClassName());

        // An empty array as the next answer leaves the series list empty.
        FakeBackend.give(JustizsacheListActivityTest.CASES, JsonParser.parseString("[]"));
        JustizsacheListBySameCaseActivity series = start(JustizsacheListBySameCaseActivity.class, next);
        // The key s1 comes from the first case of openForGroup's canned page, and g1 from that
        // helper's start intent.
        JsonObject sent = JustizsacheListActivityTest.sent();
        assertEquals("s1", sent.get("collapseKey").getAsString());
        assertEquals(false, sent.get("withCollapse").getAsBoolean());
        assertEquals("g1", sent.get("enterpriseGroupId").getAsString());
        assertEquals(View.GONE, series.findViewById(R.id.resultCountTv).getVisibility());
        EasyRecyclerView seriesList = series.findViewById(R.id.justizsacheRecycleView);
        assertEquals("暂未查询到符合条件的司法案件", text(seriesList.getEmptyView(), R.id.emptyTv));
    }
}
