package com.galvorio.user.app.ui.casecenter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvorio.user.app.ui.ScreenKit;
import com.galvorio.user.app.utils.ClickUtils;

import org.robolectric.Robolectric;

/** Set-up shared by the case centre screen tests: Rx on the calling thread, the backend stand-in, no user. */
public abstract class CaseCenterScreenKit extends ScreenKit {

    /** The last click is kept across tests: starts this test's click clock afresh. */
    protected static void freshClicks() {
        ClickUtils.isFastClick();
        idleFor(600);
    }

    /** Hosts the fragment in a plain FragmentActivity, made visible as its pager host does. */
    protected static <T extends Fragment> T host(T fragment) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        idleFor(100);
        return fragment;
    }

    /** The page of the activity's first fragment that is of the type. */
    protected static <T extends Fragment> T page(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
