/*
 * Opens the order list and checks that the first page is asked for with pageNum=1 and pageSize=20.
 * Rows format amounts by payMode as the detail screen does: "1" in yuan, "0" in coins. A tapped
 * row opens MyOrderDetailActivity carrying that row's bean, and the title bar's right word opens
 * the invoice list.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyOrderListActivityTest extends MeTestKit {

    @Test
    public void listsTheOrdersAndOpensTheOneTapped() {
        FakeBackend.give("win-coin/order/page", JsonParser.parseString("{\"totalPage\":1,\"dataList\":[{\"orderId\":\"O1\","
                + "\"orderContent\":\"VIP year\",\"payMode\":\"1\",\"transAmt\":\"99.0\",\"status\":\"2\"},"
                + "{\"orderId\":\"O2\",\"orderContent\":\"Report\",\"payMode\":\"0\",\"transAmt\":\"12.5\",\"status\":\"C\"}]}"));
        MyOrderListActivity activity = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        // The request is already recorded by the time setup() returns.
        assertEquals("/win-coin/order/page?pageNum=1&pageSize=20", FakeBackend.request("win-coin/order/page").getPath());

        // EasyRecyclerView wraps an inner RecyclerView. idle() lets it bind, so view holders exist
        // for positions 0 and 1.
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.orderRecyclerView)).getRecyclerView();
        idle();
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("99元", ((TextView) first.itemView.findViewById(R.id.amt)).getText().toString());
        // Status "2" reads as payment succeeded.
        assertEquals("支付成功", ((TextView) first.itemView.findViewById(R.id.status)).getText().toString());
        assertEquals("12.5赢币", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.amt)).getText().toString());

        tap(activity, list.findViewHolderForAdapterPosition(1).itemView);
        // Robolectric hands over the detail intent here and removes it from its queue, so the
        // later read gets the intent from the title-bar tap.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the whole row bean under "bean", not just the id, which
        // matches the bean path in MyOrderDetailActivityTest.
        assertEquals("O2", ((OrderListBean) next.getSerializableExtra("bean")).getOrderId());
        // the title bar's right word takes the orders to invoicing
        tap(activity, activity.findViewById(R.id.tv_right));
        assertEquals("com.galvorio.user.app.ui.me.activity.invoice.CanOpenInvoiceListActivity", next(activity).getComponent().getClassName());
    }
}
