/*
 * Robolectric tests for the risk detail screen, started with the same company name and cid extras
 * each time. The first test serves a canned dimension-count answer. It checks which dimension
 * types the screen asks for, what the law list shows and where a count cell leads. The second test
 * registers no answer and checks that tapping both risk rows starts no activity.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;

import android.widget.GridLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

public class RiskDetailActivityTest extends LawyerServiceScreenKit {

    @Test
    public void showsTheRiskAndLawDimensionsAndJudgementsOpenTheCaseList() {
        // The answer holds two items under one project name, the first with a code and count 3,
        // the second with a routing and count 1. The law list below expects one row whose first
        // grid cell shows the first item's name and count.
        FakeBackend.give("firefly-erp/eci/dimension/info/v8", JsonParser.parseString("{\"eciDimensionCountVO\":{\"projectName\":\"司法风险\","
                + "\"items\":[{\"name\":\"裁判文书\",\"count\":\"3\",\"code\":\"judgement_doc\"},{\"name\":\"失信\",\"count\":\"1\",\"routing\":\"shixin\"}]}}"));
        Intent start = intent(RiskDetailActivity.class).putExtra("compName", "甲科技有限公司").putExtra("cid", "k1");
        RiskDetailActivity activity = start(RiskDetailActivity.class, start);

        // Collects the dimensionType of each dimension request in the order sent; the screen is
        // expected to ask twice, for type 2 and then type 3.
        List<String> types = new ArrayList<>();
        for (RecordedRequest r : FakeBackend.requests()) {
            if (r.getPath().startsWith("/firefly-erp/eci/dimension/info/v8")) types.add(r.getRequestUrl().queryParameter("dimensionType"));
        }
        assertEquals("[2, 3]", types.toString());
        // the related-risk block shows no placeholder word (the code writes nothing there)
        assertEquals("", text(activity, R.id.t4));
        RecyclerView law = ((EasyRecyclerView) activity.findViewById(R.id.lawRecycler)).getRecyclerView();
        assertEquals(1, law.getAdapter().getItemCount());
        // Lays the list out so its first row and that row's grid exist before they are read.
        layOut(law);
        GridLayout grid = law.getChildAt(0).findViewById(R.id.itemGrid);
        assertEquals("裁判文书\n3", ((TextView) grid.getChildAt(0)).getText().toString());
        // Tapping the first cell should open the case list, passing the company name from the
        // start intent as a one-element names list.
        grid.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JustizsacheListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("[甲科技有限公司]", next.getStringArrayListExtra("names").toString());
    }

    @Test
    public void withNoCountedRisksTheRiskRowsOpenNothing() {
        // No dimension answer is registered here, so no risk has a count when the rows are tapped.
        Intent start = intent(RiskDetailActivity.class).putExtra("compName", "甲科技有限公司").putExtra("cid", "k1");
        RiskDetailActivity activity = start(RiskDetailActivity.class, start);
        activity.findViewById(R.id.ll_zishenfengxian).performClick();
        // Advances the main looper 600 ms between the two taps so they do not happen at the same
        // instant.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        activity.findViewById(R.id.ll_guanlianfengxian).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
