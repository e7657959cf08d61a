/*
 * Drives the add-personnel screen for case c1 through its confirmation dialog. askToAuthorise
 * fills both boxes and presses the title-bar button, and each test then presses one dialog button.
 * Confirming must put the case id and the phone into the caseShares request and close the screen.
 * Cancelling must dismiss the dialog, and no request may be recorded.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CaseAddPersonnelActivityTest extends CaseCenterScreenKit {

    @Test
    public void confirmingTheAuthorisationSendsTheCaseNameAndPhoneAndCloses() {
        // The answer is queued before the screen starts, so the confirm call has a reply waiting.
        FakeBackend.give("firefly-erp/caseShares", json("{\"realName\":\"李四\",\"lawyerType\":\"授权用户\",\"userBelongType\":\"客户\",\"mobileNo\":\"13800000000\"}"));
        CaseAddPersonnelActivity activity = askToAuthorise();
        // each box says what goes in it
        assertEquals("请输入姓名", String.valueOf(((EditText) activity.findViewById(R.id.personnel_name)).getHint()));
        assertEquals("请输入手机号", String.valueOf(((EditText) activity.findViewById(R.id.personnel_phone)).getHint()));
        // The dialog is taken as the latest one the shadow has seen, so it must be the one
        // askToAuthorise raised and not a later one.
        Button confirm = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        assertEquals("确定", confirm.getText().toString());
        tap(confirm);

        // The case id and the phone travel in the query string of the request path, so the check
        // reads the path and not a body.
        String path = FakeBackend.request("firefly-erp/caseShares").getPath();
        assertTrue(path, path.contains("caseId=c1") && path.contains("mobileNo=13800000000"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancellingTheAuthorisationClosesTheDialogAndSendsNothing() {
        askToAuthorise();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertEquals("取消", cancel.getText().toString());
        tap(cancel);

        assertFalse(dialog.isShowing());
        // A null request here means no call to caseShares was recorded after the cancel.
        assertNull(FakeBackend.request("firefly-erp/caseShares"));
    }

    /** The screen for case c1 with a name and a phone filled in and 完成 pressed, so that it asks 您确定要授权吗?. */
    private static CaseAddPersonnelActivity askToAuthorise() {
        // Resets the click clock first; otherwise the title-bar press could fall inside the
        // fast-click gap left by an earlier test and be ignored.
        freshClicks();
        CaseAddPersonnelActivity activity = start(CaseAddPersonnelActivity.class, intent(CaseAddPersonnelActivity.class).putExtra("caseId", "c1"));
        ((EditText) activity.findViewById(R.id.personnel_name)).setText("李四");
        ((EditText) activity.findViewById(R.id.personnel_phone)).setText("13800000000");
        activity.findViewById(R.id.tv_title_right).performClick();
        // Drains the main looper so the confirmation dialog is up before a test looks for it.
        idle();
        return activity;
    }
}
