package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LawyerCooperationDetailAcyTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        UserInfoManager.getInstance().isLoggedIn();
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

    private static String text(LawyerCooperationDetailAcy a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsARemoteFileSearchWithItsMaterials() {
        FakeBackend.give("galvorio-lawyer-service/lawyerCooperate/detail/5", JsonParser.parseString("{\"id\":5,\"lawyerServiceSubType\":801,"
                + "\"serviceType\":1,\"caseMaterial\":[\"身份证\",\"委托书\"],\"serviceDesc\":\"调取工商档案\",\"userId\":9}"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LawyerCooperationDetailAcy.class).putExtra("lawyerServiceId", 5);
        LawyerCooperationDetailAcy activity = Robolectric.buildActivity(LawyerCooperationDetailAcy.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));

        assertEquals("身份证、委托书", text(activity, R.id.offerFiles));
        assertEquals("--", text(activity, R.id.other));
        assertEquals("调取工商档案", text(activity, R.id.detail));
    }
}
