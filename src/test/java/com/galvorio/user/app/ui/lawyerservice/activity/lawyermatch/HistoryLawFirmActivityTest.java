/*
 * Drives the screen for choosing former law firms through one save. The test starts it with two
 * firms, ticks the second, adds a third firm returned from the edit screen and presses the next
 * step. It then checks that the profile request carries the ticked firm and the added one, in that
 * order, and that the screen is finishing.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit.EditHistoryLawFirmActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class HistoryLawFirmActivityTest extends LawyerServiceScreenKit {

    @Test
    public void savesTheTickedFirmsAndCloses() {
        Intent start = intent(HistoryLawFirmActivity.class).putExtra("lawyerId", "L9")
                .putExtra("lawyerName", "李律师").putStringArrayListExtra("historyData", new ArrayList<>(Arrays.asList("甲律所", "乙律所")));
        HistoryLawFirmActivity activity = start(HistoryLawFirmActivity.class, start);
        // The count shows the two firms passed in historyData, so the list starts with two
        // checkbox rows.
        assertEquals("2", text(activity, R.id.count));
        ((CheckBox) ((ViewGroup) activity.findViewById(R.id.ll_select_layout)).getChildAt(1)).setChecked(true);
        // Only the second checkbox (index 1) was ticked just above, so the first firm must be left
        // out of what is sent.
        click(activity, R.id.editFirm);
        Intent edit = next(activity);
        assertEquals(EditHistoryLawFirmActivity.class.getName(), edit.getComponent().getClassName());
        // Feeding RESULT_OK back with lawFirm set plays the edit screen returning a new firm,
        // which is added after the ticked one.
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("lawFirm", "丙律所"));
        click(activity, R.id.nextStep);
        // The wait lets the save request reach the backend before its body is read below.
        idleFor(Duration.ofMillis(600));

        JsonObject sent = JsonParser.parseString(FakeBackend.request("lawyer-workbench/lawyer/profile/once").getBody().readUtf8()).getAsJsonObject();
        assertEquals("L9", sent.get("lawyerId").getAsString());
        // The list has two entries: the ticked second firm first, then the firm from the edit
        // screen.
        assertEquals(2, sent.getAsJsonArray("lawfirmList").size());
        assertEquals("乙律所", sent.getAsJsonArray("lawfirmList").get(0).getAsJsonObject().get("lawfirmName").getAsString());
        assertEquals("丙律所", sent.getAsJsonArray("lawfirmList").get(1).getAsJsonObject().get("lawfirmName").getAsString());
        assertTrue(activity.isFinishing());
    }
}
