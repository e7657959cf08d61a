/*
 * Creates a two-button AlertDialog that maps the positive button to onConfirm and the negative
 * button to onCancel, passing this fragment. AlertDialog buttons dismiss the dialog after their
 * click. Dismissal by back press or outside touch calls neither listener method.
 */
package com.galvorio.user.app.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * 认证未完成就返回时的确认：确定离开或继续认证
 */
public class AuthDialogFragment extends DialogFragment {

    public interface AuthDialogListener {
        void onConfirm(DialogFragment dialog);

        void onCancel(DialogFragment dialog);
    }

    private final AuthDialogListener listener;

    public AuthDialogFragment(AuthDialogListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage("认证信息尚未提交，确定要离开吗？")
                .setPositiveButton("确定离开", (d, w) -> listener.onConfirm(this))
                .setNegativeButton("继续认证", (d, w) -> listener.onCancel(this))
                .create();
    }
}
