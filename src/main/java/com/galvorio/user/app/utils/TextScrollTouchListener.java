/*
 * Lets a scrollable text view keep vertical drags from its scrolling parent, while the view itself
 * still handles the touch.
 */
package com.galvorio.user.app.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * 可滚动的文本框：内容能滚动时不让外层拦截触摸，抬手后交还
 */
public class TextScrollTouchListener implements View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Text that fits without scrolling leaves interception untouched, so the parent still
        // scrolls over it.
        if (v.canScrollVertically(1) || v.canScrollVertically(-1)) {
            // Down and move events pass true, and UP or CANCEL pass false to hand interception
            // back. getAction is not masked, so secondary-pointer events also keep it disallowed.
            v.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
                    && event.getAction() != MotionEvent.ACTION_CANCEL);
        }
        // Returning false lets the view's own touch handling run and do the scrolling.
        return false;
    }
}
