/*
 * Drives the app through its first screens under Robolectric with native graphics. RxJava's io and
 * Android main-thread schedulers are swapped for trampoline so request chains run on the calling
 * thread, and FakeBackend is given the replies the screens ask for. Splash starts login and login
 * starts home, and each activity is built from the intent the previous one started. Between steps
 * the main looper is advanced so posted work runs, and save draws the screen into a 1080x1920 PNG
 * and prints its path. The setup lines must run before the first buildActivity.
 */
package com.galvorio.user.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.login.activity.SplashActivity;
import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): starts the launcher as the host does, with the backend stand-in
 * serving the data below, and goes from the splash screen through login to home, printing each
 * screen it reaches and saving a PNG of it under target/screens/. Run: mvn -B test -Dtest=StartTour
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = GalvorioApplication.class)
public class StartTour {

    @Test
    public void splashLoginHome() throws Exception {
        // These handlers are set before anything creates AndroidSchedulers' main-thread scheduler,
        // because the init handler is only consulted when that scheduler is first created.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        FakeBackend.give("firefly-erp/open/appVersions", JsonParser.parseString("{\"appVersion\":\"1.0.0\"}"));
        FakeBackend.give("firefly-erp/appbanner/open/effective", new JsonArray());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The consent dialog is taken as the last dialog shown during splash setup.
        Dialog consent = ShadowDialog.getLatestDialog();
        save("1-splash-consent", consent.getWindow().getDecorView());
        consent.findViewById(R.id.tv_protocol_right).performClick();
        // Runs the main-looper tasks due within 500 ms of simulated time, so the splash can act on
        // the click before its started intent is read.
        idle(500);

        // This is the intent the splash started, so login is built with the same extras.
        Intent toLogin = shadowOf(splash).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        idle(2000);
        save("2-login", login);
        ((EditText) login.findViewById(R.id.account)).setText("13800138000");
        click(login.findViewById(R.id.sendVerifyCode));
        AlertDialog captcha = ShadowAlertDialog.getLatestAlertDialog();
        // The captcha message is split on runs of non-digits, and its first two pieces are added.
        // For example, "3+4=?" gives ["3", "4"] and 7. A message starting with a non-digit would
        // give an empty first piece that fails to parse.
        String[] sum = shadowOf(captcha).getMessage().toString().split("[^0-9]+");
        ((EditText) shadowOf(captcha).getView()).setText(String.valueOf(Integer.parseInt(sum[0]) + Integer.parseInt(sum[1])));
        click(captcha.getButton(AlertDialog.BUTTON_POSITIVE));
        FakeBackend.give("firefly-login/login/open/login", JsonParser.parseString("{\"userId\":\"9\",\"sessionId\":\"s9\","
                + "\"userIm\":{\"accId\":\"im9\",\"token\":\"t9\"},\"userExt\":{\"mobileNo\":\"13800138000\"}}"));
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        ((EditText) login.findViewById(R.id.password)).setText("123456");

        // Home is built from the intent that login started.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        idle(1000);
        save("3-home", home);
        // rb_msg and rb_me switch tabs within the same activity, so the later screenshots reuse
        // it.
        click(home.findViewById(R.id.rb_msg));
        save("4-home-messages", home);
        click(home.findViewById(R.id.rb_me));
        idle(1000);
        save("5-home-me", home);
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void click(View view) {
        view.performClick();
        // idle(0) runs the tasks the click made due now, without moving the clock.
        idle(0);
    }

    private static void save(String name, Activity activity) throws Exception {
        // The class name is added to the file name, so "2-login" is saved as
        // "2-login-LoginActivity.png".
        save(name + "-" + activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private static void save(String name, View view) throws Exception {
        int w = 1080, h = 1920;
        // The view is measured and laid out at a fixed 1080x1920 regardless of its window, so
        // every PNG has the same size.
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens on the first save.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + name + " -> " + file);
    }
}
