package com.galvorio.user.app.ui.me.activity.wallet;

import static org.junit.Assert.assertEquals;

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
        idleFor(2000);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        tap(activity, list.getChildAt(list.getChildCount() - 1));
        assertEquals(UselessTicketListActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
