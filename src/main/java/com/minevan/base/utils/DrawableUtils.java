/*
 * Puts a drawable resource to the right of a TextView's text and clears the other three sides,
 * which are passed 0.
 */
package com.minevan.base.utils;

import android.widget.TextView;

/**
 * TextView 图标
 */
public class DrawableUtils {

    public static void setRightDrawable(TextView view, int resId) {
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }
}
