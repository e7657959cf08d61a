/*
 * Checks the company detail screen opened with a company name: it shows the name, legal
 * representative and founding date from the nonLitigation reply, and the 监测 action sends the
 * company to the monitor endpoint and changes its label to 已监测.
 */
package com.galvorio.user.app.ui.home.activity.lawsuit;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;

import org.junit.Test;

public class LawEnterpriseDetailActivityTest extends HomeScreenTestBase {

    @Test
    public void showsTheCompanyAndPutsItUnderMonitoring() {
        FakeBackend.give("firefly-erp/eci/dimension/nonLitigation", json("{companyName:'甲有限公司',operName:'张三',registCapi:'100万',"
                + "monitor:false,startDate:'2015-03-12 08:30:00',eciDimensionCountVO:{projectName:'基本信息',items:[]}}"));
        Bundle bundle = new Bundle();
        bundle.putString("compName", "甲有限"); // LawsuitXinxiCreateActivity's search button
        LawEnterpriseDetailActivity activity = start(LawEnterpriseDetailActivity.class, intent(LawEnterpriseDetailActivity.class).putExtras(bundle));

        assertEquals("甲有限公司", text(activity, R.id.companyName));
        assertEquals("张三", text(activity, R.id.operName));
        // Only the date part of startDate is shown; the time 08:30:00 is dropped.
        assertEquals("2015-03-12", text(activity, R.id.setupDate));
        // The label starts as 监测 with monitor:false in the reply.
        assertEquals("监测", text(activity, R.id.claimsTv));
        click(activity, R.id.claimsTv);
        // The full name from the reply is sent, not the searched text 甲有限.
        assertEquals("甲有限公司", sent("firefly-erp/claim/monitor").getAsJsonArray("companyNames").get(0).getAsString());
        assertEquals("已监测", text(activity, R.id.claimsTv));
    }
}
