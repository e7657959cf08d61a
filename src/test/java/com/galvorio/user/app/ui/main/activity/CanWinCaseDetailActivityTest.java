package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CanWinCaseDetailActivityTest {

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
    public void caseLoadedByItsIdShowsThePartiesAndAmount() {
        FakeBackend.give("firefly-erp/caseInfos/C5/all", JsonParser.parseString(
                "{\"creditorName\":\"甲公司\",\"debtorName\":\"乙公司\",\"caseAmt\":\"12000\",\"statusDesc\":\"诊断中\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CanWinCaseDetailActivity.class)
                .putExtra("caseId", "C5").putExtra("lawyerType", "客户");
        CanWinCaseDetailActivity activity = Robolectric.buildActivity(CanWinCaseDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("案件详情", ((TextView) activity.findViewById(R.id.tv_center)).getText().toString());
        assertEquals("甲公司", ((TextView) activity.findViewById(R.id.case_yuangao)).getText().toString());
        assertEquals("乙公司", ((TextView) activity.findViewById(R.id.accused_name)).getText().toString());
        assertEquals("12000", ((TextView) activity.findViewById(R.id.case_amt)).getText().toString());
        assertEquals("诊断中", ((TextView) activity.findViewById(R.id.state_name)).getText().toString());
    }
}
