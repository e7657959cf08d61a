/*
 * Checks the order detail screen in its two ways of being opened: fetched by an "orderId" extra,
 * or handed a ready OrderListBean under "bean". In these cases payMode "1" shows amounts in yuan
 * and can be paid with payMode ALI. payMode "0" shows amounts in coins, hides a zero discount, and
 * makes no request when the button is tapped.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MyOrderDetailActivityTest extends MeTestKit {

    @Test
    public void fetchesAnUnpaidOrderByIdAndPaysItWithAlipay() {
        // transAmt arrives as the string "99.00" and the other amounts as numbers. Trailing zeros
        // are dropped on screen: 99.00 becomes "99元", 120.00 becomes "120元", and 21.00 becomes
        // "-21元" with a leading minus.
        FakeBackend.give("win-coin/order/O7", JsonParser.parseString("{\"orderId\":\"O7\",\"orderContent\":\"Credit report\","
                + "\"payMode\":\"1\",\"transAmt\":\"99.00\",\"oriAmt\":120.00,\"discountAmt\":21.00,\"status\":\"1\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderDetailActivity.class).putExtra("orderId", "O7");
        MyOrderDetailActivity activity = Robolectric.buildActivity(MyOrderDetailActivity.class, intent).setup().get();

        assertEquals("99元", ((TextView) activity.findViewById(R.id.amt)).getText().toString());
        assertEquals("120元", ((TextView) activity.findViewById(R.id.price)).getText().toString());
        assertEquals("-21元", ((TextView) activity.findViewById(R.id.discount)).getText().toString());
        assertEquals("支付宝", ((TextView) activity.findViewById(R.id.payMode)).getText().toString());
        // Status "1" shows the awaiting-payment word, and buyVip is offered as the pay-now button.
        assertEquals("待支付", ((TextView) activity.findViewById(R.id.status)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buyVip).getVisibility());
        assertEquals("立即支付", ((TextView) activity.findViewById(R.id.buyVip)).getText().toString());

        activity.findViewById(R.id.buyVip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pay request body names order O7 and payMode ALI.
        String sent = FakeBackend.request("win-coin/order/pay").getBody().readUtf8();
        assertTrue(sent, sent.contains("\"O7\"") && sent.contains("\"payMode\":\"ALI\""));
    }

    @Test
    public void aCoinOrderIsShownInCoinsAndCannotBePaidAgain() {
        // Built straight from JSON and passed as the serializable "bean", so the screen has
        // nothing to fetch.
        OrderListBean coins = new Gson().fromJson("{\"orderId\":\"O9\",\"orderContent\":\"Report\",\"payMode\":\"0\","
                + "\"transAmt\":\"12.5\",\"oriAmt\":15,\"discountAmt\":0,\"status\":\"1\"}", OrderListBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderDetailActivity.class).putExtra("bean", coins);
        MyOrderDetailActivity activity = Robolectric.buildActivity(MyOrderDetailActivity.class, intent).setup().get();
        assertEquals("12.5赢币", ((TextView) activity.findViewById(R.id.amt)).getText().toString());
        assertEquals("15赢币", ((TextView) activity.findViewById(R.id.price)).getText().toString());
        // With discountAmt 0 the whole discount row is gone, which also hides the discount text
        // inside it.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_discount).getVisibility());
        assertFalse(activity.findViewById(R.id.discount).isShown());

        activity.findViewById(R.id.buyVip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The empty request list shows that neither opening from a bean nor tapping the button
        // reached the backend.
        assertEquals(0, FakeBackend.requests().size());
    }
}
