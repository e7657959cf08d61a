package com.galvorio.user.app.ui.consult.activity.expert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.widget.view.TopBar;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;
import com.minevan.base.SpUtil;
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
public class MyExpertAnsListAcyTest {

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

    @Test
    public void opensOnTheAskedTabAndCountsTheQuestionsInTheTitle() {
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/consult/list", JsonParser.parseString(
                "{\"dataList\":[{}],\"dataExtra\":3.0}"));
        // as AskExpertFragment's "check all" starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyExpertAnsListAcy.class).putExtra("from", 1);
        MyExpertAnsListAcy activity = Robolectric.buildActivity(MyExpertAnsListAcy.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("12", FakeBackend.request("galvorio-lawyer-service/lawyerAnswer/consult/list")
                .getRequestUrl().queryParameter("lawyerUserId"));
        assertEquals("我的问答(3)", ((TopBar) activity.findViewById(R.id.topBar)).getTv_middle().getText().toString());
    }

    @Test
    public void anOtherLegalProfessionalSeesOnlyTheirQuestionsWithoutTabs() {
        SpUtil.putString(AppPreferences.KEY_IDENTITY, "4");
        try {
            FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/consult/list", JsonParser.parseString(
                    "{\"dataList\":[{}],\"dataExtra\":2}"));
            MyExpertAnsListAcy activity = Robolectric.buildActivity(MyExpertAnsListAcy.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(View.GONE, activity.findViewById(R.id.tablayout).getVisibility());
            assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter().getCount());
            assertEquals("我的提问(2)", ((TopBar) activity.findViewById(R.id.topBar)).getTv_middle().getText().toString());
        } finally {
            SpUtil.putString(AppPreferences.KEY_IDENTITY, "1");
        }
    }
}
