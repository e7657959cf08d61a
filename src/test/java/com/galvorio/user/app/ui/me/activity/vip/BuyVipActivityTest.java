/*
 * Tests the membership purchase screen. It loads the products of one product type, prices either
 * the first product or the one named by a web link, and creates an order followed by a pay
 * request. Personal purchases ask for productType 0; the company tab, opened with payType 1, asks
 * for productType 3 and multiplies the unit price by a seat count that starts at five. A seat
 * count below five is refused with a toast and reset to five before any order goes out.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BuyVipActivityTest extends MeTestKit {

    @Before
    public void setUp() {
        login("8");
    }

    @Test
    public void ordersTheFirstProductWithAlipayWhenTheBalanceIsShort() throws Exception {
        // Two products are stubbed; without link extras the first one, year_vip at 298, is the one
        // priced.
        FakeBackend.give("win-coin/products", JsonParser.parseString("[{\"productId\":1,\"productCode\":\"year_vip\",\"productDesc\":\"Year\",\"costAmt\":298},"
                + "{\"productId\":2,\"productCode\":\"month_vip\",\"productDesc\":\"Month\",\"costAmt\":38}]"));
        // A balance of 50 is below the 298 price, and Alipay is the ticked pay mode.
        FakeBackend.give("win-coin/money/balance", 50);
        FakeBackend.give("win-coin/order", JsonParser.parseString("{\"orderId\":\"O3\",\"payMode\":\"1\",\"transAmt\":298}"));
        // The pay answer carries an app sign; the test only checks that the pay request names
        // order O3.
        FakeBackend.give("win-coin/order/pay", JsonParser.parseString("{\"appSign\":\"signed\"}"));
        BuyVipActivity activity = Robolectric.buildActivity(BuyVipActivity.class).setup().get();

        assertEquals("/win-coin/products?productType=0", FakeBackend.request("win-coin/products").getPath());
        assertEquals(2, ((RecyclerArrayAdapter<?>) ((EasyRecyclerView) activity.findViewById(R.id.productRecycler)).getRecyclerView().getAdapter()).getCount());
        assertEquals("支付金额：¥ 298", ((TextView) activity.findViewById(R.id.payMoney)).getText().toString());
        assertTrue(((CheckBox) activity.findViewById(R.id.cbAliPay)).isChecked());
        // no voucher: no remove button beside 有优惠券可使用
        assertTrue(!activity.findViewById(R.id.iv_coupoy_close).isShown());

        activity.findViewById(R.id.payVip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String order = FakeBackend.request("win-coin/order").getBody().readUtf8();
        // The order body names year_vip and carries the price as the string 298.
        assertTrue(order, order.contains("\"productCode\":\"year_vip\"") && order.contains("\"298\""));
        assertTrue(FakeBackend.request("win-coin/order/pay").getBody().readUtf8().contains("\"O3\""));
        // the Alipay stand-in answers unpaid: the membership is not shown as bought
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of idling and 20 ms sleeps give the pay thread time to answer before
            // the test checks that no activity was started.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aWebLinkPreselectsItsProduct() {
        FakeBackend.give("win-coin/products", JsonParser.parseString("[{\"productId\":1,\"productCode\":\"year_vip\",\"productDesc\":\"Year\",\"costAmt\":298},"
                + "{\"productId\":2,\"productCode\":\"month_vip\",\"productDesc\":\"Month\",\"costAmt\":38}]"));
        FakeBackend.give("win-coin/money/balance", 100);
        // h5ToProductId is a string while h5ToPayType is an int; product id 2 picks month_vip at
        // 38.
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), BuyVipActivity.class)
                .putExtra("h5ToProductId", "2").putExtra("h5ToPayType", 0);
        BuyVipActivity activity = Robolectric.buildActivity(BuyVipActivity.class, intent).setup().get();
        assertEquals("支付金额：¥ 38", ((TextView) activity.findViewById(R.id.payMoney)).getText().toString());

        activity.findViewById(R.id.payVip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FakeBackend.request("win-coin/order").getBody().readUtf8().contains("\"month_vip\""));
    }

    @Test
    public void theCompanyTabPricesPerSeatAndNeedsFiveSeats() {
        FakeBackend.give("win-coin/products", JsonParser.parseString("[{\"productId\":9,\"productCode\":\"company_vip\",\"productDesc\":\"Company\",\"costAmt\":99.9}]"));
        FakeBackend.give("win-coin/money/balance", 0);
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), BuyVipActivity.class).putExtra("payType", 1);
        BuyVipActivity activity = Robolectric.buildActivity(BuyVipActivity.class, intent).setup().get();
        assertEquals("/win-coin/products?productType=3", FakeBackend.request("win-coin/products").getPath());
        // With no seat count typed, 99.9 times the minimum of five seats gives 499.5.
        assertEquals("支付金额：¥ 499.5", ((TextView) activity.findViewById(R.id.payMoney)).getText().toString());

        android.widget.EditText seats = activity.findViewById(R.id.ed_num);
        // Three seats is below the minimum of five.
        seats.setText("3");
        activity.findViewById(R.id.payVip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("不能少于5人", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The field is reset to the minimum of 5, and no order request is recorded.
        assertEquals("5", seats.getText().toString());
        assertNull(FakeBackend.request("win-coin/order"));
    }

    @Test
    public void aCompanyPriceWithCentsIsMultipliedExactly() {
        FakeBackend.give("win-coin/products", JsonParser.parseString("[{\"productId\":9,\"productCode\":\"company_vip\",\"productDesc\":\"Company\",\"costAmt\":99.9}]"));
        FakeBackend.give("win-coin/money/balance", 0);
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), BuyVipActivity.class).putExtra("payType", 1);
        BuyVipActivity activity = Robolectric.buildActivity(BuyVipActivity.class, intent).setup().get();
        ((android.widget.EditText) activity.findViewById(R.id.ed_num)).setText("6");
        // Six seats at 99.9 gives 599.4, which must be shown exactly, with no floating-point tail.
        assertEquals("支付金额：¥ 599.4", ((TextView) activity.findViewById(R.id.payMoney)).getText().toString());
    }
}
