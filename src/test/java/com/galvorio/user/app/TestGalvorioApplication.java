package com.galvorio.user.app;

import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.minevan.base.session.UserInfoManager;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * The application under test (robolectric.properties): GalvorioApplication, with the two static
 * click guards set back for each test, as a new process would have them. ButterKnife re-enables
 * clicks through the main looper, which Robolectric clears between tests, and ClickUtils keeps
 * the last click time while Robolectric's clock starts again. Likewise the default EventBus (whose
 * subscribers are the screens of earlier tests) and DialogUtils' dialog (shown in an earlier
 * test's window) start empty, and the stored user is loaded before the test begins.
 */
public class TestGalvorioApplication extends GalvorioApplication {

    @Override
    public void onCreate() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field dialog = DialogUtils.class.getDeclaredField("dialog");
            dialog.setAccessible(true);
            dialog.set(null, null);
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field last = ClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        // The stored user is loaded on a thread of its own: waiting for it here keeps it from
        // overwriting a user that a test sets.
        UserInfoManager.getInstance().isLoggedIn();
    }
}
