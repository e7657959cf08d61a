/*
 * Checks that saving the visit check form posts the trimmed company name and the budget text, then
 * finishes the screen.
 */
package com.galvorio.user.app.ui.home.activity.lawsuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.ScreenKit;
import com.google.gson.JsonObject;

import org.junit.Test;

public class VisitCheckActivityTest extends ScreenKit {

    @Test
    public void saveSendsTheForm() {
        VisitCheckActivity activity = start(VisitCheckActivity.class);

        ((EditText) activity.findViewById(R.id.edCompany)).setText(" 某某科技 ");
        ((EditText) activity.findViewById(R.id.ed_yusuan)).setText("5万");
        activity.findViewById(R.id.tvSave).performClick();
        // Idling lets the save request run before its body is read below.
        idle();

        JsonObject sent = json(FakeBackend.request("firefly-erp/lawsuit/visitcheck").getBody().readUtf8()).getAsJsonObject();
        // The spaces around " 某某科技 " are trimmed before sending.
        assertEquals("某某科技", sent.get("companyName").getAsString());
        // The budget is sent as the raw text, unit 万 included.
        assertEquals("5万", sent.get("budget").getAsString());
        assertTrue(activity.isFinishing());
    }
}
