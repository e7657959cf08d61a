package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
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
import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchCaseCenterActivityTest {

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
    public void searchesEverySectionThenTheCasesTab() {
        FakeBackend.give("firefly-erp/caseCenter/search", JsonParser.parseString(
                "{\"caseInfoResponse\":{\"body\":[{\"caseId\":\"c1\",\"creditorName\":\"甲公司\"},{\"caseId\":\"c2\",\"creditorName\":\"甲公司\"}]},"
                        + "\"diagsenoRecordResponse\":{\"body\":[{\"diagnosisId\":3,\"creditorName\":\"甲公司\"}]}}"));
        SearchCaseCenterActivity activity = Robolectric.buildActivity(SearchCaseCenterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search_info)).setText(" 甲公司 ");
        activity.findViewById(R.id.tv_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("甲公司", FakeBackend.request("firefly-erp/caseCenter/search").getRequestUrl().queryParameter("keywords"));
        assertEquals("我的案件(2)", ((TextView) activity.findViewById(R.id.caseCount)).getText().toString());
        assertEquals("我的诊断(1)", ((TextView) activity.findViewById(R.id.diagnoseCount)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.depositCount).getVisibility());

        activity.findViewById(R.id.allCaseBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HttpUrl url = FakeBackend.request("firefly-erp/caseInfos").getRequestUrl();
        assertEquals("甲公司", url.queryParameter("keywords"));
        assertEquals("1", url.queryParameter("pageNum"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recycler1).getVisibility());

        activity.findViewById(R.id.back_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
