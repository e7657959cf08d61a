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
public class MyMultiansListAcyTest {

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
    public void listsTheSignedInLawyersOwnAnswers() {
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/qa/my", JsonParser.parseString(
                "{\"totalNum\":2,\"dataList\":[{\"id\":1,\"serviceDesc\":\"欠款不还\",\"answerContent\":\"可以起诉\"},"
                        + "{\"id\":2,\"serviceDesc\":\"工伤认定\",\"answerContent\":\"先申请认定\"}]}"));
        // as MultiansAcy's "my answers" starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyMultiansListAcy.class).putExtra("lawyerUserId", "31");
        MyMultiansListAcy activity = Robolectric.buildActivity(MyMultiansListAcy.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("31", FakeBackend.request("galvorio-lawyer-service/lawyerAnswer/qa/my").getRequestUrl().queryParameter("lawyerUserId"));
        assertEquals("我的回答(2)", ((TopBar) activity.findViewById(R.id.topBar)).getTv_middle().getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
