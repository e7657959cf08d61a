/*
 * open gives FakeBackend an application for case 12 with the given status and a memoContent that
 * is itself a JSON string. It then starts CheckMyCooperationActivity with the case id and name.
 * With status "1" the screen shows the name and both memo fields, and a confirmed revoke sends a
 * PUT and finishes. With status "2" the revoke button is disabled.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CheckMyCooperationActivityTest extends LawyerServiceScreenKit {

    private CheckMyCooperationActivity open(String status) {
        // memoContent is JSON escaped inside a string field, so the screen must parse it a second
        // time to reach advantage and viewpointAdv.
        FakeBackend.give("firefly-erp/casePubs/casePubApply4Self/12", JsonParser.parseString("{\"status\":\"" + status
                + "\",\"memoContent\":\"{\\\"advantage\\\":\\\"熟悉执行\\\",\\\"viewpointAdv\\\":\\\"先查财产\\\"}\"}"));
        Intent start = intent(CheckMyCooperationActivity.class).putExtra("caseId", "12").putExtra("name", "张三欠款案");
        return start(CheckMyCooperationActivity.class, start);
    }

    @Test
    public void showsTheApplicationAndRevokesItOnConfirm() {
        CheckMyCooperationActivity activity = open("1");
        assertEquals("张三欠款案", text(activity, R.id.tv_center));
        assertEquals("熟悉执行", text(activity, R.id.advantage));
        assertEquals("先查财产", text(activity, R.id.viewpointAdv));

        activity.findViewById(R.id.revoke).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals("PUT", FakeBackend.request("firefly-erp/casePubs/casePubApply4Self/12").getMethod());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDecidedApplicationCannotBeRevoked() {
        assertFalse(open("2").findViewById(R.id.revoke).isEnabled());
    }
}
