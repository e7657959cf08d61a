/*
 * Tests for the first step of the enforcement-measure flow, where a court, a person and an amount
 * are entered before a record is created on the amount path. The first test picks the court from
 * popup suggestions, submits, and checks the query and the next screen's extras. The second test
 * shows that a record id of 0 stops the flow with a toast. The third test shows that the commit
 * button appears only while every field is filled and the amount is not zero.
 */
package com.galvorio.user.app.ui.home.activity.zxmeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.galvorio.user.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ZxMeasureFlowActivityTest extends HomeScreenTestBase {

    @Test
    public void thePickedCourtPersonAndAmountAreSentAndCarriedToTheResults() {
        // The courts stub answers the court search with one suggestion.
        FakeBackend.give("firefly-erp/zxMeasure/courts", json("['杭州市中级人民法院']"));
        // The amount request replies with the new record's id, 12, which becomes the id extra of
        // the next screen.
        FakeBackend.give("firefly-erp/zxMeasure/amount", 12);
        Bundle bundle = new Bundle();
        // enter 1 is what makes the top bar's right button visible, as the second test's start
        // without it shows.
        bundle.putInt("enter", 1); // ZxMeasureMainActivity's measure tile
        ZxMeasureFlowActivity activity = start(ZxMeasureFlowActivity.class, intent(ZxMeasureFlowActivity.class).putExtras(bundle));
        assertEquals(View.VISIBLE, ((TopBar) activity.findViewById(R.id.topBar)).getTv_right().getVisibility());

        ((EditText) activity.findViewById(R.id.edPerson)).setText("乙公司");
        ((EditText) activity.findViewById(R.id.edCount)).setText("杭州");
        // Court suggestions appear after typing, so the looper is advanced 500 ms before the popup
        // list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        rows(popup().findViewById(R.id.easyRV)).getChildAt(0).performClick();
        // Choosing a suggestion replaces the typed 杭州 with the full court name.
        assertEquals("杭州市中级人民法院", text(activity, R.id.edCount));
        ((EditText) activity.findViewById(R.id.tvNum)).setText("5000");
        click(activity, R.id.commit);

        Uri sent = Uri.parse(FakeBackend.request("firefly-erp/zxMeasure/amount").getPath());
        assertEquals("杭州市中级人民法院", sent.getQueryParameter("caseNo"));
        // The amount is sent as a decimal, 5000 becoming 5000.0, while the next screen's num extra
        // keeps the typed text 5000.
        assertEquals("5000.0", sent.getQueryParameter("enforcedAmount"));
        assertEquals("乙公司", sent.getQueryParameter("remark"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZxMeasureFlow2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(12L, next.getLongExtra("id", 0));
        assertEquals("5000", next.getStringExtra("num"));
    }

    @Test
    public void noRecordFromTheServerIsReportedAndGoesNoFurther() {
        // A reply of 0 means no record was created.
        FakeBackend.give("firefly-erp/zxMeasure/amount", 0);
        ZxMeasureFlowActivity activity = start(ZxMeasureFlowActivity.class, intent(ZxMeasureFlowActivity.class));
        assertEquals(View.GONE, ((TopBar) activity.findViewById(R.id.topBar)).getTv_right().getVisibility());
        // The commit button stays hidden while the form is empty.
        assertEquals(View.GONE, activity.findViewById(R.id.commit).getVisibility()); // an empty form has nothing to submit
        ((EditText) activity.findViewById(R.id.edPerson)).setText("乙公司");
        ((EditText) activity.findViewById(R.id.edCount)).setText("杭州市中级人民法院");
        ((EditText) activity.findViewById(R.id.tvNum)).setText("5000");

        // Once all three fields hold text, the button shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.commit).getVisibility());
        assertEquals("生成执行措施", text(activity, R.id.commit));
        assertEquals("执行法院", ((EditText) activity.findViewById(R.id.edCount)).getHint().toString());
        assertEquals("被执行人", ((EditText) activity.findViewById(R.id.edPerson)).getHint().toString());
        assertEquals("执行金额", ((EditText) activity.findViewById(R.id.tvNum)).getHint().toString());
        click(activity, R.id.commit);
        // With no record the flow stops at a toast and starts no further screen.
        assertEquals("执行措施生成失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anAmountEditedToZeroCannotBeSubmitted() {
        ZxMeasureFlowActivity activity = start(ZxMeasureFlowActivity.class, intent(ZxMeasureFlowActivity.class));
        ((EditText) activity.findViewById(R.id.edPerson)).setText("乙公司");
        ((EditText) activity.findViewById(R.id.edCount)).setText("杭州市中级人民法院");
        ((EditText) activity.findViewById(R.id.tvNum)).setText("5000");
        ((EditText) activity.findViewById(R.id.tvNum)).setText("0");
        // A zero amount hides the button again even though the other fields stay filled.
        assertEquals(View.GONE, activity.findViewById(R.id.commit).getVisibility());
    }
}
