package com.galvorio.user.app.ui.me.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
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

@RunWith(RobolectricTestRunner.class)
public class GalvorioSettingsActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        LocalUserInfo user = new LocalUserInfo("7");
        user.sessionId = "s7";
        UserInfoManager.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        UserInfoManager.getInstance().clearUserInfo();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void confirmedSignOutTellsTheServerAndClearsTheSession() {
        GalvorioSettingsActivity activity = Robolectric.buildActivity(GalvorioSettingsActivity.class).setup().get();
        activity.findViewById(R.id.logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(FakeBackend.request("firefly-login/logout"));
        assertFalse(UserInfoManager.getInstance().isLoggedIn());
    }
}
