package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;
import android.content.Intent;
import com.galvorio.user.app.ui.main.activity.NewAddClaimsCompanyActivity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.main.activity.ClaimsMonitorActivity;
import com.galvorio.user.app.ui.main.activity.DiagnoseCaseApplyActivity;
import com.galvorio.user.app.ui.main.bean.DiagnoseCaseApplyRequestbean;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;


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
public class DiagnoseCaseDetailActivityTest {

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
    public void showsTheDiagnosisAndOffersToWatchTheDebtor() {
        FakeBackend.give("firefly-erp/caseDiagnose/21", JsonParser.parseString(
                "{\"id\":21,\"status\":\"1\",\"creditor\":\"甲公司\",\"debitor\":\"乙公司\",\"caseAmt\":\"123456\",\"caseStageDesc\":\"执行阶段\","
                        + "\"docJson\":\"[{\\\"url\\\":\\\"https://oss.example/a/b.pdf\\\"}]\"}"));
        FakeBackend.give("firefly-erp/claims", JsonParser.parseString("[]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiagnoseCaseDetailActivity.class).putExtra("id", 21);
        DiagnoseCaseDetailActivity activity = Robolectric.buildActivity(DiagnoseCaseDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("被告：乙公司", ((TextView) activity.findViewById(R.id.debitorName)).getText().toString());
        assertEquals("标的额：12.35万元", ((TextView) activity.findViewById(R.id.amt)).getText().toString());
        assertEquals("完善信息", ((TextView) activity.findViewById(R.id.operateBtn)).getText().toString());
        assertEquals("乙公司", FakeBackend.request("firefly-erp/claims").getRequestUrl().queryParameter("keywords"));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.attachmentRecycler)).getAdapter().getItemCount());
        assertEquals("添加监测", ((TextView) activity.findViewById(R.id.claimsBtn)).getText().toString());

        activity.findViewById(R.id.claimsBtn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewAddClaimsCompanyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("乙公司", next.getStringExtra("compName"));
    }

    @Test
    public void aClosedDiagnosisIsCopiedForReEditingAndAWatchedDebtorOpensItsMonitor() {
        FakeBackend.give("firefly-erp/caseDiagnose/22", JsonParser.parseString(
                "{\"id\":22,\"status\":\"4\",\"creditor\":\"甲公司\",\"debitor\":\"丁公司\",\"caseAmt\":\"50000\",\"caseStageId\":\"3\","
                        + "\"enforceCaseNo\":\"(2026)执12号\",\"docJson\":\"[]\"}"));
        FakeBackend.give("firefly-erp/claims", JsonParser.parseString("[{}]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiagnoseCaseDetailActivity.class).putExtra("id", 22);
        DiagnoseCaseDetailActivity activity = Robolectric.buildActivity(DiagnoseCaseDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("执行案号：(2026)执12号", ((TextView) activity.findViewById(R.id.enforceCaseNo)).getText().toString());

        activity.findViewById(R.id.operateBtn).performClick();
        assertEquals(DiagnoseCaseApplyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        List<DiagnoseCaseApplyRequestbean> stored = DatabaseFacade.getWritableUserSession().getDiagnoseCaseApplyRequestDao().loadAll();
        assertEquals(1, stored.size());
        assertEquals("12", stored.get(0).getCustId());
        assertEquals("(2026)执12号", stored.get(0).getReferCaseNo());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.claimsBtn).performClick();
        assertEquals(ClaimsMonitorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
