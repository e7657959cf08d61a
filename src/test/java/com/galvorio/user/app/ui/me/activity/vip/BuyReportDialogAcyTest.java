/*
 * Checks the report purchase dialog. With a stubbed voucher that matches the intent's product
 * code, the pay amount drops to zero and the order sent to win-coin/order carries that voucher
 * code, a pay mode and the goods JSON from the intent. Confirming the latest alert opens the
 * report list and finishes the dialog. The second test stubs no answers and checks that the three
 * pay rows are laid out and that tapping the WeChat row ticks its box and leaves Alipay unticked.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.report.MyReportListActivity;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class BuyReportDialogAcyTest extends MeTestKit {

    @Test
    public void aMatchingVoucherBuysTheReportForNothing() {
        login("8");
        // A balance of 100 is stubbed alongside the vouchers and the order answer.
        FakeBackend.give("win-coin/money/balance", 100);
        // The judge answer holds two vouchers; only the report_2 one has avable true, and report_2
        // is the product code passed below, so VC1 is the voucher applied.
        FakeBackend.give("win-coin/voucher/judge", JsonParser.parseString("[{\"productCode\":\"report_6\",\"avable\":false,"
                + "\"recVO\":{\"voucherCode\":\"VX\"}},{\"productCode\":\"report_2\",\"avable\":true,\"recVO\":{\"voucherCode\":\"VC1\",\"voucherName\":\"Free report\"}}]"));
        // Stubbing the order answer lets the purchase go on to the alert confirmed below.
        FakeBackend.give("win-coin/order", JsonParser.parseString("{\"orderId\":\"O8\"}"));
        // amt is passed as the float 9.9f and shown as ¥ 9.9, while goodsJson is expected back in
        // the order body unchanged.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyReportDialogAcy.class)
                .putExtra("reportName", "交易风险评估报告").putExtra("compName", "Acme").putExtra("productCode", "report_2")
                .putExtra("goodsJson", "{\"bizId\":\"B1\"}").putExtra("productId", 4).putExtra("amt", 9.9f);
        BuyReportDialogAcy activity = Robolectric.buildActivity(BuyReportDialogAcy.class, intent).setup().get();

        assertEquals("¥ 9.9", ((TextView) activity.findViewById(R.id.amt)).getText().toString());
        assertEquals("Acme", ((TextView) activity.findViewById(R.id.compName)).getText().toString());
        // The voucher covers the whole 9.9, so the pay button reads 支付¥0.
        assertEquals("支付¥0，立即购买", ((TextView) activity.findViewById(R.id.payMoney)).getText().toString());
        // The chosen voucher is shown by its name followed by X1.
        assertEquals("Free reportX1", ((TextView) activity.findViewById(R.id.tv_select)).getText().toString());
        // the voucher's remove button shows its image
        assertTrue(activity.findViewById(R.id.iv_coupoy_close).isShown() && ((ImageView) activity.findViewById(R.id.iv_coupoy_close)).getDrawable() != null);
        // In this zero-cost case the Alipay tick box is GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.cbAliPay).getVisibility());

        activity.findViewById(R.id.payReport).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject order = JsonParser.parseString(FakeBackend.request("win-coin/order").getBody().readUtf8()).getAsJsonObject();
        assertEquals("VC1", order.get("voucherCode").getAsString());
        // The order body carries payMode 3 in this voucher-paid case.
        assertEquals("3", order.get("payMode").getAsString());
        assertEquals("{\"bizId\":\"B1\"}", order.get("goodsJson").getAsString());

        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The alert's positive button opens MyReportListActivity and finishes the dialog.
        assertEquals(MyReportListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePayRowsCanBeTappedAndTheWeChatRowPicksWeChat() {
        login("8");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyReportDialogAcy.class)
                .putExtra("reportName", "交易风险评估报告").putExtra("compName", "Acme").putExtra("productCode", "report_2").putExtra("amt", 9.9f);
        BuyReportDialogAcy activity = Robolectric.buildActivity(BuyReportDialogAcy.class, intent).setup().get();
        idle();
        // no voucher: no remove button; the non-member's way into the VIP centre shows its image
        assertFalse(activity.findViewById(R.id.iv_coupoy_close).isShown());
        assertTrue(activity.findViewById(R.id.rl_buy_vip).isShown() && ((ImageView) activity.findViewById(R.id.rl_buy_vip)).getDrawable() != null);
        // A height above zero shows that each pay row was laid out and not collapsed.
        for (int row : new int[]{R.id.ll_aliPay, R.id.ll_weChatPay, R.id.ll_yingbi}) {
            assertTrue(activity.findViewById(row).getHeight() > 0);
        }

        // Choosing WeChat ticks its own box and leaves the Alipay box unticked.
        click(activity, R.id.ll_weChatPay);
        assertTrue(((CheckBox) activity.findViewById(R.id.cbWechat)).isChecked());
        assertFalse(((CheckBox) activity.findViewById(R.id.cbAliPay)).isChecked());
    }
}
