/*
 * Loads assessment 42 from two faked paths, the record and its report address, as
 * DebtAssessmentApplyActivity opens it. It then checks the values shown and that each link starts
 * the expected screen. Each click is followed by reading the next started intent, so every check
 * sees only the start caused by its own click.
 */
package com.galvorio.user.app.ui.main.activity.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.main.activity.AccountWizardMainAcy;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.galvorio.user.app.ui.me.activity.FeedbackActivity;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;

import org.junit.Test;

public class DebtAssessmentDetailAcyTest extends MainScreenKit {

    /** The report of a debt assessment. */
    @Test
    public void showsTheAssessmentAndOpensItsFullReport() {
        // Both entries in debtorDTOList are shown, joined by one separator. The top-level
        // debtorName is what the company link passes on.
        FakeBackend.give("firefly-erp/diagnose/42", json("{diagnosisId:42,score:76.5,result:'\u53ef\u56de\u6b3e',caseAmt:5000,debtorName:'\u7532\u516c\u53f8',"
                + "debtorDTOList:[{litigantName:'\u7532'},{litigantName:'\u4e59'}]}"));
        // The report path answers with a plain address string rather than a JSON object.
        FakeBackend.give("firefly-erp/diagnose/42/report", "http://127.0.0.1/r42.html");
        // as DebtAssessmentApplyActivity opens it with the new assessment's id
        DebtAssessmentDetailAcy activity = start(DebtAssessmentDetailAcy.class, intent(DebtAssessmentDetailAcy.class).putExtra("id", 42L));
        org.junit.Assert.assertNotNull(((android.widget.ImageButton) activity.findViewById(R.id.btn_left)).getDrawable()); // the title bar's back arrow shows

        assertEquals("\u7532\u3001\u4e59", text(activity, R.id.debtorName));
        // caseAmt 5000 is shown as the number plus a unit suffix, without the scaling the success
        // screen applies.
        assertEquals("5000\u5143", text(activity, R.id.amt));
        // Score 76.5 is shown as given, in the view with id scope.
        assertEquals("76.5", text(activity, R.id.scope));
        // A record that loads hides the error block.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_error).getVisibility());
        // the report carries no time, count or tip for these boxes: they show no stub word
        assertEquals("", text(activity, R.id.time) + text(activity, R.id.tv_open_num) + text(activity, R.id.tips));

        click(activity, R.id.report);
        assertEquals(CommonWebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.tvFullView);
        // Both report links lead to CommonWebViewActivity.
        assertEquals(CommonWebViewActivity.class.getName(), next(activity).getComponent().getClassName());
        click(activity, R.id.rl_info);
        Intent company = next(activity);
        assertEquals(EnterpriseDetailActivity.class.getName(), company.getComponent().getClassName());
        // The company link passes the record's debtorName, not a name from the debtor list.
        assertEquals("\u7532\u516c\u53f8", company.getStringExtra("compName"));
        click(activity, R.id.rl_zkjl);
        assertEquals(AccountWizardMainAcy.class.getName(), next(activity).getComponent().getClassName());
        click(activity, R.id.tvFeedBack);
        assertEquals(FeedbackActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
