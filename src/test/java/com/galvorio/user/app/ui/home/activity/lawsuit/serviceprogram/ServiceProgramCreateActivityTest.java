/*
 * Checks the service plan creation screen: it lists earlier plans from the history reply, suggests
 * companies for the typed text after a delay, and a picked suggestion posts a plan for that
 * creditor and opens its detail. A second test checks that a suggestion tapped while a newer
 * lookup is still waiting stops that lookup.
 */
package com.galvorio.user.app.ui.home.activity.lawsuit.serviceprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.time.Duration;

import org.junit.Test;

public class ServiceProgramCreateActivityTest extends HomeScreenTestBase {

    @Test
    public void showsPastPlansAndCreatesOneForThePickedCompany() {
        FakeBackend.give("firefly-erp/zxMeasure/history", json("{dataList:[{id:3,creditorName:'乙有限公司',createTime:'2024-05-01'}]}"));
        FakeBackend.give("firefly-erp/zxMeasure/byCase", "{\"result\":[{\"name\":\"甲有限公司\"}]}");
        FakeBackend.give("firefly-erp/zxMeasure/plan", 21);
        ServiceProgramCreateActivity activity = start(ServiceProgramCreateActivity.class, intent(ServiceProgramCreateActivity.class));
        idle();
        org.junit.Assert.assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.iv_close)).getDrawable()); // the close button shows its image

        // The history query asks for page one of 100 with caseBizMode 4, in that order.
        assertTrue(FakeBackend.request("firefly-erp/zxMeasure/history").getPath().endsWith("pageNum=1&pageSize=100&caseBizMode=4"));
        // The record section must be visible when the history reply has an entry.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_record).getVisibility());
        View row = rows(activity.findViewById(R.id.recyclerview)).getChildAt(0);
        assertEquals("乙有限公司", ((TextView) row.findViewById(R.id.title)).getText().toString());

        ((EditText) activity.findViewById(R.id.edSearch)).setText("甲有限");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Tapping the suggestion creates the plan at once, with no separate confirm step.
        rows(popup().findViewById(R.id.easyRV)).getChildAt(0).performClick();
        idle();
        JsonObject plan = sent("firefly-erp/zxMeasure/plan");
        // The plan is sent with caseBizMode 4 and the picked name as the creditor.
        assertEquals(4, plan.get("caseBizMode").getAsInt());
        assertEquals("甲有限公司", plan.getAsJsonArray("creditorNameList").get(0).getAsString());
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // The reply 21 becomes the casePlanId extra of the started screen, next to compName.
        assertEquals(21L, detail.getLongExtra("casePlanId", 0));
        assertEquals("甲有限公司", detail.getStringExtra("compName"));
    }

    @Test
    public void aSuggestionTappedWhileTypingStopsTheSearchStillWaiting() {
        FakeBackend.give("firefly-erp/zxMeasure/byCase", "{\"result\":[{\"name\":\"甲有限公司\"}]}");
        ServiceProgramCreateActivity activity = start(ServiceProgramCreateActivity.class, intent(ServiceProgramCreateActivity.class));
        EditText box = activity.findViewById(R.id.edSearch);
        box.setText("甲有");
        // After 500 ms the lookup for 甲有 has run and filled the popup that is tapped below.
        idleFor(500);
        // Changing the text starts a new wait, and the tap comes before that wait ends.
        box.setText("甲有限");
        rows(popup().findViewById(R.id.easyRV)).getChildAt(0).performClick();
        idleFor(600);

        // Exactly one byCase request after another 600 ms means the waiting lookup for 甲有限 never
        // fired.
        assertEquals(1, FakeBackend.requests().stream().filter(r -> r.getPath().contains("zxMeasure/byCase")).count());
    }
}
