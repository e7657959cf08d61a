package com.galvorio.user.app.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.galvorio.user.app.ui.ScreenKit;
import com.galvorio.user.app.utils.ClickUtils;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Set-up shared by the ui/home screen tests: Rx on the calling thread, the backend stand-in, no user. */
public abstract class HomeScreenTestBase extends ScreenKit {

    @Before
    public void startClickClock() {
        ClickUtils.isFastClick();
    }

    /** Taps the positive button of the alert dialog shown last. */
    protected static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The content of the popup window shown last. */
    protected static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
