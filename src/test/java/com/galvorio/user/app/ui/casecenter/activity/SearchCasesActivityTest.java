package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.utils.ClickUtils;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.config.AppConfig;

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
public class SearchCasesActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        DatabaseFacade.init(RuntimeEnvironment.getApplication());
        DatabaseFacade.getWritableUserSession().getSearchCaseHistoryDao().deleteAll();
        FakeBackend.start();
        FakeBackend.give("firefly-erp/caseInfos", JsonParser.parseString(
                "[{\"caseId\":\"c1\",\"creditorName\":\"甲公司\",\"lawyerType\":\"客户\"},{\"caseId\":\"c2\",\"lawyerType\":\"客户\"}]"));
        ClickUtils.isFastClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void searchingSendsTheKeywordsShowsTheCasesAndKeepsTheHistory() {
        SearchCasesActivity activity = Robolectric.buildActivity(SearchCasesActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search_info)).setText("甲公司");
        activity.findViewById(R.id.tv_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String path = FakeBackend.request("firefly-erp/caseInfos").getPath();
        assertTrue(path, path.contains("keywords=%E7%94%B2%E5%85%AC%E5%8F%B8") && path.contains("pageNum=1"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_content).getVisibility());
        assertEquals(2, ((RecyclerArrayAdapter<?>) ((EasyRecyclerView) activity.findViewById(R.id.caseRecyclerView)).getRecyclerView().getAdapter()).getCount());
        assertEquals("甲公司", DatabaseFacade.getWritableUserSession().getSearchCaseHistoryDao().loadAll().get(0).getHistory());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
