/*
 * Checks the case list. Page 1 of caseInfos is fetched. A tapped row opens CaseDetailInfoActivity2
 * when its lawyerType is 律师 and CaseDetailInfoActivity when it is 客户. A pull to refresh rebinds
 * the first row to the new data.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;

public class MyCaseActivityTest extends CaseCenterScreenKit {

    @Test
    public void listsTheCasesAndOpensEachByTheViewersRole() {
        login(user("7"));
        FakeBackend.give("firefly-erp/caseInfos", json("["
                + "{\"caseId\":\"c1\",\"status\":\"1\",\"statusDesc\":\"诉讼中\",\"creditorName\":\"甲公司\",\"debtorName\":\"乙公司\",\"trackDesc\":\"已立案\",\"lawyerType\":\"律师\"},"
                + "{\"caseId\":\"c2\",\"status\":\"8\",\"creditorName\":\"丙公司\",\"lawyerType\":\"客户\"}]"));
        MyCaseActivity activity = start(MyCaseActivity.class);
        // A short wait for the first page's request; the idle after it binds the rows.
        idleFor(60);
        assertEquals("1", query("firefly-erp/caseInfos", "pageNum"));

        idle();
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.caseRecyclerView)).getRecyclerView();
        tap(activity, list.getChildAt(0)); // a finger's tap on the row
        // c1's row carries lawyerType 律师, so it opens the lawyer screen, passing its caseId.
        Intent lawyer = next(activity);
        assertEquals(CaseDetailInfoActivity2.class.getName(), lawyer.getComponent().getClassName());
        assertEquals("c1", lawyer.getStringExtra("caseId"));
        tap(activity, list.getChildAt(1));
        // c2's row carries 客户 and opens the client screen.
        assertEquals(CaseDetailInfoActivity.class.getName(), next(activity).getComponent().getClassName());

        // pulled again, the first row now holds a case with no debtor and no progress: their blocks hide with their words
        FakeBackend.give("firefly-erp/caseInfos", json("[{\"caseId\":\"c3\",\"status\":\"1\",\"statusDesc\":\"诉讼中\",\"creditorName\":\"丁公司\",\"lawyerType\":\"律师\"}]"));
        list.scrollToPosition(0); // back at the top of the list, where a pull refreshes it
        idle();
        pull(activity, list);
        idle();
        // Row 0 showed c1's debtor and progress before, so the checks below also show that a
        // rebound row does not keep them.
        assertEquals("丁公司", ((TextView) list.getChildAt(0).findViewById(R.id.prosecutor_name)).getText().toString());
        assertFalse(list.getChildAt(0).findViewById(R.id.accused_name).isShown());
        assertFalse(list.getChildAt(0).findViewById(R.id.trackDesc).isShown());
    }
}
