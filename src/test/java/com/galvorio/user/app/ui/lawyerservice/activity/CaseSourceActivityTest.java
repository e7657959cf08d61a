package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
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

@RunWith(RobolectricTestRunner.class)
public class CaseSourceActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        FakeBackend.give("case-pub/casepub/open/list", JsonParser.parseString(
                "[{\"id\":5,\"caseDesc\":\"货款纠纷\",\"caseAmtString\":\"10000\"},{\"id\":6,\"caseDesc\":\"借款纠纷\",\"caseAmtString\":\"20000\"}]"));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void theSquareListsTheFirstPageOfOpenCases() {
        CaseSourceActivity activity = Robolectric.buildActivity(CaseSourceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(FakeBackend.request("case-pub/casepub/open/list").getPath().contains("pageNum=1"));
        EasyRecyclerView list = activity.findViewById(R.id.caseSourceRecycleView);
        assertEquals(2, ((RecyclerArrayAdapter<?>) list.getRecyclerView().getAdapter()).getCount());
    }
}
