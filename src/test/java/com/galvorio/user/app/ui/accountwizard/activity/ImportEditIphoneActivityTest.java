package com.galvorio.user.app.ui.accountwizard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImportEditIphoneActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        UserInfoManager.getInstance().isLoggedIn();
        LocalUserInfo user = new LocalUserInfo("5");
        user.sessionId = "s5";
        user.mobileNo = "13800000000";
        UserInfoManager.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        UserInfoManager.getInstance().clearUserInfo();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void prefillsTheUsersNumberAndAsksServiceToCallTheEditedOne() {
        FakeBackend.give("galvorio-receivables-service/kefu", true);
        ImportEditIphoneActivity activity = Robolectric.buildActivity(ImportEditIphoneActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.editPhone);
        assertEquals("13800000000", phone.getText().toString());

        phone.setText(" 13900000001 ");
        activity.findViewById(R.id.commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("13900000001", FakeBackend.request("galvorio-receivables-service/kefu").getRequestUrl().queryParameter("mobileNo"));
        assertEquals("已提交申请", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
