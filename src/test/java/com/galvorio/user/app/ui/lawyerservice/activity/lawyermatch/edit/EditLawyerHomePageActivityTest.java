package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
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

@RunWith(RobolectricTestRunner.class)
public class EditLawyerHomePageActivityTest {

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
    public void showsTheOwnProfileAndOpensThePhoneEditorWithTheNumber() {
        FakeBackend.give("lawyer-workbench/lawyer/profile/detail", JsonParser.parseString("{\"lawyerMobileNo\":\"13800000000\","
                + "\"currLawFirm\":\"丁律所\",\"onceLawFirmList\":[\"甲律所\",\"乙律所\"]}"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EditLawyerHomePageActivity.class)
                .putExtra("lawyerId", "L9").putExtra("lawyerName", "李律师").putExtra("isAuthen", true);
        EditLawyerHomePageActivity activity = Robolectric.buildActivity(EditLawyerHomePageActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals("L9", FakeBackend.request("lawyer-workbench/lawyer/profile/detail").getRequestUrl().queryParameter("lawyerId"));
        assertEquals("甲律所、乙律所", ((TextView) activity.findViewById(R.id.historyFirmValue)).getText().toString());
        activity.findViewById(R.id.rl_phoneNumber).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditPhoneNumberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000000", next.getStringExtra("registerNum"));

        activity.findViewById(R.id.addHistoryFirm).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new Intent().putExtra("lawFirm", "丙律所"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[\"甲律所\",\"乙律所\",\"丙律所\"]", JsonParser.parseString(FakeBackend.request("lawyer-workbench/lawyer/profile")
                .getBody().readUtf8()).getAsJsonObject().get("onceLawFirmList").toString());
    }
}
