package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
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
public class CreditInvestigateActivityTest {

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
    public void typedNameIsSearchedAndAPickedCompanyOpensItsDetail() {
        FakeBackend.give("firefly-erp/custInfos/open/Eci/simple", "{\"result\":[{\"name\":\"甲科技有限公司\",\"keyNo\":\"k1\"}]}");
        CreditInvestigateActivity activity = Robolectric.buildActivity(CreditInvestigateActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search_info)).setText("甲科技");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals("甲科技", FakeBackend.request("firefly-erp/custInfos/open/Eci/simple").getRequestUrl().queryParameter("keyword"));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.monitorRecycler)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("甲科技有限公司", ((TextView) list.getChildAt(0).findViewById(R.id.companyName)).getText().toString());
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreditInvestigateDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("甲科技有限公司", detail.getStringExtra("companyName"));
    }
}
