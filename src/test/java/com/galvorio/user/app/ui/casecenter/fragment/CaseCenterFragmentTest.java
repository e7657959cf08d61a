/*
 * Tests that the case center opens on its second page when the user has no cases but has pending
 * applications. Every recorded request is scanned for the applications query, page 1 of size 10,
 * because the case list request is recorded too.
 */
package com.galvorio.user.app.ui.casecenter.fragment;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;
import com.galvorio.user.app.ui.casecenter.activity.MyCaseCenterActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

public class CaseCenterFragmentTest extends CaseCenterScreenKit {

    @Test
    public void withNoCasesButPendingApplicationsItOpensTheApplicationsTab() {
        login(user("7"));
        FakeBackend.give("firefly-erp/caseInfos", json("[]"));
        FakeBackend.give("firefly-erp/simpleOrders", json("[{\"id\":4,\"creditorName\":\"甲公司\"}]"));
        // hosted in MyCaseCenterActivity, its only host
        MyCaseCenterActivity activity = start(MyCaseCenterActivity.class);
        idleFor(100);

        boolean askedForApplications = false;
        for (RecordedRequest r : FakeBackend.requests()) {
            askedForApplications |= r.getPath().contains("simpleOrders?pageNum=1&pageSize=10");
        }
        // The flag is compared with true, so a failure reports expected true and actual false.
        assertEquals(true, askedForApplications);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Index 1 is the applications page. The title still reads 我的案件.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("我的案件", text(activity, R.id.tv_center));
    }
}
