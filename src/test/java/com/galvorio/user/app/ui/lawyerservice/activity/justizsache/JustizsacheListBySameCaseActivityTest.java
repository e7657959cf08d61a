package com.galvorio.user.app.ui.lawyerservice.activity.justizsache;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
public class JustizsacheListBySameCaseActivityTest {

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
    public void aCasesSeriesLinkListsThatSeriesOnly() {
        JustizsacheListActivity list = JustizsacheListActivityTest.openForGroup();
        RecyclerView rows = ((EasyRecyclerView) list.findViewById(R.id.justizsacheRecycleView)).getRecyclerView();
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.series).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(JustizsacheListBySameCaseActivity.class.getName(), next.getComponent().getClassName());

        FakeBackend.give(JustizsacheListActivityTest.CASES, JsonParser.parseString("[]"));
        JustizsacheListBySameCaseActivity series = Robolectric.buildActivity(JustizsacheListBySameCaseActivity.class, next).setup().get();
        JsonObject sent = JustizsacheListActivityTest.sent();
        assertEquals("s1", sent.get("collapseKey").getAsString());
        assertEquals(false, sent.get("withCollapse").getAsBoolean());
        assertEquals("g1", sent.get("enterpriseGroupId").getAsString());
        assertEquals(View.GONE, series.findViewById(R.id.resultCountTv).getVisibility());
        EasyRecyclerView seriesList = series.findViewById(R.id.justizsacheRecycleView);
        assertEquals("暂未查询到符合条件的司法案件", ((TextView) seriesList.getEmptyView().findViewById(R.id.emptyTv)).getText().toString());
    }
}
