/*
 * Starts the order screen with type 4 in its intent and checks the five tabs and the order page
 * request. It also checks that the top bar's left button starts the home screen and finishes the
 * order screen.
 */
package com.galvorio.user.app.ui.consult.activity.plaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

public class MyConsultOrderAcyTest extends ConsultScreenKit {

    @Test
    public void afterQuickPayTheOrderTabsLoadAndBackGoesHome() {
        Intent intent = intent(MyConsultOrderAcy.class).putExtra("type", 4);
        MyConsultOrderAcy activity = start(MyConsultOrderAcy.class, intent);
        idle();
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        // Tab 1's label 待支付 shows the tabs are in the expected order.
        assertEquals(5, tabs.getTabCount());
        assertEquals("待支付", String.valueOf(tabs.getTabAt(1).getText()));
        // The query is matched as literal text, so aggregationType=1 and serviceOrderStatus=5 must
        // be sent in this order and next to each other.
        assertTrue(FakeBackend.requests().stream().anyMatch(r -> r.getPath().contains("serviceOrder/page?aggregationType=1&serviceOrderStatus=5")));

        activity.findViewById(R.id.btn_left).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Both the home screen start and isFinishing must hold, so going back only, or only
        // starting home, fails.
        assertTrue(activity.isFinishing());
    }
}
