/*
 * Checks the publish-consult screen's reserve-then-pay flow. It reads the product list from
 * win-coin/products and posts the typed question to fastConsult/commitReserve. It then starts
 * CommonPayAcy with the chosen product's specification and with the returned reserve id inside
 * goodsJson. The tests cover the multi-answer sub-type 901, the phone sub-type 102, and a product
 * list of only two entries.
 */
package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

public class PublishConsultAcyTest extends ConsultScreenKit {

    @Test
    public void multiAnswerQuestionIsReservedAndGoesToPay() {
        // lawyerServiceCount 88 from the count reply must appear in the multi-answer description
        // text.
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/qa/count", JsonParser.parseString("{\"lawyerServiceCount\":88}"));
        // Of the three products, only consult_with_answers carries a price and a specification.
        // Its costAmt 19.9 must be shown as the price, and its specification multi must reach the
        // pay screen.
        FakeBackend.give("win-coin/products", JsonParser.parseString("[{\"productCode\":\"a\"},{\"productCode\":\"b\"},"
                + "{\"productCode\":\"consult_with_answers\",\"costAmt\":19.9,\"specification\":\"multi\"}]"));
        FakeBackend.give("galvorio-lawyer-service/fastConsult/commitReserve", JsonParser.parseString("{\"lawyerServiceReserveId\":55}"));
        Intent intent = intent(PublishConsultAcy.class).putExtra("LAWYER_SERVICE_SUB_TYPE", 901);
        PublishConsultAcy activity = start(PublishConsultAcy.class, intent);
        assertEquals("3-5位律师解答 · 已服务88次", text(activity, R.id.tvMultiDesc));
        assertEquals("19.9", text(activity, R.id.mulitPrise));
        // The location row must stay hidden for sub-type 901.
        assertFalse(activity.findViewById(R.id.consult_tv_location).isShown());
        assertEquals("不接受", text(activity, R.id.refuseTv));

        idle();
        ((EditText) activity.findViewById(R.id.edQuestion)).setText("公司拖欠工资三个月不发怎么办");
        activity.findViewById(R.id.payConsult).performClick();
        JsonObject sent = JsonParser.parseString(FakeBackend.request("galvorio-lawyer-service/fastConsult/commitReserve").getBody().readUtf8()).getAsJsonObject();
        // Sub-type 901 is reserved with service type 9, and the typed question goes in as
        // serviceDesc.
        assertEquals(9, sent.get("lawyerServiceType").getAsInt());
        assertEquals(901, sent.get("lawyerServiceSubType").getAsInt());
        assertEquals("公司拖欠工资三个月不发怎么办", sent.get("serviceDesc").getAsString());
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonPayAcy.class.getName(), pay.getComponent().getClassName());
        assertEquals("multi", pay.getStringExtra("specification"));
        // The reserve id 55 from the commitReserve reply must reach the pay screen inside the
        // goodsJson string.
        assertEquals(55, JsonParser.parseString(pay.getStringExtra("goodsJson")).getAsJsonObject().get("lawyerServiceReserveId").getAsInt());
    }

    @Test
    public void anOpenPhoneConsultWithNoLawyerIsReservedWithThePhoneProduct() {
        // For sub-type 102, the phone_consult entry (second of three, after picture_consult)
        // supplies specification phone, and the pay intent must carry it.
        FakeBackend.give("win-coin/products", JsonParser.parseString("[{\"productCode\":\"picture_consult\",\"specification\":\"image\"},"
                + "{\"productCode\":\"phone_consult\",\"specification\":\"phone\"},{\"productCode\":\"consult_with_answers\"}]"));
        FakeBackend.give("galvorio-lawyer-service/fastConsult/commitReserve", JsonParser.parseString("{\"lawyerServiceReserveId\":56}"));
        PublishConsultAcy activity = start(PublishConsultAcy.class, intent(PublishConsultAcy.class).putExtra("LAWYER_SERVICE_SUB_TYPE", 102));
        idle();
        ((EditText) activity.findViewById(R.id.edQuestion)).setText("公司拖欠工资三个月不发怎么办");
        activity.findViewById(R.id.payConsult).performClick();
        JsonObject sent = JsonParser.parseString(FakeBackend.request("galvorio-lawyer-service/fastConsult/commitReserve").getBody().readUtf8()).getAsJsonObject();
        assertEquals(102, sent.get("lawyerServiceSubType").getAsInt());
        assertEquals("phone", shadowOf(activity).getNextStartedActivity().getStringExtra("specification"));
    }

    @Test
    public void aMultiAnswerGroupOfTwoProductsStillShowsItsPrice() {
        // With only two products, consult_with_answers is the last entry, and its costAmt 19.9
        // must still be shown.
        FakeBackend.give("win-coin/products", JsonParser.parseString("[{\"productCode\":\"a\"},"
                + "{\"productCode\":\"consult_with_answers\",\"costAmt\":19.9}]"));
        PublishConsultAcy activity = start(PublishConsultAcy.class, intent(PublishConsultAcy.class).putExtra("LAWYER_SERVICE_SUB_TYPE", 901));
        assertEquals("19.9", text(activity, R.id.mulitPrise));
    }
}
