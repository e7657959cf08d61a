/*
 * Reads the status bar height in pixels from the platform dimension resource, giving 0 if the
 * resource is not found.
 */
package com.minevan.base.util;

import android.content.Context;

/**
 * 窗口样式相关
 */
public class WindowStyleUtil {

    /**
     * 状态栏高度（px），取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, which selects the 0 fallback.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
