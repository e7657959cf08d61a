/*
 * An Animation that, on each frame, sets a view's layout width to a linear blend of two pixel
 * widths instead of applying a transformation matrix.
 */
package com.galvorio.user.app.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 进度条宽度从 from 像素渐变到 to 像素
 */
public class ProgressBarAnimation extends Animation {

    private final View view;
    private final float from;
    private final float to;

    public ProgressBarAnimation(View view, float from, float to) {
        this.view = view;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The view must already have layout params, that is, it has been added to a parent.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // From 0 to 300 at an interpolated time of 0.5 gives 150. The int cast truncates toward
        // zero.
        params.width = (int) (from + (to - from) * interpolatedTime);
        view.setLayoutParams(params);
    }
}
