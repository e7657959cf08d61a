/*
 * Checks that ClaimsMonitorActivity puts a ClaimsIndexFragment in its container, shows its two
 * title images, and finishes when a ToFinishActivityBean2 event is posted on the default EventBus.
 */
package com.galvorio.user.app.ui.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean2;
import com.galvorio.user.app.ui.lawyerservice.fragment.ClaimsIndexFragment;
import com.galvorio.user.app.ui.main.activity.ClaimsMonitorActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class ClaimsMonitorActivityTest extends MainScreenKit {

    @Test
    public void hostsClaimsIndexAndFinishesOnEvent() {
        ClaimsMonitorActivity activity = Robolectric.buildActivity(ClaimsMonitorActivity.class).setup().get();
        // The fragment has to be in place as soon as setup() returns, without any idling.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.imLayout) instanceof ClaimsIndexFragment);
        // back and add show their images
        assertNotNull(((ImageView) activity.findViewById(R.id.back)).getDrawable());
        assertNotNull(((ImageView) activity.findViewById(R.id.addClaims)).getDrawable());
        // Posting on the default bus reaches the activity only while it is registered, which it is
        // after setup().
        EventBus.getDefault().post(new ToFinishActivityBean2());
        // Runs anything the event delivery posted to the main thread before the finishing state is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
