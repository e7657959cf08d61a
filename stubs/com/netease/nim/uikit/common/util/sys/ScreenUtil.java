/* Stand-in for the NIM UI kit (not served on Maven Central): screen sizes, from the display. */
package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtil {
    public static int screenWidth = getDisplayWidth();

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dip2px(float dipValue) {
        return (int) (dipValue * metrics().density + 0.5f);
    }

    public static int getDisplayWidth() {
        return metrics().widthPixels;
    }

    public static int getDisplayHeight() {
        return metrics().heightPixels;
    }

    /** The width of a wide dialog: the screen less a margin on each side. */
    public static int getDialogWidthPlus() {
        return getDisplayWidth() - dip2px(16) * 2;
    }
}
