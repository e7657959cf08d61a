/*
 * Tests the case search screen opened with type 2. The test only sets the text and waits 600 ms,
 * and a case query goes out after that pause. Then the result count and list take the place of the
 * history. A term that matches a status name sends only that status's code and an empty keyword
 * instead. The backend page sets isSuccess "T" and totalNum "1", and the count line reflects that
 * total.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.CaseCenterScreenKit;
import com.minevan.base.model.BaseBean;

import okhttp3.HttpUrl;

import org.junit.Test;

public class NewSearchCasesActivityTest extends CaseCenterScreenKit {

    @Test
    public void searchesAllCasesByKeywordAndByAStatusName() {
        login(user("7"));
        BaseBean<Object> page = new BaseBean<>();
        page.isSuccess = "T";
        page.totalNum = "1";
        page.body = json("[{\"caseId\":\"c5\",\"status\":\"1\",\"creditorName\":\"甲公司\",\"lawyerType\":\"客户\"}]");
        FakeBackend.give("firefly-erp/caseInfos", page);
        // as MyCaseActivity's search bar starts it
        NewSearchCasesActivity activity = start(NewSearchCasesActivity.class, intent(NewSearchCasesActivity.class).putExtra("type", 2));
        assertNotNull(((ImageView) activity.findViewById(R.id.clear_btn)).getDrawable()); // the clear button shows its image
        EditText search = activity.findViewById(R.id.et_search_info);
        search.setText("甲公司");
        idleFor(600);

        HttpUrl url = FakeBackend.request("firefly-erp/caseInfos").getRequestUrl();
        assertEquals("甲公司", url.queryParameter("keywords"));
        // A plain keyword still sends the whole status list, in this fixed order.
        assertEquals("('0','8','9','1','2','3','4','5','A','B','C','D','E','F','G')", url.queryParameter("statusList"));
        assertEquals("全部1条案件", text(activity, R.id.tv_result_count));
        assertFalse(activity.findViewById(R.id.historyContent).isShown());
        RecyclerView list = rows(activity.findViewById(R.id.caseRecyclerView));
        list.getChildAt(0).performClick();
        Intent next = next(activity);
        assertEquals(CaseDetailInfoActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen is told which fragment to show, and for this case it is "end".
        assertEquals("end", next.getStringExtra("fragmentType"));

        search.setText("已结案");
        idleFor(600);
        url = FakeBackend.request("firefly-erp/caseInfos").getRequestUrl();
        // 已结案 matches a status name, so it becomes the single filter '9' and is dropped from
        // keywords.
        assertEquals("('9')", url.queryParameter("statusList"));
        assertEquals("", url.queryParameter("keywords"));
    }
}
