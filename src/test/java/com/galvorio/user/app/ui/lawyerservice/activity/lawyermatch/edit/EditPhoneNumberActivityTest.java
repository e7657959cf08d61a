/*
 * Checks the phone number editor. It shows the passed registerNum and makes the done button
 * clickable only for a full number. It returns the typed number with surrounding spaces removed as
 * the addNumEt result.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;

import org.junit.Test;

public class EditPhoneNumberActivityTest extends LawyerServiceScreenKit {

    @Test
    public void enablesDoneForAFullNumberAndReturnsItTrimmed() {
        Intent start = intent(EditPhoneNumberActivity.class).putExtra("registerNum", "13800000000");
        EditPhoneNumberActivity activity = start(EditPhoneNumberActivity.class, start);
        assertEquals("13800000000", text(activity, R.id.registerNum));
        TextView done = activity.findViewById(R.id.tv_title_right);
        EditText number = activity.findViewById(R.id.addNumEt);
        // Seven digits leave done unclickable. Eleven digits with spaces around them make it
        // clickable, so the spaces do not block it.
        number.setText("1390000");
        assertFalse(done.isClickable());
        number.setText(" 13900000000 ");
        assertTrue(done.isClickable());

        // idle after the click lets the result be set before it is read.
        done.performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The spaces typed around the number are gone from the returned extra.
        assertEquals("13900000000", shadowOf(activity).getResultIntent().getStringExtra("addNumEt"));
    }
}
