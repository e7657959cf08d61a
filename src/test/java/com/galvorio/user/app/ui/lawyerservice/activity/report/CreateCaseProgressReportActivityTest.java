/*
 * Checks ordering a case progress report that is priced at zero. The title pairs the creditor
 * against the debtors. Confirming posts an order with the product code and the logged-in user id,
 * plus a goodsJson string holding the case id and debtor names, and then shows an alert dialog.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.utils.ClickUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class CreateCaseProgressReportActivityTest extends LawyerServiceScreenKit {

    @Test
    public void ordersAFreeReportOfTheCaseAtOnce() {
        // The user id 7 from login is the one that comes back in the order's userId.
        login("7");
        // The report answer has currentMoney 0, and the order is posted without any purchase
        // screen.
        FakeBackend.give("win-coin/report/1", JsonParser.parseString("{\"productId\":1,\"productCode\":\"AJJD\",\"currentMoney\":0}"));
        FakeBackend.give("win-coin/order", JsonParser.parseString("{}"));
        Intent start = intent(CreateCaseProgressReportActivity.class)
                .putExtra("caseId", "K5").putExtra("debtorName", "乙公司、丙公司").putExtra("creditorName", "甲公司");
        CreateCaseProgressReportActivity activity = start(CreateCaseProgressReportActivity.class, start);
        // The title is built as the creditor, then VS, then the debtor text as passed.
        assertEquals("甲公司 VS 乙公司、丙公司", text(activity, R.id.title));

        ClickUtils.isFastClick();
        activity.findViewById(R.id.confirmCreate).performClick();
        idleFor(Duration.ofMillis(600));
        JsonObject order = JsonParser.parseString(FakeBackend.request("win-coin/order").getBody().readUtf8()).getAsJsonObject();
        assertEquals("AJJD", order.get("productCode").getAsString());
        assertEquals("7", order.get("userId").getAsString());
        // goodsJson is a JSON string inside the order, so it is parsed a second time.
        JsonObject goods = JsonParser.parseString(order.get("goodsJson").getAsString()).getAsJsonObject();
        assertEquals("K5", goods.get("caseId").getAsString());
        // bgName takes the whole debtorName extra, separator included.
        assertEquals("乙公司、丙公司", goods.get("bgName").getAsString());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
