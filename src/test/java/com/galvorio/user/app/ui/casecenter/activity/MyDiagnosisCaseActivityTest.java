/*
 * Tests the diagnosis list screen. It asks for page 1 of diagnoses, shows each score with one
 * decimal and the amount with a 元 suffix, and opens a finished diagnosis's detail by its id. It
 * also asks the states endpoint again for diagnoses that are still running. Signing in runs before
 * each test because both need a logged-in user.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;
import com.galvorio.user.app.ui.main.activity.IntelligentCaseDetailActivity;

import org.junit.Before;
import org.junit.Test;

public class MyDiagnosisCaseActivityTest extends CaseCenterScreenKit {

    @Before
    public void signIn() {
        login(user("7"));
    }

    @Test
    public void listsTheDiagnosesAndOpensAFinishedOne() {
        FakeBackend.give("firefly-erp/diagnoses", json(
                "[{\"diagnosisId\":15,\"riskMode\":0,\"status\":1,\"score\":82,\"creditorName\":\"甲公司\",\"debtorName\":\"乙公司\",\"caseAmt\":50000}]"));
        // as the diagnosis apply screens start it
        MyDiagnosisCaseActivity activity = start(MyDiagnosisCaseActivity.class);
        idleFor(100);

        assertEquals("1", sent("firefly-erp/diagnoses").get("pageNum").getAsString());
        RecyclerView list = rows(activity.findViewById(R.id.diagnoseRecyclerView));
        // A score of 82 in the JSON shows as "82.0分", so the screen formats it as a decimal
        // number.
        assertEquals("82.0分", text(list.getChildAt(0).findViewById(R.id.state)));
        assertEquals("50000元", text(list.getChildAt(0).findViewById(R.id.amt)));
        list.getChildAt(0).performClick();
        Intent next = next(activity);
        assertEquals(IntelligentCaseDetailActivity.class.getName(), next.getComponent().getClassName());
        // The extra is read as a long, so diagnosisId 15 must be put in as a long. getLongExtra
        // returns the default 0 when the stored value is an int.
        assertEquals(15L, next.getLongExtra("id", 0));
    }

    @Test
    public void aRunningDiagnosisIsPolledUntilItHasAScore() {
        FakeBackend.give("firefly-erp/diagnoses", json(
                "[{\"diagnosisId\":16,\"riskMode\":0,\"status\":0,\"creditorName\":\"甲公司\"}]"));
        FakeBackend.give("firefly-erp/diagnose/states", json(
                "[{\"diagnosisId\":16,\"riskMode\":0,\"status\":1,\"score\":75,\"creditorName\":\"甲公司\"}]"));
        MyDiagnosisCaseActivity activity = start(MyDiagnosisCaseActivity.class);
        idleFor(100);
        RecyclerView list = rows(activity.findViewById(R.id.diagnoseRecyclerView));
        assertEquals("评估中", text(list.getChildAt(0).findViewById(R.id.state)));
        // Status 0 shows as 评估中, and no state request has gone out within the first 100 ms.
        assertNull(FakeBackend.request("firefly-erp/diagnose/states"));

        // Within three seconds the screen sends the running ids, here just 16, and the returned
        // score of 75 replaces the in-progress label. The manual layout makes the visible row pick
        // up that change.
        idleFor(3000);
        assertEquals(json("[16]"), sent("firefly-erp/diagnose/states").get("ids"));
        list.layout(0, 0, 1080, 1920);
        assertEquals("75.0分", text(list.getChildAt(0).findViewById(R.id.state)));
    }
}
