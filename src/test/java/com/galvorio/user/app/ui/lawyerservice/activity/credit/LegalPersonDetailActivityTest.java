package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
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

import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class LegalPersonDetailActivityTest {
    static final String PERSON = "galvorio-bigdata-service/person/open/detail";

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        UserInfoManager.getInstance().isLoggedIn();
        LocalUserInfo user = new LocalUserInfo("7");
        user.sessionId = "s7";
        UserInfoManager.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        UserInfoManager.getInstance().clearUserInfo();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Opened as a debtor's shareholder row opens it: the person's name and id. */
    public static LegalPersonDetailActivity open() {
        FakeBackend.give(PERSON, JsonParser.parseString("{\"humanId\":\"h1\",\"humanName\":\"张三\",\"introduction\":\"甲科技有限公司法定代表人\","
                + "\"monitor\":true,\"monitorId\":5,\"companyCounts\":[{\"type\":0,\"name\":\"全部\",\"count\":2}]}"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LegalPersonDetailActivity.class).putExtra("operName", "张三").putExtra("humanId", "h1");
        return Robolectric.buildActivity(LegalPersonDetailActivity.class, start).setup().get();
    }

    @Test
    public void showsThePersonAndThatHeIsMonitored() {
        LegalPersonDetailActivity activity = open();

        HttpUrl url = FakeBackend.request(PERSON).getRequestUrl();
        assertEquals("张三", url.queryParameter("personName"));
        assertEquals("h1", url.queryParameter("humanId"));
        assertEquals("张", ((TextView) activity.findViewById(R.id.nameIcon)).getText().toString());
        assertEquals("甲科技有限公司法定代表人", ((TextView) activity.findViewById(R.id.desc)).getText().toString());
        assertEquals("已监测", ((TextView) activity.findViewById(R.id.dynamic)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_report).getVisibility());
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.vp)).getAdapter().getCount());
    }
}
