/*
 * Checks the open-invoice form. The response to the last-invoice request fills in the title, and
 * submitting posts the tax number, the ids of the passed orders and the total, then moves to the
 * success screen. OpenInvoiceActivity.start is called from a plain caller activity with a total of
 * "49.9", a count of "2" and two orders. The intent it starts is used to build the form, so the
 * form reads the extras start put there.
 */
package com.galvorio.user.app.ui.me.activity.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class OpenInvoiceActivityTest extends MeTestKit {

    @Test
    public void lastRequestFillsTheFormAndSubmitSendsTheOrders() throws Exception {
        FakeBackend.give("win-coin/invoice/last", json(
                "{\"invoiceTitleType\":\"0\",\"invoiceTitle\":\"某某科技有限公司\",\"taxNo\":\"91110000X\",\"email\":\"a@b.cn\"}"));
        List<OrderListBean> orders = new ArrayList<>();
        orders.add(new Gson().fromJson("{\"orderId\":\"O1\",\"transAmt\":\"30\"}", OrderListBean.class));
        orders.add(new Gson().fromJson("{\"orderId\":\"O2\",\"transAmt\":\"19.9\"}", OrderListBean.class));
        Activity caller = start(Activity.class);
        OpenInvoiceActivity.start(caller, "49.9", "2", orders);
        // Building from the intent returned by next(caller), not from a fresh one, keeps every
        // extra start set, including the order list.
        OpenInvoiceActivity activity = Robolectric.buildActivity(OpenInvoiceActivity.class,
                next(caller)).setup().get();
        // each field says what it asks for
        assertEquals("请输入发票抬头", String.valueOf(((android.widget.TextView) activity.findViewById(R.id.edTittle)).getHint()));
        assertEquals("请输入接收邮箱", String.valueOf(((android.widget.TextView) activity.findViewById(R.id.edEmail)).getHint()));
        assertEquals("请输入税号", String.valueOf(((android.widget.TextView) activity.findViewById(R.id.edNum)).getHint()));
        assertEquals("某某科技有限公司", ((EditText) activity.findViewById(R.id.edTittle)).getText().toString());

        // No field is typed into before the click. The tax number 91110000X reaches the body only
        // through the last-invoice response, so its presence shows that the prefilled data is what
        // gets sent.
        activity.findViewById(R.id.tv_next).performClick();

        // The body sent to win-coin/invoice is parsed as JSON. orderIds must keep the orders in
        // the order they were passed, O1 then O2.
        JsonObject sent = json(FakeBackend.request("win-coin/invoice").getBody().readUtf8()).getAsJsonObject();
        assertEquals("91110000X", sent.get("taxNo").getAsString());
        assertEquals("[\"O1\",\"O2\"]", sent.get("orderIds").toString());
        // totalAmt is compared within 0.001 because 49.9 has no exact double value.
        assertEquals(49.9, sent.get("totalAmt").getAsDouble(), 0.001);
        assertTrue(next(activity).getComponent().getClassName().endsWith("OpenSucceeActivity"));
    }
}
