package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.PartnerGroupInfoReps;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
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
public class JiTuanDetailAcyTest {

    @Before
    public void setUp() {
        // answers reach the screen through the main looper, as on a device (its lists are made after the requests go out)
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void showsTheGroupItsCasesAndItsDimensions() {
        FakeBackend.give("firefly-erp/eci/group/case", JsonParser.parseString("{\"caseCount\":\"31\",\"memberCount\":\"4\"}"));
        FakeBackend.give("firefly-erp/eci/group/dimension/info", JsonParser.parseString(
                "{\"eciDimensionCountVO\":{\"projectName\":\"基本信息\",\"items\":[{\"name\":\"成员企业\",\"count\":\"12\"}]}}"));
        PartnerGroupInfoReps group = new Gson().fromJson("{\"id\":\"g1\",\"type\":\"1\",\"enterpriseGroupName\":\"甲集团\","
                + "\"enterpriseGroupHoldCompanyName\":\"甲控股有限公司\",\"holdNum\":12}", PartnerGroupInfoReps.class);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), JiTuanDetailAcy.class).putExtra("data", group);
        JiTuanDetailAcy activity = Robolectric.buildActivity(JiTuanDetailAcy.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("g1", FakeBackend.request("firefly-erp/eci/group/case").getRequestUrl().queryParameter("enterpriseGroupId"));
        assertEquals("甲集团", ((TextView) activity.findViewById(R.id.groupName)).getText().toString());
        assertEquals("案件数量：31", ((TextView) activity.findViewById(R.id.anjianCounts)).getText().toString());
        assertEquals("主要涉诉案由：无", ((TextView) activity.findViewById(R.id.anyou)).getText().toString());
        EasyRecyclerView risk = activity.findViewById(R.id.riskRecycler);
        assertEquals(View.VISIBLE, risk.getVisibility());
        assertEquals(1, risk.getRecyclerView().getAdapter().getItemCount());
    }
}
