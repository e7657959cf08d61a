package com.galvorio.user.app.ui.consult;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvorio.backend.FakeBackend;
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

/** Set-up shared by the ui/consult (and, through LawyerServiceScreenKit, ui/lawyerservice) screen tests: Rx on the calling thread, the backend stand-in, no user. */
@RunWith(RobolectricTestRunner.class)
public abstract class ConsultScreenKit {

    @Before
    public void setUpScreen() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
    }

    @After
    public void tearDownScreen() {
        idle();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        UserInfoManager.getInstance().clearUserInfo();
    }

    /** Signs the user in (session "s" + id) once the stored user's first load is done, which would otherwise overwrite it. */
    protected static LocalUserInfo login(String userId) {
        UserInfoManager.getInstance().isLoggedIn();
        LocalUserInfo user = new LocalUserInfo(userId);
        user.sessionId = "s" + userId;
        UserInfoManager.getInstance().setUserInfo(user);
        return user;
    }

    protected static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hosts the fragment in a plain FragmentActivity, as an activity of the app adds it. */
    protected static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The fragment of the screen's tabs whose "type" argument is the given one. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T tabOfType(FragmentActivity a, int type) {
        T found = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("type") == type) found = (T) f;
        }
        return found;
    }

    /** Lays the view out on a phone-sized screen, so that a list's rows exist. */
    protected static void layOut(View v) {
        v.measure(0, 0);
        v.layout(0, 0, 1080, 1920);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
