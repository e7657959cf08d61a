/*
 * Inflates an email input with confirm and cancel. Confirm hands the trimmed text to the listener
 * and leaves the dialog open; cancel dismisses it.
 */
package com.galvorio.user.app.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galvorio.user.app.R;

/**
 * 输入接收邮箱，确定后把输入交给调用方（由调用方校验并关闭）
 */
public class CustomDialogFragment extends DialogFragment {

    public interface OnInputListener {
        void onInput(DialogFragment dialog, String content);
    }

    private final OnInputListener listener;

    public CustomDialogFragment(OnInputListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_custom_email, container, false);
        EditText input = view.findViewById(R.id.et_email);
        // No check is made here: the text may be empty, or whitespace-only and trimmed to empty,
        // and the listener must dismiss the dialog itself once it accepts the input.
        view.findViewById(R.id.tv_email_confirm).setOnClickListener(v -> listener.onInput(this, input.getText().toString().trim()));
        view.findViewById(R.id.tv_email_cancel).setOnClickListener(v -> dismiss());
        return view;
    }
}
