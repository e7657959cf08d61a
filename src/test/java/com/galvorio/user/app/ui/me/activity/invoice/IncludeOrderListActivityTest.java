/*
 * Opens the list of orders included in an invoice from a list built with Gson, through the
 * screen's own start helper. It lays out the list and checks that both orders show, with a title
 * and an amount in 赢币. It taps the second row and checks the intent it starts.
 */
package com.galvorio.user.app.ui.me.activity.invoice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IncludeOrderListActivityTest {

    @Test
    public void listsTheInvoicedOrdersAndOpensTheTappedOne() {
        // The app context is set in AppConfig before the activity is built, since this test has no
        // shared kit.
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        List<OrderListBean> orders = new ArrayList<>();
        // The beans are made by Gson from JSON, the same way response bodies become OrderListBean.
        orders.add(new Gson().fromJson("{\"orderId\":\"O1\",\"orderContent\":\"VIP年卡\",\"payMode\":\"1\",\"transAmt\":\"30\"}", OrderListBean.class));
        orders.add(new Gson().fromJson("{\"orderId\":\"O2\",\"orderContent\":\"企业报告\",\"payMode\":\"0\",\"transAmt\":\"12.0\"}", OrderListBean.class));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // start puts the orders into the intent it starts; that intent is taken from the caller
        // and used to build the activity under test.
        IncludeOrderListActivity.start(caller, orders);
        IncludeOrderListActivity activity = Robolectric.buildActivity(IncludeOrderListActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.recyclerView)).getRecyclerView();
        // The RecyclerView is measured and laid out here so that its two rows exist as children.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        assertEquals("企业报告", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        // The amount "12.0" is shown as "12赢币", with the trailing ".0" dropped and the unit added.
        assertEquals("12赢币", ((TextView) list.getChildAt(1).findViewById(R.id.amt)).getText().toString());
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // The tapped row's bean is passed on under "bean", so its order id is "O2".
        assertEquals("O2", ((OrderListBean) detail.getSerializableExtra("bean")).getOrderId());
    }
}
