/*
 * Covers the screen that lists orders still able to be invoiced. It checks the warning about
 * failed invoices, and the selected count and sum, with two decimals, shown for ticked rows. It
 * covers select-all across a loaded second page and the clearing of ticks when the next page
 * loads, and shows that orders without an amount add nothing. The next button carries the sum and
 * orders to the invoice form, and the title bar opens the invoice records. Orders come from
 * win-coin/invoice/order/page, and the failure count from invoice/fail/count.
 */
package com.galvorio.user.app.ui.me.activity.invoice;

import static com.galvorio.user.app.ui.me.MeTestKit.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class CanOpenInvoiceListActivityTest extends MeTestKit {

    @Before
    public void setUp() {
        MeTestKit.signIn();
    }

    @Test
    public void warnsOfFailedInvoicesAndTakesAllSelectedOrdersToTheForm() {
        // A failure count of 2 makes the tip row show and puts the number into its text.
        FakeBackend.give("win-coin/invoice/fail/count", 2);
        FakeBackend.give("win-coin/invoice/order/page", JsonParser.parseString("{\"totalPage\":1,\"dataList\":["
                + "{\"orderId\":\"O1\",\"orderContent\":\"VIP年卡\",\"transAmt\":\"30\"},"
                + "{\"orderId\":\"O2\",\"orderContent\":\"企业报告\",\"transAmt\":\"19.9\"}]}"));
        // start is called on a plain caller and the intent it records is used to build the
        // activity, so the extras that start puts in are the ones the screen reads.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CanOpenInvoiceListActivity.start(caller);
        CanOpenInvoiceListActivity activity = Robolectric.buildActivity(CanOpenInvoiceListActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_tips).getVisibility());
        assertEquals("2张发票开票失败，请前往开票记录核实原因", ((TextView) activity.findViewById(R.id.tips)).getText().toString());
        ((CheckBox) activity.findViewById(R.id.cb_all)).setChecked(true);
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_select_num)).getText().toString());
        // Select-all over 30 and 19.9 gives 2 rows and 30 + 19.9 = 49.90, shown with two decimals.
        assertEquals("49.90", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());

        click(activity.findViewById(R.id.tv_next));
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(OpenInvoiceActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("49.90", form.getStringExtra("price"));
        // The form gets the price string as shown and the selected orders as a serializable list
        // of 2.
        assertEquals(2, ((List<?>) form.getSerializableExtra("orders")).size());

        // The title bar's 开票记录, where the tip sends the user, opens the invoice records.
        tap(activity, activity.findViewById(R.id.ll_title_right));
        assertEquals(InvoiceRecordListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selectAllAfterASecondPageTakesTheOrdersOfBothPages() {
        // totalPage 2 with a full page of 20 means scrolling to the end asks for more.
        giveAFullFirstPageOfTwo();
        CanOpenInvoiceListActivity activity = start(CanOpenInvoiceListActivity.class);
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.orderRecyclerView)).getRecyclerView();
        // Scrolling to the last item and idling 600 ms lets the load-more run, and the next
        // request asks for pageNum 2.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleFor(600);
        assertEquals("2", query("win-coin/invoice/order/page", "pageNum"));

        ((CheckBox) activity.findViewById(R.id.cb_all)).setChecked(true);
        // The same page of 20 answers page 2 as well, so select-all covers 20 + 20 = 40 rows at 1
        // each, giving "40" and "40.00".
        assertEquals("40", ((TextView) activity.findViewById(R.id.tv_select_num)).getText().toString());
        assertEquals("40.00", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void tickingARowTogglesItInAndOutOfTheSum() {
        FakeBackend.give("win-coin/invoice/order/page", JsonParser.parseString("{\"totalPage\":1,\"dataList\":["
                + "{\"orderId\":\"O1\",\"transAmt\":\"30\"},{\"orderId\":\"O2\",\"transAmt\":\"19.9\"}]}"));
        CanOpenInvoiceListActivity activity = Robolectric.buildActivity(CanOpenInvoiceListActivity.class).setup().get();
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.orderRecyclerView)).getRecyclerView();
        // The list is laid out so that its child rows exist and can be ticked directly.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        CheckBox second = list.getChildAt(1).findViewById(R.id.cb);
        // These orders carry no time, so the row's time text is empty.
        assertEquals("", ((TextView) list.getChildAt(1).findViewById(R.id.time)).getText().toString());
        // No failure count is given in this test, so the tip is not shown.
        assertFalse(activity.findViewById(R.id.tips).isShown());

        second.setChecked(true);
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_select_num)).getText().toString());
        // Only the second order is ticked, so the sum is 19.9, shown as "19.90".
        assertEquals("19.90", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        // The next button is enabled only while at least one order is ticked; unticking back to 0
        // disables it again.
        assertTrue(activity.findViewById(R.id.tv_next).isEnabled());
        second.setChecked(false);
        assertEquals("0", ((TextView) activity.findViewById(R.id.tv_select_num)).getText().toString());
        assertFalse(activity.findViewById(R.id.tv_next).isEnabled());
    }

    @Test
    public void aRowTickedBeforeTheNextPageLoadsIsNoLongerCountedOrShownTicked() {
        giveAFullFirstPageOfTwo();
        CanOpenInvoiceListActivity activity = start(CanOpenInvoiceListActivity.class);
        RecyclerView list = rows(activity.findViewById(R.id.orderRecyclerView));
        ((CheckBox) list.getChildAt(0).findViewById(R.id.cb)).setChecked(true);
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_select_num)).getText().toString());

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleFor(600);
        assertEquals("2", query("win-coin/invoice/order/page", "pageNum"));
        // Loading page 2 drops the earlier tick: the count goes back to 0, the sum to "0.00" and
        // next is disabled.
        assertEquals("0", ((TextView) activity.findViewById(R.id.tv_select_num)).getText().toString());
        assertEquals("0.00", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        assertFalse(activity.findViewById(R.id.tv_next).isEnabled());
        list.scrollToPosition(0);
        // rows is run again after scrolling back so that child 0 is the first order when its
        // checkbox is read.
        rows(list);
        assertFalse(((CheckBox) list.getChildAt(0).findViewById(R.id.cb)).isChecked());
    }

    @Test
    public void tickingAnOrderWithoutAnAmountAddsNothingToTheSum() {
        FakeBackend.give("win-coin/invoice/order/page", JsonParser.parseString("{\"totalPage\":1,\"dataList\":["
                + "{\"orderId\":\"O1\",\"transAmt\":\"30\"},{\"orderId\":\"O2\",\"transAmt\":\"\"},{\"orderId\":\"O3\"}]}"));
        CanOpenInvoiceListActivity activity = start(CanOpenInvoiceListActivity.class);
        ((CheckBox) activity.findViewById(R.id.cb_all)).setChecked(true);
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_select_num)).getText().toString());
        // All 3 are counted, but only O1's 30 adds to the sum, giving "30.00".
        assertEquals("30.00", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
    }

    /** A first page of 20 orders of 1 yuan each, out of two pages. */
    private static void giveAFullFirstPageOfTwo() {
        // The JSON is built by hand: 20 entries O1..O20, each with transAmt "1", with a comma
        // before every entry but the first.
        StringBuilder page = new StringBuilder("{\"totalPage\":2,\"dataList\":[");
        for (int i = 1; i <= 20; i++) page.append(i > 1 ? "," : "").append("{\"orderId\":\"O").append(i).append("\",\"transAmt\":\"1\"}");
        FakeBackend.give("win-coin/invoice/order/page", JsonParser.parseString(page + "]}"));
    }
}
