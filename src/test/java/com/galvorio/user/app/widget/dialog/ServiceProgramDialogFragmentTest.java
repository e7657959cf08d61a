/*
 * Checks the dialog that shows and edits one custom service item. Opened with saved text, it
 * starts read-only, showing its title, a disabled content field and no send button. Tapping edit
 * enables the field, the counter shows the typed length out of 300, and send passes the mode and
 * the trimmed text to the callback and removes the dialog. A second test recreates the host and
 * checks that the restored dialog shows the same text.
 */
package com.galvorio.user.app.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.minevan.base.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceProgramDialogFragmentTest {

    @Test
    public void aSavedItemOpensReadOnlyAndIsSentBackEditedInEditMode() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> got = new ArrayList<>();
        // The callback records "mode:value", so one list comparison checks the mode, the value and
        // that it fired exactly once.
        ServiceProgramDialogFragment dialog = new ServiceProgramDialogFragment(
                (fragment, value, mode) -> got.add(mode + ":" + value), "审查合同");
        dialog.show(host.getSupportFragmentManager(), "program");
        // Idling commits the show transaction, so the dialog's views exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("自定义事务项", dialog.tvTittle.getText().toString());
        assertFalse(dialog.content.isEnabled());
        assertEquals(View.GONE, dialog.send.getVisibility());
        dialog.tvEdit.performClick();
        assertTrue(dialog.content.isEnabled());
        // The typed text is 9 characters plus a leading and a trailing space, so the counter reads
        // 11/300 on the untrimmed text. The callback then receives the 9 characters without the
        // spaces.
        dialog.content.setText(" 审查合同并出具意见 ");
        assertEquals("11/300字", dialog.tvNum.getText().toString());
        dialog.send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Mode 1 is what the callback receives when sending from edit mode.
        assertEquals(List.of("1:审查合同并出具意见"), got);
        // After send the dialog is no longer in the fragment manager under its tag.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("program"));
    }

    @Test
    public void theShownItemComesBackAfterTheHostIsRecreated() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The callback does nothing here; only the text shown after recreation is checked.
        new ServiceProgramDialogFragment((fragment, value, mode) -> { }, "审查合同")
                .show(host.get().getSupportFragmentManager(), "program");
        shadowOf(Looper.getMainLooper()).idle();

        // Recreation destroys the host and its fragments, and the fragment manager rebuilds the
        // dialog in the new host.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The rebuilt dialog is a new instance, so it is looked up again by the tag it was shown
        // with.
        ServiceProgramDialogFragment dialog = (ServiceProgramDialogFragment) host.get().getSupportFragmentManager().findFragmentByTag("program");
        assertEquals("审查合同", dialog.content.getText().toString());
    }
}
