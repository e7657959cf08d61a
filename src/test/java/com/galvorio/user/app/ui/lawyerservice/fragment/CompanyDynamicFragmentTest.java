package com.galvorio.user.app.ui.lawyerservice.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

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
public class CompanyDynamicFragmentTest {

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

    static EnterpriseDetailActivity open() {
        FakeBackend.give("firefly-erp/eci/v8/detail", JsonParser.parseString("{\"companyConciseVO\":{\"name\":\"甲科技有限公司\",\"keyNo\":\"k1\",\"regStatusStd\":\"存续\"}}"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EnterpriseDetailActivity.class).putExtra("compName", "甲科技").putExtra("keyNo", "k1");
        EnterpriseDetailActivity activity = Robolectric.buildActivity(EnterpriseDetailActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        return activity;
    }

    static Fragment tab(EnterpriseDetailActivity activity, int index) {
        ViewPager vp = activity.findViewById(R.id.viewPager);
        vp.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        return (Fragment) vp.getAdapter().instantiateItem(vp, index);
    }

    @Test
    public void theDynamicsTabListsTheCompanysNewsByItsKey() {
        FakeBackend.give("radar-monitors/v8/radar/result/en/page", JsonParser.parseString(
                "[{\"id\":\"n1\",\"infoTypeDesc\":\"法院公告\",\"dynamicTime\":\"2024-01-02\"},{\"id\":\"n2\",\"infoTypeDesc\":\"股权变更\"}]"));
        EnterpriseDetailActivity activity = open();
        CompanyDynamicFragment fragment = (CompanyDynamicFragment) tab(activity, 1);
        View view = fragment.getView();

        HttpUrl url = FakeBackend.request("radar-monitors/v8/radar/result/en/page").getRequestUrl();
        assertEquals("k1", url.queryParameter("keyWord"));
        assertEquals("1", url.queryParameter("pageNum"));
        assertEquals("甲科技有限公司", ((TextView) view.findViewById(R.id.companyName)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.emptyDesc).getVisibility());
        assertEquals(2, ((RecyclerArrayAdapter<?>) ((RecyclerView) view.findViewById(R.id.recyclerView)).getAdapter()).getAllData().size());
    }
}
