package com.galvorio.user.app.ui.accountwizard.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.accountwizard.AccountWizardManager;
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

@RunWith(RobolectricTestRunner.class)
public class ResetGestureVerifyAcyTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        LocalUserInfo user = new LocalUserInfo("7");
        user.mobileNo = "13800000000";
        UserInfoManager.getInstance().setUserInfo(user);
        FakeBackend.start();
    }

    @After
    public void tearDown() {
        UserInfoManager.getInstance().clearUserInfo();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void anAcceptedSmsCodeForgetsTheGestureAndOpensANewOneWithTheCode() {
        AccountWizardManager.getInstance().saveGestureCode(RuntimeEnvironment.getApplication(), "0124");
        ResetGestureVerifyAcy activity = Robolectric.buildActivity(ResetGestureVerifyAcy.class).setup().get();
        ((EditText) activity.findViewById(R.id.codeEdit)).setText("654321");

        activity.onSmsCodeChecked(null);

        assertEquals("", AccountWizardManager.getInstance().getGestureCode(activity));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GestureUnlockActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(GestureUnlockActivity.TYPE_CREATE, next.getIntExtra("type", 0));
        assertEquals("654321", next.getStringExtra("code"));
    }
}
