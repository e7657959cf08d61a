package com.galvorio.user.app.ui.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.galvorio.user.app.ui.ScreenKit;
import com.minevan.base.model.res.LocalUserInfo;

import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Set-up shared by the tests of the "me" screens: Rx on the test thread, the backend stand-in, a signed-in user.
 * Tests either extend it (Rx and the backend before each test, no user; reset after) or call its static methods.
 */
public abstract class MeTestKit extends ScreenKit {

    public static LocalUserInfo signIn() {
        useBackend();
        LocalUserInfo user = user("7");
        user.mobileNo = "13800001234";
        return login(user);
    }

    /** Solves the sum the captcha dialog asks and confirms it. */
    public static void answerCaptcha() {
        AlertDialog captcha = ShadowAlertDialog.getLatestAlertDialog();
        String[] sum = shadowOf(captcha).getMessage().toString().split("[^0-9]+");
        ((EditText) shadowOf(captcha).getView()).setText(String.valueOf(Integer.parseInt(sum[0]) + Integer.parseInt(sum[1])));
        click(captcha.getButton(AlertDialog.BUTTON_POSITIVE));
    }
}
