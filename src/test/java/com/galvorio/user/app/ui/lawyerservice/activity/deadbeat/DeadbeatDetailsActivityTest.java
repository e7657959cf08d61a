/*
 * Tests the detail screen for one enforcement record. The screen loads the record by its id and
 * then a page of its cases, and shows the name, card number, case count and chosen case type. The
 * user can then open the company or pick another case type, which reloads the cases. Each test
 * registers canned answers for the info and case-page paths before starting, then idles briefly so
 * both answers reach the screen.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.deadbeat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DeadbeatDetailsActivityTest extends LawyerServiceScreenKit {

    @Test
    public void showsTheCompanyRecordWithItsCaseCountAndOpensTheCompany() {
        // The record carries keyno k7, which tapping the name is expected to pass on as the keyNo
        // extra of the company screen.
        FakeBackend.give("galvorio-justice-service/credit/info/d7", JsonParser.parseString("{\"creditPunishmentId\":\"d7\",\"name\":\"乙贸易公司\","
                + "\"keyno\":\"k7\",\"province\":\"浙江\",\"cardNum\":\"MA01\",\"totalExecAmount\":\"30万\",\"totalNoExecAmount\":\"10万\"}"));
        // totalNum 3 drives the case count text, and the empty dataList leaves no case rows.
        FakeBackend.give("galvorio-justice-service/credit/case/page", JsonParser.parseString("{\"totalNum\":3,\"dataList\":[]}"));
        // The extras give the record id d7, and the case request must carry that same id as
        // creditPunishmentId.
        Intent start = intent(DeadbeatDetailsActivity.class)
                .putExtra("postion", 1).putExtra("type", 1).putExtra("id", "d7").putExtra("name", "乙贸易公司");
        DeadbeatDetailsActivity activity = start(DeadbeatDetailsActivity.class, start);
        // 60 ms of idle time lets the queued answers reach the screen before any view is read.
        idleFor(Duration.ofMillis(60));

        assertEquals("d7", FakeBackend.request("galvorio-justice-service/credit/case/page").getRequestUrl().queryParameter("creditPunishmentId"));
        TextView name = activity.findViewById(R.id.tv_name);
        assertEquals("乙贸易公司", name.getText().toString());
        assertEquals("组织机构代码：MA01", text(activity, R.id.tvCard));
        assertEquals("共3起执行案件", text(activity, R.id.tvNum));
        assertEquals("全部", text(activity, R.id.tvType));
        name.performClick();
        Intent company = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnterpriseDetailActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("k7", company.getStringExtra("keyNo"));
    }

    @Test
    public void pickingACaseTypeReloadsTheCasesOfThatType() {
        FakeBackend.give("galvorio-justice-service/credit/info/d7", JsonParser.parseString("{\"creditPunishmentId\":\"d7\",\"name\":\"乙贸易公司\"}"));
        FakeBackend.give("galvorio-justice-service/credit/case/page", JsonParser.parseString("{\"totalNum\":3,\"dataList\":[]}"));
        // This record has only an id and a name, so only the type filter is exercised.
        DeadbeatDetailsActivity activity = start(DeadbeatDetailsActivity.class, intent(DeadbeatDetailsActivity.class).putExtra("postion", 1).putExtra("id", "d7"));
        idleFor(Duration.ofMillis(60));

        click(activity, R.id.tvType);
        // The type picker opens as a dialog, and its list is read from the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Row index 2 is expected to show its label in tvType and to be sent as creditType 2 in
        // the reloaded case request.
        click(rows(dialog.findViewById(R.id.recyclerview2)).getChildAt(2));
        idleFor(Duration.ofMillis(60));
        assertEquals("失信被执行人", text(activity, R.id.tvType));
        assertEquals("2", FakeBackend.request("galvorio-justice-service/credit/case/page").getRequestUrl().queryParameter("creditType"));
    }
}
