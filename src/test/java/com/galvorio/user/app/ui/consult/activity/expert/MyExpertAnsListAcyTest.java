/*
 * Opens the my-questions-and-answers list as user 12. It checks the starting tab, the lawyerUserId
 * sent with the list request and the count shown in the title bar. With from=1 the pager starts on
 * page index 1, and the title shows dataExtra as a whole number. With identity "4" the tab strip
 * is gone, one page remains and the title reads 我的提问. That test puts identity "1" back in a
 * finally block.
 */
package com.galvorio.user.app.ui.consult.activity.expert;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.galvorio.user.app.widget.view.TopBar;
import com.google.gson.JsonParser;
import com.minevan.base.SpUtil;

import org.junit.Before;
import org.junit.Test;

public class MyExpertAnsListAcyTest extends ConsultScreenKit {

    @Before
    public void setUp() {
        // Every test runs as user 12, which the list request sends as lawyerUserId.
        login("12");
    }

    @Test
    public void opensOnTheAskedTabAndCountsTheQuestionsInTheTitle() {
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/consult/list", JsonParser.parseString(
                "{\"dataList\":[{}],\"dataExtra\":3.0}"));
        // as AskExpertFragment's "check all" starts it
        Intent intent = intent(MyExpertAnsListAcy.class).putExtra("from", 1);
        MyExpertAnsListAcy activity = start(MyExpertAnsListAcy.class, intent);
        idle();

        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("12", FakeBackend.request("galvorio-lawyer-service/lawyerAnswer/consult/list")
                .getRequestUrl().queryParameter("lawyerUserId"));
        // dataExtra 3.0 is shown as 3, giving 我的问答(3).
        assertEquals("我的问答(3)", ((TopBar) activity.findViewById(R.id.topBar)).getTv_middle().getText().toString());
    }

    @Test
    public void anOtherLegalProfessionalSeesOnlyTheirQuestionsWithoutTabs() {
        SpUtil.putString(AppPreferences.KEY_IDENTITY, "4");
        try {
            FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/consult/list", JsonParser.parseString(
                    "{\"dataList\":[{}],\"dataExtra\":2}"));
            MyExpertAnsListAcy activity = start(MyExpertAnsListAcy.class);
            idle();

            assertEquals(View.GONE, activity.findViewById(R.id.tablayout).getVisibility());
            assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter().getCount());
            assertEquals("我的提问(2)", ((TopBar) activity.findViewById(R.id.topBar)).getTv_middle().getText().toString());
        } finally {
            // The identity is stored in SpUtil and outlives this test, so it is reset to "1" even
            // when an assertion fails.
            SpUtil.putString(AppPreferences.KEY_IDENTITY, "1");
        }
    }
}
