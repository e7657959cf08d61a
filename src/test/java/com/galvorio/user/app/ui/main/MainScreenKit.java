package com.galvorio.user.app.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.utils.ClickUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Set-up shared by the ui/main discover, case and search screen tests: Rx on the calling thread, the backend stand-in, no user. */
@RunWith(RobolectricTestRunner.class)
public abstract class MainScreenKit {

    @Before
    public void setUpScreen() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        ClickUtils.isFastClick();
    }

    @After
    public void tearDownScreen() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        UserInfoManager.getInstance().clearUserInfo();
    }

    protected static void login(String userId) {
        // waits for the stored user's first load, which would otherwise overwrite this one
        UserInfoManager.getInstance().isLoggedIn();
        LocalUserInfo user = new LocalUserInfo(userId);
        user.sessionId = "s" + userId;
        UserInfoManager.getInstance().setUserInfo(user);
    }

    /** Lenient JSON, so tests may write {a:'b'}. */
    protected static JsonElement json(String s) {
        return JsonParser.parseString(s);
    }

    protected static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return a;
    }

    /** Hosts the fragment in a plain FragmentActivity, as an activity of the app adds it. */
    protected static <T extends Fragment> T host(T fragment) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the view after the screens' fast-click window has passed. */
    protected static void click(Activity a, int id) {
        idleFor(600);
        a.findViewById(id).performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on, for animations and delayed posts. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The JSON body of the last request to the path. */
    protected static JsonObject sent(String path) {
        return JsonParser.parseString(FakeBackend.request(path).getBody().clone().readUtf8()).getAsJsonObject();
    }

    protected static String query(String path, String name) {
        return FakeBackend.request(path).getRequestUrl().queryParameter(name);
    }
}
