package com.galvorio.user.app.ui.lawyerservice.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
public class AskExpertFragmentTest {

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
    public void showsTheUsersQuestionsWithTheirLatestAnswer() {
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/consult/list", JsonParser.parseString("{\"totalNum\":1,\"dataList\":["
                + "{\"id\":55,\"serviceDesc\":\"离婚财产怎么分\",\"applyNum\":2,\"latestAnswer\":{\"lawyerName\":\"李律师\",\"answerContent\":\"按约定\"}}]}"));
        AskExpertFragment fragment = AskExpertFragment.newInstance(9);
        FragmentActivity activity = host(fragment);

        RecyclerView list = fragment.getView().findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("离婚财产怎么分", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.checkAllData).getVisibility());
        list.getChildAt(0).performClick();
        assertEquals("55", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void anotherUsersEmptyListSaysSo() {
        AskExpertFragment fragment = AskExpertFragment.newInstance(9);
        host(fragment);
        assertEquals("TA还没有相关提问数据~", ((TextView) fragment.getView().findViewById(R.id.emptyDesc)).getText().toString());
    }
}
