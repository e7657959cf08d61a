package com.galvorio.user.app.ui.main.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.storage.AppDataCache;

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
public class DebtAssessmentApplyActivityTest {
    private static final String PATH = "/firefly-erp/diagnose/performance/assessment";

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        FakeBackend.start();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void sendsTheNamedDebtorAndOpensTheReportOfTheNewAssessment() throws Exception {
        FakeBackend.give(PATH, 42L);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DebtAssessmentApplyActivity.class)
                .putExtra("compName", "乙公司").putExtra("keyNo", "k1");
        DebtAssessmentApplyActivity activity = Robolectric.buildActivity(DebtAssessmentApplyActivity.class, start).setup().get();
        assertEquals("乙公司", AppDataCache.debtorInfoList.get(0).getLitigantName());

        activity.edtAmt.setText("5000");
        activity.onViewClicked(activity.findViewById(R.id.footer));
        shadowOf(Looper.getMainLooper()).idle();

        String body = FakeBackend.request(PATH).getBody().readUtf8();
        assertTrue(body, body.contains("\"caseAmt\":\"5000\"") && body.contains("乙公司"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DebtAssessmentDetailAcy.class.getName(), next.getComponent().getClassName());
        assertEquals(42L, next.getLongExtra("id", 0));
    }
}
