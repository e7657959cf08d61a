package com.galvorio.user.app.ui.accountwizard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.dds.gestureunlock.fragment.GestureCreateFragment;
import com.minevan.base.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GestureUnlockActivityTest {

    @Test
    public void theCreateFlowShowsTheDrawingPadAndSetLaterClosesTheScreen() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GestureUnlockActivity.class)
                .putExtra("type", GestureUnlockActivity.TYPE_CREATE);
        GestureUnlockActivity activity = Robolectric.buildActivity(GestureUnlockActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("GestureCreateFragment") instanceof GestureCreateFragment);
        TextView later = activity.findViewById(R.id.tv_right);
        assertEquals("以后再设置", later.getText().toString());
        later.performClick();
        assertTrue(activity.isFinishing());
    }
}
