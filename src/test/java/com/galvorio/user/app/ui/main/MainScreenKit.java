package com.galvorio.user.app.ui.main;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvorio.user.app.ui.ScreenKit;
import com.galvorio.user.app.utils.ClickUtils;

import org.junit.Before;
import org.robolectric.Robolectric;

/** Set-up shared by the ui/main discover, case and search screen tests: Rx on the calling thread, the backend stand-in, no user. */
public abstract class MainScreenKit extends ScreenKit {

    @Before
    public void startClickClock() {
        ClickUtils.isFastClick();
    }

    /** Starts the screen and runs what it posted. */
    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return a;
    }

    /** Hosts the fragment in a plain FragmentActivity, as an activity of the app adds it. */
    protected static <T extends Fragment> T host(T fragment) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }
}
