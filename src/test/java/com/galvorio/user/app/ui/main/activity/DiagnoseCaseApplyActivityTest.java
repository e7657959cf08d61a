package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DiagnoseCaseApplyActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        LocalUserInfo user = new LocalUserInfo("9");
        user.mobileNo = "13800000000";
        UserInfoManager.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void anAmountBelowAThousandIsRefusedAndAValidApplicationIsSent() {
        FakeBackend.give("firefly-erp/caseInfo/old", JsonParser.parseString("{\"caseId\":\"D3\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiagnoseCaseApplyActivity.class)
                .putExtra("debtorName", "乙公司");
        DiagnoseCaseApplyActivity activity = Robolectric.buildActivity(DiagnoseCaseApplyActivity.class, intent).setup().get();
        assertEquals("“能胜诉”诊断", ((TextView) activity.findViewById(R.id.tv_center)).getText().toString());
        assertEquals("乙公司", ((EditText) activity.findViewById(R.id.debtorName)).getText().toString());
        assertEquals("未起诉", ((TextView) activity.findViewById(R.id.progress)).getText().toString());
        ((EditText) activity.findViewById(R.id.creditorName)).setText("甲");
        ((TextView) activity.findViewById(R.id.creditorArea)).setText("上海市");
        EditText amount = activity.findViewById(R.id.edtAmt);
        amount.setText("999.99");
        activity.findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(FakeBackend.request("firefly-erp/caseInfo/old"));

        amount.setText("1000");
        activity.findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();
        String body = FakeBackend.request("firefly-erp/caseInfo/old").getBody().readUtf8();
        assertTrue(body, body.contains("\"caseStageId\":\"1\"") && body.contains("\"diagnosisSign\":2")
                && body.contains("\"debtorName\":\"乙公司\""));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CaseApplySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("D3", next.getStringExtra("caseId"));
        assertEquals("zd", next.getStringExtra("imgStr"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aKeptDraftIsRestoredOnTheNextVisit() {
        DiagnoseCaseApplyActivity first = Robolectric.buildActivity(DiagnoseCaseApplyActivity.class).setup().get();
        ((EditText) first.findViewById(R.id.creditorName)).setText("甲");
        ((EditText) first.findViewById(R.id.debtorName)).setText("乙公司");
        ((EditText) first.findViewById(R.id.edtAmt)).setText("1500.5");
        first.onBackPressed();
        AlertDialog keep = (AlertDialog) ShadowDialog.getLatestDialog();
        keep.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(first.isFinishing());

        DiagnoseCaseApplyActivity again = Robolectric.buildActivity(DiagnoseCaseApplyActivity.class).setup().get();
        assertEquals("甲", ((EditText) again.findViewById(R.id.creditorName)).getText().toString());
        assertEquals("乙公司", ((EditText) again.findViewById(R.id.debtorName)).getText().toString());
        assertEquals("1500.5", ((EditText) again.findViewById(R.id.edtAmt)).getText().toString());
    }
}
