/*
 * Exercises the lawyer-information report screen. The lawyer's id, name, type and firm list come
 * in as start extras. The screen asks the price service for report type 7, shows the single price,
 * and on confirm opens the purchase dialog. The goodsJson it passes carries the lawyer id, a type
 * of 2 and the firm list.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.me.activity.vip.BuyReportDialogAcy;
import com.galvorio.user.app.utils.ClickUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class CreateLawyerMatchReportActivityTest extends LawyerServiceScreenKit {

    @Test
    public void pricesTheLawyerInformationReportAndBuysItForTheLawyer() {
        // A single price is enough here because the screen reads one amount label, amt.
        FakeBackend.give("win-coin/report/money", JsonParser.parseString("{\"costAmtList\":[\"49\"]}"));
        FakeBackend.give("win-coin/report/7", JsonParser.parseString("{\"productId\":7,\"productCode\":\"LSXX\",\"currentMoney\":49}"));
        Intent start = intent(CreateLawyerMatchReportActivity.class).putExtra("lawyerId", "L9")
                .putExtra("lawyerName", "李律师").putExtra("lawyerType", "1").putStringArrayListExtra("lawfirmList", new ArrayList<>(Arrays.asList("甲律所")));
        CreateLawyerMatchReportActivity activity = start(CreateLawyerMatchReportActivity.class, start);
        idleFor(Duration.ofMillis(600));
        assertEquals("律师信息分析报告", text(activity, R.id.t1));
        // The request body itself is inspected: reportTypeList[0] must be 7, the same type as the
        // report/7 stub.
        assertEquals(7, JsonParser.parseString(FakeBackend.request("win-coin/report/money").getBody().readUtf8())
                .getAsJsonObject().getAsJsonArray("reportTypeList").get(0).getAsInt());
        assertEquals("¥49", text(activity, R.id.amt));

        ClickUtils.isFastClick();
        activity.findViewById(R.id.confirmCreate).performClick();
        // The 600 ms wait follows the confirm tap because the purchase dialog is started only
        // after the stubbed reply is handled.
        idleFor(Duration.ofMillis(600));
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyReportDialogAcy.class.getName(), buy.getComponent().getClassName());
        JsonObject goods = JsonParser.parseString(buy.getStringExtra("goodsJson")).getAsJsonObject();
        assertEquals("L9", goods.get("lawyerId").getAsString());
        // The lawyerType extra was "1", yet the goods type is asserted as 2, so the two values are
        // separate fields.
        assertEquals(2, goods.get("type").getAsInt());
        // The firm list is passed through as a JSON array, keeping the order of the ArrayList
        // extra.
        assertEquals("甲律所", goods.getAsJsonArray("lawfirmList").get(0).getAsString());
        tap(activity, activity.findViewById(R.id.iv_title_left)); // the title bar's arrow goes back
        assertTrue(activity.isFinishing());
    }
}
