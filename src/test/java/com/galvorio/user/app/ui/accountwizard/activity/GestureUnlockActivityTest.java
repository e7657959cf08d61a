/*
 * Robolectric tests start the gesture unlock screen in create mode, through the "type" extra set
 * to TYPE_CREATE, with no user signed in. The first test checks that the drawing fragment is added
 * under the tag "GestureCreateFragment" and that the right-hand "later" text finishes the screen.
 * The second recreates the activity and checks that it still holds exactly one visible drawing
 * fragment.
 */
package com.galvorio.user.app.ui.accountwizard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.ui.accountwizard.AccountWizardScreenKit;
import com.dds.gestureunlock.fragment.GestureCreateFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class GestureUnlockActivityTest extends AccountWizardScreenKit {

    @Test
    public void theCreateFlowShowsTheDrawingPadAndSetLaterClosesTheScreen() {
        GestureUnlockActivity activity = start(GestureUnlockActivity.class,
                intent(GestureUnlockActivity.class).putExtra("type", GestureUnlockActivity.TYPE_CREATE));
        // idle is called before the fragment lookup so that work posted while the screen started,
        // such as a fragment commit, has already run.
        idle();
        assertNotNull(((TopBar) activity.findViewById(R.id.topBar)).getBtn_left().getDrawable()); // the back arrow shows

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("GestureCreateFragment") instanceof GestureCreateFragment);
        TextView later = activity.findViewById(R.id.tv_right);
        assertEquals("以后再设置", later.getText().toString());
        later.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theDrawingPadIsShownOnceAfterARotation() {
        // The ActivityController is built directly and kept, because recreate needs the controller
        // rather than the activity.
        ActivityController<GestureUnlockActivity> screen = Robolectric.buildActivity(GestureUnlockActivity.class,
                intent(GestureUnlockActivity.class).putExtra("type", GestureUnlockActivity.TYPE_CREATE)).setup();
        // recreate destroys and rebuilds the activity with its saved state. The fragment manager
        // restores the old fragment, so adding a new one unconditionally in onCreate would leave
        // two.
        screen.recreate();
        idle();
        // Fragments are counted by class over the whole list, not found by tag, so a second pad
        // carrying the same tag still makes the count 2.
        long pads = screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GestureCreateFragment).count();
        assertEquals(1, pads);
        assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag("GestureCreateFragment").isVisible());
    }
}
