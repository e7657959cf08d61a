package com.galvorio.user.app.ui.main;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.activity.search.SearchLegalActivity;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;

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
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SearchLegalActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void searchActionQueriesPersonsAndShowsCount() {
        FakeBackend.give("galvorio-bigdata-service/person/open/list", JsonParser.parseString(
                "{\"dataList\":[{\"personName\":\"张三\"}],\"totalNum\":1}"));
        SearchLegalActivity activity = Robolectric.buildActivity(SearchLegalActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.et_search_info);
        input.setText(" 张三 ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertEquals("张三", FakeBackend.request("galvorio-bigdata-service/person/open/list").getRequestUrl().queryParameter("keyword"));
        assertEquals("搜索到1条人员投资、任职信息数据", ((TextView) activity.findViewById(R.id.tv_result_count)).getText().toString());
    }
}
