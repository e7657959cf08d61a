/*
 * Drives the expert-question publishing screen with canned backend replies for the reward product
 * list and the reservation commit. The test picks the second reward row and submits a
 * one-character question, which must send no reservation. It then fills a longer question and an
 * industry, and checks both the reservation body and the extras handed to the payment screen. The
 * reservation id from the commit reply (88) must reappear inside the payment intent's goodsJson,
 * which ties the payment extras to the commit reply.
 */
package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minevan.base.model.res.WinCoinProductBean;

import org.junit.Test;

public class PublishExpertAskAcyTest extends ConsultScreenKit {

    @Test
    public void questionWithTheChosenRewardGoesToPayment() {
        FakeBackend.give("win-coin/products", JsonParser.parseString(
                "[{\"productCode\":\"r10\",\"costAmt\":10},{\"productCode\":\"r50\",\"costAmt\":50}]"));
        FakeBackend.give("galvorio-lawyer-service/fastConsult/commitReserve", JsonParser.parseString("{\"lawyerServiceReserveId\":88}"));
        PublishExpertAskAcy activity = start(PublishExpertAskAcy.class);
        RecyclerView rewards = activity.findViewById(R.id.recyclerview);
        // The rewards list needs a layout pass before getChildAt returns rows. Row 1 is the r50
        // product, which the payment intent's productInfo confirms later.
        layOut(rewards);
        rewards.getChildAt(1).performClick();

        ((EditText) activity.findViewById(R.id.edQuestion)).setText("短");
        activity.findViewById(R.id.payConsult).performClick();
        // A single character is too short to submit, so assertNull shows that the commit endpoint
        // received no request.
        assertNull(FakeBackend.request("galvorio-lawyer-service/fastConsult/commitReserve"));

        ((EditText) activity.findViewById(R.id.edQuestion)).setText("公司拖欠工程款应该如何追讨");
        ((EditText) activity.findViewById(R.id.edIndustry)).setText("建筑");
        activity.findViewById(R.id.payConsult).performClick();
        JsonObject reserve = JsonParser.parseString(FakeBackend.request("galvorio-lawyer-service/fastConsult/commitReserve")
                .getBody().readUtf8()).getAsJsonObject();
        // The same sub-type value, 902, is expected in the reservation body and as the payment
        // intent's LAWYER_SERVICE_SUB_TYPE.
        assertEquals(902, reserve.get("lawyerServiceSubType").getAsInt());
        assertEquals("建筑", reserve.get("industry").getAsString());

        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonPayAcy.class.getName(), pay.getComponent().getClassName());
        assertEquals(902, pay.getIntExtra("LAWYER_SERVICE_SUB_TYPE", 0));
        assertEquals("r50", ((WinCoinProductBean) pay.getSerializableExtra("productInfo")).getProductCode());
        // The reservation id 88 from the commit reply travels to payment as a field inside the
        // goodsJson string.
        assertEquals(88, JsonParser.parseString(pay.getStringExtra("goodsJson")).getAsJsonObject().get("lawyerServiceReserveId").getAsInt());
    }
}
