package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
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
public class CreditRelateActivityTest {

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
    public void listsThePersonsCompaniesAndFiltersThoseHeInvestsIn() {
        FakeBackend.give("firefly-erp/credit/survey/person/releat", JsonParser.parseString("{\"result\":["
                + "{\"name\":\"甲科技有限公司\",\"relationList\":[{\"type\":\"0\"},{\"type\":\"1\"}]},"
                + "{\"name\":\"乙有限公司\",\"relationList\":[{\"type\":\"2\"}]},{\"name\":\"丙有限公司\",\"relationList\":[{\"type\":\"1\"}]}]}"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CreditRelateActivity.class)
                .putExtra("companyName", "甲科技有限公司").putExtra("operName", "张三");
        CreditRelateActivity activity = Robolectric.buildActivity(CreditRelateActivity.class, start).setup().get();
        assertEquals("张三", FakeBackend.request("firefly-erp/credit/survey/person/releat").getRequestUrl().queryParameter("operName"));
        assertEquals("人员关联企业", text(activity, R.id.tv_center));
        assertEquals("关联企业(3)", text(activity, R.id.num));

        activity.findViewById(R.id.ll_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("投资的企业(2)", ((TextView) pop.findViewById(R.id.tv3)).getText().toString());
        pop.findViewById(R.id.rl3).performClick();
        assertEquals("关联企业(2)", text(activity, R.id.num));
        assertEquals(2, ((EasyRecyclerView) activity.findViewById(R.id.recycler)).getRecyclerView().getAdapter().getItemCount());
    }
}
