package com.galvorio.user.app.ui.consult.activity.plaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.config.AppConfig;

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
public class MyConsultOrderAcyTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void afterQuickPayTheOrderTabsLoadAndBackGoesHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyConsultOrderAcy.class).putExtra("type", 4);
        MyConsultOrderAcy activity = Robolectric.buildActivity(MyConsultOrderAcy.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        assertEquals(5, tabs.getTabCount());
        assertEquals("待支付", String.valueOf(tabs.getTabAt(1).getText()));
        assertTrue(FakeBackend.requests().stream().anyMatch(r -> r.getPath().contains("serviceOrder/page?aggregationType=1&serviceOrderStatus=5")));

        activity.findViewById(R.id.btn_left).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
