/*
 * Runs the change-phone screen for a signed-in user. It checks the field hints, sends a
 * verification code to the typed number and then hands the number and the code back as the result.
 * A second, fresh instance shows that the title bar's 提交 gives the same result as the bottom
 * commit button.
 */
package com.galvorio.user.app.ui.me.activity;

import static com.galvorio.user.app.ui.me.MeTestKit.answerCaptcha;
import static com.galvorio.user.app.ui.me.MeTestKit.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class UpdatePhoneActivityTest extends MeTestKit {

    @Before
    public void setUp() {
        MeTestKit.signIn();
    }

    @Test
    public void sendsACodeToTheNewNumberAndHandsNumberAndCodeBack() {
        UpdatePhoneActivity activity = Robolectric.buildActivity(UpdatePhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdatePhoneActivity.class)).setup().get();
        // each field says what it asks for
        assertEquals("请输入手机号", String.valueOf(((android.widget.TextView) activity.findViewById(R.id.phone)).getHint()));
        assertEquals("请输入验证码", String.valueOf(((android.widget.TextView) activity.findViewById(R.id.code)).getHint()));
        ((EditText) activity.findViewById(R.id.phone)).setText("13912345678");
        // Tapping send starts a captcha step, and answerCaptcha finishes it; only after that can
        // sendCheckNo be recorded with the typed number.
        click(activity.findViewById(R.id.sendVerifyCode));
        answerCaptcha();
        assertEquals("13912345678", FakeBackend.request("firefly-login/login/open/check/sendCheckNo").getRequestUrl().queryParameter("mobileNo"));

        ((EditText) activity.findViewById(R.id.code)).setText("2468");
        click(activity.findViewById(R.id.commit));
        // The typed phone and code are returned as "mobileNo" and "mobileCheckNo" with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("13912345678", shadowOf(activity).getResultIntent().getStringExtra("mobileNo"));
        assertEquals("2468", shadowOf(activity).getResultIntent().getStringExtra("mobileCheckNo"));

        // The title bar's 提交 hands the number and code back as the bottom button does.
        UpdatePhoneActivity again = Robolectric.buildActivity(UpdatePhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdatePhoneActivity.class)).setup().get();
        ((EditText) again.findViewById(R.id.phone)).setText("13912345678");
        ((EditText) again.findViewById(R.id.code)).setText("2468");
        // The title bar's right text is reached through tap with the activity, not click, as the
        // kit does for title bar views.
        tap(again, again.findViewById(R.id.tv_title_right));
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertEquals("2468", shadowOf(again).getResultIntent().getStringExtra("mobileCheckNo"));
    }
}
