package com.galvorio.user.app.ui.casecenter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.utils.ClickUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import java.time.Duration;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Set-up shared by the case centre screen tests: Rx on the calling thread, the backend stand-in, no user. */
@RunWith(RobolectricTestRunner.class)
public abstract class CaseCenterScreenKit {

    @Before
    public void setUpScreen() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
    }

    @After
    public void tearDownScreen() {
        UserInfoManager.getInstance().clearUserInfo();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** A user with a session ("s" + id), not yet signed in. */
    protected static LocalUserInfo user(String userId) {
        LocalUserInfo user = new LocalUserInfo(userId);
        user.sessionId = "s" + userId;
        return user;
    }

    protected static void login(LocalUserInfo user) {
        // waits for the stored user's first load, which would otherwise overwrite this one
        UserInfoManager.getInstance().isLoggedIn();
        UserInfoManager.getInstance().setUserInfo(user);
    }

    /** The last click is kept across tests: starts this test's click clock afresh. */
    protected static void freshClicks() {
        ClickUtils.isFastClick();
        idleFor(600);
    }

    protected static JsonElement json(String s) {
        return JsonParser.parseString(s);
    }

    protected static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Hosts the fragment in a plain FragmentActivity, made visible as its pager host does. */
    protected static <T extends Fragment> T host(T fragment) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        idleFor(100);
        return fragment;
    }

    /** The page of the activity's first fragment that is of the type. */
    protected static <T extends Fragment> T page(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    protected static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The list (a RecyclerView or an EasyRecyclerView's), laid out so that its rows exist. */
    protected static RecyclerView rows(View list) {
        RecyclerView r = list instanceof EasyRecyclerView ? ((EasyRecyclerView) list).getRecyclerView() : (RecyclerView) list;
        r.measure(0, 0);
        r.layout(0, 0, 1080, 1920);
        return r;
    }

    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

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
