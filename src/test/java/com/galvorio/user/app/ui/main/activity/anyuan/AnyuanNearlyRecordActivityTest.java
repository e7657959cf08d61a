package com.galvorio.user.app.ui.main.activity.anyuan;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.session.UserInfoManager;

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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AnyuanNearlyRecordActivityTest {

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
    public void aLawyerOpensARecentLeadFromTheHistory() {
        LocalUserInfo user = new LocalUserInfo("9");
        user.userExt = new UserLawyerCertifyBean();
        user.userExt.areaCode = "330100";
        user.userExt.lawyerStatus = "2";
        user.userExt.setIdentity("2");
        UserInfoManager.getInstance().setUserInfo(user);
        FakeBackend.give("case-chance/casechance/chances/v2", JsonParser.parseString(
                "[{\"caseChanceId\":\"C1\",\"companyName\":\"甲公司\"},{\"caseChanceId\":\"C2\",\"companyName\":\"乙公司\"}]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnyuanNearlyRecordActivity.class)
                .putExtra("queryType", 2).putExtra("queryHistory", 1);
        AnyuanNearlyRecordActivity activity = Robolectric.buildActivity(AnyuanNearlyRecordActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        HttpUrl sent = FakeBackend.request("case-chance/casechance/chances/v2").getRequestUrl();
        assertEquals("2", sent.queryParameter("queryType"));
        assertEquals("1", sent.queryParameter("queryHistory"));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.dataRecycler)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getLayoutManager().findViewByPosition(1).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AnYuanDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C2", next.getStringExtra("caseChanceId"));
    }
}
