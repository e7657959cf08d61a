/*
 * Covers the consent screen that login opens when a code is typed with the agreement unticked. The
 * first test types a number and code on the login screen, takes the intent it started and builds
 * the consent screen from it, so the typed values travel as extras. Confirming must then send the
 * code, store the session and start home. The second test builds the consent screen with extras of
 * its own, then checks that the loading dialog shown during sign-in belongs to that screen and is
 * dismissed. Setup and teardown match LoginActivityTest.
 */
package com.galvorio.user.app.ui.login.activity;

import static com.galvorio.user.app.ui.login.activity.SplashActivityTest.click;
import static com.galvorio.user.app.ui.login.activity.SplashActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;
import com.minevan.base.session.UserInfoManager;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A code typed without the agreement ticked opens the consent screen; agreeing there signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class SecretProtocolDialogAcyTest {

    @Before
    public void setUp() {
        // Trampoline schedulers keep the sign-in on the test thread, so the request, the session
        // write and the next screen are all done when the click returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        UserInfoManager.getInstance().isLoggedIn();
        FakeBackend.start();
    }

    @After
    public void tearDown() {
        // Clearing the session stops the s9 session of one test from reaching the next.
        UserInfoManager.getInstance().clearUserInfo();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void agreeingSignsInWithTheTypedCodeAndOpensHome() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account)).setText("13800138000");
        ((EditText) login.findViewById(R.id.password)).setText("654321");
        // An unticked agreement with a complete code starts the consent screen instead of a login
        // request.
        Intent consent = shadowOf(login).getNextStartedActivity();
        assertEquals(SecretProtocolDialogAcy.class.getName(), consent.getComponent().getClassName());

        // The reply is given after the consent screen has been reached and before confirming. Its
        // IM token is not empty, unlike the failing case in LoginActivityTest.
        FakeBackend.give("firefly-login/login/open/login", JsonParser.parseString(
                "{\"userId\":\"9\",\"sessionId\":\"s9\",\"userIm\":{\"accId\":\"im9\",\"token\":\"t9\"}}"));
        // The consent screen is built from the captured intent, so the typed number and code reach
        // it only through its extras.
        SecretProtocolDialogAcy dialog = Robolectric.buildActivity(SecretProtocolDialogAcy.class, consent).setup().get();
        idle(2000);
        click(dialog.findViewById(R.id.dial_confirm));
        // mobileCheckNo must carry the code typed on the login screen, 654321.
        assertEquals("654321", FakeBackend.request("firefly-login/login/open/login").getRequestUrl().queryParameter("mobileCheckNo"));
        assertEquals("s9", UserInfoManager.getInstance().getSessionId());
        // The check reads the application's record of started screens rather than one activity's.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signingInToImShowsTheLoadingOverTheConsentScreen() {
        FakeBackend.give("firefly-login/login/open/login", JsonParser.parseString(
                "{\"userId\":\"9\",\"sessionId\":\"s9\",\"userIm\":{\"accId\":\"im9\",\"token\":\"t9\"}}"));
        // The test supplies loginType, mobileNo and password to the consent screen directly,
        // without going through login.
        SecretProtocolDialogAcy dialog = Robolectric.buildActivity(SecretProtocolDialogAcy.class, new Intent()
                .putExtra("loginType", "code").putExtra("mobileNo", "13800138000").putExtra("password", "654321")).setup().get();
        idle(2000);
        click(dialog.findViewById(R.id.dial_confirm));
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog's base context must be the consent screen itself, so it is shown over
        // that screen.
        assertEquals(dialog, ((ContextWrapper) loading.getContext()).getBaseContext());
        // The loading must also be dismissed once the sign-in has finished.
        assertTrue(shadowOf(loading).hasBeenDismissed());
    }
}
