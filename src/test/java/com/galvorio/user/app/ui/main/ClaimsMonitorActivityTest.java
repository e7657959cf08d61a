package com.galvorio.user.app.ui.main;

import static org.junit.Assert.assertTrue;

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
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.imLayout) instanceof ClaimsIndexFragment);
        EventBus.getDefault().post(new ToFinishActivityBean2());
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
