/*
 * Checks AnYuanDetailActivity for one case lead. It requests case-chance/casechance/detail with
 * the caseChanceId extra, then shows the company and case reason. Tapping ll_feedback posts
 * feedback for the same id to case-chance/feedback/casechance. Tapping goCompanyDetail opens
 * EnterpriseDetailActivity for the lead's company.
 */
package com.galvorio.user.app.ui.main.activity.anyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.ScreenKit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class AnYuanDetailActivityTest extends ScreenKit {

    @Test
    public void leadIsShownAndFeedbackIsSentForIt() {
        FakeBackend.give("case-chance/casechance/detail", json(
                "{\"caseChanceId\":\"C2\",\"companyName\":\"乙公司\",\"caseReason\":\"借款纠纷\",\"publishDate\":\"2024-03-01\"}"));
        Intent intent = intent(AnYuanDetailActivity.class).putExtra("caseChanceId", "C2");
        AnYuanDetailActivity activity = Robolectric.buildActivity(AnYuanDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("C2", FakeBackend.request("case-chance/casechance/detail").getRequestUrl().queryParameter("caseChanceId"));
        assertEquals("乙公司", text(activity, R.id.companyName));
        assertEquals("借款纠纷", text(activity, R.id.resultTv));
        activity.findViewById(R.id.ll_feedback).performClick();
        ShadowLooper.idleMainLooper();
        // The body must contain "caseChanceId":"C2" with no space after the colon, since the check
        // is a plain substring match.
        String body = FakeBackend.request("case-chance/feedback/casechance").getBody().readUtf8();
        assertTrue(body, body.contains("\"caseChanceId\":\"C2\""));

        click(activity, R.id.goCompanyDetail);
        Intent company = next(activity);
        assertEquals(EnterpriseDetailActivity.class.getName(), company.getComponent().getClassName());
        // The compName passed on is the company from the detail reply, 乙公司.
        assertEquals("乙公司", company.getStringExtra("compName"));
    }
}
