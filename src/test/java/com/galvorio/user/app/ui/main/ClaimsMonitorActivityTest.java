package com.galvorio.user.app.ui.main;

import static org.junit.Assert.assertTrue;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean2;
import com.galvorio.user.app.ui.lawyerservice.fragment.ClaimsIndexFragment;
import com.galvorio.user.app.ui.main.activity.ClaimsMonitorActivity;
import com.minevan.base.config.AppConfig;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ClaimsMonitorActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void hostsClaimsIndexAndFinishesOnEvent() {
        ClaimsMonitorActivity activity = Robolectric.buildActivity(ClaimsMonitorActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.imLayout) instanceof ClaimsIndexFragment);
        EventBus.getDefault().post(new ToFinishActivityBean2());
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
