package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaseCheckoutActivityTest {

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
    public void listsTheTeamsLinkedCasesAndOffersTheCreditorsOthers() {
        FakeBackend.give("firefly-erp/teamRelationCases", JsonParser.parseString(
                "[{\"caseId\":\"c1\",\"creditorName\":\"甲公司\",\"statusDesc\":\"诉讼中\",\"lawyerType\":\"律师\"}]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseCheckoutActivity.class)
                .putExtra("teamId", "t9").putExtra("isSelfAdmin", true);
        CaseCheckoutActivity activity = Robolectric.buildActivity(CaseCheckoutActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        HttpUrl url = FakeBackend.request("firefly-erp/teamRelationCases").getRequestUrl();
        assertEquals("t9", url.queryParameter("teamId"));
        assertEquals("Y", url.queryParameter("isRealte"));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.relativeCaseRV)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("甲公司", ((TextView) list.getChildAt(0).findViewById(R.id.prosecutor_name)).getText().toString());

        activity.findViewById(R.id.relativeCaseBtn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectRelativeCaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t9", next.getStringExtra("teamId"));
        assertEquals("甲公司", next.getStringExtra("creditorName"));
    }

    @Test
    public void withNoLinkedCasesThereIsNoCreditorToLinkBy() {
        FakeBackend.give("firefly-erp/teamRelationCases", JsonParser.parseString("[]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseCheckoutActivity.class)
                .putExtra("teamId", "t10").putExtra("isSelfAdmin", true);
        CaseCheckoutActivity activity = Robolectric.buildActivity(CaseCheckoutActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.relativeCaseBtn).performClick();
        assertEquals("暂无可关联案件", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
