package com.galvorio.user.app.ui.lawyerservice.activity.organ;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.BaseBean;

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
public class OrganSearchByKeyActivityTest {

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
    public void searchesThePassedKeywordAndShowsTheOrgansWithTheirCount() {
        BaseBean<Object> answer = new BaseBean<>();
        answer.isSuccess = "T";
        answer.totalNum = "1";
        answer.body = JsonParser.parseString("[{\"lbsId\":3,\"orgName\":\"西湖区人民法院\",\"address\":\"杭州西湖\"}]");
        FakeBackend.give("galvorio-lawyer-service/organization/page", answer);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OrganSearchByKeyActivity.class).putExtra("keyword", "西湖法院");
        OrganSearchByKeyActivity activity = Robolectric.buildActivity(OrganSearchByKeyActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        HttpUrl url = FakeBackend.request("galvorio-lawyer-service/organization/page").getRequestUrl();
        assertEquals("西湖法院", url.queryParameter("keyword"));
        assertEquals("1", url.queryParameter("pageNum"));
        assertEquals("查询到1条记录", ((TextView) activity.findViewById(R.id.tvNum)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("西湖区人民法院", ((TextView) list.getChildAt(0).findViewById(R.id.orgName)).getText().toString());
    }
}
