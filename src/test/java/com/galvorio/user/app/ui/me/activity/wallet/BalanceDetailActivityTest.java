/*
 * Opens BalanceDetailActivity with a balance record passed as the data extra and checks how that
 * record is rendered. It runs under the plain Robolectric runner with no fake backend, since
 * everything shown comes from the intent.
 */
package com.galvorio.user.app.ui.me.activity.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.bean.BalanceListBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BalanceDetailActivityTest {

    @Test
    public void creditedRefundShowsPlusAmountAndRefundType() {
        // cdSign 2 with transAmt 12.50 is expected as +12.5元, with the trailing zero dropped and a
        // plus sign added; refunded true shows 退款 and makes the detail link visible.
        BalanceListBean.DataListBean item = new Gson().fromJson("{\"transDesc\":\"Consult refund\",\"sourceTraceNo\":\"T100\",\"systemTime\":1700000000000,"
                + "\"cdSign\":\"2\",\"transAmt\":\"12.50\",\"refunded\":true,\"cashRecordType\":1,\"lawyerServiceId\":9}",
                BalanceListBean.DataListBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BalanceDetailActivity.class).putExtra("data", item);
        BalanceDetailActivity activity = Robolectric.buildActivity(BalanceDetailActivity.class, intent).setup().get();
        assertEquals("Consult refund", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        assertEquals("+12.5元", ((TextView) activity.findViewById(R.id.tvAmt)).getText().toString());
        assertEquals("退款", ((TextView) activity.findViewById(R.id.tvType)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvDetail).getVisibility());
    }
}
