/*
 * Checks the keyword organ search. The passed keyword and page 1 go out as query parameters, and
 * the answer's totalNum is shown in a count sentence. The first organ of the body fills the first
 * row. The answer is built as a BaseBean, so its success flag and total sit beside the body, while
 * other tests here serve a bare body.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.organ;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

import android.widget.ImageView;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonParser;
import com.minevan.base.model.BaseBean;

import java.time.Duration;

import okhttp3.HttpUrl;

import org.junit.Test;

public class OrganSearchByKeyActivityTest extends LawyerServiceScreenKit {

    @Test
    public void searchesThePassedKeywordAndShowsTheOrgansWithTheirCount() {
        BaseBean<Object> answer = new BaseBean<>();
        // isSuccess and totalNum are strings in this bean. The total of 1 turns into the text
        // 查询到1条记录.
        answer.isSuccess = "T";
        answer.totalNum = "1";
        answer.body = JsonParser.parseString("[{\"lbsId\":3,\"orgName\":\"西湖区人民法院\",\"address\":\"杭州西湖\"}]");
        FakeBackend.give("galvorio-lawyer-service/organization/page", answer);
        Intent start = intent(OrganSearchByKeyActivity.class).putExtra("keyword", "西湖法院");
        OrganSearchByKeyActivity activity = start(OrganSearchByKeyActivity.class, start);
        idleFor(Duration.ofMillis(600));

        HttpUrl url = FakeBackend.request("galvorio-lawyer-service/organization/page").getRequestUrl();
        assertEquals("西湖法院", url.queryParameter("keyword"));
        // The first load asks for page 1.
        assertEquals("1", url.queryParameter("pageNum"));
        assertEquals("查询到1条记录", text(activity, R.id.tvNum));
        // the clear buttons of the box and of the history show images
        assertTrue(((ImageView) activity.findViewById(R.id.clear_btn)).getDrawable() != null);
        assertTrue(((ImageView) activity.findViewById(R.id.clearSearchHistory)).getDrawable() != null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // layOut gives the list a size so that its rows exist before getChildAt reads one.
        layOut(list);
        assertEquals("西湖区人民法院", text(list.getChildAt(0), R.id.orgName));
    }
}
