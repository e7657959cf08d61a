/*
 * Tests the applications page, page 1 of the case center, which loads orders 20 at a time. A row's
 * button opens that application's case. The case opened is the order's caseId c9, not c8 from the
 * case list. The detail screen is given lawyerType 客户 even though the order JSON has no lawyerType
 * and the only listed case says 律师, so the screen supplies that value itself.
 */
package com.galvorio.user.app.ui.casecenter.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;
import com.galvorio.user.app.ui.casecenter.activity.MyCaseCenterActivity;

import org.junit.Test;

public class CaseIngFragmentTest extends CaseCenterScreenKit {

    @Test
    public void listsTheApplicationsAndOpensAnAcceptedOnesCase() {
        login(user("7"));
        FakeBackend.give("firefly-erp/caseInfos", json("[{\"caseId\":\"c8\",\"status\":\"1\",\"lawyerType\":\"律师\"}]"));
        FakeBackend.give("firefly-erp/simpleOrders", json(
                "[{\"id\":4,\"caseId\":\"c9\",\"creditorName\":\"甲公司\",\"debtorName\":\"丙公司\"}]"));
        // page 1 of CaseCenterFragment in MyCaseCenterActivity
        MyCaseCenterActivity activity = start(MyCaseCenterActivity.class);
        idleFor(100);
        CaseIngFragment ing = page(activity, CaseIngFragment.class);
        assertEquals("20", query("firefly-erp/simpleOrders", "pageSize"));

        RecyclerView list = rows(ing.caseRecyclerView);
        TextView button = list.getChildAt(0).findViewById(R.id.operateBtn);
        // For this row the button reads 查看案件, the label that leads to the case.
        assertEquals("查看案件", button.getText().toString());
        button.performClick();
        Intent next = next(activity);
        assertEquals("com.galvorio.user.app.ui.casecenter.activity.CaseDetailInfoActivity", next.getComponent().getClassName());
        assertEquals("c9", next.getStringExtra("caseId"));
        assertEquals("客户", next.getStringExtra("lawyerType"));
    }
}
