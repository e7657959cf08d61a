/*
 * Drives the claims-report screen against stubbed backend replies. The price list fills the price
 * labels and a voucher count of 1 shows the first voucher badge. Tapping the second create button
 * must then open the purchase dialog for the product fetched from report/2. The companyName and
 * keyNo start extras must reach the purchase inside goodsJson.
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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Test;

public class CreateClaimsReportActivityTest extends LawyerServiceScreenKit {

    @Test
    public void showsTheVouchersAndOrdersTheClaimsReportOfTheCompany() {
        FakeBackend.give("win-coin/report/money", JsonParser.parseString("{\"reportVoucherCount\":1,\"costAmtList\":[\"9\",\"19\",\"29\"]}"));
        FakeBackend.give("win-coin/report/2", JsonParser.parseString("{\"productId\":1,\"currentMoney\":29}"));
        Intent start = intent(CreateClaimsReportActivity.class).putExtra("companyName", "甲科技").putExtra("keyNo", "K1");
        CreateClaimsReportActivity activity = start(CreateClaimsReportActivity.class, start);
        // The 600 ms wait lets the stubbed replies reach the screen before any view is read.
        idleFor(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.quanIv1).getVisibility());
        // amt3 shows the third entry of costAmtList, "29", with the currency sign in front.
        assertEquals("¥29", text(activity, R.id.amt3));

        // The return value is discarded, so the call runs only for its effect on the
        // click-throttle helper before the tap.
        ClickUtils.isFastClick();
        activity.findViewById(R.id.create2).performClick();
        idle();
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyReportDialogAcy.class.getName(), buy.getComponent().getClassName());
        assertEquals("report_2", buy.getStringExtra("productCode"));
        // 29 is currentMoney from the report/2 reply, not the price label, even though the two
        // match here.
        assertEquals(29f, buy.getFloatExtra("amt", 0), 0);
        JsonObject goods = JsonParser.parseString(buy.getStringExtra("goodsJson")).getAsJsonObject();
        // The company name arrives under the key compName, not companyName as in the start extras.
        assertEquals("K1", goods.get("keyNo").getAsString());
        assertEquals("甲科技", goods.get("compName").getAsString());
    }
}
