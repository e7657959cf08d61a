/*
 * Checks the diagnosis detail screen for user 7 against two diagnoses. The screen loads
 * caseDiagnose by id, then searches claims by the debtor's name, and the claims button follows
 * that search. With no claims found it opens NewAddClaimsCompanyActivity for the debtor; with one
 * found it opens ClaimsMonitorActivity. For status 4, the operate button stores a copy of the
 * diagnosis in the local database and opens DiagnoseCaseApplyActivity.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;
import com.galvorio.user.app.ui.main.activity.ClaimsMonitorActivity;
import com.galvorio.user.app.ui.main.activity.DiagnoseCaseApplyActivity;
import com.galvorio.user.app.ui.main.activity.NewAddClaimsCompanyActivity;
import com.galvorio.user.app.ui.main.bean.DiagnoseCaseApplyRequestbean;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class DiagnoseCaseDetailActivityTest extends CaseCenterScreenKit {

    @Before
    public void signIn() {
        login(user("7"));
    }

    @Test
    public void showsTheDiagnosisAndOffersToWatchTheDebtor() {
        // docJson is a JSON string inside the JSON; it holds one file, which becomes the one
        // attachment row.
        FakeBackend.give("firefly-erp/caseDiagnose/21", json(
                "{\"id\":21,\"status\":\"1\",\"creditor\":\"甲公司\",\"debitor\":\"乙公司\",\"caseAmt\":\"123456\",\"caseStageDesc\":\"执行阶段\","
                        + "\"docJson\":\"[{\\\"url\\\":\\\"https://oss.example/a/b.pdf\\\"}]\"}"));
        FakeBackend.give("firefly-erp/claims", json("[]"));
        DiagnoseCaseDetailActivity activity = start(DiagnoseCaseDetailActivity.class, intent(DiagnoseCaseDetailActivity.class).putExtra("id", 21));
        idle();

        assertEquals("被告：乙公司", text(activity, R.id.debitorName));
        // caseAmt 123456 is shown in units of ten thousand to two places: 12.3456 rounds to 12.35.
        assertEquals("标的额：12.35万元", text(activity, R.id.amt));
        assertEquals("完善信息", text(activity, R.id.operateBtn));
        // The claims search is keyed by the debtor's name, and its result decides what the claims
        // button does.
        assertEquals("乙公司", query("firefly-erp/claims", "keywords"));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.attachmentRecycler)).getAdapter().getItemCount());
        assertEquals("添加监测", text(activity, R.id.claimsBtn));

        activity.findViewById(R.id.claimsBtn).performClick();
        Intent next = next(activity);
        assertEquals(NewAddClaimsCompanyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("乙公司", next.getStringExtra("compName"));
    }

    @Test
    public void aClosedDiagnosisIsCopiedForReEditingAndAWatchedDebtorOpensItsMonitor() {
        FakeBackend.give("firefly-erp/caseDiagnose/22", json(
                "{\"id\":22,\"status\":\"4\",\"creditor\":\"甲公司\",\"debitor\":\"丁公司\",\"caseAmt\":\"50000\",\"caseStageId\":\"3\","
                        + "\"enforceCaseNo\":\"(2026)执12号\",\"docJson\":\"[]\"}"));
        // One claims entry, even an empty one, counts as the debtor being watched already.
        FakeBackend.give("firefly-erp/claims", json("[{}]"));
        DiagnoseCaseDetailActivity activity = start(DiagnoseCaseDetailActivity.class, intent(DiagnoseCaseDetailActivity.class).putExtra("id", 22));
        idle();
        assertEquals("执行案号：(2026)执12号", text(activity, R.id.enforceCaseNo));

        activity.findViewById(R.id.operateBtn).performClick();
        assertEquals(DiagnoseCaseApplyActivity.class.getName(), next(activity).getComponent().getClassName());
        // The copy is read back through the user-session DAO; exactly one row means the press
        // stored it once.
        List<DiagnoseCaseApplyRequestbean> stored = DatabaseFacade.getWritableUserSession().getDiagnoseCaseApplyRequestDao().loadAll();
        assertEquals(1, stored.size());
        assertEquals("12", stored.get(0).getCustId());
        // The enforcement case number is carried over into referCaseNo.
        assertEquals("(2026)执12号", stored.get(0).getReferCaseNo());

        // Moves the clock on past the wait that freshClicks also makes, so the claims press is not
        // dropped for coming too soon after the operate press.
        idleFor(1000);
        activity.findViewById(R.id.claimsBtn).performClick();
        assertEquals(ClaimsMonitorActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
