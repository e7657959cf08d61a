/*
 * Checks the success screen shown after applying. It loads open rewards for the user and lists
 * each one except the reward whose id came in the "rewardId" extra. The served page holds rewards
 * 5 and 6, and with 5 passed in, one row remains.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

public class ApplySuccessActivityTest extends MeTestKit {

    @Test
    public void listsOtherRewardsButNotTheOneJustApplied() {
        login("8");
        FakeBackend.give("property-clue-service/appv2/open/assets", JsonParser.parseString("["
                + "{\"rewardId\":5,\"rewardTitle\":\"Mine\",\"rewardAmtMin\":1000,\"rewardAmtMax\":1000,\"zoneSignDesc\":\"全国\",\"clueTypeNames\":[\"车辆\"]},"
                + "{\"rewardId\":6,\"rewardTitle\":\"Other\",\"rewardAmtMin\":1000,\"rewardAmtMax\":20000,\"zoneSignDesc\":\"全国\",\"clueTypeNames\":[\"车辆\"]}]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplySuccessActivity.class).putExtra("rewardId", 5);
        ApplySuccessActivity activity = Robolectric.buildActivity(ApplySuccessActivity.class, intent).setup().get();
        // Idling lets the list request finish before the adapter is counted.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.otherCaseRecycleView)).getRecyclerView();
        assertEquals(1, list.getAdapter().getItemCount());
        // The query must carry userId 8, page 1 and size 10. Each part is checked with contains,
        // so the order of the parameters does not matter.
        String query = FakeBackend.request("property-clue-service/appv2/open/assets").getPath();
        assertEquals(true, query.contains("userId=8") && query.contains("pageNum=1") && query.contains("pageSize=10"));
    }
}
