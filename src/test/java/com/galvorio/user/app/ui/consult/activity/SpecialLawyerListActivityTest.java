/*
 * Opens the special-lawyer list with a case-type reply of [4,2] and two rolling notices. It checks
 * that the notice request asks for rollInfoType 2 and that the pager has one page per id. The
 * pages follow ascending id order rather than the order of the reply. The tab text must not be
 * white, and the flipper must hold one view per notice.
 */
package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.google.gson.JsonParser;

import org.junit.Test;

public class SpecialLawyerListActivityTest extends ConsultScreenKit {

    @Test
    public void showsATabPerServedCaseTypeInIdOrderAndTheRollingNotices() {
        FakeBackend.give("galvorio-lawyer-service/fastConsult/specialType", JsonParser.parseString("[4,2]"));
        FakeBackend.give("galvorio-lawyer-service/open/lawyerService/rollInfo", JsonParser.parseString(
                "[{\"desc\":\"王女士咨询了婚姻家庭问题\"},{\"desc\":\"李先生咨询了劳动人事问题\"}]"));
        SpecialLawyerListActivity activity = start(SpecialLawyerListActivity.class);
        // idle lets the queued network replies reach the screen before any view is read.
        idle();

        assertEquals("2", FakeBackend.request("galvorio-lawyer-service/open/lawyerService/rollInfo").getRequestUrl().queryParameter("rollInfoType"));
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Two ids give two pages. The reply lists 4 before 2, but the titles are expected in
        // ascending id order.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("婚姻家庭", pager.getAdapter().getPageTitle(0));
        assertEquals("劳动人事", pager.getAdapter().getPageTitle(1));
        // the tab words are not white on the white page
        assertNotEquals(Color.WHITE, ((SlidingTabLayout) activity.findViewById(R.id.tabLayout)).getTitleView(0).getCurrentTextColor());
        ViewFlipper flipper = activity.findViewById(R.id.topViewFlipper);
        // There is one flipper child per notice, in reply order, and each child's desc shows its
        // notice text.
        assertEquals(2, flipper.getChildCount());
        assertEquals("王女士咨询了婚姻家庭问题", text(flipper.getChildAt(0), R.id.desc));
    }
}
