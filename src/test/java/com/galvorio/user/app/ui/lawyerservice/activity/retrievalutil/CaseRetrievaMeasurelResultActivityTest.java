package com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;

import java.time.Duration;
import java.util.Arrays;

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
public class CaseRetrievaMeasurelResultActivityTest {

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
    public void searchesSimilarCasesOfTheKeywordsAtTheCourt() {
        FakeBackend.give("case-search-v2/app/similarwenshuList", "{\"caseList\":[{\"_id\":\"D1\",\"_source\":{\"title\":\"甲诉乙借款纠纷\","
                + "\"court_name\":\"静安法院\",\"case_no\":\"(2023)沪0106民初1号\"}}]}");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CaseRetrievaMeasurelResultActivity.class)
                .putExtra("key", "借款;纠纷").putExtra("court", "静安法院");
        CaseRetrievaMeasurelResultActivity activity = Robolectric.buildActivity(CaseRetrievaMeasurelResultActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        HttpUrl url = FakeBackend.request("case-search-v2/app/similarwenshuList").getRequestUrl();
        assertEquals(Arrays.asList("notype_借款 纠纷", "court_静安法院"), url.queryParameterValues("queryCondition"));
        assertEquals("1", url.queryParameter("pageNum"));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.caseRecyclerView)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("甲诉乙借款纠纷", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("静安法院", ((TextView) list.getChildAt(0).findViewById(R.id.court)).getText().toString());
    }
}
