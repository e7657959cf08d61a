/*
 * Checks two tabs of MyCollectActivity. On the followed-lawyer tab, only rows that carry an
 * esLawyerVO open the lawyer page, passing its id and flags. On the followed-company tab, a
 * CollectCompany event removes the row at the index it carries. Each test finds its page by the
 * FragmentPagerAdapter tag android:switcher:<pager id>:<position>, then measures and lays out the
 * list by hand so its rows exist as children.
 */
package com.galvorio.user.app.ui.me.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import com.galvorio.user.app.ui.me.activity.MyCollectActivity;
import com.galvorio.user.app.ui.me.bean.CollectCompany;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MyCollectFragmentTest extends MeTestKit {

    @Before
    public void setUp() {
        MeTestKit.signIn();
    }

    @Test
    public void lawyerTabOpensOnlyLawyersThatCarryTheirProfile() {
        // The first record is an empty object with no esLawyerVO; the second is a lawyer with
        // authFlag 2 and enterFlag 0.
        FakeBackend.give("firefly-erp/follows/v2/followsLawyerList", JsonParser.parseString("[{},"
                + "{\"esLawyerVO\":{\"id\":\"L9\",\"lawyerName\":\"王五\",\"lawyerAppellation\":\"律师\",\"authFlag\":2,\"enterFlag\":0}}]"));
        // type 2 opens the activity on the lawyer tab, the page the tag at position 2 names.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCollectActivity.class).putExtra("type", 2);
        MyCollectActivity host = Robolectric.buildActivity(MyCollectActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View page = ((MyCollectFragment) host.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":2")).getView();
        RecyclerView list = page.findViewById(R.id.dynamicRecycler);
        // The list is measured and laid out at 1080 by 1920 by hand, so both rows become children
        // before they are read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only children that hold a lawyerName view are counted, so header or footer rows are
            // left out.
            if (list.getChildAt(i).findViewById(R.id.lawyerName) != null) rows.add(list.getChildAt(i));
        }
        assertEquals(2, rows.size());
        // lawyerName and lawyerAppellation are joined with no space.
        assertEquals("王五律师", ((TextView) rows.get(1).findViewById(R.id.lawyerName)).getText().toString());
        // the row's consult button says what it does
        assertEquals("向Ta咨询", ((TextView) rows.get(1).findViewById(R.id.consultBtn)).getText().toString());

        rows.get(0).performClick();
        // The empty record's row starts nothing.
        assertNull(shadowOf(host).getNextStartedActivity());
        rows.get(1).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals("L9", detail.getStringExtra("lawyerId"));
        // authFlag 2 arrives as isAuthen true and enterFlag 0 as isSettleStatus false; the
        // defaults passed are the opposite values, so an absent extra fails both checks.
        assertTrue(detail.getBooleanExtra("isAuthen", false));
        assertFalse(detail.getBooleanExtra("isSettleStatus", true));
    }

    @Test
    public void aCompanyUnfollowedOnItsPageLeavesTheList() {
        FakeBackend.give("firefly-erp/follows/followsEciList", JsonParser.parseString(
                "[{\"companyName\":\"甲公司\"},{\"companyName\":\"乙公司\"}]"));
        // The company list is read from the page at position 0 of the pager.
        MyCollectActivity host = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = host.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":0")
                .getView().findViewById(R.id.dynamicRecycler);

        // the company page posts this with the row index it was opened with
        EventBus.getDefault().post(new CollectCompany(0));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.company_name);
            if (name != null) names.add(name.getText().toString());
        }
        // Index 0 is 甲公司, so only 乙公司 remains once the event has removed it.
        assertEquals(List.of("乙公司"), names);
    }
}
