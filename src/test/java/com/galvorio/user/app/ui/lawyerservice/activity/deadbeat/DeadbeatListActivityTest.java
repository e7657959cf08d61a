/*
 * Tests the enforcement search result screen. It asks the total-count path with the typed name as
 * keyword and labels the person and company tabs with their counts. When the person count is zero
 * it selects the company tab, and a row on the company page opens that record's detail.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.deadbeat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.time.Duration;

import org.junit.Test;

public class DeadbeatListActivityTest extends LawyerServiceScreenKit {

    @Test
    public void countsTheNameAndOpensTheCompanyTabWhenNoPersonMatches() {
        // personCount 0 and companyCount 3 decide both tab labels and the selected tab index of 1.
        FakeBackend.give("galvorio-justice-service/credit/totalCount", JsonParser.parseString("{\"personCount\":0,\"companyCount\":3}"));
        FakeBackend.give("galvorio-justice-service/credit/page", JsonParser.parseString("{\"dataList\":[{\"id\":\"d7\",\"name\":\"张三公司\"}]}"));
        Intent start = intent(DeadbeatListActivity.class).putExtra("name", "张三公司");
        DeadbeatListActivity activity = start(DeadbeatListActivity.class, start);
        idleFor(Duration.ofMillis(60));

        assertEquals("张三公司", FakeBackend.request("galvorio-justice-service/credit/totalCount").getRequestUrl().queryParameter("keyword"));
        TabLayout tabs = activity.findViewById(R.id.tl_find);
        assertEquals("自然人 0", tabs.getTabAt(0).getText().toString());
        assertEquals("企业 3", tabs.getTabAt(1).getText().toString());
        assertEquals(1, tabs.getSelectedTabPosition());

        // a finger on the company row opens its detail
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // instantiateItem returns the fragment at index 1, the company page, so its list can be
        // reached.
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        tap(activity, ((EasyRecyclerView) page.findViewById(R.id.recyclerView)).getRecyclerView().getChildAt(0));
        // The row tap should start the detail screen with the row's id d7.
        Intent detail = next(activity);
        assertEquals(DeadbeatDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("d7", detail.getStringExtra("id"));
    }
}
