/*
 * Opens the company result screen the way the search list does, with a company name and keyNo. It
 * checks the basic-info request, the header's name and update date, and the order that the report
 * banner starts.
 */
package com.galvorio.user.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;

import org.junit.Test;

public class InvestigationResultActivityTest extends HomeScreenTestBase {

    @Test
    public void showsTheCompanyAndOrdersTheReportInTheBanner() {
        FakeBackend.give("firefly-erp/eci/basic", json("{name:'甲公司',updatedDate:'2024-05-01 10:00:00'}"));
        FakeBackend.give("win-coin/report/0", json("{currentMoney:99}"));
        InvestigationResultActivity activity = start(InvestigationResultActivity.class, intent(InvestigationResultActivity.class)
                .putExtra("compName", "甲公司").putExtra("keyNo", "k1")); // as InvestigationIndexActivity's result list opens it

        // The keyNo from the intent must reach the basic-info request as a query parameter.
        assertTrue(FakeBackend.request("firefly-erp/eci/basic").getPath().contains("keyNo=k1"));
        assertEquals("甲公司", text(activity, R.id.companyNameTv));
        // Only the date part of updatedDate is shown, after the 更新于 prefix, and the time of day is
        // dropped.
        assertEquals("更新于2024-05-01", text(activity, R.id.updateTime));
        click(activity, R.id.creteReport);
        Intent order = shadowOf(activity).getNextStartedActivity();
        // The product code is "report_" followed by 0, the same id as the win-coin/report/0 path
        // served above.
        assertEquals("report_0", order.getStringExtra("productCode"));
        assertEquals("甲公司", order.getStringExtra("compName"));
    }
}
