/*
 * Drives the VIP page of VIPCenterActivity against a fake backend and checks what it draws: the
 * privilege grid, the voucher row and the activity's pay total. Each test queues its JSON answers
 * with FakeBackend.give before the activity is built, so they are ready for the requests made as
 * the screen starts. It then idles the main looper so those answers arrive before any view is
 * read. The last test moves a finger over a small screen with the kit's drag and tap helpers, then
 * follows the chosen product into the order request.
 */
package com.galvorio.user.app.ui.me.activity.vip.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.galvorio.user.app.ui.me.activity.vip.VIPCenterActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The VIP tab of the VIP centre (page 0 of VIPCenterActivity). */
public class MyVipFragmentTest extends MeTestKit {

    @Before
    public void setUp() {
        // Every test here runs as signed-in user 8, set up before each one.
        login("8");
    }

    @Test
    public void theFirstProductTakesItsVoucherAndTheCentreShowsTheReducedPrice() {
        // Two products are offered: the year one at 298 and a quarterly cycle one at 99; only
        // year_vip gets a judged voucher below.
        FakeBackend.give("win-coin/products", JsonParser.parseString("[{\"productId\":1,\"productCode\":\"year_vip\",\"productDesc\":\"Year\",\"costAmt\":298},"
                + "{\"productId\":2,\"productCode\":\"cycle_quarter_vip\",\"productDesc\":\"Quarter\",\"costAmt\":99}]"));
        FakeBackend.give("win-coin/money/balance", 100);
        // The voucher takes 50 off once the amount reaches 200; 298 meets that threshold, so the
        // centre shows 298 - 50 = 248 and 已优惠¥50.
        FakeBackend.give("win-coin/voucher/judge", JsonParser.parseString("[{\"productCode\":\"year_vip\",\"avable\":true,"
                + "\"recVO\":{\"voucherCode\":\"V50\",\"voucherName\":\"50 off\",\"cost\":50,\"fullConditionAmt\":200}}]"));
        VIPCenterActivity activity = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
        // Idling the main looper lets the posted network answers and fragment transactions run, so
        // the views below hold the loaded data.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment vip = null;
        // Keeps the last MyVipFragment found; if none is attached, vip stays null and the test
        // fails on the next line.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof MyVipFragment) vip = f;
        View page = vip.getView();
        // the privilege grid holds the equity types the VIP records name
        assertEquals("找财产", ((TextView) rows(page.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tv_tittle)).getText().toString());
        // The chosen voucher reads as its name with an X1 count appended, and its cost is shown
        // negated.
        assertEquals("50 offX1", ((TextView) page.findViewById(R.id.tv_select)).getText().toString());
        assertEquals("-¥50", ((TextView) page.findViewById(R.id.tvCoupoyCost)).getText().toString());
        // the voucher's remove button shows beside it, and the report/contract tab words are not white on the white page
        assertTrue(page.findViewById(R.id.iv_coupoy_close).isShown() && ((ImageView) page.findViewById(R.id.iv_coupoy_close)).getDrawable() != null);
        CommonTabLayout tabs = page.findViewById(R.id.tabLayout);
        // Compares raw ARGB ints: tab 0 must not be opaque white and tab 1 must not be the
        // translucent 0xAA white.
        assertTrue(tabs.getTitleView(0).getCurrentTextColor() != Color.WHITE && tabs.getTitleView(1).getCurrentTextColor() != 0xAAFFFFFF);
        assertEquals("支付金额：¥ 248", ((TextView) activity.findViewById(R.id.payMoney)).getText().toString());
        assertEquals("已优惠¥50", ((TextView) activity.findViewById(R.id.tvCoupoyDesc)).getText().toString());
        // auto-renew products are never offered a voucher
        for (RecordedRequest r : FakeBackend.requests()) {
            // Cloning the recorded okio buffer reads the body without draining it, so later reads
            // of the same request still see the whole body.
            String body = r.getBody().clone().readUtf8();
            // Any request body that names year_vip must not also name cycle_quarter_vip; the body
            // is passed as the failure message so a bad request shows in the report.
            if (body.contains("year_vip")) assertFalse(body, body.contains("cycle_quarter_vip"));
        }
    }

    @Test
    public void aVoucherBelowItsThresholdIsNotApplied() {
        // A single product at 150 gets a voucher that needs 200; 150 is below the threshold, so
        // the total stays ¥ 150 and the discount line is GONE.
        FakeBackend.give("win-coin/products", JsonParser.parseString("[{\"productId\":2,\"productCode\":\"month_vip\",\"productDesc\":\"Month\",\"costAmt\":150}]"));
        FakeBackend.give("win-coin/money/balance", 100);
        FakeBackend.give("win-coin/voucher/judge", JsonParser.parseString("[{\"productCode\":\"month_vip\",\"avable\":true,"
                + "\"recVO\":{\"voucherCode\":\"V50\",\"voucherName\":\"50 off\",\"cost\":50,\"fullConditionAmt\":200}}]"));
        VIPCenterActivity activity = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付金额：¥ 150", ((TextView) activity.findViewById(R.id.payMoney)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tvCoupoyDesc).getVisibility());
    }

    /**
     * A 320 by 470 dp screen means the product strip may start outside the window, and native
     * graphics mode gives the views real measurement for the window checks.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theProductsScrollIntoTheWindowAndAPickSetsThePrice() {
        FakeBackend.give("win-coin/products", json("[{productId:1,productCode:'year_vip',productDesc:'年度VIP',costAmt:298},"
                + "{productId:2,productCode:'month_vip',productDesc:'月度VIP',costAmt:30}]"));
        FakeBackend.give("win-coin/money/balance", 100);
        VIPCenterActivity activity = start(VIPCenterActivity.class);
        idle();
        View page = activity.findViewById(R.id.viewpager);
        // the user drags the VIP page up until the product strip is in the window
        for (int i = 0; i < 12 && !inWindow(product(activity, "年度VIP")); i++) drag(activity, page, 0, -100);
        assertTrue(inWindow(product(activity, "年度VIP")));
        // no voucher: no remove button beside 有优惠券可使用
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyVipFragment) assertFalse(f.getView().findViewById(R.id.iv_coupoy_close).isShown());
        }
        // then taps 月度VIP beside it
        tap(activity, product(activity, "月度VIP"));
        // After the tap the month row is selected and the total follows its costAmt of 30.
        assertTrue(product(activity, "月度VIP").isSelected());
        assertEquals("支付金额：¥ 30", ((TextView) activity.findViewById(R.id.payMoney)).getText().toString());
        // the order goes as the monthly product
        tap(activity, activity.findViewById(R.id.payVip));
        // The order request must carry the product the user picked, not the first one in the list.
        assertEquals("month_vip", sent("win-coin/order").get("productCode").getAsString());
        // a plain product pays by the chosen mode; the auto-renew agreement stays hidden
        assertTrue(activity.findViewById(R.id.ll_pay_root).isShown());
        // month_vip is a plain product, so the pay-mode block shows and the cbzzz agreement stays
        // hidden.
        assertFalse(activity.findViewById(R.id.cbzzz).isShown());
    }

    /** The drawn product row that names the product, or null. */
    private static View product(Activity a, String name) {
        // Searches only the rows the inner RecyclerView has as children, so a product that is
        // scrolled away or not yet laid out gives null.
        ViewGroup list = ((EasyRecyclerView) a.findViewById(R.id.productRecycler)).getRecyclerView();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.productName)).getText().toString())) return list.getChildAt(i);
        }
        return null;
    }
}
