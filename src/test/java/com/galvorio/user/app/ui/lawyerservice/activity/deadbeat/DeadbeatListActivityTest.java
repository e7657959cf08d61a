package com.galvorio.user.app.ui.lawyerservice.activity.deadbeat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;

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
public class DeadbeatListActivityTest {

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
    public void countsTheNameAndOpensTheCompanyTabWhenNoPersonMatches() {
        FakeBackend.give("galvorio-justice-service/credit/totalCount", JsonParser.parseString("{\"personCount\":0,\"companyCount\":3}"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DeadbeatListActivity.class).putExtra("name", "张三公司");
        DeadbeatListActivity activity = Robolectric.buildActivity(DeadbeatListActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));

        assertEquals("张三公司", FakeBackend.request("galvorio-justice-service/credit/totalCount").getRequestUrl().queryParameter("keyword"));
        TabLayout tabs = activity.findViewById(R.id.tl_find);
        assertEquals("自然人 0", tabs.getTabAt(0).getText().toString());
        assertEquals("企业 3", tabs.getTabAt(1).getText().toString());
        assertEquals(1, tabs.getSelectedTabPosition());
    }
}
