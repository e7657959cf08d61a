/*
 * Tests for the matched-measures screen of an enforcement record, which ZxMeasureFlow2Activity
 * loads by the id extra from the record path. The first test checks the query, the fields taken
 * from the extras, the hidden block for other results, and the extras of the detail screen a
 * matched tag opens. The second test stubs a record whose status is '0' and checks that the report
 * button only shows a toast.
 */
package com.galvorio.user.app.ui.home.activity.zxmeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ZxMeasureFlow2ActivityTest extends HomeScreenTestBase {

    @Test
    public void showsTheMatchedMeasuresOfTheRecordAndOpensOne() {
        // resultList gives the matched tags; the empty otherResultList hides the other-results
        // section.
        FakeBackend.give("firefly-erp/zxMeasure/record", json("{id:12,status:'1',applicant:'甲公司',court:'杭州市中级人民法院',"
                + "resultList:[{id:1,measureOpt:'查封房产',sonMeasureList:[]}],otherResultList:[]}"));
        Bundle bundle = new Bundle(); // as ZxMeasureFlowActivity passes its input on
        bundle.putString("court", "杭州市中级人民法院");
        bundle.putString("zhixing", "乙公司");
        bundle.putString("num", "5000");
        // The id is a long here, and the screen reads it as one.
        bundle.putLong("id", 12L);
        ZxMeasureFlow2Activity activity = start(ZxMeasureFlow2Activity.class, intent(ZxMeasureFlow2Activity.class).putExtras(bundle));

        Uri polled = Uri.parse(FakeBackend.request("firefly-erp/zxMeasure/record").getPath());
        // The record is asked for by the id extra, sent as a query parameter.
        assertEquals("12", polled.getQueryParameter("id"));
        // The person field shows the zhixing extra, not a value from the record.
        assertEquals("乙公司", text(activity, R.id.edPerson));
        assertEquals(View.GONE, activity.findViewById(R.id.tvOtherResult).getVisibility());
        TagFlowLayout matched = activity.findViewById(R.id.tagMatch);
        assertEquals("查封房产", ((TextView) matched.getChildAt(0)).getText().toString());
        matched.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZxMeasureDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the tapped measure's measureOpt under tittle and the record's
        // applicant, which the test stubs as 甲公司.
        assertEquals("查封房产", detail.getStringExtra("tittle"));
        assertEquals("甲公司", detail.getStringExtra("applicant"));
    }

    @Test
    public void theReportWaitsForTheMeasures() {
        // status '0' marks a record whose measures are not yet generated.
        FakeBackend.give("firefly-erp/zxMeasure/record", json("{id:12,status:'0'}"));
        ZxMeasureFlow2Activity activity = start(ZxMeasureFlow2Activity.class, intent(ZxMeasureFlow2Activity.class).putExtra("id", 12L));
        click(activity, R.id.tv_right);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The report does not open, and the toast 措施暂未生成 says why.
        assertEquals("措施暂未生成", ShadowToast.getTextOfLatestToast());
    }
}
