/*
 * Checks the order-list menu screen. It lists three entries; tapping the second (交易订单) starts
 * MyOrderListActivity, and tapping the third starts MyCaseCenterActivity. AppConfig gets the
 * application context first, and no sign-in or backend is involved.
 */
package com.galvorio.user.app.ui.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.activity.MyCaseCenterActivity;
import com.galvorio.user.app.ui.me.activity.vip.MyOrderListActivity;
import com.minevan.base.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineOrderListAcyTest {

    @Test
    public void eachOrderKindOpensItsOwnList() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        MineOrderListAcy activity = Robolectric.buildActivity(MineOrderListAcy.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // A manual measure and a layout at 1080x1920 make the RecyclerView bind its three rows, so
        // getChildAt can reach them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getChildCount());
        assertEquals("交易订单", ((TextView) list.getChildAt(1).findViewById(R.id.item_tv_function_title)).getText().toString());

        list.getChildAt(1).performClick();
        // getNextStartedActivity removes the intent it returns from the queue, so the next check
        // sees only the third row's launch.
        assertEquals(MyOrderListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(2).performClick();
        assertEquals(MyCaseCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
