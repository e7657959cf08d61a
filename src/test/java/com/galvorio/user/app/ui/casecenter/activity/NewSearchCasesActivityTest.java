package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import java.time.Duration;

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
public class NewSearchCasesActivityTest {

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
    public void searchesAllCasesByKeywordAndByAStatusName() {
        BaseBean<Object> page = new BaseBean<>();
        page.isSuccess = "T";
        page.totalNum = "1";
        page.body = JsonParser.parseString("[{\"caseId\":\"c5\",\"status\":\"1\",\"creditorName\":\"甲公司\",\"lawyerType\":\"客户\"}]");
        FakeBackend.give("firefly-erp/caseInfos", page);
        // as MyCaseActivity's search bar starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSearchCasesActivity.class).putExtra("type", 2);
        NewSearchCasesActivity activity = Robolectric.buildActivity(NewSearchCasesActivity.class, intent).setup().get();
        EditText search = activity.findViewById(R.id.et_search_info);
        search.setText("甲公司");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        HttpUrl url = FakeBackend.request("firefly-erp/caseInfos").getRequestUrl();
        assertEquals("甲公司", url.queryParameter("keywords"));
        assertEquals("('0','8','9','1','2','3','4','5','A','B','C','D','E','F','G')", url.queryParameter("statusList"));
        assertEquals("全部1条案件", ((TextView) activity.findViewById(R.id.tv_result_count)).getText().toString());
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.caseRecyclerView)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaseDetailInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("end", next.getStringExtra("fragmentType"));

        search.setText("已结案");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        url = FakeBackend.request("firefly-erp/caseInfos").getRequestUrl();
        assertEquals("('9')", url.queryParameter("statusList"));
        assertEquals("", url.queryParameter("keywords"));
    }
}
