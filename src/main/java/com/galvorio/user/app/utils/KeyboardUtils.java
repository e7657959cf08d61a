/*
 * Detects the soft keyboard opening and closing by checking every global layout of an activity's
 * decor view against the window's visible display frame. A one-element array keeps the last
 * reported state across layout passes, so the listener fires only when visibility flips. register
 * and registerListener forward to setListener, and each call adds one more layout listener.
 */
package com.galvorio.user.app.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘弹出/收起监听：可见区域比根视图矮出 1/4 以上视为键盘弹出
 */
public class KeyboardUtils {

    public interface KeyboardListener {
        default void onKeyboardShow(int height) {
        }

        default void onKeyboardHide(int height) {
        }
    }

    public static void setListener(Activity activity, KeyboardListener listener) {
        View root = activity.getWindow().getDecorView();
        // An array is used because the lambda can only capture effectively final locals, yet the
        // state must change between layout passes.
        boolean[] shown = {false};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            root.getWindowVisibleDisplayFrame(rect);
            // For example, a root height of 2000 and a visible bottom of 1200 give 800, which is
            // more than 500, so the keyboard counts as shown with height 800.
            int keyboardHeight = root.getHeight() - rect.bottom;
            boolean visible = keyboardHeight > root.getHeight() / 4;
            if (visible == shown[0]) return;
            shown[0] = visible;
            // The hide callback always receives 0, not the measured difference.
            if (visible) listener.onKeyboardShow(keyboardHeight);
            else listener.onKeyboardHide(0);
        });
    }

    public static void register(Activity activity, KeyboardListener listener) {
        setListener(activity, listener);
    }

    public static void registerListener(Activity activity, KeyboardListener listener) {
        setListener(activity, listener);
    }
}
