package com.galvorio.user.app.ui.lawyerservice.activity.organ;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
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
public class OrganSearchHistoryActivityTest {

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
    public void showsTheViewedOrgansAndClearsThemOnTheServer() {
        FakeBackend.give("galvorio-lawyer-service/organization/log", JsonParser.parseString("[{\"lbsId\":\"B1\",\"orgName\":\"浦东法院\",\"address\":\"丁路1号\"}]"));
        OrganSearchHistoryActivity activity = Robolectric.buildActivity(OrganSearchHistoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("1", FakeBackend.request("galvorio-lawyer-service/organization/log").getRequestUrl().queryParameter("pageNum"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("浦东法院", ((TextView) list.getChildAt(0).findViewById(R.id.orgName)).getText().toString());

        FakeBackend.give("galvorio-lawyer-service/organization/log", "OK");
        activity.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("DELETE", FakeBackend.request("galvorio-lawyer-service/organization/log").getMethod());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyHistoryShowsNoRowsAndClearsNothing() {
        OrganSearchHistoryActivity activity = Robolectric.buildActivity(OrganSearchHistoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        activity.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("GET", FakeBackend.request("galvorio-lawyer-service/organization/log").getMethod());
    }
}
