package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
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
        assertEquals("2", text(activity, R.id.count));
        ((CheckBox) ((ViewGroup) activity.findViewById(R.id.ll_select_layout)).getChildAt(1)).setChecked(true);
        activity.findViewById(R.id.nextStep).performClick();
        idleFor(Duration.ofMillis(600));

        JsonObject sent = JsonParser.parseString(FakeBackend.request("lawyer-workbench/lawyer/profile/once").getBody().readUtf8()).getAsJsonObject();
        assertEquals("L9", sent.get("lawyerId").getAsString());
        assertEquals(1, sent.getAsJsonArray("lawfirmList").size());
        assertEquals("乙律所", sent.getAsJsonArray("lawfirmList").get(0).getAsJsonObject().get("lawfirmName").getAsString());
        assertTrue(activity.isFinishing());
    }
}
