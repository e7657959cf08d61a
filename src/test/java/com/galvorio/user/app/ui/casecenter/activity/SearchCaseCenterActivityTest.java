package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;

import okhttp3.HttpUrl;

import org.junit.Test;

public class SearchCaseCenterActivityTest extends CaseCenterScreenKit {

    @Test
    public void searchesEverySectionThenTheCasesTab() {
        login(user("7"));
        FakeBackend.give("firefly-erp/caseCenter/search", json(
                "{\"caseInfoResponse\":{\"body\":[{\"caseId\":\"c1\",\"status\":\"1\",\"creditorName\":\"甲公司\"},{\"caseId\":\"c2\",\"status\":\"8\",\"creditorName\":\"甲公司\"}]},"
                        + "\"diagsenoRecordResponse\":{\"body\":[{\"diagnosisId\":3,\"creditorName\":\"甲公司\"}]}}"));
        SearchCaseCenterActivity activity = start(SearchCaseCenterActivity.class);
        ((EditText) activity.findViewById(R.id.et_search_info)).setText(" 甲公司 ");
        activity.findViewById(R.id.tv_search).performClick();
        idle();

        assertEquals("甲公司", query("firefly-erp/caseCenter/search", "keywords"));
        assertEquals("我的案件(2)", text(activity, R.id.caseCount));
        assertEquals("我的诊断(1)", text(activity, R.id.diagnoseCount));
        assertEquals(View.GONE, activity.findViewById(R.id.depositCount).getVisibility());

        activity.findViewById(R.id.allCaseBtn).performClick();
        idle();
        HttpUrl url = FakeBackend.request("firefly-erp/caseInfos").getRequestUrl();
        assertEquals("甲公司", url.queryParameter("keywords"));
        assertEquals("1", url.queryParameter("pageNum"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recycler1).getVisibility());

        activity.findViewById(R.id.back_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
