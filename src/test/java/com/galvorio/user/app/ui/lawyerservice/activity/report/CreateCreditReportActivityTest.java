/*
 * Checks the credit-report screen with four prices and no voucher count. The fourth voucher badge
 * stays invisible and the fourth price label reads "¥39". Tapping the third create button must
 * open the purchase dialog with report name, product id and amount. The product id and amount come
 * from the report/10 reply, and goodsJson carries report type 10.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.me.activity.vip.BuyReportDialogAcy;
import com.galvorio.user.app.utils.ClickUtils;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Test;

public class CreateCreditReportActivityTest extends LawyerServiceScreenKit {

    @Test
    public void showsThePricesAndOrdersThePropertyReportOfTheCompany() {
        // No reportVoucherCount is given, so this reply is the case without vouchers.
        FakeBackend.give("win-coin/report/money", JsonParser.parseString("{\"costAmtList\":[\"9\",\"19\",\"29\",\"39\"]}"));
        FakeBackend.give("win-coin/report/10", JsonParser.parseString("{\"productId\":4,\"currentMoney\":39}"));
        Intent start = intent(CreateCreditReportActivity.class)
                .putExtra("companyName", "甲科技").putExtra("keyNo", "K1").putExtra("operName", "张三");
        CreateCreditReportActivity activity = start(CreateCreditReportActivity.class, start);
        idleFor(Duration.ofMillis(600));
        // INVISIBLE rather than GONE is asserted, so the badge keeps its space in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.quanIv4).getVisibility());
        assertEquals("¥39", text(activity, R.id.amt4));

        ClickUtils.isFastClick();
        activity.findViewById(R.id.create3).performClick();
        idle();
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyReportDialogAcy.class.getName(), buy.getComponent().getClassName());
        assertEquals("财产信息分析报告", buy.getStringExtra("reportName"));
        // 4 is productId from the report/10 stub, while 10 in goodsJson is the report type the
        // stub path was keyed by.
        assertEquals(4, buy.getIntExtra("productId", 0));
        assertEquals(39f, buy.getFloatExtra("amt", 0), 0);
        assertEquals(10, JsonParser.parseString(buy.getStringExtra("goodsJson")).getAsJsonObject().get("reportType").getAsInt());
    }
}
