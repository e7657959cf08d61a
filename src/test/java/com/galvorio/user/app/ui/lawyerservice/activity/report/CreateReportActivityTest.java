/*
 * Checks the general report screen for an enterprise report. Its title and company name arrive as
 * extras. The screen requests the price for report type 14, then shows ¥29. Confirming opens the
 * purchase dialog with the company name, product id 14 from the report/14 reply, and an empty
 * goodsJson object.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.me.activity.vip.BuyReportDialogAcy;
import com.galvorio.user.app.utils.ClickUtils;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Test;

public class CreateReportActivityTest extends LawyerServiceScreenKit {

    @Test
    public void pricesTheEnterpriseReportAndOpensThePurchaseForAPaidOne() {
        // Only one price is stubbed; the screen shows it in its single amt label.
        FakeBackend.give("win-coin/report/money", JsonParser.parseString("{\"costAmtList\":[\"29\"]}"));
        FakeBackend.give("win-coin/report/14", JsonParser.parseString("{\"productId\":14,\"productCode\":\"QYXX\",\"productDesc\":\"企业信息报告\",\"currentMoney\":29}"));
        Intent start = intent(CreateReportActivity.class).putExtra("title", "企业信息报告").putExtra("compName", "甲科技");
        CreateReportActivity activity = start(CreateReportActivity.class, start);
        idleFor(Duration.ofMillis(600));
        // 14 in reportTypeList must match the report/14 stub, or the product lookup would hit a
        // path with no reply.
        assertEquals(14, JsonParser.parseString(FakeBackend.request("win-coin/report/money").getBody().readUtf8())
                .getAsJsonObject().getAsJsonArray("reportTypeList").get(0).getAsInt());
        assertEquals("¥29", text(activity, R.id.amt));

        ClickUtils.isFastClick();
        activity.findViewById(R.id.confirmCreate).performClick();
        idleFor(Duration.ofMillis(600));
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyReportDialogAcy.class.getName(), buy.getComponent().getClassName());
        // compName is forwarded as its own extra here rather than inside goodsJson.
        assertEquals("甲科技", buy.getStringExtra("compName"));
        assertEquals(14, buy.getIntExtra("productId", 0));
        // goodsJson is the literal "{}" for this report, unlike the lawyer and company reports
        // that fill it.
        assertEquals("{}", buy.getStringExtra("goodsJson"));
    }
}
