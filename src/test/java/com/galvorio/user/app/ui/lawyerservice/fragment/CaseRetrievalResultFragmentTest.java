package com.galvorio.user.app.ui.lawyerservice.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil.CaseRetrievalResultActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.config.AppConfig;

import java.time.Duration;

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
public class CaseRetrievalResultFragmentTest {

    static final String ONE_CASE = "{\"caseList\":[{\"_id\":\"d1\",\"_source\":{\"title\":\"甲诉乙借款纠纷\",\"court_name\":\"杭州市中级人民法院\","
            + "\"case_no\":\"(2020)浙01民初1号\",\"judge_date\":\"2020-05-01\"}}]}";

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
    public void searchesTheTypedWordsNewestFirstAndListsTheJudgements() {
        FakeBackend.give("case-search-v2/app/wenshuList", ONE_CASE);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CaseRetrievalResultActivity.class).putExtra("keyword", " 借款 ");
        CaseRetrievalResultActivity activity = Robolectric.buildActivity(CaseRetrievalResultActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        HttpUrl url = FakeBackend.request("case-search-v2/app/wenshuList").getRequestUrl();
        assertEquals("judge_date", url.queryParameter("orderBy"));
        assertEquals("notype_借款", url.queryParameter("queryCondition"));
        assertEquals("1", url.queryParameter("searchType"));
        CaseRetrievalResultFragment list = (CaseRetrievalResultFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView rows = ((EasyRecyclerView) list.getView().findViewById(R.id.caseRecyclerView)).getRecyclerView();
        assertEquals(1, ((RecyclerArrayAdapter<?>) rows.getAdapter()).getAllData().size());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("杭州市中级人民法院", ((TextView) rows.getChildAt(0).findViewById(R.id.court)).getText().toString());
    }
}
