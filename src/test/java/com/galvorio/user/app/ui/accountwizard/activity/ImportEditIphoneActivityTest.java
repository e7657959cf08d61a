/*
 * Opens the phone-edit screen for a user signed in with a number and checks that the box starts
 * with that number. It then submits a number with spaces on both ends and checks that the kefu
 * request's mobileNo query parameter carries it trimmed, that a toast confirms it, and that the
 * screen finishes.
 */
package com.galvorio.user.app.ui.accountwizard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.accountwizard.AccountWizardScreenKit;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ImportEditIphoneActivityTest extends AccountWizardScreenKit {

    @Test
    public void prefillsTheUsersNumberAndAsksServiceToCallTheEditedOne() {
        loginWithPhone("13800000000");
        FakeBackend.give("galvorio-receivables-service/kefu", true);
        ImportEditIphoneActivity activity = start(ImportEditIphoneActivity.class);
        EditText phone = activity.findViewById(R.id.editPhone);
        assertEquals("13800000000", phone.getText().toString());

        // The surrounding spaces are there to show that the screen trims before sending.
        phone.setText(" 13900000001 ");
        activity.findViewById(R.id.commit).performClick();
        // idle lets the request and the handling of its true reply finish before the toast and
        // finish checks.
        idle();
        assertEquals("13900000001", FakeBackend.request("galvorio-receivables-service/kefu").getRequestUrl().queryParameter("mobileNo"));
        assertEquals("已提交申请", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
