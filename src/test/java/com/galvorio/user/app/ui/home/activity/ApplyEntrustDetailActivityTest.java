/*
 * Shows an entrust apply's detail screen for two replies. A status 1 apply shows its quote, date
 * and a withdraw button; after confirming, the button cancels the apply and closes the screen. A
 * status 2 apply shows its payment amount and no withdraw button, and its phone button dials
 * operMobile after confirming. Both tests open the screen with an int applyId and pageType 1, and
 * the screen reads firefly-erp/entrust/apply/{applyId}.
 */
package com.galvorio.user.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;

import org.junit.Test;

public class ApplyEntrustDetailActivityTest extends HomeScreenTestBase {

    @Test
    public void aPendingApplyShowsItsQuoteAndCanBeWithdrawn() {
        FakeBackend.give("firefly-erp/entrust/apply/3", json("{applyId:3,province:'浙江',city:'杭州',county:'西湖区',entrustType:'4',"
                + "status:1,applyAmt:'200',applyTime:'2024-05-01T08:00:00.000+0000'}"));
        ApplyEntrustDetailActivity activity = start(ApplyEntrustDetailActivity.class, intent(ApplyEntrustDetailActivity.class)
                .putExtra("applyId", 3).putExtra("pageType", 1)); // as MyEntrustActivity opens it

        // Province, city and county are joined with single spaces.
        assertEquals("浙江 杭州 西湖区", text(activity, R.id.city));
        // Only the date part of applyTime is shown.
        assertEquals("2024-05-01", text(activity, R.id.applyTime));
        // The reply has no offer files, so the field shows 暂无.
        assertEquals("暂无", text(activity, R.id.offerFiles));
        // applyAmt 200 is wrapped as 尽调报价200元.
        assertEquals("尽调报价200元", text(activity, R.id.applyAmt));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cancelApply).getVisibility());
        assertEquals("撤销申请", text(activity, R.id.cancelApply)); // its dialog's title
        assertEquals("联系我们", text(activity, R.id.contractUs));
        org.junit.Assert.assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.phone)).getDrawable()); // the call button shows its image
        click(activity, R.id.cancelApply);
        confirm();
        // Confirming sends a request to the apply's cancel path and then finishes the screen.
        assertNotNull(FakeBackend.request("firefly-erp/entrust/apply/3/cancel"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aChosenApplyShowsThePaymentAndDialsThePublisher() {
        FakeBackend.give("firefly-erp/entrust/apply/5", json("{applyId:5,entrustType:'4',status:2,payAmt:'150',applyAmt:'200',operMobile:'13800000000'}"));
        ApplyEntrustDetailActivity activity = start(ApplyEntrustDetailActivity.class, intent(ApplyEntrustDetailActivity.class)
                .putExtra("applyId", 5).putExtra("pageType", 1));

        // payAmt 150 is wrapped as 支付金额150元.
        assertEquals("支付金额150元", text(activity, R.id.payAmt));
        // With status 2 the withdraw button is gone, not merely hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.cancelApply).getVisibility());
        click(activity, R.id.phone);
        confirm();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries operMobile as a tel: URI, and ACTION_DIAL only opens the dialer
        // without placing a call.
        assertEquals("tel:13800000000", dial.getDataString());
    }
}
