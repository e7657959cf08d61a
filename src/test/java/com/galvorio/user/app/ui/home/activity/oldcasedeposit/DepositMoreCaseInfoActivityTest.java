/*
 * Tests for the extended case-information screen of a deposit, which DepositMoreCaseInfoActivity
 * loads by the trustId in its intent from the stubbed deposit request. One test checks how each
 * stubbed field is formatted; the other checks that rows with no data are hidden.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;

import org.junit.Test;

public class DepositMoreCaseInfoActivityTest extends HomeScreenTestBase {

    @Test
    public void showsTheCaseOfTheTrustId() {
        // The debtor's litigantType and litigantName fill the single row of the debtors list
        // checked at the end.
        FakeBackend.give("firefly-erp/deposit/9", json(
                "{\"trustId\":9,\"creditorName\":\"李四\",\"caseAmt\":\"1200\",\"haveEnforce\":\"Y\",\"debtorDTOList\":[{\"litigantType\":\"2\",\"litigantName\":\"王五\"}]}"));
        Intent intent = intent(DepositMoreCaseInfoActivity.class).putExtra("trustId", 9);
        DepositMoreCaseInfoActivity activity = start(DepositMoreCaseInfoActivity.class, intent);

        assertEquals("李四", text(activity, R.id.creditorName));
        // The count in brackets is the size of debtorDTOList, one here.
        assertEquals("债务人（1）", text(activity, R.id.debCount));
        // The unit 元 is appended to the raw caseAmt text.
        assertEquals("1200元", text(activity, R.id.amt));
        // haveEnforce "Y" is displayed as 是.
        assertEquals("是", text(activity, R.id.haveEnforce));
        // No court field is stubbed, so the placeholder 暂无 is displayed.
        assertEquals("暂无", text(activity, R.id.court));
        assertEquals("王五", ((TextView) rows(activity.findViewById(R.id.debRecycler)).getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void anUnknownEnforcementAndNoFilesHideTheirRows() {
        // Only creditorName is given: with no haveEnforce value and no attachments, those rows are
        // not shown at all.
        FakeBackend.give("firefly-erp/deposit/9", json("{\"trustId\":9,\"creditorName\":\"李四\"}"));
        DepositMoreCaseInfoActivity activity = start(DepositMoreCaseInfoActivity.class, intent(DepositMoreCaseInfoActivity.class).putExtra("trustId", 9));
        assertEquals("李四", text(activity, R.id.creditorName));
        assertFalse(activity.findViewById(R.id.haveEnforce).isShown());
        assertFalse(activity.findViewById(R.id.attachmentRecycler).isShown());
    }
}
