package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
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
public class LawyerMatchDetailActivityTest {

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
    public void loadsTheLawyerAsAVisitorAndShowsTheProfile() {
        FakeBackend.give("lawyer-workbench/lawyer/v2/detail", JsonParser.parseString("{\"id\":\"L9\",\"lawyerName\":\"李律师\","
                + "\"lawyerAppellation\":\"合伙人\",\"lawfirmName\":\"丁律所\",\"city\":\"杭州\",\"authFlag\":2,\"enterFlag\":0}"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LawyerMatchDetailActivity.class)
                .putExtra("lawyerType", "1").putExtra("lawyerId", "L9").putExtra("isAuthen", true);
        LawyerMatchDetailActivity activity = Robolectric.buildActivity(LawyerMatchDetailActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));

        HttpUrl url = FakeBackend.request("lawyer-workbench/lawyer/v2/detail").getRequestUrl();
        assertEquals("L9", url.queryParameter("id"));
        assertEquals("N", url.queryParameter("isSwitchVisitorMode"));
        assertEquals("李律师", ((TextView) activity.findViewById(R.id.lawyerName)).getText().toString());
        assertEquals("合伙人", ((TextView) activity.findViewById(R.id.duty)).getText().toString());
        assertEquals("杭州 | 丁律所", ((TextView) activity.findViewById(R.id.locationTv)).getText().toString());
    }
}
