/*
 * Shows a confirm dialog built with AlertDialog.Builder and keeps it in one static field, so
 * showing a new one first dismisses the old one; the colored overload and the show* aliases all
 * route through the base showConfirmDialog, and dismiss or dismissDialog closes whatever is
 * current.
 */
package com.galvorio.user.app.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * 通用确认对话框，同一时间只保留一个
 */
public class DialogUtils {

    /**
     * Only the latest dialog is held; it stays referenced after a button closes it, until the next
     * show or dismiss.
     */
    private static Dialog dialog;

    /**
     * 确认按钮回调；取消按钮回调可选
     */
    public interface ConfirmListener {
        void onConfirmListener();

        /**
         * The empty default means callers need only the confirm action; it runs for the cancel
         * button only, not for the back key or an outside tap.
         */
        default void onCancelListener() {
        }
    }

    /**
     * @param singleButton 只显示确认按钮
     * @param cancelable   返回键和点外部可关闭
     */
    public static Dialog showConfirmDialog(Context context, String title, String content, String confirmText,
                                           String cancelText, boolean singleButton, boolean cancelable,
                                           ConfirmListener listener) {
        // Closing the previous dialog here keeps at most one confirm dialog from this class on
        // screen.
        dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setCancelable(cancelable)
                .setPositiveButton(TextUtils.isEmpty(confirmText) ? "确定" : confirmText, (d, which) -> {
                    // A null listener makes each button just close the dialog; a null or empty
                    // confirmText shows "确定".
                    if (listener != null) listener.onConfirmListener();
                });
        if (!TextUtils.isEmpty(content)) builder.setMessage(content);
        if (!singleButton) {
            // Null or empty cancelText falls back to "取消"; with singleButton no cancel button is
            // added at all.
            builder.setNegativeButton(TextUtils.isEmpty(cancelText) ? "取消" : cancelText, (d, which) -> {
                if (listener != null) listener.onCancelListener();
            });
        }
        dialog = builder.create();
        // Outside taps follow the same cancelable flag rather than the theme's default.
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        return dialog;
    }

    /**
     * 同上，确认、取消按钮文字用给定颜色
     */
    public static Dialog showConfirmDialog(Context context, String title, String content, String confirmText,
                                           String cancelText, int confirmColor, int cancelColor, boolean singleButton,
                                           boolean cancelable, ConfirmListener listener) {
        AlertDialog shown = (AlertDialog) showConfirmDialog(context, title, content, confirmText, cancelText,
                singleButton, cancelable, listener);
        // Buttons exist only once the dialog is shown, so coloring has to come after the base
        // method has shown it.
        shown.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(confirmColor);
        shown.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
        return shown;
    }

    public static Dialog showDialog(Context context, String title, String content, String confirmText, String cancelText,
                                    boolean singleButton, boolean cancelable, ConfirmListener listener) {
        return showConfirmDialog(context, title, content, confirmText, cancelText, singleButton, cancelable, listener);
    }

    public static Dialog showTipDialog(Context context, String title, String content, String confirmText, String cancelText,
                                       boolean singleButton, boolean cancelable, ConfirmListener listener) {
        return showConfirmDialog(context, title, content, confirmText, cancelText, singleButton, cancelable, listener);
    }

    public static Dialog showConfirm(Context context, String title, String content, String confirmText, String cancelText,
                                     boolean singleButton, boolean cancelable, ConfirmListener listener) {
        return showConfirmDialog(context, title, content, confirmText, cancelText, singleButton, cancelable, listener);
    }

    public static Dialog showUpdateDialog(Context context, String title, String content, String confirmText, String cancelText,
                                          boolean singleButton, boolean cancelable, ConfirmListener listener) {
        return showConfirmDialog(context, title, content, confirmText, cancelText, singleButton, cancelable, listener);
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The field is cleared even when the dialog was already closed, so a second dismiss does
        // nothing.
        dialog = null;
    }

    public static void dismissDialog() {
        dismiss();
    }
}
