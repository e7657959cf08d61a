package com.galvorio.user.app.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.utils.ClickUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import org.robolectric.shadows.ShadowDialog;

/** Set-up shared by the ui/home screen tests: Rx on the calling thread, the backend stand-in, no user. */
@RunWith(RobolectricTestRunner.class)
public abstract class HomeScreenTestBase {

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
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the view once the click debouncers have let go (ClickUtils' 500 ms). */
    protected static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        a.findViewById(id).performClick();
        idle();
    }

    /** Taps the positive button of the alert dialog shown last. */
    protected static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The list (a RecyclerView or an EasyRecyclerView's), laid out so that its rows exist. */
    protected static RecyclerView rows(View list) {
        RecyclerView r = list instanceof EasyRecyclerView ? ((EasyRecyclerView) list).getRecyclerView() : (RecyclerView) list;
        r.measure(0, 0);
        r.layout(0, 0, 1080, 1920);
        return r;
    }

    /** The content of the popup window shown last. */
    protected static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The JSON body of the last request to the path. */
    protected static JsonObject sent(String path) {
        return JsonParser.parseString(FakeBackend.request(path).getBody().clone().readUtf8()).getAsJsonObject();
    }
}
