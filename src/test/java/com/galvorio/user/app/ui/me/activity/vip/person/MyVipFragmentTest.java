package com.galvorio.user.app.ui.me.activity.vip.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.galvorio.user.app.ui.me.activity.vip.VIPCenterActivity;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The VIP tab of the VIP centre (page 0 of VIPCenterActivity). */
public class MyVipFragmentTest extends MeTestKit {

    @Before
    public void setUp() {
        login("8");
    }

    @Test
    public void theFirstProductTakesItsVoucherAndTheCentreShowsTheReducedPrice() {
        FakeBackend.give("win-coin/products", JsonParser.parseString("[{\"productId\":1,\"productCode\":\"year_vip\",\"productDesc\":\"Year\",\"costAmt\":298},"
                + "{\"productId\":2,\"productCode\":\"cycle_quarter_vip\",\"productDesc\":\"Quarter\",\"costAmt\":99}]"));
        FakeBackend.give("win-coin/money/balance", 100);
        FakeBackend.give("win-coin/voucher/judge", JsonParser.parseString("[{\"productCode\":\"year_vip\",\"avable\":true,"
                + "\"recVO\":{\"voucherCode\":\"V50\",\"voucherName\":\"50 off\",\"cost\":50,\"fullConditionAmt\":200}}]"));
        VIPCenterActivity activity = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment vip = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof MyVipFragment) vip = f;
        View page = vip.getView();
        // the privilege grid holds the equity types the VIP records name
        assertEquals("找财产", ((TextView) rows(page.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tv_tittle)).getText().toString());
        assertEquals("50 offX1", ((TextView) page.findViewById(R.id.tv_select)).getText().toString());
        assertEquals("-¥50", ((TextView) page.findViewById(R.id.tvCoupoyCost)).getText().toString());
        assertEquals("支付金额：¥ 248", ((TextView) activity.findViewById(R.id.payMoney)).getText().toString());
        assertEquals("已优惠¥50", ((TextView) activity.findViewById(R.id.tvCoupoyDesc)).getText().toString());
        // auto-renew products are never offered a voucher
        for (RecordedRequest r : FakeBackend.requests()) {
            String body = r.getBody().clone().readUtf8();
            if (body.contains("year_vip")) assertFalse(body, body.contains("cycle_quarter_vip"));
        }
    }

    @Test
    public void aVoucherBelowItsThresholdIsNotApplied() {
        FakeBackend.give("win-coin/products", JsonParser.parseString("[{\"productId\":2,\"productCode\":\"month_vip\",\"productDesc\":\"Month\",\"costAmt\":150}]"));
        FakeBackend.give("win-coin/money/balance", 100);
        FakeBackend.give("win-coin/voucher/judge", JsonParser.parseString("[{\"productCode\":\"month_vip\",\"avable\":true,"
                + "\"recVO\":{\"voucherCode\":\"V50\",\"voucherName\":\"50 off\",\"cost\":50,\"fullConditionAmt\":200}}]"));
        VIPCenterActivity activity = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付金额：¥ 150", ((TextView) activity.findViewById(R.id.payMoney)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tvCoupoyDesc).getVisibility());
    }
}
