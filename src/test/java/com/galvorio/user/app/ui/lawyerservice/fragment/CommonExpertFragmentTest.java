package com.galvorio.user.app.ui.lawyerservice.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.activity.expert.MyExpertAnsListAcy;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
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
public class CommonExpertFragmentTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        UserInfoManager.getInstance().isLoggedIn();
        LocalUserInfo user = new LocalUserInfo("12");
        user.sessionId = "s12";
        UserInfoManager.getInstance().setUserInfo(user);
    }

    @After
    public void tearDown() {
        UserInfoManager.getInstance().clearUserInfo();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static CommonExpertFragment page(MyExpertAnsListAcy activity, int index) {
        ViewPager vp = activity.findViewById(R.id.viewPager);
        return (CommonExpertFragment) vp.getAdapter().instantiateItem(vp, index);
    }

    @Test
    public void theAnswersTabListsTheAnswersAndARowOpensItsQuestion() {
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/consult/my", JsonParser.parseString(
                "{\"dataList\":[{\"serviceDesc\":\"借款不还怎么办\",\"answerContent\":\"先发律师函\",\"lawyerServiceId\":31}],\"dataExtra\":1}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyExpertAnsListAcy.class).putExtra("from", 1);
        MyExpertAnsListAcy activity = Robolectric.buildActivity(MyExpertAnsListAcy.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        CommonExpertFragment answers = page(activity, 1);
        RecyclerView rows = ((EasyRecyclerView) answers.getView().findViewById(R.id.recycler)).getRecyclerView();
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("先发律师函", ((TextView) rows.getChildAt(0).findViewById(R.id.desc)).getText().toString());
        rows.getChildAt(0).performClick();
        assertEquals("31", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));

        // the questions tab had none
        EasyRecyclerView questions = page(activity, 0).getView().findViewById(R.id.recycler);
        assertEquals("您还没有相关提问数据~", ((TextView) questions.getEmptyView().findViewById(R.id.emptyText)).getText().toString());
    }
}
