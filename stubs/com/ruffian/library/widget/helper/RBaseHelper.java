// Stand-in for RWidgetHelper's background helper (com.ruffian.library:RWidgetHelper-AndroidX, not
// served on Maven Central): paints its view's background from a fill colour (or a left-to-right
// gradient), a corner radius and a border.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RBaseHelper<T extends View> {
    protected final T view;
    private final GradientDrawable background = new GradientDrawable();
    private int borderWidth, borderColor;

    public RBaseHelper(T view) {
        this.view = view;
    }

    public RBaseHelper<T> setBackgroundColorNormal(int color) {
        background.setColors(null);
        background.setColor(color);
        return apply();
    }

    public RBaseHelper<T> setBackgroundColorNormalArray(int[] colors) {
        background.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        background.setColors(colors);
        return apply();
    }

    public RBaseHelper<T> setCornerRadius(float radius) {
        background.setCornerRadius(radius);
        return apply();
    }

    public RBaseHelper<T> setBorderColorNormal(int color) {
        borderColor = color;
        return apply();
    }

    public RBaseHelper<T> setBorderWidthNormal(int width) {
        borderWidth = width;
        return apply();
    }

    private RBaseHelper<T> apply() {
        background.setStroke(borderWidth, borderColor);
        view.setBackground(background);
        return this;
    }
}
