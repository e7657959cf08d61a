/*
 * Checks the followed-companies screen from opening to leaving. The test gives FakeBackend one
 * followed company and opens the activity. It idles the main looper so the list request and its
 * answer are handled, then checks that page 1 was asked for. It lays out the first pager page's
 * list, finds the company row, taps it and reads the started intent, and finally taps the title
 * bar's back arrow.
 */
package com.galvorio.user.app.ui.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MyCollectActivityTest extends MeTestKit {

    @Before
    public void setUp() {
        MeTestKit.signIn();
    }

    @Test
    public void opensOnTheFollowedCompaniesAndATapOpensTheCompany() {
        FakeBackend.give("firefly-erp/follows/followsEciList", JsonParser.parseString(
                "[{\"companyName\":\"甲科技有限公司\",\"keyNo\":\"k1\",\"operName\":\"张三\",\"status\":\"存续\"}]"));
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        assertEquals("我的关注", text(activity, R.id.tv_center)); // the word of the menu item that opens it
        // Idling the main looper runs the posted request callback; without it the list is still
        // empty and the request may not be recorded yet.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1", FakeBackend.request("firefly-erp/follows/followsEciList").getRequestUrl().queryParameter("pageNum"));
        // The tag follows the "android:switcher:<pagerId>:<position>" form that a
        // FragmentPagerAdapter gives its pages, so position 0 is the first tab's fragment.
        View page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":0").getView();
        RecyclerView list = page.findViewById(R.id.dynamicRecycler);
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildCount would be 0 without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = null;
        // The loop takes the first child that holds a company name, because other children of the
        // list may not.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            if (list.getChildAt(i).findViewById(R.id.company_name) != null) row = list.getChildAt(i);
        }
        assertNotNull(row);
        assertEquals("甲科技有限公司", ((TextView) row.findViewById(R.id.company_name)).getText().toString());
        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("甲科技有限公司", detail.getStringExtra("compName"));
        assertEquals("k1", detail.getStringExtra("keyNo"));
        tap(activity, activity.findViewById(R.id.iv_title_left)); // the title bar's arrow goes back
        assertTrue(activity.isFinishing());
    }
}
