/*
 * Shows one confirm dialog at a time, kept in a static field, plus a loading indicator on the
 * current activity. Both showDialog overloads end in showConfirmDialog, which dismisses any
 * earlier dialog before building the next one. The field is cleared by dismissDialog, by the
 * button handlers through it, and by a dismiss listener, but the listener clears it only while it
 * still holds the dialog being dismissed.
 */
package com.minevan.base.utils;

import android.app.Activity;

import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.dialog.CommonDialog;

/**
 * 通用提示框及加载框
 */
public class DialogUtil {

    /**
     * The dialog now on screen, or null. It is shared by all callers, so a second show replaces
     * the first.
     */
    private static CommonDialog dialog;

    public interface DialogCallback {
        void onConfirmListener();

        /**
         * Empty by default, so a caller that only handles confirm can pass a lambda.
         */
        default void onCancelListener() {
        }
    }

    /**
     * 当前界面上的加载框，由 HudManager 关闭
     */
    public static void showLoading() {
        HudManager.showLoading(ActivityManageUtil.getInstance().currentActivity());
    }

    public static void showDialog(Activity activity, String title, String message, String confirmText, String cancelText,
                                  boolean singleButton, boolean cancelable, DialogCallback callback) {
        showConfirmDialog(activity, title, message, confirmText, cancelText, 0, 0, singleButton, cancelable, callback);
    }

    public static void showDialog(Activity activity, String title, String message, String confirmText, String cancelText,
                                  int cancelColor, int confirmColor, boolean singleButton, boolean cancelable, DialogCallback callback) {
        showConfirmDialog(activity, title, message, confirmText, cancelText, cancelColor, confirmColor, singleButton, cancelable, callback);
    }

    /**
     * 颜色为 0 时用布局里的颜色；点按钮先关闭提示框再回调
     */
    public static void showConfirmDialog(Activity activity, String title, String message, String confirmText, String cancelText,
                                         int cancelColor, int confirmColor, boolean singleButton, boolean cancelable, DialogCallback callback) {
        dismissDialog();
        dialog = new CommonDialog(activity, singleButton);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setConfirmText(confirmText);
        dialog.setCancelText(cancelText);
        dialog.setCancelColor(cancelColor);
        dialog.setConfirmColor(confirmColor);
        dialog.setCancelable(cancelable);
        // cancelable controls both the back key and a touch outside the dialog.
        dialog.setCanceledOnTouchOutside(cancelable);
        // The listener compares the field with this captured dialog. When an older dialog's
        // dismiss arrives after a newer one was shown, the field holds the newer dialog and is
        // left alone.
        CommonDialog current = dialog;
        dialog.setOnDismissListener(d -> {
            if (dialog == current) {
                dialog = null;
            }
        });
        dialog.show();
        dialog.confirmView.setOnClickListener(v -> {
            // Dismissing before the callback keeps a dialog shown from inside the callback in the
            // field, so this click does not close it. callback must be non-null, because both
            // buttons call it.
            dismissDialog();
            callback.onConfirmListener();
        });
        dialog.cancelView.setOnClickListener(v -> {
            dismissDialog();
            callback.onCancelListener();
        });
    }

    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
