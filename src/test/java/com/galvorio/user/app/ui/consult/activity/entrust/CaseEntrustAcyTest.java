package com.galvorio.user.app.ui.consult.activity.entrust;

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
public class CaseEntrustAcyTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        LocalUserInfo user = new LocalUserInfo();
        user.userId = "9";
        UserInfoManager.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void paidEntrustOrderLoadsItsDetailByOrderId() {
        FakeBackend.give("galvorio-lawyer-service/lawyerService/detailInfo", JsonParser.parseString(
                "{\"lawyerServiceId\":21,\"lawyerServiceSubType\":201,\"serviceStatus\":2}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseEntrustAcy.class).putExtra("orderId", "E1").putExtra("type", 1);
        CaseEntrustAcy activity = Robolectric.buildActivity(CaseEntrustAcy.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/galvorio-lawyer-service/lawyerService/detailInfo?orderId=E1",
                FakeBackend.request("galvorio-lawyer-service/lawyerService/detailInfo").getPath());
        assertEquals("委托打官司", ((TextView) activity.findViewById(R.id.tvType)).getText().toString());
    }
}
