/*
 * Fills the debt-assessment form for a company passed in the extras, sends it, and checks that the
 * id the backend returns opens the detail screen. It extends ScreenKit and builds the activity
 * with Robolectric directly. It uses the activity's own amount field and click handler rather than
 * going through views found by id.
 */
package com.galvorio.user.app.ui.main.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.storage.AppDataCache;
import com.galvorio.user.app.ui.ScreenKit;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DebtAssessmentApplyActivityTest extends ScreenKit {
    private static final String PATH = "/firefly-erp/diagnose/performance/assessment";

    @Test
    public void sendsTheNamedDebtorAndOpensTheReportOfTheNewAssessment() throws Exception {
        // The reply is the bare number 42, which becomes the id extra of the next screen.
        FakeBackend.give(PATH, 42L);
        Intent start = intent(DebtAssessmentApplyActivity.class)
                .putExtra("compName", "乙公司").putExtra("keyNo", "k1");
        DebtAssessmentApplyActivity activity = Robolectric.buildActivity(DebtAssessmentApplyActivity.class, start).setup().get();
        org.junit.Assert.assertNotNull(((android.widget.ImageButton) activity.findViewById(R.id.btn_left)).getDrawable()); // the title bar's back arrow shows
        // At setup the company extra is stored as the first entry of the static AppDataCache
        // debtor list.
        assertEquals("乙公司", AppDataCache.debtorInfoList.get(0).getLitigantName());
        assertEquals("请输入欠款金额", activity.edtAmt.getHint().toString()); // the empty field says what it takes

        activity.edtAmt.setText("5000");
        // onViewClicked is called directly with the footer view instead of a simulated click. idle
        // then lets the request and its reply run.
        activity.onViewClicked(activity.findViewById(R.id.footer));
        idle();

        String body = FakeBackend.request(PATH).getBody().readUtf8();
        // The amount is sent as the string "5000", not as a number. The whole body is the failure
        // message.
        assertTrue(body, body.contains("\"caseAmt\":\"5000\"") && body.contains("乙公司"));
        Intent next = next(activity);
        assertEquals(DebtAssessmentDetailAcy.class.getName(), next.getComponent().getClassName());
        assertEquals(42L, next.getLongExtra("id", 0));
    }
}
