package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class IntelligentCaseDetailActivityTest {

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
    public void finishedDiagnosisShowsItsGradeAndAmount() {
        FakeBackend.give("firefly-erp/diagnose/42", JsonParser.parseString(
                "{\"diagnosisId\":42,\"status\":1,\"grade\":\"A\",\"score\":88.5,\"creditorName\":\"甲\",\"caseAmt\":2000,"
                        + "\"debtorDTOList\":[{\"litigantName\":\"乙公司\"},{\"litigantName\":\"丙\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntelligentCaseDetailActivity.class).putExtra("id", 42L);
        IntelligentCaseDetailActivity activity = Robolectric.buildActivity(IntelligentCaseDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("诊断完成", ((TextView) activity.findViewById(R.id.state)).getText().toString());
        assertEquals("2000元", ((TextView) activity.findViewById(R.id.amt)).getText().toString());
        assertEquals("2个", ((TextView) activity.findViewById(R.id.debCount)).getText().toString());
        assertEquals("A", ((TextView) activity.findViewById(R.id.level)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_result).getVisibility());
    }

    @Test
    public void aDiagnosisInProgressHidesTheResultAndItsReportOpensInTheWebView() {
        FakeBackend.give("firefly-erp/diagnose/7", JsonParser.parseString("{\"diagnosisId\":7,\"status\":0}"));
        FakeBackend.give("firefly-erp/diagnose/7/report", "https://report.example/7.pdf");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntelligentCaseDetailActivity.class).putExtra("id", 7L);
        IntelligentCaseDetailActivity activity = Robolectric.buildActivity(IntelligentCaseDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("诊断中", ((TextView) activity.findViewById(R.id.state)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_result).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_error).getVisibility());
        activity.findViewById(R.id.checkReport).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(CommonWebViewActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
