package com.galvorio.user.app.ui.casecenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.activity.MyCaseCenterActivity;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import java.time.Duration;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CaseCenterFragmentTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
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

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }


    @Test
    public void withNoCasesButPendingApplicationsItOpensTheApplicationsTab() {
        FakeBackend.give("firefly-erp/caseInfos", JsonParser.parseString("[]"));
        FakeBackend.give("firefly-erp/simpleOrders", JsonParser.parseString("[{\"id\":4,\"creditorName\":\"甲公司\"}]"));
        // hosted in MyCaseCenterActivity, its only host
        MyCaseCenterActivity activity = Robolectric.buildActivity(MyCaseCenterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        boolean askedForApplications = false;
        for (RecordedRequest r : FakeBackend.requests()) {
            askedForApplications |= r.getPath().contains("simpleOrders?pageNum=1&pageSize=10");
        }
        assertEquals(true, askedForApplications);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("我的案件", ((TextView) activity.findViewById(R.id.tv_center)).getText().toString());
    }
}
