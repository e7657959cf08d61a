package com.galvorio.user.app.ui.lawyerservice.activity.relationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonObject;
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
public class SearchRelationshipAcyTest {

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
    public void searchesThePassedKeywordWithMonitorStateAndShowsTheTotal() {
        FakeBackend.give("galvorio-relation-ship/relation/company/page", JsonParser.parseString("{\"totalNum\":3,\"dataList\":[]}"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SearchRelationshipAcy.class).putExtra("enterType", 1).putExtra("keyWords", "甲科技");
        SearchRelationshipAcy activity = Robolectric.buildActivity(SearchRelationshipAcy.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        JsonObject sent = JsonParser.parseString(FakeBackend.request("galvorio-relation-ship/relation/company/page").getBody().readUtf8()).getAsJsonObject();
        assertEquals("甲科技", sent.get("keyword").getAsString());
        assertEquals(1, sent.get("pageNum").getAsInt());
        assertTrue(sent.get("withMonitor").getAsBoolean());
        assertEquals("共查询到3条记录", ((TextView) activity.findViewById(R.id.tv_result_count)).getText().toString());
    }
}
