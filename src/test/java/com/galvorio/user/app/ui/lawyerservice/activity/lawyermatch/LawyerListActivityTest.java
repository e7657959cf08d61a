package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
public class LawyerListActivityTest {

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
    public void matchesLawyersForTheCompanyAndListsThem() {
        FakeBackend.give("lawyer-workbench/lawyer/v2", JsonParser.parseString("[{\"id\":\"L9\",\"lawyerName\":\"李律师\",\"lawyerAppellation\":\"合伙人\",\"authFlag\":2}]"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LawyerListActivity.class).putExtra("companyId", "c3");
        LawyerListActivity activity = Robolectric.buildActivity(LawyerListActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));

        JsonObject sent = JsonParser.parseString(FakeBackend.request("lawyer-workbench/lawyer/v2").getBody().readUtf8()).getAsJsonObject();
        assertEquals("c3", sent.get("companyId").getAsString());
        assertEquals(1, sent.get("pageNum").getAsInt());
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.layerMatchList)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("李律师合伙人", ((TextView) list.getChildAt(0).findViewById(R.id.lawyerName)).getText().toString());
    }
}
