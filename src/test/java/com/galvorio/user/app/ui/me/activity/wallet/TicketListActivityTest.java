/*
 * Checks the two ways the voucher list leads to UselessTicketListActivity: a tap on the list's
 * last row when vouchers exist, and the empty-state image when the page is empty. Each test checks
 * the intent the activity then started.
 */
package com.galvorio.user.app.ui.me.activity.wallet;

import android.widget.ImageView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;

import org.junit.Test;

public class TicketListActivityTest extends MeTestKit {

    @Test
    public void aFingerOnTheFooterOpensTheExpiredCoupons() {
        FakeBackend.give("win-coin/voucher/page", json("{\"dataList\":[{\"voucherCode\":\"V1\",\"voucherTitle\":\"50 off\",\"cost\":50}]}"));
        TicketListActivity activity = start(TicketListActivity.class, intent(TicketListActivity.class).putExtra("type", 1));
        // Advances the main looper's clock by two seconds, so work posted with a delay up to then
        // has run before the list is read.
        idleFor(2000);
        // the close button shows
        assertTrue(activity.findViewById(R.id.iv_close).isShown() && ((ImageView) activity.findViewById(R.id.iv_close)).getDrawable() != null);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // With one voucher row, the last child is the footer that follows it, and tapping it must
        // start the expired-coupon screen.
        tap(activity, list.getChildAt(list.getChildCount() - 1));
        assertEquals(UselessTicketListActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void aUserWithNoCouponsSeesTheWayToTheExpiredOnes() {
        FakeBackend.give("win-coin/voucher/page", json("{\"dataList\":[]}"));
        // An empty dataList leaves the list with no rows, so the empty view holding iv_useless
        // shows instead.
        TicketListActivity activity = start(TicketListActivity.class, intent(TicketListActivity.class).putExtra("type", 0));
        idleFor(2000);
        // the empty list's image that opens the expired coupons shows
        android.view.View useless = activity.findViewById(R.id.iv_useless);
        assertTrue(useless.isShown() && ((ImageView) useless).getDrawable() != null);
        tap(activity, useless);
        assertEquals(UselessTicketListActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
