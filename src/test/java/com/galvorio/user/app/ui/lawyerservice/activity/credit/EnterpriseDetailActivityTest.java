package com.galvorio.user.app.ui.lawyerservice.activity.credit;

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
public class EnterpriseDetailActivityTest {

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
    public void theCompanyTabShowsTheCompanyAndItsCancellation() {
        FakeBackend.give("firefly-erp/eci/v8/detail", JsonParser.parseString("{\"companyConciseVO\":{\"name\":\"甲科技有限公司\",\"keyNo\":\"k1\","
                + "\"regStatusStd\":\"注销\",\"cancelDate\":\"2020-01-02 00:00:00\",\"tellInfo\":[{\"tel\":\"0571-1\"}]}}"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EnterpriseDetailActivity.class).putExtra("compName", "甲科技").putExtra("keyNo", "k1");
        EnterpriseDetailActivity activity = Robolectric.buildActivity(EnterpriseDetailActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));

        HttpUrl url = FakeBackend.request("firefly-erp/eci/v8/detail").getRequestUrl();
        assertEquals("甲科技", url.queryParameter("companyName"));
        assertEquals("k1", url.queryParameter("keyNo"));
        assertEquals("甲科技有限公司", ((TextView) activity.findViewById(R.id.companyName)).getText().toString());
        assertEquals("已于2020-01-02被注销 ›", ((TextView) activity.findViewById(R.id.zxdxTv)).getText().toString());
        assertEquals("0571-1", ((TextView) activity.findViewById(R.id.tel)).getText().toString());
    }
}
