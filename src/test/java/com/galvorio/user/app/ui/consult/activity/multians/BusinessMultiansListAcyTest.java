/*
 * Checks the business multi-answer list: the served-count banner, the 我的提问 label and a tab text
 * colour that is not white. Clicking a row must open the user detail screen with the row's id and
 * sub-type. Each pull-to-refresh must ask for page 1 again.
 */
package com.galvorio.user.app.ui.consult.activity.multians;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

public class BusinessMultiansListAcyTest extends ConsultScreenKit {

    @Test
    public void answeredQuestionsAreListedAndOpenTheirDetails() {
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/qa/count", JsonParser.parseString("{\"lawyerServiceCount\":120}"));
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/qa/list", JsonParser.parseString(
                "{\"dataList\":[{\"id\":41,\"lawyerServiceSubType\":901,\"serviceDesc\":\"离婚财产怎么分\"}]}"));
        BusinessMultiansListAcy activity = start(BusinessMultiansListAcy.class);
        idle();
        // The lawyerServiceCount of 120 is placed inside the banner sentence.
        assertEquals("已有120位用户获得法律援助", text(activity, R.id.tvLawyerServiceCount2));
        assertEquals("我的提问", text(activity, R.id.tvMyAsk));
        // the case-type tabs' words are not white on the white page
        assertNotEquals(Color.WHITE, ((SlidingTabLayout) activity.findViewById(R.id.tabLayout)).getTitleView(0).getCurrentTextColor());

        // EasyRecyclerView wraps a RecyclerView, and layOut gives it rows so that getChildAt(0) is
        // the first question.
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.recyclerview)).getRecyclerView();
        layOut(list);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiansUserDetailsAcy.class.getName(), next.getComponent().getClassName());
        // The numeric id 41 is passed as the string "41", while sub-type 901 stays an int extra
        // named type.
        assertEquals("41", next.getStringExtra("id"));
        assertEquals(901, next.getIntExtra("type", 0));

        // Counts the list requests made so far, so the refreshes below are measured as a
        // difference.
        long asked = FakeBackend.requests().stream().filter(r -> r.getPath().contains("qa/list?")).count();
        for (int i = 0; i < 2; i++) { // each pull asks for the first page again
            ((SmartRefreshLayout) activity.findViewById(R.id.mRefreshLayout)).autoRefresh();
            // idleFor(3000) gives each refresh time to finish before the next one starts.
            idleFor(3000);
        }
        // Two refreshes add exactly two list requests.
        assertEquals(asked + 2, FakeBackend.requests().stream().filter(r -> r.getPath().contains("qa/list?")).count());
        // The latest request's pageNum is 1, so a refresh resets paging instead of loading the
        // next page.
        assertEquals("1", query("galvorio-lawyer-service/lawyerAnswer/qa/list", "pageNum"));
    }
}
