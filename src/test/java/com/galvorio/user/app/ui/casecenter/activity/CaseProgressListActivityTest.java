package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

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
public class CaseProgressListActivityTest {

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
    public void listsTheProgressNoticesAndMarksThemAllRead() {
        FakeBackend.give("firefly-erp/case/message/list", JsonParser.parseString(
                "[{\"caseId\":\"c1\",\"messageId\":\"m1\",\"creditorName\":\"甲公司\",\"debtorName\":\"乙公司\","
                        + "\"content\":\"已立案\",\"messageTime\":\"20261201093000\",\"readStatus\":\"1\",\"lawyerType\":\"律师\"}]"));
        CaseProgressListActivity activity = Robolectric.buildActivity(CaseProgressListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals("1", FakeBackend.request("firefly-erp/case/message/list").getRequestUrl().queryParameter("pageNum"));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.caseProgressRecycler)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("被告：乙公司", ((TextView) list.getChildAt(0).findViewById(R.id.accusedName)).getText().toString());
        assertEquals("已立案", ((TextView) list.getChildAt(0).findViewById(R.id.trackDesc)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.setAllRead).getVisibility());

        activity.findViewById(R.id.setAllRead).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject sent = JsonParser.parseString(FakeBackend.request("firefly-erp/case/message/read").getBody().readUtf8()).getAsJsonObject();
        assertEquals("all", sent.get("type").getAsString());
    }

    @Test
    public void aSignedOutUserIsSentToLogIn() {
        UserInfoManager.getInstance().clearUserInfo();
        CaseProgressListActivity activity = Robolectric.buildActivity(CaseProgressListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(FakeBackend.request("firefly-erp/case/message/list"));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
