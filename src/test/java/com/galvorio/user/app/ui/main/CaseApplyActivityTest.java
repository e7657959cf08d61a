package com.galvorio.user.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.activity.CaseApplyActivity;
import com.galvorio.user.app.ui.main.activity.CaseApplySuccessActivity;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CaseApplyActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        LocalUserInfo user = new LocalUserInfo();
        user.userId = "9";
        user.mobileNo = "13800000000";
        UserInfoManager.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void litigationApplicationIsSubmitted() {
        FakeBackend.give("firefly-erp/caseInfo/old", JsonParser.parseString("{\"caseId\":\"C7\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseApplyActivity.class)
                .putExtra("imgStr", "st").putExtra("debtorName", "乙公司").putExtra("edtAmt", 5000.0);
        CaseApplyActivity activity = Robolectric.buildActivity(CaseApplyActivity.class, intent).setup().get();
        assertEquals("申请诉讼投资", ((TextView) activity.findViewById(R.id.tv_center)).getText().toString());
        assertEquals("5000", ((EditText) activity.findViewById(R.id.edtAmt)).getText().toString());
        ((EditText) activity.findViewById(R.id.creditorName)).setText("甲");
        ((TextView) activity.findViewById(R.id.creditorArea)).setText("上海市");
        activity.findViewById(R.id.ll_Submit).performClick();
        ShadowLooper.idleMainLooper();
        String body = FakeBackend.request("firefly-erp/caseInfo/old").getBody().readUtf8();
        assertTrue(body, body.contains("\"debtorName\":\"乙公司\"") && body.contains("\"caseAmt\":\"5000\""));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CaseApplySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C7", next.getStringExtra("caseId"));
    }
}
