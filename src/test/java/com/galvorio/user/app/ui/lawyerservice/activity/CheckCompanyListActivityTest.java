/*
 * Logs in, types a company name with a trailing space into CheckCompanyListActivity and advances
 * the looper 600 ms. The request to the company search route must carry the trimmed keyword. The
 * list must show both results, and a tap on the first row opens CommonWebViewActivity.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.time.Duration;

import org.junit.Test;

public class CheckCompanyListActivityTest extends LawyerServiceScreenKit {

    @Test
    public void typingSearchesCompaniesAndARowOpensItsGraph() {
        login("7");
        FakeBackend.give("firefly-erp/custInfos/open/Eci/simple",
                "{\"result\":[{\"name\":\"甲科技有限公司\",\"keyNo\":\"k1\"},{\"name\":\"甲科技二公司\",\"keyNo\":\"k2\"}]}");
        CheckCompanyListActivity activity = start(CheckCompanyListActivity.class);
        ((EditText) activity.findViewById(R.id.et_search_info)).setText("甲科技 ");
        // with a word typed the box's clear button shows an image
        ImageView clear = activity.findViewById(R.id.clear_btn);
        assertTrue(clear.isShown() && clear.getDrawable() != null);
        idleFor(Duration.ofMillis(600));

        // The typed "甲科技 " ends in a space but the keyword sent is "甲科技", so the input is trimmed
        // before the search.
        assertEquals("甲科技", FakeBackend.request("firefly-erp/custInfos/open/Eci/simple").getRequestUrl().queryParameter("keyword"));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.monitorRecycler)).getRecyclerView();
        assertEquals(2, list.getAdapter().getItemCount());
        // layOut gives the recycler child views, so getChildAt(0) has a row to click.
        layOut(list);
        list.getChildAt(0).performClick();
        assertEquals(CommonWebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
