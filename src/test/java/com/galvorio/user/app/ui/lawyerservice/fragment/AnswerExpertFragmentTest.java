package com.galvorio.user.app.ui.lawyerservice.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
public class AnswerExpertFragmentTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        UserInfoManager.getInstance().isLoggedIn();
        UserInfoManager.getInstance().setUserInfo(new LocalUserInfo("7"));
    }

    @After
    public void tearDown() {
        UserInfoManager.getInstance().clearUserInfo();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Nothing in the app adds this fragment yet: it is hosted in a plain activity, as its newInstance makes it. */
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void showsTheLawyersFirstAnswersAndALinkToAllOfThem() {
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/consult/my", JsonParser.parseString("{\"totalNum\":12,\"dataList\":["
                + "{\"serviceDesc\":\"借款不还怎么办\",\"answerContent\":\"先发律师函\",\"lawyerServiceId\":31}]}"));
        AnswerExpertFragment fragment = AnswerExpertFragment.newInstance(9);
        FragmentActivity activity = host(fragment);

        assertEquals("9", FakeBackend.request("galvorio-lawyer-service/lawyerAnswer/consult/my").getRequestUrl().queryParameter("lawyerUserId"));
        RecyclerView list = fragment.getView().findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("先发律师函", ((TextView) list.getChildAt(0).findViewById(R.id.desc)).getText().toString());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.checkAllData).getVisibility());
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("31", next.getStringExtra("id"));
    }

    @Test
    public void theUsersOwnEmptyListSaysSo() {
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/consult/my", JsonParser.parseString("{\"dataList\":[]}"));
        AnswerExpertFragment fragment = AnswerExpertFragment.newInstance(7);
        host(fragment);
        assertEquals("您还没有相关回答数据~", ((TextView) fragment.getView().findViewById(R.id.emptyDesc)).getText().toString());
    }
}
