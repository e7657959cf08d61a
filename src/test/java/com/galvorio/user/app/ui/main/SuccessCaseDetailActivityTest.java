/*
 * Checks that the success-case detail screen loads the case named by the successCaseId extra,
 * shows its title, and masks the evaluator's phone number.
 */
package com.galvorio.user.app.ui.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.activity.SuccessCaseDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class SuccessCaseDetailActivityTest extends MainScreenKit {

    @Test
    public void caseDetailShowsMaskedEvaluatorMobile() {
        JsonObject detail = new JsonObject();
        detail.addProperty("id", 7);
        detail.addProperty("title", "追回货款");
        // userEvaluation is a JSON string nested inside the JSON reply, so the screen must parse
        // it a second time to reach the mobile.
        detail.addProperty("userEvaluation", "{\"name\":\"王\",\"mobile\":\"13812345678\",\"content\":\"好\"}");
        FakeBackend.give("firefly-erp/open/successCases/7", detail);
        Intent intent = intent(SuccessCaseDetailActivity.class).putExtra("successCaseId", 7);
        SuccessCaseDetailActivity activity = Robolectric.buildActivity(SuccessCaseDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("追回货款", text(activity, R.id.seoTitle));
        // Masking keeps the first three and last four digits: 13812345678 becomes 138****5678.
        assertEquals("138****5678", text(activity, R.id.mobile));
    }
}
