package com.galvorio.user.app.ui.main;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.activity.DiscoverActivity;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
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
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DiscoverActivityTest {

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
    public void lawyerClassPageIsListed() {
        FakeBackend.give("galvorio-discovery-service/articleDiscovery/open/lawyerClass", JsonParser.parseString(
                "{\"dataList\":[{\"type\":2,\"articleId\":5},{\"type\":2,\"articleId\":6}],\"totalNum\":2}"));
        DiscoverActivity activity = Robolectric.buildActivity(DiscoverActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("1", FakeBackend.request("galvorio-discovery-service/articleDiscovery/open/lawyerClass").getRequestUrl().queryParameter("pageNum"));
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertEquals(2, ((RecyclerArrayAdapter<?>) list.getAdapter()).getCount());
    }
}
