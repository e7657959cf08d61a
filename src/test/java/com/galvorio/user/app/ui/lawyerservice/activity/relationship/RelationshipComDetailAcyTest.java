package com.galvorio.user.app.ui.lawyerservice.activity.relationship;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
public class RelationshipComDetailAcyTest {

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
    public void showsTheHoldersAndMonitorsOneOnTap() {
        FakeBackend.give("galvorio-relation-ship/relation/company/person", JsonParser.parseString(
                "{\"holderInfoList\":[{\"id\":\"P1\",\"name\":\"张三\",\"type\":1,\"duty\":\"股东\"}]}"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RelationshipComDetailAcy.class).putExtra("companyId", "C1")
                .putExtra("enterType", 1).putExtra("outerPos", 0).putExtra("companyName", "甲科技");
        RelationshipComDetailAcy activity = Robolectric.buildActivity(RelationshipComDetailAcy.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals("true", FakeBackend.request("galvorio-relation-ship/relation/company/person").getRequestUrl().queryParameter("withMonitor"));
        RecyclerView holders = ((EasyRecyclerView) activity.findViewById(R.id.r2)).getRecyclerView();
        holders.measure(0, 0);
        holders.layout(0, 0, 1000, 2000);
        View row = holders.getChildAt(0);
        assertEquals("张三（股东）", ((TextView) row.findViewById(R.id.name)).getText().toString());
        TextView monitor = row.findViewById(R.id.add_company);
        assertEquals("+监测", monitor.getText().toString());

        monitor.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        JsonObject sent = JsonParser.parseString(FakeBackend.request("firefly-erp/v1/claim/monitor").getBody().readUtf8()).getAsJsonObject();
        JsonObject key = sent.getAsJsonArray("nameKeynos").get(0).getAsJsonObject();
        assertEquals("P1", key.get("keyno").getAsString());
        assertEquals("1", key.get("type").getAsString());
    }
}
