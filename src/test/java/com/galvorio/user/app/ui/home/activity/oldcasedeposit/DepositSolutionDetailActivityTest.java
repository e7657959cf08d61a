/*
 * Tests that a solution row in the deposit detail opens DepositSolutionDetailActivity with that
 * solution, lists its companies, and opens one by name. The detail screen is driven first so the
 * solution screen gets the intent the app itself builds.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;

public class DepositSolutionDetailActivityTest extends HomeScreenTestBase {

    @Test
    public void aSolutionOfTheDepositListsItsDebtorsAndOpensACompany() {
        // The solution's compNameList and the debtor with litigantType '1' share the name 乙公司; the
        // row type asserted below is tied to that value.
        FakeBackend.give("firefly-erp/deposit/6", json("{trustId:6,trustType:2,debtorName:'乙公司',debtorDTOList:[{litigantType:'1',litigantName:'乙公司'}],"
                + "solutionList:[{title:'财产保全',desc:'尽快申请保全',compNameList:['乙公司']}]}"));
        DepositCaseDetailActivity detail = start(DepositCaseDetailActivity.class, intent(DepositCaseDetailActivity.class).putExtra("trustId", 6));
        idle();
        rows(detail.findViewById(R.id.solutionList)).getChildAt(0).performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();

        // Starting from the captured intent checks what the detail screen actually passes, not a
        // handmade intent.
        DepositSolutionDetailActivity activity = start(DepositSolutionDetailActivity.class, opened);
        idle();
        assertEquals("财产保全", text(activity, R.id.tv_center));
        assertEquals("尽快申请保全", text(activity, R.id.desc));
        View row = rows(activity.findViewById(R.id.solutionList)).getChildAt(0);
        // litigantType '1' is displayed as 企业.
        assertEquals("企业", ((TextView) row.findViewById(R.id.type)).getText().toString());
        row.performClick();
        // The clicked row's name is forwarded as the compName extra.
        assertEquals("乙公司", shadowOf(activity).getNextStartedActivity().getStringExtra("compName"));
    }
}
