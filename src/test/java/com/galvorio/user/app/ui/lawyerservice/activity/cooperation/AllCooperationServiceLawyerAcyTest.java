package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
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
public class AllCooperationServiceLawyerAcyTest {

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
    public void theOrdersAllApplicationsLinkListsEveryApplicant() {
        LawyerCooperationOrderDetailAcy order = LawyerCooperationOrderDetailAcyTest.open();
        order.findViewById(R.id.allServiceLawyerCounts_).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals(AllCooperationServiceLawyerAcy.class.getName(), next.getComponent().getClassName());

        AllCooperationServiceLawyerAcy all = Robolectric.buildActivity(AllCooperationServiceLawyerAcy.class, next).setup().get();
        assertEquals(4, ((EasyRecyclerView) all.findViewById(R.id.ServiceLawyerRecycler)).getRecyclerView().getAdapter().getItemCount());
    }
}
