/*
 * Builds a centered dialog with a title and one text field. Confirm checks the trimmed input, then
 * dismisses the dialog and passes the text to the listener; cancel only dismisses.
 */
package com.galvorio.user.app.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.minevan.base.dialog.BaseDialog;
import com.minevan.base.util.ToastUtil;

/**
 * 输入一段文字（如模板名），非空时回调并关闭
 */
public class InputTextDialog extends BaseDialog {

    public interface OnInputListener {
        void onInput(String content);
    }

    private final String title;
    private final OnInputListener listener;

    public InputTextDialog(Context context, String title, OnInputListener listener) {
        super(context);
        this.title = title;
        this.listener = listener;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input_text, null);
        ((TextView) view.findViewById(R.id.tv_input_title)).setText(title);
        EditText input = view.findViewById(R.id.et_input_text);
        view.findViewById(R.id.tv_input_confirm).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                // The hint drops every 保存 from the title, so the title 保存模板 gives the toast 请输入模板.
                ToastUtil.show("请输入" + title.replace("保存", ""));
                return;
            }
            // Dismissal comes before the callback, so the dialog is already closed when the
            // listener runs.
            mDialog.dismiss();
            listener.onInput(text);
        });
        view.findViewById(R.id.tv_input_cancel).setOnClickListener(v -> mDialog.dismiss());
        return view;
    }
}
