package com.galvorio.user.app.ui.home.activity.lawsuit;

import static org.junit.Assert.assertEquals;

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
public class LawsuitMainActivityTest {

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

    private static int rows(LawsuitMainActivity activity, int id) {
        return ((BaseSimpleAdapt<?>) ((RecyclerView) activity.findViewById(id)).getAdapter()).dataList.size();
    }

    @Test
    public void showsTheLecturesAndTheDocuments() {
        FakeBackend.give("firefly-erp/lawsuit/lectures", JsonParser.parseString("[{\"id\":\"l1\",\"name\":\"讲座\"},{\"id\":\"l2\"}]"));
        FakeBackend.give("firefly-erp/lawsuit/documents", JsonParser.parseString("[{\"documentId\":\"d1\"}]"));
        LawsuitMainActivity activity = Robolectric.buildActivity(LawsuitMainActivity.class).setup().get();

        assertEquals(2, rows(activity, R.id.chairRecycler));
        assertEquals(1, rows(activity, R.id.wenshuRecycler));
    }
}
