package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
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
public class CheckCompanyListActivityTest {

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
    public void typingSearchesCompaniesAndARowOpensItsGraph() {
        FakeBackend.give("firefly-erp/custInfos/open/Eci/simple",
                "{\"result\":[{\"name\":\"甲科技有限公司\",\"keyNo\":\"k1\"},{\"name\":\"甲科技二公司\",\"keyNo\":\"k2\"}]}");
        CheckCompanyListActivity activity = Robolectric.buildActivity(CheckCompanyListActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search_info)).setText("甲科技 ");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals("甲科技", FakeBackend.request("firefly-erp/custInfos/open/Eci/simple").getRequestUrl().queryParameter("keyword"));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.monitorRecycler)).getRecyclerView();
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        assertEquals(CommonWebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
