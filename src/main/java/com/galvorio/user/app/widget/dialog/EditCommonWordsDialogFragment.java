/*
 * Inflates an editor prefilled with content and checks the text on save. Trimmed text that is
 * empty shows a toast and stops there; anything else goes to the listener, which must dismiss the
 * dialog. Cancel only dismisses.
 */
package com.galvorio.user.app.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galvorio.user.app.R;
import com.minevan.base.util.ToastUtil;

/**
 * 新增或编辑一条常用语；内容为空时不提交
 */
public class EditCommonWordsDialogFragment extends DialogFragment {

    public interface OnSaveListener {
        void onSave(DialogFragment dialog, String content);
    }

    private final OnSaveListener listener;
    private final String content;

    public EditCommonWordsDialogFragment(OnSaveListener listener, String content) {
        this.listener = listener;
        this.content = content;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit_common_words, container, false);
        EditText input = view.findViewById(R.id.et_common_words);
        // A null content leaves the field empty, since TextView shows null text as an empty
        // string.
        input.setText(content);
        view.findViewById(R.id.tv_common_words_save).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            // Whitespace-only input counts as empty because it was trimmed first.
            if (TextUtils.isEmpty(text)) {
                ToastUtil.show("请输入常用语");
                return;
            }
            listener.onSave(this, text);
        });
        view.findViewById(R.id.tv_common_words_cancel).setOnClickListener(v -> dismiss());
        return view;
    }
}
