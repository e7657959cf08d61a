package com.galvorio.user.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.google.gson.JsonParser;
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
public class MergeSearchActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        DatabaseFacade.init(RuntimeEnvironment.getApplication());
        FakeBackend.start();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void searchingACompanySendsTheNameAndShowsTheTotal() {
        FakeBackend.give("firefly-erp/custInfos/company/info/v2", JsonParser.parseString("{\"totalNum\":3,\"dataList\":[{\"name\":\"某某科技\",\"keyNo\":\"k1\"}]}"));
        MergeSearchActivity activity = Robolectric.buildActivity(MergeSearchActivity.class).setup().get();
        EditText edKey = activity.findViewById(R.id.edKey);

        edKey.setText(" 某某科技 ");
        edKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals("某某科技", JsonParser.parseString(FakeBackend.request("firefly-erp/custInfos/company/info/v2").getBody().readUtf8())
                .getAsJsonObject().get("companyName").getAsString());
        assertEquals("共搜索到3个结果", ((TextView) activity.findViewById(R.id.tv_result_count)).getText().toString());
    }
}
