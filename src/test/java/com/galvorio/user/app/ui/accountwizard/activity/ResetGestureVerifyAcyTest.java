/*
 * Saves a gesture code for the signed-in user, opens the reset screen, types an SMS code and calls
 * onSmsCodeChecked as after a successful check. The stored gesture must then read as empty, and
 * the screen must start GestureUnlockActivity in create mode with the typed code as an extra.
 */
package com.galvorio.user.app.ui.accountwizard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.ui.accountwizard.AccountWizardManager;
import com.galvorio.user.app.ui.accountwizard.AccountWizardScreenKit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ResetGestureVerifyAcyTest extends AccountWizardScreenKit {

    @Test
    public void anAcceptedSmsCodeForgetsTheGestureAndOpensANewOneWithTheCode() {
        loginWithPhone("13800000000");
        // The gesture is saved before start so the reset has a stored code to clear.
        AccountWizardManager.getInstance().saveGestureCode(RuntimeEnvironment.getApplication(), "0124");
        ResetGestureVerifyAcy activity = start(ResetGestureVerifyAcy.class);
        ((EditText) activity.findViewById(R.id.codeEdit)).setText("654321");
        assertNotNull(((TopBar) activity.findViewById(R.id.topBar)).getBtn_left().getDrawable()); // the back arrow shows

        // The callback is called directly with null, skipping the server check. The code it
        // forwards is read from codeEdit.
        activity.onSmsCodeChecked(null);

        // A cleared gesture reads back as an empty string, not null.
        assertEquals("", AccountWizardManager.getInstance().getGestureCode(activity));
        Intent next = next(activity);
        assertEquals(GestureUnlockActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(GestureUnlockActivity.TYPE_CREATE, next.getIntExtra("type", 0));
        // The code typed into codeEdit is passed on under the "code" extra, next to type
        // TYPE_CREATE.
        assertEquals("654321", next.getStringExtra("code"));
    }
}
