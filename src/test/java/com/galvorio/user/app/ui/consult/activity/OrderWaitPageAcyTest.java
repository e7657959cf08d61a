package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.google.gson.Gson;
import com.minevan.base.config.AppConfig;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderWaitPageAcyTest {

    @Before
    public void setUp() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void paidQuestionShowsTheOrderAndMovesOnToTheQuestion() {
        WinCreateOrderBean order = new Gson().fromJson("{\"orderId\":\"O1\",\"orderContent\":\"一问多答\",\"transAmt\":30}", WinCreateOrderBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderWaitPageAcy.class)
                .putExtra("subType", 901).putExtra("orderId", "O1").putExtra("data", order);
        OrderWaitPageAcy activity = Robolectric.buildActivity(OrderWaitPageAcy.class, intent).setup().get();
        assertEquals("O1", ((TextView) activity.findViewById(R.id.orderNo)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiansUserDetailsAcy.class.getName(), next.getComponent().getClassName());
        assertEquals("O1", next.getStringExtra("orderId"));
        assertEquals(901, next.getIntExtra("type", 0));
    }
}
