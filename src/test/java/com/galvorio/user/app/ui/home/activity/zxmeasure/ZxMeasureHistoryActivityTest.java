package com.galvorio.user.app.ui.home.activity.zxmeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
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
public class ZxMeasureHistoryActivityTest {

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
    public void listsTheRecordsAndClearsThem() {
        FakeBackend.give("firefly-erp/zxMeasure/records", JsonParser.parseString(
                "[{\"id\":1,\"zhixing\":\"甲\",\"amt\":100,\"court\":\"一院\"},{\"id\":2,\"zhixing\":\"乙\",\"amt\":0,\"court\":\"二院\"}]"));
        ZxMeasureHistoryActivity activity = Robolectric.buildActivity(ZxMeasureHistoryActivity.class).setup().get();
        BaseSimpleAdapt<?> adapter = (BaseSimpleAdapt<?>) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();

        assertTrue(FakeBackend.request("firefly-erp/zxMeasure/records").getPath().contains("pageNum=1"));
        assertEquals(2, adapter.dataList.size());
        activity.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("DELETE", FakeBackend.request("firefly-erp/zxMeasure/records").getMethod());
        assertEquals(0, adapter.dataList.size());
    }
}
