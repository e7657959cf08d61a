/*
 * Shows short Toasts on the application context and runs tasks after a delay on the main thread
 * through one shared Handler.
 */
package com.minevan.base.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.minevan.base.config.AppConfig;

/**
 * Toast 提示及主线程延时执行
 */
public class ToastUtil {

    /**
     * Bound to the main looper, so posted tasks run on the main thread whichever thread posts
     * them.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void show(String msg) {
        // Unlike postDelayed, this does not go through HANDLER, so it runs on the calling thread
        // and needs one with a Looper.
        Toast.makeText(AppConfig.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showShort(String msg) {
        show(msg);
    }

    /**
     * 在主线程延时执行
     */
    public static void postDelayed(Runnable runnable, long delayMillis) {
        // The Runnable stays referenced by the main queue until it runs, and nothing here cancels
        // it.
        HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }
}
