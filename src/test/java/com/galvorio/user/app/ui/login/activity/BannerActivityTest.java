/*
 * Builds the guide screen directly with Robolectric and checks its three pages. The entry button
 * appears only on the last page and leads to home. A row of three dots marks the current page by
 * disabling its dot. It uses the click and idle helpers from SplashActivityTest.
 */
package com.galvorio.user.app.ui.login.activity;

import static com.galvorio.user.app.ui.login.activity.SplashActivityTest.click;
import static com.galvorio.user.app.ui.login.activity.SplashActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.galvorio.user.app.R;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.ui.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The guide: three pages, the last one offering the way into home.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerActivityTest {

    @Test
    public void theLastGuidePageLeadsHome() {
        ClickUtils.isFastClick(); // the last click is kept across tests: start this test's clock afresh
        BannerActivity guide = Robolectric.buildActivity(BannerActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, guide.findViewById(R.id.tv_tiyan).getVisibility()); // the first page offers only the skip
        // Jumping straight to the last page must switch the buttons: the entry is shown and the go
        // button is hidden.
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.tv_tiyan).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.tv_go).getVisibility());
        // Lets two seconds of simulated time pass before the click.
        idle(2000);
        click(guide.findViewById(R.id.tv_tiyan));
        // shadowOf reads the intent the guide asked to start, so no screen is really launched.
        assertEquals(HomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDotMarksTheCurrentPage() {
        BannerActivity guide = Robolectric.buildActivity(BannerActivity.class).setup().get();
        ViewGroup dots = guide.findViewById(R.id.dot_ll);
        assertEquals(3, dots.getChildCount());
        // The current page's dot is the disabled one.
        assertFalse(dots.getChildAt(0).isEnabled());
        ((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(2);
        // On the last page its dot is disabled and the first dot is enabled again, so the mark
        // follows the page.
        assertFalse(dots.getChildAt(2).isEnabled());
        assertTrue(dots.getChildAt(0).isEnabled());
    }
}
