package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CheckMyCooperationActivityTest {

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

    private CheckMyCooperationActivity open(String status) {
        FakeBackend.give("firefly-erp/casePubs/casePubApply4Self/12", JsonParser.parseString("{\"status\":\"" + status
                + "\",\"memoContent\":\"{\\\"advantage\\\":\\\"熟悉执行\\\",\\\"viewpointAdv\\\":\\\"先查财产\\\"}\"}"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CheckMyCooperationActivity.class)
                .putExtra("caseId", "12").putExtra("name", "张三欠款案");
        return Robolectric.buildActivity(CheckMyCooperationActivity.class, start).setup().get();
    }

    @Test
    public void showsTheApplicationAndRevokesItOnConfirm() {
        CheckMyCooperationActivity activity = open("1");
        assertEquals("张三欠款案", ((TextView) activity.findViewById(R.id.tv_center)).getText().toString());
        assertEquals("熟悉执行", ((TextView) activity.findViewById(R.id.advantage)).getText().toString());
        assertEquals("先查财产", ((TextView) activity.findViewById(R.id.viewpointAdv)).getText().toString());

        activity.findViewById(R.id.revoke).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("PUT", FakeBackend.request("firefly-erp/casePubs/casePubApply4Self/12").getMethod());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDecidedApplicationCannotBeRevoked() {
        assertFalse(open("2").findViewById(R.id.revoke).isEnabled());
    }
}
