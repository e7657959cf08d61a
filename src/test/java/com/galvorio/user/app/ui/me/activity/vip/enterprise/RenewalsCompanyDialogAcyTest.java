/*
 * Checks the company renewal screen. It reads products with productType=3, the membership from
 * win-coin/enterprise/vip and a zero balance. It prices the renewal for every seat already bought,
 * with ALI checked by default, and sends company_vip to voucher/judge. With a membership it places
 * an order whose goodsJson is an embedded JSON string. Without one it refuses with the five-seat
 * minimum toast and places no order.
 */
package com.galvorio.user.app.ui.me.activity.vip.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.gson.JsonParser;
import com.minevan.base.model.res.LocalUserInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RenewalsCompanyDialogAcyTest extends MeTestKit {

    @Before
    public void setUp() {
        LocalUserInfo user = login("8");
        // The main-account line reads this mobile number.
        user.mobileNo = "13812345678";
    }

    @Test
    public void pricesTheRenewalForEveryBoughtSeatAndOrdersIt() {
        FakeBackend.give("win-coin/products", JsonParser.parseString("[{\"productId\":9,\"productCode\":\"company_vip\",\"productDesc\":\"Company year \","
                + "\"costAmt\":99.9,\"preCost\":120}]"));
        FakeBackend.give("win-coin/money/balance", 0);
        // nums 10 is the seat count that is priced, and vipEndTime is pushed forward one year on
        // the end-time line.
        FakeBackend.give("win-coin/enterprise/vip", JsonParser.parseString("{\"id\":12,\"packageId\":5,\"nums\":10,\"vipEndTime\":\"2026-06-30\"}"));
        RenewalsCompanyDialogAcy activity = Robolectric.buildActivity(RenewalsCompanyDialogAcy.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("/win-coin/products?productType=3", FakeBackend.request("win-coin/products").getPath());
        assertEquals("主账号:13812345678", ((TextView) activity.findViewById(R.id.accountPhone)).getText().toString());
        assertEquals("已购人数: 10人", ((TextView) activity.findViewById(R.id.taoCanCounts)).getText().toString());
        assertEquals("续费后到期时间: 2027-06-30", ((TextView) activity.findViewById(R.id.endTime)).getText().toString());
        // 10 seats at 99.9 gives 999 in the pay bar. The saving is (120 - 99.9)*10 = 201.
        assertEquals("支付金额：¥ 999", ((TextView) activity.findViewById(R.id.payMoney)).getText().toString());
        assertEquals("99.9*10=999元，一年为您省了201元", ((TextView) activity.findViewById(R.id.tv_prise_desc)).getText().toString());
        assertTrue(((CheckBox) activity.findViewById(R.id.cbAliPay)).isChecked());
        // The voucher check is told the product code. With no voucher offered, the remove button
        // stays hidden.
        assertTrue(FakeBackend.request("win-coin/voucher/judge").getBody().readUtf8().contains("company_vip"));
        // no voucher offered: no remove button beside 有优惠券可使用
        assertTrue(!activity.findViewById(R.id.iv_coupoy_close).isShown());

        activity.findViewById(R.id.payEnterpriseVip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String order = FakeBackend.request("win-coin/order").getBody().readUtf8();
        // goodsJson is sent as a string, so its inner quotes arrive escaped. The amount is sent as
        // the string "999".
        assertTrue(order, order.contains("\"goodsJson\":\"{\\\"packageId") && order.contains("\"999\""));
    }

    @Test
    public void withoutACompanyMembershipNoRenewalIsOrdered() {
        // No enterprise/vip reply is stubbed, so no bought seats are known and the seat count is
        // below the minimum of five.
        FakeBackend.give("win-coin/products", JsonParser.parseString("[{\"productCode\":\"company_vip\",\"productDesc\":\"Company year \",\"costAmt\":99.9}]"));
        FakeBackend.give("win-coin/money/balance", 0);
        RenewalsCompanyDialogAcy activity = Robolectric.buildActivity(RenewalsCompanyDialogAcy.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.payEnterpriseVip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("人数不能少于5人", ShadowToast.getTextOfLatestToast());
        // The five-seat check stops the order before any request is made.
        assertEquals(null, FakeBackend.request("win-coin/order"));
    }
}
