/*
 * Checks the company relation detail. It asks for the company's people with withMonitor true and
 * shows each holder as name plus duty in full-width brackets. The row's monitor button posts the
 * holder's id and type to the claim monitor path.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.relationship;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.time.Duration;

import org.junit.Test;

public class RelationshipComDetailAcyTest extends LawyerServiceScreenKit {

    @Test
    public void showsTheHoldersAndMonitorsOneOnTap() {
        FakeBackend.give("galvorio-relation-ship/relation/company/person", JsonParser.parseString(
                "{\"holderInfoList\":[{\"id\":\"P1\",\"name\":\"张三\",\"type\":1,\"duty\":\"股东\"}]}"));
        Intent start = intent(RelationshipComDetailAcy.class).putExtra("companyId", "C1")
                .putExtra("enterType", 1).putExtra("outerPos", 0).putExtra("companyName", "甲科技");
        RelationshipComDetailAcy activity = start(RelationshipComDetailAcy.class, start);
        idleFor(Duration.ofMillis(600));

        // withMonitor goes out as the query value "true".
        assertEquals("true", FakeBackend.request("galvorio-relation-ship/relation/company/person").getRequestUrl().queryParameter("withMonitor"));
        RecyclerView holders = ((EasyRecyclerView) activity.findViewById(R.id.r2)).getRecyclerView();
        holders.measure(0, 0);
        // The holder list has to be measured and laid out before its first row can be read.
        holders.layout(0, 0, 1000, 2000);
        View row = holders.getChildAt(0);
        // Name 张三 and duty 股东 combine into 张三（股东）.
        assertEquals("张三（股东）", text(row, R.id.name));
        TextView monitor = row.findViewById(R.id.add_company);
        assertEquals("+监测", monitor.getText().toString());

        monitor.performClick();
        idleFor(Duration.ofMillis(600));
        // The monitor body holds a nameKeynos array. Its first entry carries the tapped holder.
        JsonObject sent = JsonParser.parseString(FakeBackend.request("firefly-erp/v1/claim/monitor").getBody().readUtf8()).getAsJsonObject();
        JsonObject key = sent.getAsJsonArray("nameKeynos").get(0).getAsJsonObject();
        assertEquals("P1", key.get("keyno").getAsString());
        // The holder's numeric type 1 is read back with getAsString as "1", which holds whether it
        // was sent as a number or as a string.
        assertEquals("1", key.get("type").getAsString());
    }
}
