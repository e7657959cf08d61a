/*
 * Covers the diagnosis detail screen loaded from firefly-erp/diagnose/{id}, where the id comes in
 * as a long extra and becomes the last path segment. A finished diagnosis (status 1) shows its
 * result block, grade, amount and debtor count, and links out to other screens. A diagnosis still
 * running (status 0) hides the result and error blocks and opens its report in the web view.
 */
package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.ScreenKit;
import com.galvorio.user.app.ui.casecenter.activity.MyDiagnosisCaseActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseExecuteDescActivity;
import com.galvorio.user.app.ui.me.activity.FeedbackActivity;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

public class IntelligentCaseDetailActivityTest extends ScreenKit {

    @Test
    public void finishedDiagnosisShowsItsGradeAndAmount() {
        FakeBackend.give("firefly-erp/diagnose/42", json(
                "{\"diagnosisId\":42,\"status\":1,\"grade\":\"A\",\"score\":88.5,\"creditorName\":\"甲\",\"caseAmt\":2000,"
                        + "\"debtorDTOList\":[{\"litigantName\":\"乙公司\"},{\"litigantName\":\"丙\"}]}"));
        Intent intent = intent(IntelligentCaseDetailActivity.class).putExtra("id", 42L);
        IntelligentCaseDetailActivity activity = Robolectric.buildActivity(IntelligentCaseDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("诊断完成", text(activity, R.id.state));
        // caseAmt 2000 is shown with a 元 suffix, and the two entries of debtorDTOList are shown as
        // 2个.
        assertEquals("2000元", text(activity, R.id.amt));
        assertEquals("2个", text(activity, R.id.debCount));
        assertEquals("A", text(activity, R.id.level));
        assertEquals("", text(activity, R.id.ll_yuying)); // no stub word on a box whose tap does nothing
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_result).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_progress).getVisibility());

        click(activity, R.id.debCount);
        // Tapping the count opens a popup listing each debtor, headed 共2个被告, with two rows.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("共2个被告", ((TextView) pop.findViewById(R.id.count)).getText().toString());
        assertEquals(2, rows(pop.findViewById(R.id.debRecycler)).getAdapter().getItemCount());
        // each button reads as the screen it opens is titled
        assertEquals("“能胜诉”诊断 诉讼投资 案件执行", text(activity, R.id.nssBTN) + " " + text(activity, R.id.sstzBTN) + " " + text(activity, R.id.zhixingBTN));
        click(activity, R.id.nssBTN);
        Intent nss = next(activity);
        assertEquals(DiagnoseCaseApplyActivity.class.getName(), nss.getComponent().getClassName());
        // The amount is passed on as a double extra, 2000.0.
        assertEquals(2000, nss.getDoubleExtra("edtAmt", 0), 0);
        click(activity, R.id.zhixingBTN);
        assertEquals(CaseExecuteDescActivity.class.getName(), next(activity).getComponent().getClassName());
        click(activity, R.id.feedback);
        assertEquals(FeedbackActivity.class.getName(), next(activity).getComponent().getClassName());
        click(activity, R.id.tv_title_right);
        assertEquals(MyDiagnosisCaseActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void aDiagnosisInProgressHidesTheResultAndItsReportOpensInTheWebView() {
        FakeBackend.give("firefly-erp/diagnose/7", json("{\"diagnosisId\":7,\"status\":0}"));
        // The report call answers with a URL string. The web view opens only after that reply is
        // handled, hence the idle after the tap.
        FakeBackend.give("firefly-erp/diagnose/7/report", "https://report.example/7.pdf");
        Intent intent = intent(IntelligentCaseDetailActivity.class).putExtra("id", 7L);
        IntelligentCaseDetailActivity activity = Robolectric.buildActivity(IntelligentCaseDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // With status 0 the time field is empty and the scope line is not shown.
        assertEquals("诊断中", text(activity, R.id.state));
        assertEquals("", text(activity, R.id.time));
        assertFalse(activity.findViewById(R.id.scope).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_result).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_error).getVisibility());
        activity.findViewById(R.id.checkReport).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(CommonWebViewActivity.class.getName(),
                next(activity).getComponent().getClassName());
    }
}
