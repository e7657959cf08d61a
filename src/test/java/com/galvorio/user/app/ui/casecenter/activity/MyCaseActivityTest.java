package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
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
public class MyCaseActivityTest {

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

    @Test
    public void listsTheCasesAndOpensEachByTheViewersRole() {
        FakeBackend.give("firefly-erp/caseInfos", JsonParser.parseString("["
                + "{\"caseId\":\"c1\",\"status\":\"1\",\"statusDesc\":\"诉讼中\",\"creditorName\":\"甲公司\",\"lawyerType\":\"律师\"},"
                + "{\"caseId\":\"c2\",\"status\":\"8\",\"creditorName\":\"丙公司\",\"lawyerType\":\"客户\"}]"));
        MyCaseActivity activity = Robolectric.buildActivity(MyCaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertEquals("1", FakeBackend.request("firefly-erp/caseInfos").getRequestUrl().queryParameter("pageNum"));

        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.caseRecyclerView)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Intent lawyer = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaseDetailInfoActivity2.class.getName(), lawyer.getComponent().getClassName());
        assertEquals("c1", lawyer.getStringExtra("caseId"));
        list.getChildAt(1).performClick();
        assertEquals(CaseDetailInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
