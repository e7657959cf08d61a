package com.galvorio.user.app.ui.consult;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvorio.user.app.ui.ScreenKit;

import java.time.Duration;

import org.junit.After;
import org.robolectric.Robolectric;

/** Set-up shared by the ui/consult (and, through LawyerServiceScreenKit, ui/lawyerservice) screen tests: Rx on the calling thread, the backend stand-in, no user. */
public abstract class ConsultScreenKit extends ScreenKit {

    /** Runs what the test left posted before the user is cleared and Rx reset. */
    @After
    public void idleLast() {
        idle();
    }

    /** Hosts the fragment in a plain FragmentActivity, as an activity of the app adds it. */
    protected static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The fragment of the screen's tabs whose "type" argument is the given one. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T tabOfType(FragmentActivity a, int type) {
        T found = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("type") == type) found = (T) f;
        }
        return found;
    }

    /** Lays the view out on a phone-sized screen, so that a list's rows exist. */
    protected static void layOut(View v) {
        v.measure(0, 0);
        v.layout(0, 0, 1080, 1920);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void idleFor(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
