package com.galvorio.user.app.ui.auth;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

/** Set-up shared by the identity check screen tests: Rx on the calling thread, the backend stand-in, user 7 signed in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AuthScreenKit {

    protected LocalUserInfo user;

    @Before
    public void setUpScreen() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        // waits for the stored user's first load, which would otherwise overwrite this one
        UserInfoManager.getInstance().isLoggedIn();
        user = new LocalUserInfo("7");
        user.sessionId = "s7";
        UserInfoManager.getInstance().setUserInfo(user);
    }

    @After
    public void tearDownScreen() {
        UserInfoManager.getInstance().clearUserInfo();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
