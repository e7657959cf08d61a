/*
 * Drives the name-entry screen in its email mode (type 1). A commit with an empty field must set
 * no result. A filled field must come back trimmed under "email" and under no other key.
 */
package com.galvorio.user.app.ui.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.galvorio.user.app.R;
import com.minevan.base.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateNameActivityTest {

    @Test
    public void emailEntryAnswersTheEmailOnlyWhenFilled() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        // The int extra "type" with value 1 selects the email entry; the same value appears when
        // the profile screen opens this screen for its email row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateNameActivity.class).putExtra("type", 1);
        UpdateNameActivity activity = Robolectric.buildActivity(UpdateNameActivity.class, intent).setup().get();

        activity.findViewById(R.id.commit).performClick();
        // With nothing typed, commit sets no result intent, so the caller gets nothing.
        assertNull(shadowOf(activity).getResultIntent());

        ((EditText) activity.findViewById(R.id.name)).setText(" lawyer@firm.cn ");
        activity.findViewById(R.id.commit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("lawyer@firm.cn", shadowOf(activity).getResultIntent().getStringExtra("email"));
        assertNull(shadowOf(activity).getResultIntent().getStringExtra("nickName"));
    }
}
