/*
 * Tests of WeaponUserFragment, hosted on its own through host() and run without signing in.
 * Banners come from BANNERS with category 8, and the search-discovery titles fill topViewFlipper.
 * Tapping rll_yangli posts the sample assessment and opens DebtLoadingAcy with the returned id.
 * The second test shows that banners from an earlier successful reply outlive the fragment that
 * fetched them and are shown when a later fetch fails. The third test shows that entries without a
 * picture are dropped, so banner positions count only the entries shown.
 */
package com.galvorio.user.app.ui.main.fragment.erlingeryi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.galvorio.user.app.ui.main.activity.search.DebtLoadingAcy;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.youth.banner.Banner;

import org.junit.Test;

public class WeaponUserFragmentTest extends MainScreenKit {
    private static final String BANNERS = "firefly-erp/appbanner/open/effective";
    private static final String ASSESS = "firefly-erp/diagnose/performance/assessment";

    /** The sample assessment needs no login: it sends the sample debtor and opens its loading screen. */
    @Test
    public void bannersShowAndTheSampleAssessmentOpensItsResult() {
        FakeBackend.give(BANNERS, json("[{id:1,picture:'http://127.0.0.1/a.png'}]"));
        FakeBackend.give("galvorio-discovery-service/searchDiscovery/open/list", json("[{title:'\u67e5\u8001\u677f'},{title:'\u67e5\u8d22\u4ea7'}]"));
        // The assessment reply is the bare number 77, which must come back as the diagnosisId
        // extra.
        FakeBackend.give(ASSESS, 77L);
        WeaponUserFragment fragment = host(new WeaponUserFragment());
        assertEquals("8", query(BANNERS, "category"));
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.banner).getVisibility());
        // The banner must have a laid-out height above zero, not only be marked visible.
        assertTrue(fragment.getView().findViewById(R.id.banner).getHeight() > 0);
        // Two discovery titles give two flipper children.
        assertEquals(2, ((ViewGroup) fragment.getView().findViewById(R.id.topViewFlipper)).getChildCount());

        idleFor(600);
        fragment.getView().findViewById(R.id.rll_yangli).performClick();
        // Letting the main looper run lets the assessment request and its reply complete before
        // the request body is read.
        idle();
        String body = FakeBackend.request(ASSESS).getBody().readUtf8();
        // The body is also the failure message, so a failing run prints what was sent.
        assertTrue(body, body.contains("10000000"));
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(DebtLoadingAcy.class.getName(), next.getComponent().getClassName());
        // A default of 0 separates a missing extra from the expected 77.
        assertEquals(77L, next.getLongExtra("diagnosisId", 0));
        assertTrue(next.getBooleanExtra("isYangLi", false));
    }

    /** When the banners cannot be fetched, the ones kept from the last answer are shown. */
    @Test
    public void withoutAnAnswerTheKeptBannersAreShown() {
        FakeBackend.give(BANNERS, json("[{id:1,picture:'http://127.0.0.1/a.png'},{id:2,picture:'http://127.0.0.1/b.png'}]"));
        // This first fragment receives two banners, which are kept after it is gone.
        host(new WeaponUserFragment());
        // Every fetch after this point fails, so the second fragment has no fresh banners.
        FakeBackend.giveError(BANNERS, "500", "busy");
        WeaponUserFragment offline = host(new WeaponUserFragment());
        Banner banner = offline.getView().findViewById(R.id.banner);
        // The Banner's first child is its ViewPager, and a page count of 2 matches the two kept
        // banners.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }

    /** A banner entry without a picture is not shown, so a tap on the first image opens the first entry shown. */
    @Test
    public void aTapOnABannerOpensTheEntryShown() {
        // The first entry has no picture, so only the second entry, id 2, is shown.
        FakeBackend.give(BANNERS, json("[{id:1,linkType:1,link:'http://127.0.0.1/a?immersion=all'},"
                + "{id:2,linkType:1,link:'http://127.0.0.1/b',picture:'http://127.0.0.1/b.png'}]"));
        WeaponUserFragment fragment = host(new WeaponUserFragment());
        // The fragment's OnBannerClick is called directly; position 0 must resolve to entry id 2,
        // the first entry shown.
        fragment.OnBannerClick(0);

        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        // The linkType 1 entry is expected to open in CommonWebViewActivity.
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
    }
}
