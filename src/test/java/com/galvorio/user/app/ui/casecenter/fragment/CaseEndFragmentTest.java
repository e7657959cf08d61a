/*
 * Tests the ended-cases page, page 0 of the case center. It loads cases 20 at a time and opens a
 * tapped case in CaseDetailInfoActivity2 with its caseId. Its search bar goes to the new search
 * screen with type 2. The class names are compared as strings, so a renamed screen must be renamed
 * here as well.
 */
package com.galvorio.user.app.ui.casecenter.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;
import com.galvorio.user.app.ui.casecenter.activity.MyCaseCenterActivity;

import org.junit.Test;

public class CaseEndFragmentTest extends CaseCenterScreenKit {

    @Test
    public void listsTheCooperationCasesAndOpensOneAndTheSearch() {
        login(user("7"));
        FakeBackend.give("firefly-erp/caseInfos", json(
                "[{\"caseId\":\"c8\",\"status\":\"9\",\"creditorName\":\"甲公司\",\"debtorName\":\"乙公司\",\"lawyerType\":\"律师\"}]"));
        // page 0 of CaseCenterFragment in MyCaseCenterActivity
        MyCaseCenterActivity activity = start(MyCaseCenterActivity.class);
        idleFor(100);
        // The page is taken from the hosted pager so its fields can be read directly.
        CaseEndFragment end = page(activity, CaseEndFragment.class);
        assertEquals("20", query("firefly-erp/caseInfos", "pageSize"));

        RecyclerView list = rows(end.caseRecyclerView);
        assertEquals("甲公司", text(list.getChildAt(0).findViewById(R.id.prosecutor_name)));
        list.getChildAt(0).performClick();
        Intent next = next(activity);
        assertEquals("com.galvorio.user.app.ui.casecenter.activity.CaseDetailInfoActivity2", next.getComponent().getClassName());
        assertEquals("c8", next.getStringExtra("caseId"));

        end.ll_search.performClick();
        next = next(activity);
        assertEquals("com.galvorio.user.app.ui.casecenter.activity.NewSearchCasesActivity", next.getComponent().getClassName());
        // getIntExtra is used, so type must be put in as an int. Any other type falls back to 0
        // and fails the check.
        assertEquals(2, next.getIntExtra("type", 0));
    }
}
