package com.galvorio.user.app.ui.consult.activity.multians;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;
import com.google.gson.JsonParser;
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
public class MyMultiansAskListAcyTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        UserInfoManager.getInstance().isLoggedIn();
        LocalUserInfo user = new LocalUserInfo("31");
        user.sessionId = "s31";
        UserInfoManager.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        UserInfoManager.getInstance().clearUserInfo();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void listsTheUsersQuestionsAndOpensOne() {
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/qa/list", JsonParser.parseString(
                "{\"totalNum\":1,\"dataList\":[{\"id\":8,\"lawyerServiceSubType\":902,\"serviceDesc\":\"合同违约\"}]}"));
        // as BusinessMultiansListAcy's "my questions" starts it
        MyMultiansAskListAcy activity = Robolectric.buildActivity(MyMultiansAskListAcy.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("31", FakeBackend.request("galvorio-lawyer-service/lawyerAnswer/qa/list").getRequestUrl().queryParameter("userId"));
        assertEquals("我的提问(1)", ((TopBar) activity.findViewById(R.id.topBar)).getTv_middle().getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiansUserDetailsAcy.class.getName(), next.getComponent().getClassName());
        assertEquals("8", next.getStringExtra("id"));
        assertEquals(902, next.getIntExtra("type", 0));
    }
}
