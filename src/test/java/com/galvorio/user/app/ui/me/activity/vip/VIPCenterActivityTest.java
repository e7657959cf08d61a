package com.galvorio.user.app.ui.me.activity.vip;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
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
public class VIPCenterActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        LocalUserInfo user = new LocalUserInfo("8");
        user.sessionId = "s8";
        UserInfoManager.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        UserInfoManager.getInstance().clearUserInfo();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void headerShowsTheUserAndAnExpiredMembership() {
        FakeBackend.give("firefly-login/users/info", JsonParser.parseString("{\"userId\":\"8\",\"sessionId\":\"s8\","
                + "\"userName\":\"Han Mei\",\"userExt\":{\"vipEndTime\":1700000000000,\"vipSign\":\"1\"}}"));
        VIPCenterActivity activity = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
        assertEquals("Han Mei", ((TextView) activity.findViewById(R.id.userName)).getText().toString());
        assertEquals("您的会员已过期", ((TextView) activity.findViewById(R.id.time)).getText().toString());
    }
}
