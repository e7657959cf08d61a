/*
 * Checks the debt assessment form: debtors come from the shared AppDataCache.debtorInfoList, the
 * typed amount and the debtor names go into the assessment request, and the returned id opens the
 * report while the form finishes.
 */
package com.galvorio.user.app.ui.home.activity.lawsuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.storage.AppDataCache;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.galvorio.user.app.ui.main.activity.AddDebtorActivity;
import com.galvorio.user.app.ui.main.bean.DebtorInfoBean;
import com.google.gson.JsonObject;

import org.junit.Test;

public class DebtAssessmentApplyLawActivityTest extends HomeScreenTestBase {

    @Test
    public void sendsTheAddedDebtorAndAmountThenOpensTheReport() {
        // The debtor list is static shared state, so it is cleared first to keep entries from
        // other tests out of the request.
        AppDataCache.debtorInfoList.clear();
        AppDataCache.debtorInfoList.add(new DebtorInfoBean("1", "乙公司", ""));
        FakeBackend.give("firefly-erp/diagnose/performance/assessment", 42);
        DebtAssessmentApplyLawActivity activity = start(DebtAssessmentApplyLawActivity.class, intent(DebtAssessmentApplyLawActivity.class));
        ((EditText) activity.findViewById(R.id.edtAmt)).setText("5000.5");
        assertTrue(activity.findViewById(R.id.ll_add_debtor).getHeight() > 0); // under the list, the row that adds another
        // Tapping the add row starts AddDebtorActivity; reading that start here means the next
        // started activity read below is the report.
        click(activity, R.id.ll_add_debtor);
        assertEquals(AddDebtorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity, R.id.debtorListener);
        JsonObject sent = sent("firefly-erp/diagnose/performance/assessment");
        // The amount is sent as the typed text 5000.5 and read back as a string.
        assertEquals("5000.5", sent.get("caseAmt").getAsString());
        assertEquals("乙公司", sent.getAsJsonArray("debtorDTOList").get(0).getAsJsonObject().get("litigantName").getAsString());
        Intent report = shadowOf(activity).getNextStartedActivity();
        // The reply 42 becomes the report's long id extra; the default 0 would show up if the
        // extra were missing.
        assertEquals(42L, report.getLongExtra("id", 0));
        assertTrue(activity.isFinishing());
    }
}
