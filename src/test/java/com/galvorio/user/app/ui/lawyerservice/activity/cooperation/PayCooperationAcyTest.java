/*
 * Tests the cooperation payment screen. The screen is reached either from the order detail's
 * confirm icon for a file search with an offered fee, or started directly with type labels and an
 * empty lawyer bean. The balance request fills the wallet row. Paying posts an order to
 * win-coin/order with the typed amount, the pay mode and the lawyer inside goodsJson. A wallet
 * payment is followed by the coin pay call and a delayed finish. The tests cover the default
 * Alipay mode, wallet success, a zero fee, WeChat selection, an insufficient balance and failed
 * orders.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PayCooperationAcyTest extends LawyerServiceScreenKit {

    @Before
    public void setUp() {
        // Logged in as user 7, which the order body carries as userId.
        login("7");
    }

    @Test
    public void choosingAFileSearchLawyerPaysTheTypedFeeByAlipay() {
        FakeBackend.give("win-coin/money/balance", 0);
        FakeBackend.give(LawyerCooperationOrderDetailAcyTest.DETAIL, JsonParser.parseString("{\"id\":5,\"lawyerServiceSubType\":801,\"serviceType\":1,"
                + "\"serviceStatus\":2,\"caseMaterial\":[\"身份证明\"],\"applyNum\":1,"
                + "\"applyList\":[{\"userName\":\"李律师\",\"applyStatus\":1,\"offerFee\":300,\"lawyerServiceId\":5,\"lawyerUserId\":9}]}"));
        Intent detail = intent(LawyerCooperationOrderDetailAcy.class).putExtra("lawyerServiceId", 5);
        LawyerCooperationOrderDetailAcy order = start(LawyerCooperationOrderDetailAcy.class, detail);
        RecyclerView rows = ((EasyRecyclerView) order.findViewById(R.id.ServiceLawyerRecycler)).getRecyclerView();
        layOut(rows);
        // For subtype 801 the confirm icon starts the payment screen, whereas the 802 order in the
        // previous file opens a confirmation dialog.
        rows.getChildAt(0).findViewById(R.id.confirmIv).performClick();
        Intent start = shadowOf(order).getNextStartedActivity();

        PayCooperationAcy activity = start(PayCooperationAcy.class, start);
        // offerFee 300 is shown as the quote.
        assertEquals("¥300", text(activity, R.id.baojia));
        assertEquals("异地查档", text(activity, R.id.tvType));
        // Subtype 801 shows as the remote file search type, with the file type line below it.
        assertEquals("查档类型：工商档案", text(activity, R.id.tvServiceType));

        ((EditText) activity.findViewById(R.id.payAmtEdt)).setText("299.5");
        // The payment line follows the typed amount.
        assertEquals("支付金额：¥ 299.5", text(activity, R.id.payMoney));
        activity.findViewById(R.id.payCooperation).performClick();
        idle();

        JsonObject sent = JsonParser.parseString(FakeBackend.request("win-coin/order").getBody().readUtf8()).getAsJsonObject();
        assertEquals("remote_entrust", sent.get("productCode").getAsString());
        // No pay row was chosen, so pay mode 1 is sent; the WeChat test below gets 2 and the
        // wallet test gets 4.
        assertEquals("1", sent.get("payMode").getAsString());
        // The typed 299.5 is sent as typed, not the 300 quote.
        assertEquals("299.5", sent.get("transAmt").getAsString());
        assertEquals(7, sent.get("userId").getAsInt());
        // goodsJson is a JSON string inside the body; parsing it yields the applicant's
        // lawyerUserId 9.
        assertEquals(9, JsonParser.parseString(sent.get("goodsJson").getAsString()).getAsJsonObject().get("lawyerUserId").getAsInt());
    }

    @Test
    public void aBalanceThatCoversTheFeePaysFromTheWalletAndCloses() {
        // A balance of 500.5 covers the 200 typed below, so the wallet payment goes ahead.
        FakeBackend.give("win-coin/money/balance", 500.5);
        // The order answer carries the id that the coin pay call has to echo.
        FakeBackend.give("win-coin/order", JsonParser.parseString("{\"orderId\":\"o1\",\"transAmt\":200,\"payMode\":\"4\"}"));
        FakeBackend.give("win-coin/order/coin/pay", true);
        Intent start = intent(PayCooperationAcy.class)
                .putExtra("tv", "案件协作").putExtra("tv2", "代为开庭").putExtra("data", new CooperationDetailEntity.LawyerInfoBean());
        PayCooperationAcy activity = start(PayCooperationAcy.class, start);
        assertEquals("余额支付 (余额:500.5)", text(activity, R.id.yingbi));

        ((EditText) activity.findViewById(R.id.payAmtEdt)).setText("200");
        activity.findViewById(R.id.ll_yingbi).performClick();
        // Idling after each click lets the row choice, and then the order and pay chain, finish
        // before the checks.
        idle();
        activity.findViewById(R.id.payCooperation).performClick();
        idle();

        assertEquals("4", JsonParser.parseString(FakeBackend.request("win-coin/order").getBody().readUtf8()).getAsJsonObject().get("payMode").getAsString());
        assertEquals("o1", JsonParser.parseString(FakeBackend.request("win-coin/order/coin/pay").getBody().readUtf8()).getAsJsonObject().get("orderId").getAsString());
        assertEquals("支付成功~", ShadowToast.getTextOfLatestToast());
        // The screen closes after a delay, so the clock advances 1600 ms before checking.
        idleFor(java.time.Duration.ofMillis(1600));
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void aZeroFeeIsRefused() {
        Intent start = intent(PayCooperationAcy.class)
                .putExtra("tv", "异地查档").putExtra("data", new CooperationDetailEntity.LawyerInfoBean());
        PayCooperationAcy activity = start(PayCooperationAcy.class, start);
        ((EditText) activity.findViewById(R.id.payAmtEdt)).setText("0.00");
        activity.findViewById(R.id.payCooperation).performClick();
        assertEquals("合作费用须大于0元", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePayRowsCanBeTappedAndTheWeChatRowPaysByWeChat() {
        FakeBackend.give("win-coin/money/balance", 0);
        PayCooperationAcy activity = start(PayCooperationAcy.class, intent(PayCooperationAcy.class)
                .putExtra("tv", "异地查档").putExtra("data", new CooperationDetailEntity.LawyerInfoBean()));
        for (int row : new int[]{R.id.ll_aliPay, R.id.ll_weChatPay, R.id.ll_yingbi}) {
            // Each pay row has been laid out with a height, so it can be tapped.
            assertTrue(activity.findViewById(row).getHeight() > 0);
        }
        click(activity, R.id.ll_weChatPay);
        assertTrue(((CheckBox) activity.findViewById(R.id.cbWechat)).isChecked());
        ((EditText) activity.findViewById(R.id.payAmtEdt)).setText("10");
        click(activity, R.id.payCooperation);
        assertEquals("2", JsonParser.parseString(FakeBackend.request("win-coin/order").getBody().readUtf8()).getAsJsonObject().get("payMode").getAsString());
    }

    @Test
    public void aFeeAboveTheBalanceIsNotPaidFromTheWallet() {
        FakeBackend.give("win-coin/money/balance", 100);
        PayCooperationAcy activity = start(PayCooperationAcy.class, intent(PayCooperationAcy.class)
                .putExtra("tv", "案件协作").putExtra("data", new CooperationDetailEntity.LawyerInfoBean()));
        click(activity, R.id.ll_yingbi);
        ((EditText) activity.findViewById(R.id.payAmtEdt)).setText("200");
        click(activity, R.id.payCooperation);

        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // No recorded order request means the order was never posted.
        assertNull(FakeBackend.request("win-coin/order"));
    }

    @Test
    public void anOrderThatComesBackEmptyOrFailsWithoutAMessageSaysThePaymentFailed() {
        FakeBackend.give("win-coin/money/balance", 0);
        PayCooperationAcy activity = start(PayCooperationAcy.class, intent(PayCooperationAcy.class)
                .putExtra("tv", "案件协作").putExtra("data", new CooperationDetailEntity.LawyerInfoBean()));
        ((EditText) activity.findViewById(R.id.payAmtEdt)).setText("10");
        // Nothing is queued for win-coin/order, so the answer comes back empty, which the screen
        // treats as a failure.
        click(activity, R.id.payCooperation);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // Reset so that the second check cannot pass on the earlier toast.
        ShadowToast.reset();
        // A 500 with an empty message still produces the generic failure text.
        FakeBackend.giveError("win-coin/order", "500", "");
        click(activity, R.id.payCooperation);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }
}
