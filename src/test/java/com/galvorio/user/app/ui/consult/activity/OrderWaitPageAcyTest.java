/*
 * Checks the post-payment waiting screen for sub-type 901. It must show the order number from the
 * orderId extra, then after its timer start MultiansUserDetailsAcy with the same orderId and the
 * sub-type passed as type.
 */
package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Test;

public class OrderWaitPageAcyTest extends ConsultScreenKit {

    @Test
    public void paidQuestionShowsTheOrderAndMovesOnToTheQuestion() {
        WinCreateOrderBean order = new Gson().fromJson("{\"orderId\":\"O1\",\"orderContent\":\"一问多答\",\"transAmt\":30}", WinCreateOrderBean.class);
        Intent intent = intent(OrderWaitPageAcy.class).putExtra("subType", 901).putExtra("orderId", "O1").putExtra("data", order);
        OrderWaitPageAcy activity = start(OrderWaitPageAcy.class, intent);
        assertEquals("O1", text(activity, R.id.orderNo));

        // Moves the main-looper clock forward seven seconds so the page's delayed start runs
        // without any real waiting.
        idleFor(Duration.ofSeconds(7));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiansUserDetailsAcy.class.getName(), next.getComponent().getClassName());
        assertEquals("O1", next.getStringExtra("orderId"));
        assertEquals(901, next.getIntExtra("type", 0));
    }
}
