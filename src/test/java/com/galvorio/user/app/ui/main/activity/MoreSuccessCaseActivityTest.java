package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.ui.main.MainScreenKit;

import org.junit.Test;

public class MoreSuccessCaseActivityTest extends MainScreenKit {

    @Test
    public void asksForTheFirstPageOfTwenty() {
        FakeBackend.give("firefly-erp/open/successCases", json("[{id:1,title:'A'},{id:2,title:'B'}]"));
        start(MoreSuccessCaseActivity.class, intent(MoreSuccessCaseActivity.class));
        idleFor(600);
        assertEquals("1", query("firefly-erp/open/successCases", "pageNum"));
        assertEquals("20", query("firefly-erp/open/successCases", "pageSize"));
    }
}
