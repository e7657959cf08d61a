/*
 * Checks the lawyer name search results. It covers the query parameters of the list request, a
 * header row with the total followed by lawyer rows, opening a lawyer's detail and starting a
 * consult once signed in. It also covers the empty state when nothing matches and a row for a
 * lawyer that comes with no detail object.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.time.Duration;

import okhttp3.HttpUrl;

import org.junit.Test;

public class LawyerSearchResultActivityTest extends LawyerServiceScreenKit {

    @Test
    public void searchesTheNameListsTheLawyersAndOpensOne() {
        // The reply is given as a raw string, with totalNum as a string and authFlag as a word
        // rather than a number.
        FakeBackend.give("wukong/appv2/lawyerList", "{\"totalNum\":\"1\",\"lawyerInfoList\":[{\"lawyerName\":\"李律师\",\"lawfirm\":\"丁律所\","
                + "\"lawyerInfoJsonBean\":{\"lawyerId\":\"L9\",\"lawyerName\":\"李律师\",\"authFlag\":\"已认证\",\"settleStatus\":\"1\"}}]}");
        Intent start = intent(LawyerSearchResultActivity.class).putExtra("lawyerName", "李");
        LawyerSearchResultActivity activity = start(LawyerSearchResultActivity.class, start);
        idleFor(Duration.ofMillis(60));

        HttpUrl url = FakeBackend.request("wukong/appv2/lawyerList").getRequestUrl();
        // The search goes out as query parameters: the name as typed, queryType lawyer and page 1.
        assertEquals("李", url.queryParameter("lawyerName"));
        assertEquals("lawyer", url.queryParameter("queryType"));
        assertEquals("1", url.queryParameter("pageNum"));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.layerMatchList)).getRecyclerView();
        // layOut gives the list its rows before they are read.
        layOut(list);
        // Position 0 is a header holding the total, so the first lawyer is at position 1.
        assertEquals("1", text(list.getChildAt(0), R.id.count));
        assertEquals("李律师", text(list.getChildAt(1), R.id.lawyerName));
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LawyerMatchDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("L9", detail.getStringExtra("lawyerId"));
        // For this row's authFlag value the detail's isAuthen comes out true.
        assertTrue(detail.getBooleanExtra("isAuthen", false));
        // a signed-in finger on the online lawyer's 向Ta咨询 starts a consult with him
        login("7");
        tap(activity, list.getChildAt(1).findViewById(R.id.consultBtn));
        assertEquals("L9", next(activity).getStringExtra("lawyerUserId"));
    }

    @Test
    public void aSearchWithNoHitsShowsTheEmptyState() {
        // A zero total and an empty list must bring up the list's empty view.
        FakeBackend.give("wukong/appv2/lawyerList", "{\"totalNum\":\"0\",\"lawyerInfoList\":[]}");
        Intent start = intent(LawyerSearchResultActivity.class).putExtra("lawyerName", "无此人");
        LawyerSearchResultActivity activity = start(LawyerSearchResultActivity.class, start);
        idleFor(Duration.ofMillis(60));

        EasyRecyclerView list = activity.findViewById(R.id.layerMatchList);
        assertEquals(android.view.View.VISIBLE, list.getEmptyView().getVisibility());
        // Only the start of the empty-state text is fixed.
        assertTrue(text(list.getEmptyView(), R.id.emptyTv).startsWith("没有搜索到内容"));
    }

    @Test
    public void aLawyerWithoutDetailsIsListedByName() {
        // This row has no lawyerInfoJsonBean, so its name has to come from the row's own
        // lawyerName.
        FakeBackend.give("wukong/appv2/lawyerList", "{\"totalNum\":\"1\",\"lawyerInfoList\":[{\"lawyerName\":\"王律师\",\"lawfirm\":\"丁律所\"}]}");
        LawyerSearchResultActivity activity = start(LawyerSearchResultActivity.class, intent(LawyerSearchResultActivity.class).putExtra("lawyerName", "王"));
        idleFor(Duration.ofMillis(60));

        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.layerMatchList)).getRecyclerView();
        layOut(list);
        // The lawyer is still at position 1, after the header row.
        assertEquals("王律师", text(list.getChildAt(1), R.id.lawyerName));
    }
}
