/*
 * Checks the membership dialog's payment outcome with the Alipay PayTask test switch. The pay
 * helper creates order O9 through showCreateOrder, and the dialog starts BuyVipSuccessActivity
 * only when the switch answers paid. Each test has the pay endpoint stubbed beforehand.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.alipay.sdk.app.PayTask;
import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.galvorio.user.app.ui.me.activity.vip.enterprise.BuyVipSuccessActivity;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class BuyVipDialogAcyTest extends MeTestKit {

    @Before
    public void setUp() {
        FakeBackend.give("win-coin/order/pay", JsonParser.parseString("{\"appSign\":\"signed-order\"}"));
    }

    @After
    public void tearDown() {
        // answerPaidForTest is a static switch, so it goes back to false after each test to keep
        // one test's answer from reaching the next.
        PayTask.answerPaidForTest(false);
    }

    /** Pays the order with Alipay and gives the pay thread time to answer. */
    private Intent pay(BuyVipDialogAcy activity) throws InterruptedException {
        activity.showCreateOrder(new Gson().fromJson("{\"orderId\":\"O9\",\"payMode\":\"1\",\"transAmt\":99}", WinCreateOrderBean.class));
        // Polls for up to 100 rounds of idling plus a 20 ms sleep, about two seconds, and returns
        // the first started activity, or null if none starts.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void alipayIsTickedAsThePayModeItDefaultsTo() {
        // The products answer uses lenient JSON with unquoted keys and single quotes, which
        // JsonParser accepts.
        FakeBackend.give("win-coin/products", JsonParser.parseString("[{productCode:'vip_q',costAmt:49}]"));
        // The balance of 56.5 exceeds the 49 price, yet Alipay is still the ticked default.
        FakeBackend.give("win-coin/money/balance", JsonParser.parseString("56.5"));
        BuyVipDialogAcy activity = Robolectric.buildActivity(BuyVipDialogAcy.class).setup().get();
        assertTrue(((CheckBox) activity.findViewById(R.id.cbAliPay)).isChecked());
        // no voucher: no remove button beside 有优惠券可使用
        assertTrue(!activity.findViewById(R.id.iv_coupoy_close).isShown());
    }

    @Test
    public void membershipOpensOnlyOncePaid() throws Exception {
        BuyVipDialogAcy activity = Robolectric.buildActivity(BuyVipDialogAcy.class).setup().get();
        // With the switch at its default the payment answers unpaid, so no activity starts.
        assertNull(pay(activity));

        PayTask.answerPaidForTest(true);
        Intent success = pay(activity);
        assertEquals(BuyVipSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success screen receives the id of the created order as its orderId extra.
        assertEquals("O9", success.getStringExtra("orderId"));
    }
}
