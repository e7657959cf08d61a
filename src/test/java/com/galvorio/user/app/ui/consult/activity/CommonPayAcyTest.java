package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.galvorio.user.app.ui.consult.bean.PayJsonString;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CommonPayAcyTest extends ConsultScreenKit {

    @Test
    public void serviceOrderIsCreatedAndAnUnpaidAlipayLeavesThePage() throws Exception {
        login("9");
        PayJsonString payJson = new PayJsonString();
        payJson.setTitle("企业云法务");
        payJson.setSendData(new PayJsonString.SendDataBean("601", "100", "{\"lawyerServiceId\":3}"));
        FakeBackend.give("win-coin/order", JsonParser.parseString("{\"orderId\":\"W1\",\"payMode\":\"1\",\"transAmt\":100}"));
        FakeBackend.give("win-coin/order/pay", JsonParser.parseString("{\"appSign\":\"signed\"}"));
        Intent intent = intent(CommonPayAcy.class).putExtra("payjson", payJson);
        CommonPayAcy activity = start(CommonPayAcy.class, intent);
        assertEquals("企业云法务", text(activity, R.id.title));

        activity.findViewById(R.id.payConsult).performClick();
        JsonObject order = JsonParser.parseString(FakeBackend.request("win-coin/order").getBody().readUtf8()).getAsJsonObject();
        assertEquals("601", order.get("productCode").getAsString());
        assertEquals("100", order.get("transAmt").getAsString());
        assertEquals("1", order.get("payMode").getAsString());
        // The Alipay stand-in answers unpaid on its own thread; wait for its answer on the main thread.
        for (int i = 0; i < 50 && !"支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
