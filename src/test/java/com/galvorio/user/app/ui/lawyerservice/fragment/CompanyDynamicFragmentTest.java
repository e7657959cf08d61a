/*
 * Opens the enterprise detail screen through the shared helper and switches to its second tab, the
 * company-dynamics fragment. It checks the news request, built from the company key and the first
 * page, and the company name. It also checks the two-row list with its empty note hidden. It then
 * checks the close button of one panel, and the filter panel whose backdrop closes it on a tap.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.ImageView;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import okhttp3.HttpUrl;

import org.junit.Test;

public class CompanyDynamicFragmentTest extends LawyerServiceScreenKit {

    @Test
    public void theDynamicsTabListsTheCompanysNewsByItsKey() {
        login("7");
        // A bare JSON array of two news items. The second lacks dynamicTime, yet both are expected
        // as rows.
        FakeBackend.give("radar-monitors/v8/radar/result/en/page", JsonParser.parseString(
                "[{\"id\":\"n1\",\"infoTypeDesc\":\"法院公告\",\"dynamicTime\":\"2024-01-02\"},{\"id\":\"n2\",\"infoTypeDesc\":\"股权变更\"}]"));
        // The helper gives the detail endpoint a company with keyNo k1, and the dynamics request
        // below must reuse that key.
        EnterpriseDetailActivity activity = NewEnterpriseDetailFragmentTest.open();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false); // the tab in view, with no slide left to draw
        CompanyDynamicFragment fragment = (CompanyDynamicFragment) NewEnterpriseDetailFragmentTest.tab(activity, 1);
        View view = fragment.getView();

        HttpUrl url = FakeBackend.request("radar-monitors/v8/radar/result/en/page").getRequestUrl();
        // keyWord carries k1 from the detail reply, and paging starts at 1.
        assertEquals("k1", url.queryParameter("keyWord"));
        assertEquals("1", url.queryParameter("pageNum"));
        assertEquals("甲科技有限公司", text(view, R.id.companyName));
        // The empty note is gone because the list got two rows.
        assertEquals(View.GONE, view.findViewById(R.id.emptyDesc).getVisibility());
        assertEquals(2, ((RecyclerArrayAdapter<?>) ((RecyclerView) view.findViewById(R.id.recyclerView)).getAdapter()).getAllData().size());
        // the panel's close shows an image
        assertTrue(((ImageView) view.findViewById(R.id.closePop)).getDrawable() != null);

        click(view.findViewById(R.id.closePop));
        // After the close, the addClaims block is no longer on screen.
        assertFalse(view.findViewById(R.id.addClaims).isShown());
        // the filter opens its panel, whose backdrop takes what its lists and buttons leave, and a finger there closes it
        tap(activity, view.findViewById(R.id.moreSelect));
        View backdrop = view.findViewById(R.id.transBg);
        // A height greater than its top offset shows the backdrop got a real share of the panel
        // rather than a zero or squeezed box.
        assertTrue(backdrop.isShown() && backdrop.getHeight() > backdrop.getTop());
        tap(activity, backdrop);
        // A tap on the backdrop must close the whole panel, checked through ll_panel.
        assertFalse(view.findViewById(R.id.ll_panel).isShown());
    }
}
