/*
 * Checks that the firm introduction screen's action button opens the firm-choosing screen with the
 * lawyer id and former firm list passed through unchanged. It also checks that a
 * LawyerMatchInsertBean posted on the default EventBus makes the screen finish.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchInsertBean;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class IntroduceLawFirmAcyTest extends LawyerServiceScreenKit {

    @Test
    public void passesTheLawyerAndFirmsOnAndClosesWhenTheFirmsAreSaved() {
        Intent start = intent(IntroduceLawFirmAcy.class).putExtra("lawyerId", "L9")
                .putExtra("lawyerName", "李律师").putStringArrayListExtra("historyData", new ArrayList<>(Arrays.asList("甲律所", "乙律所")));
        IntroduceLawFirmAcy activity = start(IntroduceLawFirmAcy.class, start);
        activity.findViewById(R.id.action).performClick();
        // idle() runs the pending main-looper work, so the started activity is recorded before it
        // is read.
        idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryLawFirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("L9", next.getStringExtra("lawyerId"));
        assertEquals(Arrays.asList("甲律所", "乙律所"), next.getStringArrayListExtra("historyData"));
        // The event is what the screen reacts to once the firms are saved, and after delivery the
        // screen must be finishing.
        EventBus.getDefault().post(new LawyerMatchInsertBean("L9", "李律师", new ArrayList<>()));
        idle();
        assertTrue(activity.isFinishing());
    }
}
