/*
 * Checks the full dynamics screen of a reward, opened with the reward id in the intent. The screen
 * shows the three counts from the stubbed answer, each followed by 人, and lists every entry of the
 * answer's list.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class RewardAllDynamicActivityTest extends MeTestKit {

    @Test
    public void showsTheCountsAndEveryEntryOfTheReward() {
        // the service answers the dynamics as a JSON text
        FakeBackend.give("property-clue-service/appv2/open/assets/dynamic/4", "{\"applyNum\":3,\"approveNum\":1,\"onApproveNum\":2,"
                + "\"list\":[{\"userName\":\"A\",\"statusDesc\":\"通过\",\"applyTime\":\"2026-01-01\"},"
                + "{\"userName\":\"B\",\"statusDesc\":\"待审批\",\"applyTime\":\"2026-01-02\"},"
                + "{\"userName\":\"C\",\"statusDesc\":\"待审批\",\"applyTime\":\"2026-01-03\"},"
                + "{\"userName\":\"D\",\"statusDesc\":\"待审批\",\"applyTime\":\"2026-01-04\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardAllDynamicActivity.class).putExtra("id", 4);
        RewardAllDynamicActivity activity = Robolectric.buildActivity(RewardAllDynamicActivity.class, intent).setup().get();
        // applyNum 3 goes to the commit view, approveNum 1 to end and onApproveNum 2 to ing, each
        // with the 人 suffix.
        assertEquals("3人", ((TextView) activity.findViewById(R.id.commit)).getText().toString());
        assertEquals("1人", ((TextView) activity.findViewById(R.id.end)).getText().toString());
        assertEquals("2人", ((TextView) activity.findViewById(R.id.ing)).getText().toString());
        // All four list entries become rows here, while the detail screen previews only part of
        // its dynamics.
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.dynamicRecycleView)).getAdapter().getItemCount());
    }
}
