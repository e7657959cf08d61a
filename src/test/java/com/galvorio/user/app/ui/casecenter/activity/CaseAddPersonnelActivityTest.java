package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.utils.ClickUtils;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;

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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CaseAddPersonnelActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        FakeBackend.give("firefly-erp/caseShares", JsonParser.parseString("{\"realName\":\"李四\",\"lawyerType\":\"授权用户\",\"userBelongType\":\"客户\",\"mobileNo\":\"13800000000\"}"));
        ClickUtils.isFastClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void confirmingTheAuthorisationSendsTheCaseNameAndPhoneAndCloses() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CaseAddPersonnelActivity.class).putExtra("caseId", "c1");
        CaseAddPersonnelActivity activity = Robolectric.buildActivity(CaseAddPersonnelActivity.class, start).setup().get();
        ((EditText) activity.findViewById(R.id.personnel_name)).setText("李四");
        ((EditText) activity.findViewById(R.id.personnel_phone)).setText("13800000000");
        activity.findViewById(R.id.tv_title_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String path = FakeBackend.request("firefly-erp/caseShares").getPath();
        assertTrue(path, path.contains("caseId=c1") && path.contains("mobileNo=13800000000"));
        assertTrue(activity.isFinishing());
    }
}
