/*
 * Checks the team's linked-case screen. It asks teamRelationCases for the team with isRealte set
 * to Y and lists the result. The link button then either opens SelectRelativeCaseActivity,
 * carrying the team id and the first row's creditor, or, when the list is empty, shows a toast and
 * starts nothing.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CaseCheckoutActivityTest extends CaseCenterScreenKit {

    @Test
    public void listsTheTeamsLinkedCasesAndOffersTheCreditorsOthers() {
        FakeBackend.give("firefly-erp/teamRelationCases", json(
                "[{\"caseId\":\"c1\",\"creditorName\":\"甲公司\",\"statusDesc\":\"诉讼中\",\"lawyerType\":\"律师\"}]"));
        CaseCheckoutActivity activity = start(CaseCheckoutActivity.class,
                intent(CaseCheckoutActivity.class).putExtra("teamId", "t9").putExtra("isSelfAdmin", true));
        // Lets the list request's reply land and the rows lay out before they are read.
        idle();

        HttpUrl url = FakeBackend.request("firefly-erp/teamRelationCases").getRequestUrl();
        assertEquals("t9", url.queryParameter("teamId"));
        assertEquals("Y", url.queryParameter("isRealte"));
        RecyclerView list = rows(activity.findViewById(R.id.relativeCaseRV));
        assertEquals("甲公司", text(list.getChildAt(0).findViewById(R.id.prosecutor_name)));

        activity.findViewById(R.id.relativeCaseBtn).performClick();
        Intent next = next(activity);
        assertEquals(SelectRelativeCaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t9", next.getStringExtra("teamId"));
        // The creditor handed on is the one from the only row returned, c1's.
        assertEquals("甲公司", next.getStringExtra("creditorName"));
    }

    @Test
    public void withNoLinkedCasesThereIsNoCreditorToLinkBy() {
        FakeBackend.give("firefly-erp/teamRelationCases", json("[]"));
        CaseCheckoutActivity activity = start(CaseCheckoutActivity.class,
                intent(CaseCheckoutActivity.class).putExtra("teamId", "t10").putExtra("isSelfAdmin", true));
        idle();
        activity.findViewById(R.id.relativeCaseBtn).performClick();
        assertEquals("暂无可关联案件", ShadowToast.getTextOfLatestToast());
        // No started intent: the button stops at the toast.
        assertNull(next(activity));
    }
}
