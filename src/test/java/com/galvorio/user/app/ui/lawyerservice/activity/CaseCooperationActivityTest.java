package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.activity.CaseRecordedActivity;
import com.google.gson.JsonObject;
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
public class CaseCooperationActivityTest {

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
    public void countsTheCharactersLeftAndSendsTheApplicationOnConfirm() {
        FakeBackend.give("firefly-erp/casePubs", "1");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CaseCooperationActivity.class).putExtra("caseId", "12");
        CaseCooperationActivity activity = Robolectric.buildActivity(CaseCooperationActivity.class, start).setup().get();
        ((EditText) activity.findViewById(R.id.edit)).setText("熟悉执行");
        ((EditText) activity.findViewById(R.id.edit1)).setText("先查财产");
        assertEquals("196/200", ((TextView) activity.findViewById(R.id.count)).getText().toString());

        activity.findViewById(R.id.tv_title_right).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        JsonObject sent = JsonParser.parseString(FakeBackend.request("firefly-erp/casePubs").getBody().readUtf8()).getAsJsonObject();
        assertEquals(12, sent.get("caseId").getAsLong());
        assertEquals("熟悉执行", sent.get("advantage").getAsString());
        assertEquals("先查财产", sent.get("viewpointAdv").getAsString());
        // status "1": the case records open on their third tab
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaseRecordedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("itemIndex", 0));
        assertTrue(activity.isFinishing());
    }
}
