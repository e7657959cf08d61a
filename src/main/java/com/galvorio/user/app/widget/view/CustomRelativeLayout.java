/*
 * Sees every touch in dispatchTouchEvent before its children do. On a press-down outside the
 * focused EditText's visible rectangle it hides the soft keyboard. The event is passed on to the
 * children in every case.
 */
package com.galvorio.user.app.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

/**
 * 页面根布局：点在输入框以外时收起软键盘
 */
public class CustomRelativeLayout extends RelativeLayout {

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, so a drag that starts inside the field does not hide
        // the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // findFocus returns the focused descendant, or null when nothing inside this layout
            // has focus.
            View focused = findFocus();
            if (focused instanceof EditText) {
                Rect rect = new Rect();
                focused.getGlobalVisibleRect(rect);
                // The touch's raw coordinates are compared with the field's global visible
                // rectangle.
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Only the keyboard is hidden; the field keeps its focus.
                    imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
            }
        }
        // The event is never consumed here, so taps still reach the view under them.
        return super.dispatchTouchEvent(ev);
    }
}
