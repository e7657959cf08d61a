/*
 * Exercises the recommendation-publishing screen, reusing the region database and picker helpers
 * of PublishCooperationAcyTest. It fills area, type, amount, fee and detail, and shows that an
 * amount of 0 is refused with a toast. It then publishes again with 50.5 and checks the JSON sent
 * to lawyerCooperate and the id handed to the next screen.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PublishRecommandAcyTest extends LawyerServiceScreenKit {

    /**
     * Sets an edit field's text by view id.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void publishesTheRecommendationWithItsAmountAndFee() throws Exception {
        PublishCooperationAcyTest.installRegionDb();
        FakeBackend.give("galvorio-lawyer-service/lawyerCooperate", 42);
        PublishRecommandAcy activity = start(PublishRecommandAcy.class);
        PublishCooperationAcyTest.pickFirstArea(activity, R.id.area);
        PublishCooperationAcyTest.pickFirstType(activity, R.id.type);
        // An amount of 0 fails the greater-than-zero rule. The fee is free text with a percent
        // sign.
        type(activity, R.id.amt, "0");
        type(activity, R.id.other, "10%");
        type(activity, R.id.detail, "一起买卖合同纠纷，证据齐全待起诉");
        activity.findViewById(R.id.publish).performClick();
        idle();
        assertEquals("标的额须大于0万元", ShadowToast.getTextOfLatestToast());

        // Only the amount is corrected. Area, type, fee and detail keep the values they had before
        // the refused publish.
        type(activity, R.id.amt, "50.5");
        activity.findViewById(R.id.publish).performClick();
        idle();

        JsonObject sent = JsonParser.parseString(FakeBackend.request("galvorio-lawyer-service/lawyerCooperate").getBody().readUtf8()).getAsJsonObject();
        assertEquals(802, sent.get("lawyerServiceSubType").getAsInt());
        // caseAmt and caseFee carry the typed text unchanged, so "50.5" stays as typed and "10%"
        // keeps its percent sign.
        assertEquals("50.5", sent.get("caseAmt").getAsString());
        assertEquals("10%", sent.get("caseFee").getAsString());
        assertEquals(text(activity, R.id.area), sent.get("province").getAsString() + " " + sent.get("city").getAsString());
        // 42 is the reply queued above, passed on as the new order's id.
        assertEquals(42, shadowOf(activity).getNextStartedActivity().getIntExtra("lawyerServiceId", 0));
    }
}
