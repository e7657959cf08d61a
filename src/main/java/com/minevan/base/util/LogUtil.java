/*
 * Thin wrapper over android.util.Log. The debug-style names end in Log.d, info names in Log.i, and
 * e, error and a in Log.e; the one-argument forms use the tag "LogUtil". String.valueOf turns a
 * null message into the text "null".
 */
package com.minevan.base.util;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void log(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(Object msg) {
        log(msg);
    }

    public static void d(String tag, Object msg) {
        log(tag, msg);
    }

    public static void debug(Object msg) {
        log(msg);
    }

    public static void logDebug(Object msg) {
        log(msg);
    }

    /**
     * Logs at debug level like log; it adds no formatting.
     */
    public static void logTitle(Object msg) {
        log(msg);
    }

    public static void print(Object msg) {
        log(msg);
    }

    public static void i(Object msg) {
        i(TAG, msg);
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(Object msg) {
        i(msg);
    }

    public static void logInfo(Object msg) {
        i(msg);
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(Object msg) {
        e(msg);
    }

    /**
     * Logs at error level, same as e.
     */
    public static void a(Object msg) {
        e(msg);
    }
}
