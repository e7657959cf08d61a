package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FreeQaActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        LocalUserInfo user = new LocalUserInfo();
        user.userId = "9";
        UserInfoManager.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void ownFinishedQuestionShowsItsTextAndCompletedState() {
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/qa/detail", JsonParser.parseString(
                "{\"id\":12,\"userId\":\"9\",\"serviceDesc\":\"房东不退押金\",\"serviceStatus\":\"4\",\"orderId\":\"F1\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeQaActivity.class).putExtra("SERVICE_ID", 12);
        FreeQaActivity activity = Robolectric.buildActivity(FreeQaActivity.class, intent).setup().get();
        assertEquals("/galvorio-lawyer-service/lawyerAnswer/qa/detail?id=12&orderId=",
                FakeBackend.request("galvorio-lawyer-service/lawyerAnswer/qa/detail").getPath());
        assertEquals("房东不退押金", ((TextView) activity.findViewById(R.id.qa_tv_content_desc)).getText().toString());
        assertEquals("在线咨询", ((TextView) activity.findViewById(R.id.qa_tv_content_type)).getText().toString());
        assertEquals("已完成", ((TextView) activity.findViewById(R.id.qa_tv_top_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qa_ll_order).getVisibility());
    }
}
