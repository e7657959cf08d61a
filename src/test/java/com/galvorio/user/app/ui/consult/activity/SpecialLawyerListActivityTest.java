package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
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
public class SpecialLawyerListActivityTest {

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
    public void showsATabPerServedCaseTypeInIdOrderAndTheRollingNotices() {
        FakeBackend.give("galvorio-lawyer-service/fastConsult/specialType", JsonParser.parseString("[4,2]"));
        FakeBackend.give("galvorio-lawyer-service/open/lawyerService/rollInfo", JsonParser.parseString(
                "[{\"desc\":\"王女士咨询了婚姻家庭问题\"},{\"desc\":\"李先生咨询了劳动人事问题\"}]"));
        SpecialLawyerListActivity activity = Robolectric.buildActivity(SpecialLawyerListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("2", FakeBackend.request("galvorio-lawyer-service/open/lawyerService/rollInfo").getRequestUrl().queryParameter("rollInfoType"));
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("婚姻家庭", pager.getAdapter().getPageTitle(0));
        assertEquals("劳动人事", pager.getAdapter().getPageTitle(1));
        ViewFlipper flipper = activity.findViewById(R.id.topViewFlipper);
        assertEquals(2, flipper.getChildCount());
        assertEquals("王女士咨询了婚姻家庭问题", ((TextView) flipper.getChildAt(0).findViewById(R.id.desc)).getText().toString());
    }
}
