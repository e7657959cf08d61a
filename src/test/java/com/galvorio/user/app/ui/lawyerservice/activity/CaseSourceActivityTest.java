package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Before;
import org.junit.Test;

public class CaseSourceActivityTest extends LawyerServiceScreenKit {

    @Before
    public void setUp() {
        FakeBackend.give("case-pub/casepub/open/list", JsonParser.parseString(
                "[{\"id\":5,\"caseDesc\":\"货款纠纷\",\"caseAmtString\":\"10000\"},{\"id\":6,\"caseDesc\":\"借款纠纷\",\"caseAmtString\":\"20000\"}]"));
    }

    @Test
    public void theSquareListsTheFirstPageOfOpenCases() {
        CaseSourceActivity activity = start(CaseSourceActivity.class);
        idle();

        assertTrue(FakeBackend.request("case-pub/casepub/open/list").getPath().contains("pageNum=1"));
        EasyRecyclerView list = activity.findViewById(R.id.caseSourceRecycleView);
        assertEquals(2, ((RecyclerArrayAdapter<?>) list.getRecyclerView().getAdapter()).getCount());
        assertTrue(list.getRecyclerView().getChildCount() >= 2);
    }
}
