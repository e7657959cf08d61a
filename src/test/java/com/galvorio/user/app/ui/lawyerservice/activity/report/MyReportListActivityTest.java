package com.galvorio.user.app.ui.lawyerservice.activity.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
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
public class MyReportListActivityTest {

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
    public void listsTheReportsAndPollsTheOnesBeingMadeUntilTheyAreDone() {
        FakeBackend.give("firefly-erp/user/report/list", JsonParser.parseString("[{\"id\":\"7\",\"status\":\"2\",\"compName\":\"甲科技\"},"
                + "{\"id\":\"8\",\"status\":\"1\",\"compName\":\"乙科技\"},{\"id\":\"9\",\"status\":\"0\",\"compName\":\"丙科技\"}]"));
        MyReportListActivity activity = Robolectric.buildActivity(MyReportListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.reportRecycler)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertEquals("甲科技", ((TextView) list.getChildAt(0).findViewById(R.id.companyName)).getText().toString());
        assertEquals("生成中", ((TextView) list.getChildAt(1).findViewById(R.id.status)).getText().toString());

        // both reports being made are done by the next poll
        FakeBackend.give("firefly-erp/user/report/list", JsonParser.parseString("[{\"id\":\"8\",\"status\":\"2\",\"compName\":\"乙科技\"},"
                + "{\"id\":\"9\",\"status\":\"2\",\"compName\":\"丙科技\"}]"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        JsonObject poll = JsonParser.parseString(FakeBackend.request("firefly-erp/user/report/list").getBody().readUtf8()).getAsJsonObject();
        assertEquals("[8,9]", poll.getAsJsonArray("ids").toString());
        list.layout(0, 0, 1000, 4000);
        assertEquals("已生成", ((TextView) list.getChildAt(1).findViewById(R.id.status)).getText().toString());
        assertEquals("已生成", ((TextView) list.getChildAt(2).findViewById(R.id.status)).getText().toString());
    }
}
