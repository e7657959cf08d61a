/*
 * Exercises the business-registration screen, which queries credit/survey/detail with the
 * companyName from the intent. The first test checks the field mapping: missing values show "-"
 * and the start date loses its time. The second test drives the monitor, diagnosis and report
 * buttons. Adding monitoring posts the company name, the reloaded detail flips the label, and the
 * same row then opens the monitor list. The third test shows that a failed query brings up the
 * error panel, and that its button asks again and restores the content.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.lawyerservice.activity.report.CreateCreditReportActivity;
import com.galvorio.user.app.ui.main.activity.ClaimsMonitorActivity;
import com.galvorio.user.app.ui.main.activity.DiagnoseCaseApplyActivity;
import com.google.gson.JsonParser;

import org.junit.Test;

public class CreditBusinessInfoActivityTest extends LawyerServiceScreenKit {
    /**
     * The survey detail endpoint queried by all three tests.
     */
    private static final String DETAIL = "firefly-erp/credit/survey/detail";

    @Test
    public void showsTheRegistrationWithDashesForTheGaps() {
        // Paid-in capital and query time are left out, to show the fallbacks.
        FakeBackend.give(DETAIL, JsonParser.parseString("{\"eciDetailFull\":{\"status\":\"存续\",\"operName\":\"张三\",\"registCapi\":\"1000万元\",\"scope\":\"软件开发\",\"startDate\":\"2010-01-02 00:00:00\"}}"));
        Intent start = intent(CreditBusinessInfoActivity.class).putExtra("companyName", "甲科技有限公司");
        CreditBusinessInfoActivity activity = start(CreditBusinessInfoActivity.class, start);

        assertEquals("甲科技有限公司", FakeBackend.request(DETAIL).getRequestUrl().queryParameter("companyName"));
        assertEquals("甲科技有限公司", text(activity, R.id.name));
        assertEquals("张三", text(activity, R.id.faren));
        assertEquals("1000万元", text(activity, R.id.money));
        // "2010-01-02 00:00:00" is shown without its time part.
        assertEquals("2010-01-02", text(activity, R.id.date));
        // A missing value shows as "-", including inside the "更新于" label.
        assertEquals("-", text(activity, R.id.realMoney));
        assertEquals("更新于 -", text(activity, R.id.companyUpdateTime));
    }

    @Test
    public void itsButtonsAddMonitoringApplyForDiagnosisAndMakeTheReport() {
        // monitor false gives the add-monitoring label.
        FakeBackend.give(DETAIL, JsonParser.parseString("{\"monitor\":false,\"eciDetailFull\":{\"operName\":\"张三\"}}"));
        CreditBusinessInfoActivity activity = start(CreditBusinessInfoActivity.class, intent(CreditBusinessInfoActivity.class).putExtra("companyName", "甲科技有限公司"));
        assertEquals("添加债权监测", text(activity, R.id.claimsTv));

        // Both replies are queued before the click: the monitor post gets true, and the detail
        // that is loaded again now has monitor true.
        FakeBackend.give("firefly-erp/claim/monitor", true);
        FakeBackend.give(DETAIL, JsonParser.parseString("{\"monitor\":true,\"eciDetailFull\":{\"operName\":\"张三\"}}"));
        click(activity, R.id.ll2);
        // companyNames is an array even for a single company.
        assertEquals("甲科技有限公司", sent("firefly-erp/claim/monitor").getAsJsonArray("companyNames").get(0).getAsString());
        assertEquals("查看债权监测", text(activity, R.id.claimsTv));
        // Once monitored, the same row opens the monitor list instead of posting again.
        click(activity, R.id.ll2);
        assertEquals(ClaimsMonitorActivity.class.getName(), next(activity).getComponent().getClassName());

        click(activity, R.id.ll1);
        Intent apply = next(activity);
        assertEquals(DiagnoseCaseApplyActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("甲科技有限公司", apply.getStringExtra("debtorName"));
        click(activity, R.id.checkReport);
        Intent report = next(activity);
        assertEquals(CreateCreditReportActivity.class.getName(), report.getComponent().getClassName());
        // The report intent takes operName from the loaded registration.
        assertEquals("张三", report.getStringExtra("operName"));
    }

    @Test
    public void aFailedLoadShowsTheErrorPanelAndItsButtonAsksAgain() {
        // The error reply is queued before start, because the screen queries as it opens.
        FakeBackend.giveError(DETAIL, "500", "查询失败");
        Intent start = intent(CreditBusinessInfoActivity.class).putExtra("companyName", "甲科技有限公司");
        CreditBusinessInfoActivity activity = start(CreditBusinessInfoActivity.class, start);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_error_layout).getVisibility());
        assertEquals("暂时无法查询甲科技有限公司的工商信息", text(activity, R.id.errorDesc));
        assertFalse(activity.findViewById(R.id.faren).isShown()); // the registration goes with its scroll view

        // The success reply is queued before the retry tap so that the retry receives it.
        FakeBackend.give(DETAIL, JsonParser.parseString("{\"eciDetailFull\":{\"operName\":\"张三\"}}"));
        activity.findViewById(R.id.errorBtn).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_error_layout).getVisibility());
        assertEquals("张三", text(activity, R.id.faren));
        // After a successful retry the error button is no longer shown.
        assertFalse(activity.findViewById(R.id.errorBtn).isShown());
    }
}
