package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.time.Duration;

import org.junit.Test;

public class LawyerListActivityTest extends LawyerServiceScreenKit {

    @Test
    public void matchesLawyersForTheCompanyAndListsThem() {
        FakeBackend.give("lawyer-workbench/lawyer/v2", JsonParser.parseString("[{\"id\":\"L9\",\"lawyerName\":\"李律师\",\"lawyerAppellation\":\"合伙人\",\"authFlag\":2}]"));
        Intent start = intent(LawyerListActivity.class).putExtra("companyId", "c3");
        LawyerListActivity activity = start(LawyerListActivity.class, start);
        idleFor(Duration.ofMillis(60));

        JsonObject sent = JsonParser.parseString(FakeBackend.request("lawyer-workbench/lawyer/v2").getBody().readUtf8()).getAsJsonObject();
        assertEquals("c3", sent.get("companyId").getAsString());
        assertEquals(1, sent.get("pageNum").getAsInt());
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.layerMatchList)).getRecyclerView();
        layOut(list);
        assertEquals("李律师合伙人", text(list.getChildAt(0), R.id.lawyerName));
    }
}
