/*
 * Tests the fragment listing questions, with the user logged in as 7. For user 9 it shows each
 * question's description and hides the all-questions link when totalNum equals the rows shown. A
 * row opens the question by id with type 902. When no list is returned for another user, the empty
 * text uses the other-user wording.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;

public class AskExpertFragmentTest extends LawyerServiceScreenKit {

    @Before
    public void setUp() {
        // The logged-in id 7 differs from newInstance(9), which selects the other-user wording in
        // the empty test.
        login("7");
    }

    /** Nothing in the app adds this fragment yet: it is hosted in a plain activity, as its newInstance makes it. */
    @Test
    public void showsTheUsersQuestionsWithTheirLatestAnswer() {
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/consult/list", JsonParser.parseString("{\"totalNum\":1,\"dataList\":["
                + "{\"id\":55,\"serviceDesc\":\"离婚财产怎么分\",\"applyNum\":2,\"latestAnswer\":{\"lawyerName\":\"李律师\",\"answerContent\":\"按约定\"}}]}"));
        AskExpertFragment fragment = AskExpertFragment.newInstance(9);
        FragmentActivity activity = host(fragment);

        RecyclerView list = fragment.getView().findViewById(R.id.recycler);
        layOut(list);
        assertEquals("离婚财产怎么分", text(list.getChildAt(0), R.id.title));
        // totalNum 1 with one row leaves nothing more to show, so the link is GONE.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.checkAllData).getVisibility());
        assertFalse(fragment.getView().findViewById(R.id.emptyDesc).isShown());
        list.getChildAt(0).performClick();
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("55", next.getStringExtra("id"));
        // 901 is only the default passed to getIntExtra, so the assertion fails if the type extra
        // is missing.
        assertEquals(902, next.getIntExtra("type", 901));
    }

    @Test
    public void anotherUsersEmptyListSaysSo() {
        // No reply is stubbed for consult/list here, so the list ends up empty.
        AskExpertFragment fragment = AskExpertFragment.newInstance(9);
        host(fragment);
        // The TA wording is used because 9 is not the logged-in user 7.
        assertEquals("TA还没有相关提问数据~", text(fragment.getView(), R.id.emptyDesc));
    }
}
