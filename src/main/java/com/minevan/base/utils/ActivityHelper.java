/*
 * Styles an activity window in two separate steps: setupWindow gives the window a white status bar
 * background it draws itself, and setupStatusBar switches the status bar icons to dark. Each other
 * method is an alias for one of the two, so both steps must be called for a white bar with
 * readable icons.
 */
package com.minevan.base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 界面窗口及状态栏样式：白色状态栏、深色图标
 */
public class ActivityHelper {

    /**
     * 由窗口绘制状态栏背景，背景为白色
     */
    public static void setupWindow(Activity activity) {
        Window window = activity.getWindow();
        // setStatusBarColor has no effect while the translucent-status flag is set, so it is
        // cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The window must draw the system bar backgrounds itself for setStatusBarColor to apply.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor exists from API 21.
        window.setStatusBarColor(Color.WHITE);
    }

    /**
     * 状态栏图标、文字为深色
     */
    public static void setupStatusBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The flag is ORed into the current value so other system UI flags stay set;
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR takes effect from API 23.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Sets the white background only; icons are not switched to dark.
     */
    public static void applyStatusBar(Activity activity) {
        setupWindow(activity);
    }

    public static void applyWindowStyle(Activity activity) {
        setupWindow(activity);
    }

    public static void setup(Activity activity) {
        setupWindow(activity);
    }

    public static void prepare(Activity activity) {
        setupWindow(activity);
    }

    public static void initWindow(Activity activity) {
        setupWindow(activity);
    }

    /**
     * Switches icons to dark only; the bar colour is not changed.
     */
    public static void applyBarStyle(Activity activity) {
        setupStatusBar(activity);
    }

    public static void applyStatusBarStyle(Activity activity) {
        setupStatusBar(activity);
    }

    public static void applyStyle(Activity activity) {
        setupStatusBar(activity);
    }

    public static void configure(Activity activity) {
        setupStatusBar(activity);
    }

    public static void initStatusBar(Activity activity) {
        setupStatusBar(activity);
    }
}
