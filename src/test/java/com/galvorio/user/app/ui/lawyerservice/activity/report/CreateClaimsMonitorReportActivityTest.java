/*
 * Checks the claims monitor report screen. It shows the four served prices. Confirming with a
 * current price of 9 opens BuyReportDialogAcy with that amount and a goodsJson naming the radar
 * and the company. The date picker's wheel then starts with 最近7天.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.me.activity.vip.BuyReportDialogAcy;
import com.galvorio.user.app.utils.ClickUtils;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CreateClaimsMonitorReportActivityTest extends LawyerServiceScreenKit {

    @Test
    public void showsThePricesAndOrdersTheMonitorReportOfTheRadar() {
        // The four costAmtList entries fill amt1 to amt4 in order, each with a ¥ prefix: 9 becomes
        // ¥9 and 39 becomes ¥39.
        FakeBackend.give("win-coin/report/money", JsonParser.parseString("{\"costAmtList\":[\"9\",\"19\",\"29\",\"39\"]}"));
        // The currentMoney of 9 is what reaches the purchase screen as amt.
        FakeBackend.give("win-coin/report/3", JsonParser.parseString("{\"currentMoney\":9}"));
        Intent start = intent(CreateClaimsMonitorReportActivity.class)
                .putExtra("companyName", "甲科技").putExtra("radarId", "88").putExtra("corporation", "张三");
        CreateClaimsMonitorReportActivity activity = start(CreateClaimsMonitorReportActivity.class, start);
        // Both price requests are answered before the labels are read.
        idleFor(Duration.ofMillis(600));
        assertEquals("¥9", text(activity, R.id.amt1));
        assertEquals("¥39", text(activity, R.id.amt4));

        ClickUtils.isFastClick();
        activity.findViewById(R.id.confirmCreate).performClick();
        idle();
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyReportDialogAcy.class.getName(), buy.getComponent().getClassName());
        // amt is passed as a float extra, and the zero tolerance demands exactly 9.
        assertEquals(9f, buy.getFloatExtra("amt", 0), 0);
        JsonObject goods = JsonParser.parseString(buy.getStringExtra("goodsJson")).getAsJsonObject();
        // The radarId extra of the start intent goes into goodsJson unchanged, and companyName
        // goes in as compName.
        assertEquals("88", goods.get("radarId").getAsString());
        assertEquals("甲科技", goods.get("compName").getAsString());

        activity.findViewById(R.id.selectDate).performClick();
        // The picker is the first child of the dialog's content frame, and its second child holds
        // the wheel whose first value is checked.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("最近7天", ((WheelView) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).getDisplayedValues()[0]);
    }
}
