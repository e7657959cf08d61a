/*
 * Drives the start screen and the login screen under Robolectric, and checks each request the
 * screens send to FakeBackend and each screen they open next. setUp gives the version and banner
 * replies before any screen is built, so both requests made at start get an answer. The idle and
 * click helpers advance the main looper by hand, because nothing posted there runs until the test
 * idles it. answerCaptcha reads the captcha dialog the login screen has just shown, so it must run
 * right after the send-code click.
 */
package com.galvorio.user.app.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.ScreenKit;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.google.gson.JsonArray;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import java.time.Duration;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start: consent, SDK set-up, version and banner through the backend, then login
 * by phone and code, and home once the IM sign-in succeeds.
 */
public class SplashActivityTest extends ScreenKit {

    @Before
    public void setUp() {
        UserInfoManager.getInstance().isLoggedIn();
        // Nothing here resets this when a test ends, so a click too soon after the previous test's
        // clicks could be taken as a fast repeat and ignored.
        ClickUtils.isFastClick(); // the last click is kept across tests: start this test's clock afresh
        FakeBackend.give("firefly-erp/open/appVersions", json("{\"appVersion\":\"1.0.0\"}"));
        FakeBackend.give("firefly-erp/appbanner/open/effective", new JsonArray());
    }

    /**
     * Moves the paused main looper's clock ahead by ms and runs every task due by then; with 0 it
     * runs only what is already due.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Clicks, then runs what the click posted (ButterKnife re-enables clicks through the main looper). */
    public static void click(View view) {
        view.performClick();
        // A zero wait runs what the click posted at once, without letting delayed work, such as a
        // timer, fire early.
        idle(0);
    }

    /** Solves the sum the captcha dialog asks and confirms it. */
    static void answerCaptcha() {
        AlertDialog captcha = ShadowAlertDialog.getLatestAlertDialog();
        // Splitting on runs of non-digits gives the numbers in order, so "3 + 4 = ?" gives ["3",
        // "4"]. The message must start with a digit: a leading non-digit makes the first element
        // empty and parseInt throws on it.
        String[] sum = shadowOf(captcha).getMessage().toString().split("[^0-9]+");
        ((EditText) shadowOf(captcha).getView()).setText(String.valueOf(Integer.parseInt(sum[0]) + Integer.parseInt(sum[1])));
        // Confirms the answer the EditText holds, 7 in the example above.
        click(captcha.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void firstStartAsksConsentThenACodeLoginOpensHome() {
        // setup() creates, starts and resumes the screen, which shows the consent dialog because
        // no earlier agreement is stored.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_protocol_right).performClick();
        // The click is not idled on its own; 500 ms of looper time lets the version and banner
        // calls finish and the move to login be posted.
        idle(500);
        // Agreeing is counted once, which is the state aSignedInUserGoesStraightHome sets up by
        // hand.
        assertEquals(1, AppPreferences.getSecretProtocolDialogOpenTimes());
        assertEquals("android", FakeBackend.request("firefly-erp/open/appVersions").getRequestUrl().queryParameter("appKey"));
        assertEquals("4", FakeBackend.request("firefly-erp/appbanner/open/effective").getRequestUrl().queryParameter("category"));
        // The intent the splash screen started is handed on whole, so the login screen gets
        // whatever extras it carries.
        Intent toLogin = next(splash);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        // Two seconds let the login screen's posted start-up work finish before the phone number
        // is typed.
        idle(2000);
        ((EditText) login.findViewById(R.id.account)).setText("13800138000");
        click(login.findViewById(R.id.sendVerifyCode));
        answerCaptcha();
        // The code is requested for the typed number only after the captcha is answered.
        assertEquals("13800138000", FakeBackend.request("firefly-login/login/open/check/sendCheckNo").getRequestUrl().queryParameter("mobileNo"));

        // The login reply has to be given before the code is typed. No click follows: the asserts
        // below rely on the login request going out once the box is ticked and the six-digit code
        // is in.
        FakeBackend.give("firefly-login/login/open/login", json("{\"userId\":\"9\",\"sessionId\":\"s9\","
                + "\"userIm\":{\"accId\":\"im9\",\"token\":\"t9\"},\"userExt\":{\"mobileNo\":\"13800138000\"}}"));
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        HttpUrl sent = FakeBackend.request("firefly-login/login/open/login").getRequestUrl();
        assertEquals("checkNo", sent.queryParameter("loginType"));
        assertEquals("123456", sent.queryParameter("mobileCheckNo"));
        // The session id comes from the login reply, "s9", and is stored by UserInfoManager.
        assertEquals("s9", UserInfoManager.getInstance().getSessionId());
        assertEquals(HomeActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void aSignedInUserGoesStraightHome() {
        // Brings the consent count to what the first test reaches after agreeing, so this start
        // does not stop at the dialog.
        AppPreferences.incrementSecretProtocolDialogOpenTimes();
        LocalUserInfo user = new LocalUserInfo("7");
        user.sessionId = "s7";
        // A stored user with a session id is what lets the splash screen go to home without any
        // login request.
        UserInfoManager.getInstance().setUserInfo(user);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), next(splash).getComponent().getClassName());
    }
}
