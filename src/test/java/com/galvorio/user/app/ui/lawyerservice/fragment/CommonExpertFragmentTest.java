/*
 * Exercises the two tabs of the expert-answer list screen, opened with from set to 1, against a
 * faked answer endpoint. A helper pulls each tab's fragment out of the ViewPager. One test checks
 * three things: the answers tab renders, a row click starts a screen carrying the service id, and
 * the questions tab shows its empty text. The other test checks that a failed second page is asked
 * for again rather than skipped when the user scrolls back.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.activity.expert.MyExpertAnsListAcy;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.time.Duration;

import org.junit.Test;

public class CommonExpertFragmentTest extends LawyerServiceScreenKit {

    /**
     * Index 0 is the questions tab and index 1 the answers tab, as the tests below use them. The
     * cast expects every page to be a CommonExpertFragment.
     */
    private static CommonExpertFragment page(MyExpertAnsListAcy activity, int index) {
        ViewPager vp = activity.findViewById(R.id.viewPager);
        return (CommonExpertFragment) vp.getAdapter().instantiateItem(vp, index);
    }

    @Test
    public void theAnswersTabListsTheAnswersAndARowOpensItsQuestion() {
        login("12");
        // One answer, with dataExtra 1. Its lawyerServiceId 31 is what the row click below must
        // pass on as the id extra.
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/consult/my", JsonParser.parseString(
                "{\"dataList\":[{\"serviceDesc\":\"借款不还怎么办\",\"answerContent\":\"先发律师函\",\"lawyerServiceId\":31}],\"dataExtra\":1}"));
        Intent intent = intent(MyExpertAnsListAcy.class).putExtra("from", 1);
        MyExpertAnsListAcy activity = start(MyExpertAnsListAcy.class, intent);
        idle();

        CommonExpertFragment answers = page(activity, 1);
        RecyclerView rows = ((EasyRecyclerView) answers.getView().findViewById(R.id.recycler)).getRecyclerView();
        layOut(rows);
        assertEquals("先发律师函", text(rows.getChildAt(0), R.id.desc));
        rows.getChildAt(0).performClick();
        // The id extra is read as a String, so the numeric 31 from the JSON is expected to arrive
        // as the text "31".
        assertEquals("31", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));

        // the questions tab had none
        EasyRecyclerView questions = page(activity, 0).getView().findViewById(R.id.recycler);
        // The empty text is looked up on the EasyRecyclerView's own empty view, not on its inner
        // RecyclerView.
        assertEquals("您还没有相关提问数据~", text(questions.getEmptyView(), R.id.emptyText));
    }

    @Test
    public void aFailedNextPageOfAnswersIsNotSkipped() {
        login("12");
        // Builds a first page of ten answers while dataExtra reports 20, so the list has more to
        // load once the user reaches its end.
        StringBuilder page = new StringBuilder("{\"dataExtra\":20,\"dataList\":[");
        for (int i = 0; i < 10; i++) {
            // A comma goes before every item but the first, giving a valid array such as
            // {...},{...} with entries 问题0 to 问题9.
            page.append(i == 0 ? "" : ",").append("{\"serviceDesc\":\"问题").append(i).append("\",\"answerContent\":\"回答").append(i).append("\"}");
        }
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/consult/my", JsonParser.parseString(page + "]}"));
        MyExpertAnsListAcy activity = start(MyExpertAnsListAcy.class, intent(MyExpertAnsListAcy.class).putExtra("from", 1));
        idle();
        RecyclerView rows = ((EasyRecyclerView) page(activity, 1).getView().findViewById(R.id.recycler)).getRecyclerView();

        // the second page fails as the user scrolls to it; scrolling up and down again must not skip it
        FakeBackend.giveError("galvorio-lawyer-service/lawyerAnswer/consult/my", "500", "系统繁忙");
        // Dragging up by 3000 pixels carries the list past its ten rows to the end, which asks for
        // page 2.
        drag(activity, rows, 0, -3000);
        idleFor(Duration.ofSeconds(1));
        // Dragging down 800 and then up again reaches the end a second time, so the second page is
        // requested once more.
        drag(activity, rows, 0, 800);
        drag(activity, rows, 0, -3000);
        idleFor(Duration.ofSeconds(1));
        // The last request must still ask for pageNum 2. A counter that had moved on past the
        // failed page would send 3 here.
        assertEquals("2", query("galvorio-lawyer-service/lawyerAnswer/consult/my", "pageNum"));
    }
}
