package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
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

@RunWith(RobolectricTestRunner.class)
public class CreditDuiwaiActivityTest {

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

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheInvestmentsAndARowOpensThatCompanysReport() {
        FakeBackend.give("firefly-erp/credit/survey/invests", JsonParser.parseString("[{\"name\":\"乙有限公司\"},{\"name\":\"丙有限公司\"}]"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CreditDuiwaiActivity.class)
                .putExtra("companyName", "甲科技有限公司").putExtra("companyStatus", "存续");
        CreditDuiwaiActivity activity = Robolectric.buildActivity(CreditDuiwaiActivity.class, start).setup().get();

        assertEquals("存续", text(activity, R.id.companyStatus));
        assertEquals("投资企业(2)", text(activity, R.id.num));
        androidx.recyclerview.widget.RecyclerView rows = ((EasyRecyclerView) activity.findViewById(R.id.recycler)).getRecyclerView();
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreditInvestigateDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("丙有限公司", next.getStringExtra("companyName"));
    }
}
