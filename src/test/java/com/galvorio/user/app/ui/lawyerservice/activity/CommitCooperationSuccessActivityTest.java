package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommitCooperationSuccessActivityTest {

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
    public void listsTheOtherCaseSourcesButNotTheOneAppliedTo() {
        FakeBackend.give("firefly-erp/casePubs/open/list", JsonParser.parseString(
                "[{\"caseId\":\"12\",\"debtorName\":\"甲\"},{\"caseId\":\"13\",\"debtorName\":\"乙\"},{\"caseId\":\"14\",\"debtorName\":\"丙\"}]"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CommitCooperationSuccessActivity.class).putExtra("caseId", "12");
        CommitCooperationSuccessActivity activity = Robolectric.buildActivity(CommitCooperationSuccessActivity.class, start).setup().get();

        HttpUrl url = FakeBackend.request("firefly-erp/casePubs/open/list").getRequestUrl();
        assertEquals("casePubIdOrder", url.queryParameter("orderSign"));
        assertEquals("1", url.queryParameter("pageNum"));
        assertEquals(2, ((EasyRecyclerView) activity.findViewById(R.id.otherCaseRecycleView)).getRecyclerView().getAdapter().getItemCount());
    }
}
