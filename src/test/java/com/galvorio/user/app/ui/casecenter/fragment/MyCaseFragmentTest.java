/*
 * Tests that the user's case list fragment fetches page 1 of cases as soon as it is hosted and
 * shown. Tapping a row opens the case detail with that case's id. The fragment is hosted on its
 * own, without the case center around it.
 */
package com.galvorio.user.app.ui.casecenter.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;

import org.junit.Test;

public class MyCaseFragmentTest extends CaseCenterScreenKit {

    @Test
    public void loadsTheUsersCasesWhenShownAndOpensOne() {
        login(user("7"));
        FakeBackend.give("firefly-erp/caseInfos", json(
                "[{\"caseId\":\"c3\",\"status\":\"1\",\"creditorName\":\"甲公司\",\"lawyerType\":\"授权用户\"}]"));
        MyCaseFragment fragment = host(new MyCaseFragment());

        assertEquals("1", query("firefly-erp/caseInfos", "pageNum"));
        RecyclerView list = rows(fragment.caseRecyclerView);
        list.getChildAt(0).performClick();
        // The started intent is read from the fragment's activity, because the fragment starts the
        // screen through its host.
        Intent next = next(fragment.requireActivity());
        assertEquals("com.galvorio.user.app.ui.casecenter.activity.CaseDetailInfoActivity", next.getComponent().getClassName());
        assertEquals("c3", next.getStringExtra("caseId"));
    }
}
