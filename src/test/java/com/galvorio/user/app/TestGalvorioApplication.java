package com.galvorio.user.app;

import com.galvorio.user.app.utils.ClickUtils;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The application under test (robolectric.properties): GalvorioApplication, with the two static
 * click guards set back for each test, as a new process would have them. ButterKnife re-enables
 * clicks through the main looper, which Robolectric clears between tests, and ClickUtils keeps
 * the last click time while Robolectric's clock starts again.
 */
public class TestGalvorioApplication extends GalvorioApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field last = ClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
