/*
 * Covers WYueInfoAcy, which lists default records from
 * galvorio-receivables-service/nonpublicdebt/debt/page for a company or a person. Without a type
 * extra, the header shows the reply of firefly-erp/lawEyes/company, and the marquee replies fill a
 * ViewFlipper. With type 1, the header comes from the person detail endpoint instead. The keyNo
 * extra is sent as companyId with pageNum 1. An empty dataList replaces the list with the empty
 * layout.
 */
package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.MainScreenKit;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class WYueInfoAcyTest extends MainScreenKit {

    @Test
    public void companyDefaultsAreListedWithTheirPublicityStateUnderTheMarquee() {
        FakeBackend.give("firefly-erp/lawEyes/company", json("{\"companyName\":\"甲有限公司\",\"keyNo\":\"K1\"}"));
        FakeBackend.give("galvorio-receivables-service/nonpublicdebt/marquee", json(
                "[{\"marqueeStr\":\"乙公司公示欠款\"},{\"marqueeStr\":\"丙公司公示欠款\"}]"));
        FakeBackend.give("galvorio-receivables-service/nonpublicdebt/debt/page", json(
                "{\"dataList\":[{\"receivableStr\":\"100万\",\"publicStatus\":4,\"meterials\":[\"a.pdf\",\"b.pdf\"]}]}"));
        Intent intent = intent(WYueInfoAcy.class)
                .putExtra("keyNo", "K1").putExtra("compName", "甲公司");
        WYueInfoAcy activity = Robolectric.buildActivity(WYueInfoAcy.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The header uses companyName from the reply, 甲有限公司, not the compName extra 甲公司.
        assertEquals("甲有限公司", text(activity, R.id.companyName));
        ViewFlipper marquee = activity.findViewById(R.id.gsViewFlipper);
        // Each marqueeStr becomes one flipper child, so two strings give two children.
        assertEquals(2, marquee.getChildCount());
        assertEquals("乙公司公示欠款", ((TextView) marquee.getChildAt(0).findViewById(R.id.search_tv_search)).getText().toString());
        HttpUrl page = FakeBackend.request("galvorio-receivables-service/nonpublicdebt/debt/page").getRequestUrl();
        assertEquals("K1", page.queryParameter("companyId"));
        assertEquals("1", page.queryParameter("pageNum"));
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertEquals(View.VISIBLE, list.getVisibility());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("欠款金额：100万", ((TextView) row.findViewById(R.id.gsT1)).getText().toString());
        // publicStatus 4 is shown as 公示中.
        assertEquals("公示中", ((TextView) row.findViewById(R.id.gsStatus)).getText().toString());
        // The attachment label counts the meterials entries: two file names give (2).
        assertEquals("点击查看附件(2)", ((TextView) row.findViewById(R.id.checkGsFile)).getText().toString());
    }

    @Test
    public void aPersonWithNoDefaultsShowsTheEmptyState() {
        FakeBackend.give("galvorio-bigdata-service/person/open/detail", json("{\"humanId\":\"H1\",\"humanName\":\"李四\"}"));
        FakeBackend.give("galvorio-receivables-service/nonpublicdebt/debt/page", json("{\"dataList\":[]}"));
        // type 1 selects the person lookup. The keyNo H1 is sent as humanId and compName as
        // personName.
        Intent intent = intent(WYueInfoAcy.class)
                .putExtra("type", 1).putExtra("keyNo", "H1").putExtra("compName", "李四");
        WYueInfoAcy activity = Robolectric.buildActivity(WYueInfoAcy.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        HttpUrl person = FakeBackend.request("galvorio-bigdata-service/person/open/detail").getRequestUrl();
        assertEquals("李四", person.queryParameter("personName"));
        assertEquals("H1", person.queryParameter("humanId"));
        assertEquals("李四", text(activity, R.id.companyName));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.wy_empty_layout).getVisibility());
        // With an empty dataList the recycler is GONE while wy_empty_layout is VISIBLE.
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerview).getVisibility());
        assertEquals("暂无违约信息", text(activity, R.id.emptyDesc));
    }
}
