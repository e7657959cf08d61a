/*
 * Fills both text boxes of CaseCooperationActivity opened for case "12" and checks the
 * remaining-character counter. It then taps the title's right button and confirms the dialog. The
 * body posted to casePubs must carry caseId as a number plus the two texts. FakeBackend's answer
 * "1" leads to CaseRecordedActivity at index 2, and this screen finishes.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.me.activity.CaseRecordedActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CaseCooperationActivityTest extends LawyerServiceScreenKit {

    @Test
    public void countsTheCharactersLeftAndSendsTheApplicationOnConfirm() {
        FakeBackend.give("firefly-erp/casePubs", "1");
        Intent start = intent(CaseCooperationActivity.class).putExtra("caseId", "12");
        CaseCooperationActivity activity = start(CaseCooperationActivity.class, start);
        ((EditText) activity.findViewById(R.id.edit)).setText("熟悉执行");
        ((EditText) activity.findViewById(R.id.edit1)).setText("先查财产");
        // 196 is 200 minus 4, so the counter reflects 4 characters, not the 8 typed across both
        // boxes (4 in each).
        assertEquals("196/200", text(activity, R.id.count));

        activity.findViewById(R.id.tv_title_right).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        JsonObject sent = JsonParser.parseString(FakeBackend.request("firefly-erp/casePubs").getBody().readUtf8()).getAsJsonObject();
        // The caseId extra was the string "12", yet the sent body must carry it as a number, read
        // here as a long.
        assertEquals(12, sent.get("caseId").getAsLong());
        assertEquals("熟悉执行", sent.get("advantage").getAsString());
        assertEquals("先查财产", sent.get("viewpointAdv").getAsString());
        // status "1": the case records open on their third tab
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaseRecordedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("itemIndex", 0));
        assertTrue(activity.isFinishing());
    }
}
