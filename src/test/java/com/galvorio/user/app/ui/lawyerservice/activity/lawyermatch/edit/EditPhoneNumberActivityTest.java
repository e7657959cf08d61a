package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.minevan.base.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditPhoneNumberActivityTest {

    @Test
    public void enablesDoneForAFullNumberAndReturnsItTrimmed() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EditPhoneNumberActivity.class).putExtra("registerNum", "13800000000");
        EditPhoneNumberActivity activity = Robolectric.buildActivity(EditPhoneNumberActivity.class, start).setup().get();
        assertEquals("13800000000", ((TextView) activity.findViewById(R.id.registerNum)).getText().toString());
        TextView done = activity.findViewById(R.id.tv_title_right);
        EditText number = activity.findViewById(R.id.addNumEt);
        number.setText("1390000");
        assertFalse(done.isClickable());
        number.setText(" 13900000000 ");
        assertTrue(done.isClickable());

        done.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("13900000000", shadowOf(activity).getResultIntent().getStringExtra("addNumEt"));
    }
}
