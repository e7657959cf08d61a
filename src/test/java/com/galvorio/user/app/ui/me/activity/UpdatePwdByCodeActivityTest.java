/*
 * Checks the reset-by-code password screen for a signed-in user. The user's own number is shown
 * masked, and the code request goes out with the full number once the captcha is answered. A
 * filled new password and code then come back as the result.
 */
package com.galvorio.user.app.ui.me.activity;

import static com.galvorio.user.app.ui.me.MeTestKit.answerCaptcha;
import static com.galvorio.user.app.ui.me.MeTestKit.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class UpdatePwdByCodeActivityTest extends MeTestKit {

    @Before
    public void setUp() {
        MeTestKit.signIn();
    }

    @Test
    public void sendsACodeToTheMaskedOwnNumberAndHandsTheNewPasswordBack() {
        UpdatePwdByCodeActivity activity = Robolectric.buildActivity(UpdatePwdByCodeActivity.class).setup().get();
        // each field says what it asks for
        assertEquals("请输入新密码", String.valueOf(((android.widget.TextView) activity.findViewById(R.id.pwd)).getHint()));
        assertEquals("请输入验证码", String.valueOf(((android.widget.TextView) activity.findViewById(R.id.code)).getHint()));
        // The middle four digits are masked: "13800001234" is shown as "138****1234".
        assertEquals("138****1234", ((TextView) activity.findViewById(R.id.userPhone)).getText().toString());
        // No send button is clicked before the captcha is answered, so the code request here
        // follows from opening the screen itself.
        answerCaptcha();
        // The request carries the unmasked number, not the text shown on screen.
        assertEquals("13800001234", FakeBackend.request("firefly-login/login/open/check/sendCheckNo").getRequestUrl().queryParameter("mobileNo"));

        ((EditText) activity.findViewById(R.id.pwd)).setText("n3wPass");
        ((EditText) activity.findViewById(R.id.code)).setText("1357");
        click(activity.findViewById(R.id.commit));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("n3wPass", shadowOf(activity).getResultIntent().getStringExtra("newPwd"));
        // The code returns under "mobileCheckNo", the same key the change-phone screen uses.
        assertEquals("1357", shadowOf(activity).getResultIntent().getStringExtra("mobileCheckNo"));
    }
}
