package com.galvorio.user.app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import java.time.Duration;
import java.util.function.Predicate;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Set-up shared by the per-part screen test kits: Rx on the calling thread and the backend stand-in before each
 * test, no user; the user cleared and Rx reset after it. A kit's own @Before runs after this one's.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenKit {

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

    public static void reset() {
        UserInfoManager.getInstance().clearUserInfo();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** A user with a session ("s" + id), not yet signed in. */
    public static LocalUserInfo user(String userId) {
        LocalUserInfo user = new LocalUserInfo(userId);
        user.sessionId = "s" + userId;
        return user;
    }

    /** Signs the user in once the stored user's first load is done, which would otherwise overwrite it. */
    public static LocalUserInfo login(LocalUserInfo user) {
        UserInfoManager.getInstance().isLoggedIn();
        UserInfoManager.getInstance().setUserInfo(user);
        return user;
    }

    /** Signs the user in with session "s" + id. */
    public static LocalUserInfo login(String userId) {
        return login(user(userId));
    }

    /** Lenient JSON, so tests may write {a:'b'}. */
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

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Clicks as a user does, apart from the last tap (the click guards drop taps under 500 ms apart), then runs what the click posted. */
    public static void click(View view) {
        idleFor(600);
        view.performClick();
        idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** The list (a RecyclerView or an EasyRecyclerView's), laid out so that its rows exist. */
    protected static RecyclerView rows(View list) {
        RecyclerView r = list instanceof EasyRecyclerView ? ((EasyRecyclerView) list).getRecyclerView() : (RecyclerView) list;
        r.measure(0, 0);
        r.layout(0, 0, 1080, 1920);
        return r;
    }

    /** A finger dragged 300 px down from the middle of the view, in the screen's own layout. */
    public static void pull(Activity a, View v) {
        idleFor(1000);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            a.dispatchTouchEvent(MotionEvent.obtain(0, i * 20, action, x, y + Math.min(i, 10) * 30, 0));
        }
        idleFor(1000);
    }

    /** Whether the whole view is drawn within its window. */
    public static boolean inWindow(View v) {
        Rect r = new Rect();
        return v != null && v.getGlobalVisibleRect(r) && r.height() == v.getHeight();
    }

    /** A finger laid on the middle of the view, moved slowly by (dx, dy) px and held there before it lifts (no fling). */
    public static void drag(Activity a, View v, int dx, int dy) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        for (int i = 0; i <= 15; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 15 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float f = Math.min(i, 10) / 10f;
            a.dispatchTouchEvent(MotionEvent.obtain(0, i * 50L, action, x + dx * f, y + dy * f, 0));
        }
        idle();
    }

    /** A finger's tap on the middle of the view (scrolled on screen, after the click guards' 500 ms), so that a box that is not clickable leaves it to its row. */
    public static void tap(Activity a, View v) {
        touch(v, a::dispatchTouchEvent);
    }

    /** The same finger in the view's own window: a dialog's or a popup's. */
    public static void tap(View v) {
        touch(v, v.getRootView()::dispatchTouchEvent);
    }

    private static void touch(View v, Predicate<MotionEvent> window) {
        idleFor(600);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        window.test(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.test(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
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
    public static JsonObject sent(String path) {
        return JsonParser.parseString(FakeBackend.request(path).getBody().clone().readUtf8()).getAsJsonObject();
    }

    protected static String query(String path, String name) {
        return FakeBackend.request(path).getRequestUrl().queryParameter(name);
    }
}
