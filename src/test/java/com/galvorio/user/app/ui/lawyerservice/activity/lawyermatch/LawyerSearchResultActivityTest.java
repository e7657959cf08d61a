package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
public class LawyerSearchResultActivityTest {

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
    public void searchesTheNameListsTheLawyersAndOpensOne() {
        FakeBackend.give("wukong/appv2/lawyerList", "{\"totalNum\":\"1\",\"lawyerInfoList\":[{\"lawyerName\":\"李律师\",\"lawfirm\":\"丁律所\","
                + "\"lawyerInfoJsonBean\":{\"lawyerId\":\"L9\",\"lawyerName\":\"李律师\",\"authFlag\":\"已认证\",\"settleStatus\":\"1\"}}]}");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LawyerSearchResultActivity.class).putExtra("lawyerName", "李");
        LawyerSearchResultActivity activity = Robolectric.buildActivity(LawyerSearchResultActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));

        HttpUrl url = FakeBackend.request("wukong/appv2/lawyerList").getRequestUrl();
        assertEquals("李", url.queryParameter("lawyerName"));
        assertEquals("lawyer", url.queryParameter("queryType"));
        assertEquals("1", url.queryParameter("pageNum"));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.layerMatchList)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.count)).getText().toString());
        assertEquals("李律师", ((TextView) list.getChildAt(1).findViewById(R.id.lawyerName)).getText().toString());
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LawyerMatchDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("L9", detail.getStringExtra("lawyerId"));
        assertTrue(detail.getBooleanExtra("isAuthen", false));
    }

    @Test
    public void aSearchWithNoHitsShowsTheEmptyState() {
        FakeBackend.give("wukong/appv2/lawyerList", "{\"totalNum\":\"0\",\"lawyerInfoList\":[]}");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LawyerSearchResultActivity.class).putExtra("lawyerName", "无此人");
        LawyerSearchResultActivity activity = Robolectric.buildActivity(LawyerSearchResultActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));

        EasyRecyclerView list = activity.findViewById(R.id.layerMatchList);
        assertEquals(android.view.View.VISIBLE, list.getEmptyView().getVisibility());
        assertTrue(((TextView) list.getEmptyView().findViewById(R.id.emptyTv)).getText().toString().startsWith("没有搜索到内容"));
    }
}
