/*
 * Creates short-duration Toasts on the application context from AppConfig. Most methods return the
 * Toast for the caller to show; show and showError display it at once.
 */
package com.minevan.base.util;

import android.widget.Toast;

import com.minevan.base.config.AppConfig;

/**
 * 生成 Toast，调用方再 show()
 */
public class ToastMaker {

    public static Toast makeText(String msg) {
        // Toast.makeText needs a thread with a Looper, so call these from the main thread.
        return Toast.makeText(AppConfig.getAppContext(), msg, Toast.LENGTH_SHORT);
    }

    public static Toast make(String msg) {
        return makeText(msg);
    }

    public static Toast makeToast(String msg) {
        return makeText(msg);
    }

    public static Toast create(String msg) {
        return makeText(msg);
    }

    public static Toast d(String msg) {
        return makeText(msg);
    }

    /**
     * Shows nothing different from makeText; it only returns a short Toast.
     */
    public static Toast error(String msg) {
        return makeText(msg);
    }

    public static void show(String msg) {
        makeText(msg).show();
    }

    public static void showError(String msg) {
        makeText(msg).show();
    }
}
