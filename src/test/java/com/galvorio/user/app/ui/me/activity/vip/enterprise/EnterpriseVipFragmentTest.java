/*
 * Checks the company-package page of the VIP centre. It is the EnterpriseVipFragment found among
 * the activity's fragments. Products are asked for with productType=3. The desc line joins
 * productDesc to costAmt. The price line prices the seat count at costAmt and the yearly saving at
 * preCost minus costAmt per seat, starting from five seats and capped at a hundred. The pay bar
 * follows the same total.
 */
package com.galvorio.user.app.ui.me.activity.vip.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.galvorio.user.app.ui.me.activity.vip.VIPCenterActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonParser;
import com.minevan.base.model.res.LocalUserInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The group-package tab of the VIP centre (page 1 of VIPCenterActivity). */
public class EnterpriseVipFragmentTest extends MeTestKit {

    @Before
    public void setUp() {
        // The main-account line on the page reads this mobile number.
        LocalUserInfo user = login("8");
        user.mobileNo = "13812345678";
    }

    /** The VIP centre and its company package page. */
    private static View openCompanyPage() {
        // Idling after setup lets the ViewPager attach its fragments before they are searched.
        VIPCenterActivity activity = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment group = null;
        // Keeps the last EnterpriseVipFragment found. If none is attached, group stays null and
        // getView fails the test with a NullPointerException.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof EnterpriseVipFragment) group = f;
        return group.getView();
    }

    @Test
    public void pricesFiveSeatsOfTheCompanyPackageAndTheSaving() {
        FakeBackend.give("win-coin/products", JsonParser.parseString("[{\"productId\":9,\"productCode\":\"company_vip\",\"productDesc\":\"Company year \","
                + "\"costAmt\":99.9,\"preCost\":120}]"));
        FakeBackend.give("win-coin/money/balance", 0);
        View page = openCompanyPage();
        assertTrue(FakeBackend.requests().stream().anyMatch(r -> r.getPath().endsWith("win-coin/products?productType=3")));
        // productDesc ends in a space, which separates it from 99.9 in the joined line.
        assertEquals("Company year 99.9元", ((TextView) page.findViewById(R.id.qyDesc)).getText().toString());
        assertEquals("开通账户 (主账号):13812345678", ((TextView) page.findViewById(R.id.accountPhone)).getText().toString());
        // Five seats: 99.9*5 = 499.5, and the saving is (120 - 99.9)*5 = 20.1*5 = 100.5.
        assertEquals("99.9*5=499.5元，一年为您省了100.5元", ((TextView) page.findViewById(R.id.tv_prise_desc)).getText().toString());
        // no voucher applied: no remove button beside 有优惠券可使用; the report/contract tab words are not white on the white page
        assertTrue(!page.findViewById(R.id.iv_coupoy_close).isShown());
        CommonTabLayout tabs = page.findViewById(R.id.tabLayout);
        // 0xAAFFFFFF is translucent white, which is checked as well as plain white.
        assertTrue(tabs.getTitleView(0).getCurrentTextColor() != Color.WHITE && tabs.getTitleView(1).getCurrentTextColor() != 0xAAFFFFFF);
    }

    @Test
    public void theSeatCountIsCappedAtAHundred() {
        FakeBackend.give("win-coin/products", JsonParser.parseString("[{\"productCode\":\"company_vip\",\"productDesc\":\"Company year \",\"costAmt\":99.9,\"preCost\":120}]"));
        FakeBackend.give("win-coin/money/balance", 0);
        View page = openCompanyPage();

        ((EditText) page.findViewById(R.id.ed_num)).setText("200");
        // Typing 200 is clamped to 100 at once: 99.9*100 = 9990 and 20.1*100 = 2010.
        assertEquals("100", ((EditText) page.findViewById(R.id.ed_num)).getText().toString());
        assertEquals("99.9*100=9990元，一年为您省了2010元", ((TextView) page.findViewById(R.id.tv_prise_desc)).getText().toString());
        // At the cap the plus button does not add a seat and shows the toast refusing more than
        // 100.
        page.findViewById(R.id.iv_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("不能多于100人", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSeatButtonsScrollIntoTheWindow() {
        FakeBackend.give("win-coin/products", JsonParser.parseString("[{\"productCode\":\"company_vip\",\"productDesc\":\"Company year \",\"costAmt\":99.9,\"preCost\":120}]"));
        FakeBackend.give("win-coin/money/balance", 0);
        View page = openCompanyPage();
        ViewPager pager = (ViewPager) page.getParent();
        // Page 1 is the company page, and false turns off the page animation.
        pager.setCurrentItem(1, false);
        idle();
        // the seat buttons close the page: the user drags it up until they are in the window, and adds five seats
        for (int i = 0; i < 12 && !inWindow(page.findViewById(R.id.iv_add)); i++) drag((Activity) pager.getContext(), pager, 0, -100);
        assertTrue(inWindow(page.findViewById(R.id.iv_add)));
        click(page.findViewById(R.id.iv_add));
        // From 5 seats one tap reaches 10: 99.9*10 = 999 and 20.1*10 = 201.
        assertEquals("99.9*10=999元，一年为您省了201元", ((TextView) page.findViewById(R.id.tv_prise_desc)).getText().toString());
        // the pay bar follows the ten seats charged
        assertEquals("支付金额：¥ 999", text((Activity) pager.getContext(), R.id.payMoney));
    }
}
