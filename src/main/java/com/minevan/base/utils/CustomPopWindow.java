/*
 * Thin wrapper around PopupDialog exposing drop-down and located show calls and dismiss. Its
 * PopupBuilder forwards a subset of settings to a PopupDialog.PopupBuilder, so unset options keep
 * PopupDialog's defaults: wrap-content size, focusable, dismissed by outside touches, no dimming.
 * Because dismissal goes through PopupDialog, the host window regains full opacity on any dismiss.
 */
package com.minevan.base.utils;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.minevan.base.util.PopupDialog;

/**
 * 下拉等位置弹出的 PopupWindow，由 PopupBuilder（或 Builder）创建
 */
public class CustomPopWindow {

    /**
     * All showing, dimming and dismissing is delegated to this instance.
     */
    private final PopupDialog dialog;

    private CustomPopWindow(PopupDialog dialog) {
        this.dialog = dialog;
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        dialog.showAsDropDown(anchor);
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        dialog.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public PopupWindow getPopupWindow() {
        return dialog.getPopupWindow();
    }

    public static class PopupBuilder {
        /**
         * Receives every forwarded setting; outside-touch and soft-input options are not exposed
         * here and keep their defaults.
         */
        private final PopupDialog.PopupBuilder builder;

        public PopupBuilder(Context context) {
            builder = new PopupDialog.PopupBuilder(context);
        }

        public PopupBuilder setView(View view) {
            builder.setView(view);
            return this;
        }

        public PopupBuilder setContentView(View view) {
            return setView(view);
        }

        public PopupBuilder size(int width, int height) {
            builder.size(width, height);
            return this;
        }

        public PopupBuilder setSize(int width, int height) {
            return size(width, height);
        }

        public PopupBuilder setFocusable(boolean focusable) {
            builder.setFocusable(focusable);
            return this;
        }

        /**
         * 显示时背景变暗到 alpha
         */
        public PopupBuilder setAlpha(float alpha) {
            // Enables dimming as well; example: 0.5 makes the activity window half transparent
            // while shown and fully opaque after dismiss, with an Activity context only.
            builder.setBackgroundAlpha(alpha);
            return this;
        }

        public PopupBuilder setAnimationStyle(int animationStyle) {
            builder.setAnimationStyle(animationStyle);
            return this;
        }

        public PopupBuilder setOnDismissListener(PopupWindow.OnDismissListener listener) {
            builder.setOnDismissListener(listener);
            return this;
        }

        public CustomPopWindow create() {
            // Each call creates a new PopupDialog and therefore a new PopupWindow from the current
            // settings.
            return new CustomPopWindow(builder.create());
        }

        public CustomPopWindow build() {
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
