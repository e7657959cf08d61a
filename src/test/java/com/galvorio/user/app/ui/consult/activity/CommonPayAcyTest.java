/*
 * Exercises the shared pay screen through FakeBackend: creating an order from a PayJsonString, the
 * pay-method rows, choosing and clearing a voucher, dropping a voucher whose minimum is above the
 * price, and the return-money path that ends in an EventBus refresh. Each test logs in as user 9
 * before starting the activity, and most read back the body posted to win-coin/order.
 */
package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.galvorio.user.app.ui.consult.bean.PayJsonString;
import com.galvorio.user.app.ui.main.bean.erlingeryi.RefreshLawOrderEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class CommonPayAcyTest extends ConsultScreenKit {

    @Test
    public void serviceOrderIsCreatedAndAnUnpaidAlipayLeavesThePage() throws Exception {
        login("9");
        PayJsonString payJson = new PayJsonString();
        payJson.setTitle("企业云法务");
        // Product code 601 and amount 100 set here must come back in the order body as productCode
        // and transAmt, alongside payMode 1.
        payJson.setSendData(new PayJsonString.SendDataBean("601", "100", "{\"lawyerServiceId\":3}"));
        FakeBackend.give("win-coin/order", JsonParser.parseString("{\"orderId\":\"W1\",\"payMode\":\"1\",\"transAmt\":100}"));
        FakeBackend.give("win-coin/order/pay", JsonParser.parseString("{\"appSign\":\"signed\"}"));
        Intent intent = intent(CommonPayAcy.class).putExtra("payjson", payJson);
        CommonPayAcy activity = start(CommonPayAcy.class, intent);
        assertEquals("企业云法务", text(activity, R.id.title));
        // When a PayJsonString is given, the type, voucher-cost and voucher-picker rows must all
        // be hidden; the check fails if any one of them is shown.
        assertFalse(activity.findViewById(R.id.tvType).isShown() || activity.findViewById(R.id.tvCoupoyCost).isShown() || activity.findViewById(R.id.tv_select).isShown());

        activity.findViewById(R.id.payConsult).performClick();
        // The order request is read straight after the click, so the order must be created on the
        // click path itself.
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
        // An unpaid answer must not start any follow-up activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void thePayRowsCanBeTappedAndTheWeChatRowPicksWeChat() {
        login("9");
        CommonPayAcy activity = start(CommonPayAcy.class, intent(CommonPayAcy.class).putExtra("productCode", "p1").putExtra("payAmt", "100"));
        idle();
        // Each row, including the pay button, must have a non-zero height after layout; a row
        // collapsed to zero height could not be tapped.
        for (int row : new int[]{R.id.ll_aliPay, R.id.ll_weChatPay, R.id.ll_yingbi, R.id.payConsult}) {
            assertTrue(activity.findViewById(row).getHeight() > 0);
        }

        // Clicking the WeChat row must tick its own box and leave Alipay unticked.
        click(activity, R.id.ll_weChatPay);
        assertTrue(((CheckBox) activity.findViewById(R.id.cbWechat)).isChecked());
        assertFalse(((CheckBox) activity.findViewById(R.id.cbAliPay)).isChecked());
    }

    @Test
    public void aChosenVoucherShowsItsClearButtonAndAFingerOnItClearsIt() {
        login("9");
        // judge returns one usable voucher for p1 with cost 20 and fullConditionAmt 0 (no
        // minimum), so it is applied on load and its clear icon shows.
        FakeBackend.give("win-coin/voucher/judge", JsonParser.parseString(
                "[{\"productCode\":\"p1\",\"avable\":true,\"recVO\":{\"voucherCode\":\"V1\",\"voucherKind\":\"1\",\"cost\":20,\"fullConditionAmt\":0}}]"));
        CommonPayAcy activity = start(CommonPayAcy.class, intent(CommonPayAcy.class).putExtra("productCode", "p1").putExtra("payAmt", "100"));
        idle();
        ImageView clear = activity.findViewById(R.id.iv_coupoy_close);
        assertTrue(clear.isShown());
        assertNotNull(clear.getDrawable());
        // After the clear, the icon must be hidden and the voucher label must show its
        // no-voucher-chosen text.
        tap(activity, clear);
        assertFalse(clear.isShown());
        assertEquals("有优惠券可使用", text(activity, R.id.tv_useCoupoy));
    }

    @Test
    public void aPickerThatReturnsNoVoucherKeepsTheChosenOne() {
        login("9");
        FakeBackend.give("win-coin/voucher/judge", JsonParser.parseString(
                "[{\"productCode\":\"p1\",\"avable\":true,\"recVO\":{\"voucherCode\":\"V1\",\"voucherKind\":\"1\",\"cost\":20,\"fullConditionAmt\":0}}]"));
        CommonPayAcy activity = start(CommonPayAcy.class, intent(CommonPayAcy.class).putExtra("productCode", "p1").putExtra("payAmt", "100"));
        idle();
        click(activity, R.id.tv_select);
        // The picker returns RESULT_OK with an empty intent, so no voucher comes back. V1 must
        // stay chosen: the order carries V1, and transAmt drops from 100 to 80 (100 minus cost
        // 20).
        shadowOf(activity).receiveResult(next(activity), Activity.RESULT_OK, new Intent());
        click(activity, R.id.payConsult);
        assertEquals("V1", sent("win-coin/order").get("voucherCode").getAsString());
        assertEquals("80", sent("win-coin/order").get("transAmt").getAsString());
    }

    @Test
    public void aVoucherWhoseMinimumIsAboveThePriceIsNotSent() {
        login("9");
        // Same voucher shape, but fullConditionAmt 200 is above the 100 price. The order must go
        // out with voucherCode absent or JSON null, and transAmt must stay at 100.
        FakeBackend.give("win-coin/voucher/judge", JsonParser.parseString(
                "[{\"productCode\":\"p1\",\"avable\":true,\"recVO\":{\"voucherCode\":\"V2\",\"voucherKind\":\"1\",\"cost\":20,\"fullConditionAmt\":200}}]"));
        CommonPayAcy activity = start(CommonPayAcy.class, intent(CommonPayAcy.class).putExtra("productCode", "p1").putExtra("payAmt", "100"));
        idle();
        click(activity, R.id.payConsult);
        JsonObject order = sent("win-coin/order");
        assertTrue(!order.has("voucherCode") || order.get("voucherCode").isJsonNull());
        assertEquals("100", order.get("transAmt").getAsString());
    }

    public static class Refreshes {
        final List<String> ids = new ArrayList<>();

        @Subscribe
        public void on(RefreshLawOrderEntity event) {
            ids.add(event.getLawyerServiceId());
        }
    }

    @Test
    public void paidReturnMoneyRefreshesTheEntrustOrderItCameFrom() {
        login("9");
        // A zero-amount order. The pay click must still start a follow-up activity, whose intent
        // the test then launches as OrderWaitPageAcy.
        FakeBackend.give("win-coin/order", JsonParser.parseString("{\"orderId\":\"W2\",\"transAmt\":0}"));
        // as CaseEntrustAcy's return-money button starts it
        Intent intent = intent(CommonPayAcy.class).putExtra("isReturnMode", true).putExtra("productCode", "lawyer_service_return_money")
                .putExtra("payAmt", "0").putExtra("goodsJson", "{\"lawyerServiceId\":55}").putExtra("LAWYER_SERVICE_SUB_TYPE", 201)
                .putExtra("lawyerServiceId", 55);
        CommonPayAcy activity = start(CommonPayAcy.class, intent);
        activity.findViewById(R.id.payConsult_).performClick();
        idle();
        // The subscriber is registered only after the pay click, so only refreshes posted once the
        // waiting page runs are counted.
        Refreshes refreshes = new Refreshes();
        EventBus.getDefault().register(refreshes);
        start(OrderWaitPageAcy.class, next(activity));
        // Seven seconds of main-looper time covers the waiting page's delayed step. By then
        // exactly one refresh must have arrived, carrying id 55 from the intent.
        idleFor(Duration.ofSeconds(7));
        EventBus.getDefault().unregister(refreshes);
        assertEquals("[55]", refreshes.ids.toString());
    }
}
