package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;
import com.zhy.view.flowlayout.TagFlowLayout;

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
public class AllLawyerEvaAcyTest {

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
    public void asksForTheTagOfTheIntentAndShowsTheReviewsAndTags() {
        FakeBackend.give("galvorio-lawyer-service/lawyerService/assess/page", JsonParser.parseString("{\"dataList\":[{\"nickName\":\"小王\","
                + "\"rankGrade\":5,\"rankContent\":\"很专业\"}],\"dataExtra\":[{\"rankLabel\":\"全部\",\"labelCount\":1},{\"rankLabel\":\"专业\"}]}"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AllLawyerEvaAcy.class)
                .putExtra("evaluate_lawyer_id", "L9").putExtra("evaluate_tag", "全部");
        AllLawyerEvaAcy activity = Robolectric.buildActivity(AllLawyerEvaAcy.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));

        HttpUrl url = FakeBackend.request("galvorio-lawyer-service/lawyerService/assess/page").getRequestUrl();
        assertEquals("L9", url.queryParameter("lawyerUserId"));
        assertEquals("全部", url.queryParameter("rankLabel"));
        TagFlowLayout tags = activity.findViewById(R.id.evaluateTagFlow);
        assertEquals(2, tags.getChildCount());
        assertEquals("全部(1)", textIn(tags.getChildAt(0)));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.evaluateRecycler)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("很专业", ((TextView) list.getChildAt(0).findViewById(R.id.content)).getText().toString());

        tags.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertEquals("专业", FakeBackend.request("galvorio-lawyer-service/lawyerService/assess/page").getRequestUrl().queryParameter("rankLabel"));
    }

    private static String textIn(android.view.View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        return ((TextView) ((android.view.ViewGroup) v).getChildAt(0)).getText().toString();
    }
}
