/*
 * Exercises the company credit detail header built from credit/survey/detail. It covers the
 * status, the update date taken from queryTime, the first character of the operator's name as an
 * icon, the setup date without its time, the monitoring label and the investment count. A failed
 * survey hides the scroll content and shows the error layout.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Test;

public class CreditInvestigateDetailActivityTest extends LawyerServiceScreenKit {

    /**
     * Starts the screen with a company name and lets 60 ms pass. The screen queries as it opens,
     * so each test queues its reply before calling this.
     */
    private CreditInvestigateDetailActivity open() {
        Intent start = intent(CreditInvestigateDetailActivity.class).putExtra("companyName", "甲科技有限公司");
        CreditInvestigateDetailActivity activity = start(CreditInvestigateDetailActivity.class, start);
        idleFor(Duration.ofMillis(60));
        return activity;
    }

    @Test
    public void showsTheCompanyHeaderFromTheSurvey() {
        FakeBackend.give("firefly-erp/credit/survey/detail", JsonParser.parseString("{\"monitor\":true,\"eciInvests\":4,\"eciDetailFull\":"
                + "{\"status\":\"存续\",\"queryTime\":\"2024-03-05T10:00:00\",\"operName\":\"王五\",\"startDate\":\"2010-01-02 00:00:00\",\"registCapi\":\"100万\"}}"));
        CreditInvestigateDetailActivity activity = open();

        assertEquals("甲科技有限公司", FakeBackend.request("firefly-erp/credit/survey/detail").getRequestUrl().queryParameter("companyName"));
        assertEquals("存续", text(activity, R.id.companyStatus));
        // queryTime "2024-03-05T10:00:00" keeps only its date, after "更新于 ".
        assertEquals("更新于 2024-03-05", text(activity, R.id.companyUpdateTime));
        // The icon is the operator's first character: "王五" gives "王".
        assertEquals("王", text(activity, R.id.nameIcon));
        assertEquals("2010-01-02", text(activity, R.id.setupDate));
        // monitor true gives the view-monitoring label, as on the business-info screen.
        assertEquals("查看债权监测", text(activity, R.id.claimsTv));
        // The number eciInvests is shown as text.
        assertEquals("4", text(activity, R.id.duiwangCount));
    }

    @Test
    public void aFailedSurveyShowsTheErrorPage() {
        FakeBackend.giveError("firefly-erp/credit/survey/detail", "500", "查询失败");
        CreditInvestigateDetailActivity activity = open();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_error_layout).getVisibility());
        // The content is GONE, not just covered, while the error layout shows.
        assertEquals(View.GONE, activity.findViewById(R.id.nestedScrollView).getVisibility());
    }
}
