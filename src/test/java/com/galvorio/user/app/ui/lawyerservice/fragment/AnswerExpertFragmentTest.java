/*
 * Tests the fragment that lists a lawyer's answers, with the user logged in as 7. newInstance(9)
 * makes it ask consult/my for lawyerUserId 9. It shows the first answer and shows the all-answers
 * link because totalNum exceeds the rows. A row opens that answer's service by id, and the link
 * opens the full list with from set to 1. For the user's own id the empty list shows the own-user
 * message.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;

public class AnswerExpertFragmentTest extends LawyerServiceScreenKit {

    @Before
    public void setUp() {
        // The logged-in id decides which empty message shows: 7 matches newInstance(7) in the
        // empty test.
        login("7");
    }

    /** Nothing in the app adds this fragment yet: it is hosted in a plain activity, as its newInstance makes it. */
    @Test
    public void showsTheLawyersFirstAnswersAndALinkToAllOfThem() {
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/consult/my", JsonParser.parseString("{\"totalNum\":12,\"dataList\":["
                + "{\"serviceDesc\":\"借款不还怎么办\",\"answerContent\":\"先发律师函\",\"lawyerServiceId\":31}]}"));
        AnswerExpertFragment fragment = AnswerExpertFragment.newInstance(9);
        FragmentActivity activity = host(fragment);

        // The fragment argument 9 is sent as lawyerUserId, not the logged-in 7.
        assertEquals("9", FakeBackend.request("galvorio-lawyer-service/lawyerAnswer/consult/my").getRequestUrl().queryParameter("lawyerUserId"));
        RecyclerView list = fragment.getView().findViewById(R.id.recycler);
        layOut(list);
        assertEquals("先发律师函", text(list.getChildAt(0), R.id.desc));
        // totalNum 12 against one returned row makes the all-answers link visible.
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.checkAllData).getVisibility());
        // and shows an image to be seen
        assertTrue(((ImageView) fragment.getView().findViewById(R.id.checkAllData)).getDrawable() != null);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The id extra is lawyerServiceId 31 of the row, as a string.
        assertEquals("31", next.getStringExtra("id"));
        // the link to all of them opens the full list on its answers tab
        fragment.getView().findViewById(R.id.checkAllData).performClick();
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getExtras().getInt("from"));
    }

    @Test
    public void theUsersOwnEmptyListSaysSo() {
        // An empty dataList with no totalNum is the empty case.
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/consult/my", JsonParser.parseString("{\"dataList\":[]}"));
        AnswerExpertFragment fragment = AnswerExpertFragment.newInstance(7);
        host(fragment);
        // The message is the own-user wording because newInstance(7) equals the logged-in id.
        assertEquals("您还没有相关回答数据~", text(fragment.getView(), R.id.emptyDesc));
    }
}
