/*
 * Wraps a PopupWindow whose settings are gathered by PopupBuilder and applied once when create
 * builds the window. Every show method first shows the window and then dims the host activity's
 * window to darkAlpha. Every dismissal, by dismiss() or an outside touch, runs one listener that
 * restores full opacity and then calls the caller's listener. Dimming needs an Activity context
 * and a darkAlpha below 1; otherwise show and dismiss leave the window untouched.
 */
package com.minevan.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow 封装：由 PopupBuilder 设置内容、尺寸、动画及背景变暗后创建
 */
public class PopupDialog {

    private final PopupWindow popupWindow;
    private final Context context;
    private final float darkAlpha;

    private PopupDialog(PopupBuilder builder) {
        context = builder.context;
        // With dimming disabled darkAlpha is 1, which makes setWindowAlpha do nothing; an enabled
        // alpha of 1 or more has the same effect.
        darkAlpha = builder.darkEnabled ? builder.darkAlpha : 1f;
        popupWindow = new PopupWindow(builder.view, builder.width, builder.height, builder.focusable);
        // A transparent background drawable is set; on older Android versions PopupWindow needs a
        // background for outside touches and back presses to dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(builder.outsideTouchable);
        // 0 means no style was chosen, so PopupWindow keeps its default animation.
        if (builder.animationStyle != 0) {
            popupWindow.setAnimationStyle(builder.animationStyle);
        }
        // -1 means no mode was chosen, so the default soft input mode stays.
        if (builder.inputMode != -1) {
            popupWindow.setSoftInputMode(builder.inputMode);
        }
        popupWindow.setOnDismissListener(() -> {
            // Opacity is restored before the caller's listener runs, so that listener sees the
            // window at full opacity.
            setWindowAlpha(1f);
            if (builder.onDismissListener != null) {
                builder.onDismissListener.onDismiss();
            }
        });
    }

    private void setWindowAlpha(float alpha) {
        // The alpha applies to the whole activity window behind the popup.
        if (darkAlpha < 1f && context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            // FLAG_DIM_BEHIND is added on both dimming and restoring and is never cleared here.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(params);
        }
    }

    public PopupDialog showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
        // The window is dimmed only after the popup is shown.
        setWindowAlpha(darkAlpha);
        return this;
    }

    public PopupDialog show(View parent, int gravity, int x, int y) {
        return showAtLocation(parent, gravity, x, y);
    }

    /**
     * 在 parent 底部弹出
     */
    public PopupDialog showAt(View parent) {
        // Gravity.BOTTOM with zero offsets places the popup at the bottom of the window that
        // parent belongs to.
        return showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public PopupDialog showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
        setWindowAlpha(darkAlpha);
        return this;
    }

    public PopupDialog showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        setWindowAlpha(darkAlpha);
        return this;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Mutable settings used by create; each create call builds a new PopupDialog from the current
     * values.
     */
    public static class PopupBuilder {
        private final Context context;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * Focusable by default, so the popup takes key input, such as back presses and typing,
         * while it is shown.
         */
        private boolean focusable = true;
        private boolean outsideTouchable = true;
        /**
         * Off by default; setting darkAlpha alone does not dim until this is turned on.
         */
        private boolean darkEnabled;
        /**
         * Default dim level, used once dimming is enabled without an explicit alpha.
         */
        private float darkAlpha = 0.7f;
        private int animationStyle;
        private int inputMode = -1;
        private PopupWindow.OnDismissListener onDismissListener;

        public PopupBuilder(Context context) {
            this.context = context;
        }

        public PopupBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public PopupBuilder setContentView(View view) {
            return setView(view);
        }

        public PopupBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupBuilder setSize(int width, int height) {
            return size(width, height);
        }

        public PopupBuilder setWidthAndHeight(int width, int height) {
            return size(width, height);
        }

        public PopupBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public PopupBuilder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public PopupBuilder setCancelable(boolean cancelable) {
            return setOutsideTouchable(cancelable);
        }

        public PopupBuilder setOutsideCancelable(boolean cancelable) {
            return setOutsideTouchable(cancelable);
        }

        public PopupBuilder enableBackgroundDark(boolean enable) {
            this.darkEnabled = enable;
            return this;
        }

        public PopupBuilder setBackgroundDark(boolean enable) {
            return enableBackgroundDark(enable);
        }

        public PopupBuilder setBgDarkAlpha(float alpha) {
            this.darkAlpha = alpha;
            return this;
        }

        public PopupBuilder setBackgroundDarkAlpha(float alpha) {
            return setBgDarkAlpha(alpha);
        }

        /**
         * 打开背景变暗并设置透明度
         */
        public PopupBuilder setBackgroundAlpha(float alpha) {
            // Unlike setBgDarkAlpha, this also turns dimming on.
            return enableBackgroundDark(true).setBgDarkAlpha(alpha);
        }

        public PopupBuilder setBgAlpha(float alpha) {
            return setBackgroundAlpha(alpha);
        }

        public PopupBuilder setDimAmount(float amount) {
            // Example: amount 0.3 gives window alpha 0.7; amount 0 gives alpha 1, which shows no
            // dimming even though it is enabled.
            return setBackgroundAlpha(1f - amount);
        }

        public PopupBuilder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public PopupBuilder setAnimStyle(int animationStyle) {
            return setAnimationStyle(animationStyle);
        }

        public PopupBuilder setInputMode(int mode) {
            this.inputMode = mode;
            return this;
        }

        public PopupBuilder setSoftInputMode(int mode) {
            return setInputMode(mode);
        }

        public PopupBuilder setOnDismissListener(PopupWindow.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public PopupDialog create() {
            return new PopupDialog(this);
        }

        public PopupDialog build() {
            return create();
        }
    }

    /**
     * Alias of PopupBuilder; its setters still return PopupBuilder.
     */
    public static class Builder extends PopupBuilder {
        public Builder(Context context) {
            super(context);
        }
    }
}
