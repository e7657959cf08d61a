/*
 * Throttles taps with one timestamp shared across the app, so a fast tap on any view counts
 * against all others; every other method forwards to isFastClick, negated or not.
 */
package com.galvorio.user.app.utils;

import android.os.SystemClock;

/**
 * 防止重复点击：距上一次放行的点击不足 500ms 的点击视为快速点击（时钟未走动、间隔为 0 的不算）
 */
public class ClickUtils {

    private static final long MIN_INTERVAL = 500;
    /**
     * Starts far in the past so the first click always passes without now - lastClickTime
     * overflowing.
     */
    private static long lastClickTime = Long.MIN_VALUE / 2;

    /**
     * 快速点击返回 true；否则记下这次点击并返回 false
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long interval = now - lastClickTime;
        if (interval > 0 && interval < MIN_INTERVAL) {
            return true;
        }
        // Only allowed clicks move the window: if a click is allowed at 1000, a tap at 1300 is
        // fast and one at 1600 passes, because both are measured from 1000.
        lastClickTime = now;
        return false;
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    public static boolean canClick() {
        return !isFastClick();
    }

    public static boolean allowClick() {
        return !isFastClick();
    }

    public static boolean isClickAllowed() {
        return !isFastClick();
    }

    public static boolean isNotFastClick() {
        return !isFastClick();
    }

    public static boolean isValidClick() {
        return !isFastClick();
    }
}
