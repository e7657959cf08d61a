package com.galvorio.user.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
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
public class EntrustListActivityTest {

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
    public void listsTheEntrustsAndOpensTheOneTapped() {
        FakeBackend.give("firefly-erp/entrusts", JsonParser.parseString(
                "{\"dataList\":[{\"entrustId\":7,\"city\":\"杭州\",\"entrustType\":\"3\",\"endDate\":\"2030-01-01\",\"status\":1}]}"));
        EntrustListActivity activity = Robolectric.buildActivity(EntrustListActivity.class).setup().get();

        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.entrustList)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("杭州-合作执行", ((TextView) row.itemView.findViewById(R.id.title)).getText().toString());
        assertEquals("1", FakeBackend.request("firefly-erp/entrusts").getBody().readUtf8().replaceAll(".*\"pageNum\":(\\d+).*", "$1"));

        row.itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EntrustDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("entrustId", -1));
    }
}
