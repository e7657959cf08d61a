/*
 * Tests the screen that links cases to an IM group. It opens with a group id and a creditor name
 * and asks teamRelationCases for that creditor's cases with isRealte N. On confirm it posts the
 * ticked case ids for the group and closes. The select-all control ticks every row. Confirming
 * with nothing ticked posts nothing and shows a toast, and the screen still closes.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SelectRelativeCaseActivityTest extends CaseCenterScreenKit {

    /** As CaseCheckoutActivity's "link cases" starts it. */
    private static Intent linkCases() {
        // t9 is the group that cases are linked to, even when a listed case shows a teamId of its
        // own.
        return intent(SelectRelativeCaseActivity.class).putExtra("teamId", "t9").putExtra("creditorName", "甲公司");
    }

    @Test
    public void selectsAllOfTheCreditorsCasesAndLinksThemToTheTeam() {
        FakeBackend.give("firefly-erp/teamRelationCases", json(
                "[{\"caseId\":\"c2\",\"creditorName\":\"甲公司\",\"teamId\":\"t5\"},{\"caseId\":\"c3\",\"creditorName\":\"甲公司\"}]"));
        SelectRelativeCaseActivity activity = start(SelectRelativeCaseActivity.class, linkCases());
        idle();
        // the group number shows in its row only for the case that has a group
        RecyclerView list = rows(activity.findViewById(R.id.relativeCaseRV));
        assertEquals("t5", text(list.getChildAt(0).findViewById(R.id.team_id)));
        assertTrue(list.getChildAt(0).findViewById(R.id.team_id).isShown());
        // Case c3 has no teamId, so the group field in its row is hidden.
        assertFalse(list.getChildAt(1).findViewById(R.id.team_id).isShown());
        assertEquals("N", query("firefly-erp/teamRelationCases", "isRealte"));
        assertEquals("甲公司", query("firefly-erp/teamRelationCases", "creditorName"));

        // The title bar's right control selects every row. The count is checked only after a wait.
        activity.findViewById(R.id.tv_title_right).performClick();
        idleFor(1000);
        assertEquals("已选择(2)", text(activity, R.id.selectedCount));
        activity.findViewById(R.id.confirm).performClick();
        idle();
        JsonObject sent = sent("netease-im/im/team/cases");
        // The tid sent is t9 from the intent, not t5 from row c2.
        assertEquals("t9", sent.get("tid").getAsString());
        // The ids go out as a JSON array under caseIdList, in the same order as the list.
        assertEquals(json("[\"c2\",\"c3\"]"), sent.get("caseIdList"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmingWithNothingTickedLinksNothingAndCloses() {
        FakeBackend.give("firefly-erp/teamRelationCases", json("[{\"caseId\":\"c2\",\"creditorName\":\"甲公司\"}]"));
        SelectRelativeCaseActivity activity = start(SelectRelativeCaseActivity.class, linkCases());
        idle();
        activity.findViewById(R.id.confirm).performClick();
        idle();
        // The toast is the only sign that nothing was linked, and no link request is recorded.
        assertEquals("暂无相匹配的案件可关联", ShadowToast.getTextOfLatestToast());
        assertNull(FakeBackend.request("netease-im/im/team/cases"));
        assertTrue(activity.isFinishing());
    }
}
