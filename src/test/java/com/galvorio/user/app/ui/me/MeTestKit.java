package com.galvorio.user.app.ui.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;

import com.galvorio.backend.FakeBackend;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Set-up shared by the tests of the "me" screens: Rx on the test thread, the backend stand-in, a signed-in user.
 * Tests either extend it (Rx and the backend before each test, no user; reset after) or call its static methods.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MeTestKit {

    @Before
    public void setUpScreen() {
        useBackend();
    }

    @After
    public void tearDownScreen() {
        reset();
    }

    public static void useBackend() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
    }

    /** Signs the user in (session "s" + id) once the stored user's first load is done, which would otherwise overwrite it. */
    public static LocalUserInfo login(String userId) {
        UserInfoManager.getInstance().isLoggedIn();
        LocalUserInfo user = new LocalUserInfo(userId);
        user.sessionId = "s" + userId;
        UserInfoManager.getInstance().setUserInfo(user);
        return user;
    }

    public static LocalUserInfo signIn() {
        useBackend();
        LocalUserInfo user = new LocalUserInfo("7");
        user.sessionId = "s7";
        user.mobileNo = "13800001234";
        UserInfoManager.getInstance().setUserInfo(user);
        return user;
    }

    public static void reset() {
        UserInfoManager.getInstance().clearUserInfo();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Clicks as a user does, apart from the last tap (the click guards drop taps under 500 ms apart), then runs what the click posted. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Solves the sum the captcha dialog asks and confirms it. */
    public static void answerCaptcha() {
        AlertDialog captcha = ShadowAlertDialog.getLatestAlertDialog();
        String[] sum = shadowOf(captcha).getMessage().toString().split("[^0-9]+");
        ((EditText) shadowOf(captcha).getView()).setText(String.valueOf(Integer.parseInt(sum[0]) + Integer.parseInt(sum[1])));
        click(captcha.getButton(AlertDialog.BUTTON_POSITIVE));
    }
}
