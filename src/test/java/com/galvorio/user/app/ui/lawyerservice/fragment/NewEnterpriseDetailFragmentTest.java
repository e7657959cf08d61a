package com.galvorio.user.app.ui.lawyerservice.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import java.time.Duration;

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

@RunWith(RobolectricTestRunner.class)
public class NewEnterpriseDetailFragmentTest {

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
    public void theCompanyTabShowsItsGroupAndOpensItAndTheDebtAnalysis() {
        FakeBackend.give("firefly-erp/eci/group/info", JsonParser.parseString("{\"id\":\"g1\",\"type\":\"1\",\"enterpriseGroupName\":\"甲集团\",\"holdNum\":12,\"riskNum\":3}"));
        EnterpriseDetailActivity activity = open();
        NewEnterpriseDetailFragment fragment = (NewEnterpriseDetailFragment) tab(activity, 0);
        View view = fragment.getView();

        assertEquals("k1", FakeBackend.request("firefly-erp/eci/group/info").getRequestUrl().queryParameter("companyId"));
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_jt).getVisibility());
        assertEquals("甲集团", ((TextView) view.findViewById(R.id.jtName)).getText().toString());
        assertEquals("成员企业：12", ((TextView) view.findViewById(R.id.jtCounts)).getText().toString());
        view.findViewById(R.id.ll_jt).performClick();
        Intent group = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.galvorio.user.app.ui.lawyerservice.activity.JiTuanDetailAcy", group.getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.findViewById(R.id.rl_zhaiWu).performClick();
        Intent debts = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.galvorio.user.app.ui.lawyerservice.activity.ZhaiWuFenXiAcy", debts.getComponent().getClassName());
        assertEquals("k1", debts.getStringExtra("cid"));
    }
}
