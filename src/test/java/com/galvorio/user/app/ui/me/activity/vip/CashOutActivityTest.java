/*
 * Drives the cash-out screen under Robolectric against FakeBackend. It checks the amount rules
 * that block an order and the bind-info, order, then pay chain that a valid amount starts. Each
 * test opens the activity with an "amt" extra of 350 as the withdrawable balance, enters an amount
 * through confirm, and then reads the latest toast or the recorded requests. A null from
 * FakeBackend.request is read as "that path was never called".
 */
package com.galvorio.user.app.ui.me.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class CashOutActivityTest extends MeTestKit {

    @Before
    public void setUp() {
        // Every test here runs as logged-in user 8.
        login("8");
    }

    /**
     * Sets the amount field, taps confirm, then idles the main looper so work posted to the main
     * thread has run before the caller asserts.
     */
    private void confirm(CashOutActivity activity, String amount) {
        ((EditText) activity.findViewById(R.id.coinCountEt)).setText(amount);
        activity.findViewById(R.id.confirmCashOut).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withdrawsAWholeTenToTheBoundAlipayAccountOnly() {
        // The bind-info reply marks the account as bound, so the name line reads the account name
        // above the pay label, and a valid amount goes straight to ordering.
        FakeBackend.give("win-coin/ali/bindInfo", JsonParser.parseString("{\"thirdUserId\":\"2088\",\"thirdUserName\":\"Zhang\"}"));
        // The order reply is what the following pay call sends back, so the values here show up in
        // the assertion on the pay body.
        FakeBackend.give("win-coin/order", JsonParser.parseString("{\"orderId\":\"O5\",\"transAmt\":150}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashOutActivity.class).putExtra("amt", "350");
        CashOutActivity activity = Robolectric.buildActivity(CashOutActivity.class, intent).setup().get();
        // the field says what it asks for
        assertEquals("请输入提取金额", String.valueOf(((android.widget.TextView) activity.findViewById(R.id.coinCountEt)).getHint()));
        assertEquals("Zhang\n支付宝", ((TextView) activity.findViewById(R.id.userName)).getText().toString());

        // 155 is not a multiple of ten, and 400 is above the 350 balance. Each is refused with its
        // own toast, and neither reaches the order path.
        confirm(activity, "155");
        assertEquals("提取金额需为10的整数倍", ShadowToast.getTextOfLatestToast());
        confirm(activity, "400");
        assertEquals("输入提取余额数大于当前可提取余额数，请重新输入", ShadowToast.getTextOfLatestToast());
        assertNull(FakeBackend.request("win-coin/order"));

        // 150 passes every check: it is a multiple of ten, at least 100, and at most 350. The
        // order body carries it as the string "150".
        confirm(activity, "150");
        assertTrue(FakeBackend.request("win-coin/order").getBody().readUtf8().contains("\"transAmt\":\"150\""));
        // The pay body is the order reply sent back after passing through Gson, which reads the
        // JSON number 150 as a double and writes it as 150.0.
        assertEquals("{\"orderId\":\"O5\",\"transAmt\":150.0}", FakeBackend.request("win-coin/order/coin/pay").getBody().readUtf8());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnboundAccountIsAuthorisedBeforeAnyWithdrawal() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashOutActivity.class).putExtra("amt", "350");
        CashOutActivity activity = Robolectric.buildActivity(CashOutActivity.class, intent).setup().get();
        // With no bind info stubbed, the name line holds only the pay label.
        assertEquals("支付宝", ((TextView) activity.findViewById(R.id.userName)).getText().toString());

        // 90 is under the 100 minimum. 100 passes the amount checks, but with no bound account it
        // makes a GET to authInfo and places no order.
        confirm(activity, "90");
        assertEquals("最低提取额度为100元", ShadowToast.getTextOfLatestToast());
        confirm(activity, "100");
        assertEquals("GET", FakeBackend.request("win-coin/ali/authInfo").getMethod());
        assertNull(FakeBackend.request("win-coin/order"));
    }

    @Test
    public void aLonePointAsksForTheAmount() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashOutActivity.class).putExtra("amt", "350");
        CashOutActivity activity = Robolectric.buildActivity(CashOutActivity.class, intent).setup().get();
        // A lone "." counts as no amount, so it gives the same prompt as the field hint and sends
        // no order.
        confirm(activity, ".");
        assertEquals("请输入提取金额", ShadowToast.getTextOfLatestToast());
        assertNull(FakeBackend.request("win-coin/order"));
    }
}
