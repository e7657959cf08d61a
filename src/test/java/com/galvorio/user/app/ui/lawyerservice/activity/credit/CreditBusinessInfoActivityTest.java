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

@RunWith(RobolectricTestRunner.class)
public class CreditBusinessInfoActivityTest {
    private static final String DETAIL = "firefly-erp/credit/survey/detail";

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

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRegistrationWithDashesForTheGaps() {
        FakeBackend.give(DETAIL, JsonParser.parseString("{\"eciDetailFull\":{\"status\":\"存续\",\"operName\":\"张三\",\"registCapi\":\"1000万元\",\"scope\":\"软件开发\"}}"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CreditBusinessInfoActivity.class).putExtra("companyName", "甲科技有限公司");
        CreditBusinessInfoActivity activity = Robolectric.buildActivity(CreditBusinessInfoActivity.class, start).setup().get();

        assertEquals("甲科技有限公司", FakeBackend.request(DETAIL).getRequestUrl().queryParameter("companyName"));
        assertEquals("甲科技有限公司", text(activity, R.id.name));
        assertEquals("张三", text(activity, R.id.faren));
        assertEquals("1000万元", text(activity, R.id.money));
        assertEquals("-", text(activity, R.id.realMoney));
        assertEquals("更新于 -", text(activity, R.id.companyUpdateTime));
    }

    @Test
    public void aFailedLoadShowsTheErrorPanelAndItsButtonAsksAgain() {
        FakeBackend.giveError(DETAIL, "500", "查询失败");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CreditBusinessInfoActivity.class).putExtra("companyName", "甲科技有限公司");
        CreditBusinessInfoActivity activity = Robolectric.buildActivity(CreditBusinessInfoActivity.class, start).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_error_layout).getVisibility());
        assertEquals("暂时无法查询甲科技有限公司的工商信息", text(activity, R.id.errorDesc));

        FakeBackend.give(DETAIL, JsonParser.parseString("{\"eciDetailFull\":{\"operName\":\"张三\"}}"));
        activity.findViewById(R.id.errorBtn).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_error_layout).getVisibility());
        assertEquals("张三", text(activity, R.id.faren));
    }
}
