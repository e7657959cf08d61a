/*
 * Checks the first tab of the legal-person detail screen, which lists the person's companies from
 * the big-data endpoint. The static tab helper, also used by LegalRelateInfoFragmentTest, selects
 * a pager page, lets the looper run and returns that page's fragment. The test checks four things:
 * the request carries the person id and page 1, the rows render with an empty relation text, a row
 * click opens enterprise detail with that row's key, and a user-info event hides the VIP purchase
 * block.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivityTest;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.model.res.LocalUserInfo;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class LegalRelateFragmentTest extends LawyerServiceScreenKit {

    /**
     * The page is selected and the looper run before instantiateItem, so the fragment exists and
     * its first loads have run when callers read its views and requests.
     */
    static Fragment tab(LegalPersonDetailActivity activity, int index) {
        ViewPager vp = activity.findViewById(R.id.vp);
        vp.setCurrentItem(index);
        idle();
        return (Fragment) vp.getAdapter().instantiateItem(vp, index);
    }

    @Test
    public void theFirstTabListsThePersonsCompaniesAndARowOpensOne() {
        login("7");
        // Two companies, neither with a relation field, so the second row's relation text is
        // expected to be an empty string.
        FakeBackend.give("galvorio-bigdata-service/person/open/companys", JsonParser.parseString(
                "{\"dataList\":[{\"name\":\"甲科技有限公司\",\"keyNo\":\"k1\"},{\"name\":\"乙有限公司\",\"keyNo\":\"k2\"}]}"));
        LegalPersonDetailActivity activity = LegalPersonDetailActivityTest.open();
        LegalRelateFragment fragment = (LegalRelateFragment) tab(activity, 0);

        HttpUrl url = FakeBackend.request("galvorio-bigdata-service/person/open/companys").getRequestUrl();
        // h1 is the person id the test expects for the screen opened by
        // LegalPersonDetailActivityTest.open.
        assertEquals("h1", url.queryParameter("humanId"));
        assertEquals("1", url.queryParameter("pageNum"));
        RecyclerView rows = ((EasyRecyclerView) fragment.getView().findViewById(R.id.recycler)).getRecyclerView();
        // With rows present, the null_view placeholder stays gone.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.null_view).getVisibility());
        layOut(rows);
        assertEquals("", ((TextView) rows.getChildAt(1).findViewById(R.id.relation)).getText().toString());
        // The second row is clicked, so the started screen must carry k2. This shows the click
        // uses its own row's data rather than the first row's.
        rows.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnterpriseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("k2", next.getStringExtra("keyNo"));

        // a signed-in VIP's event hides the non-VIP block with its buy button
        EventBus.getDefault().post(new LocalUserInfo());
        // No idle follows the post, so the fragment must hide openVip while the event is
        // delivered.
        assertFalse(fragment.getView().findViewById(R.id.openVip).isShown());
    }
}
