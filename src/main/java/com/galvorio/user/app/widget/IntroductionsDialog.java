/*
 * Builds the content of a dialog that shows a title and body text from the caller, with one button
 * that closes it; gravity is left to BaseDialog's default.
 */
package com.galvorio.user.app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.minevan.base.dialog.BaseDialog;

/**
 * 使用说明：标题、说明文字和“我知道了”，从底部弹出
 */
public class IntroductionsDialog extends BaseDialog {

    private final String title;
    private final String content;

    public IntroductionsDialog(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_introductions, null);
        ((TextView) view.findViewById(R.id.tv_intro_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_intro_content)).setText(content);
        // mDialog is the dialog held by BaseDialog; closing it is the button's only action, and
        // the caller gets no callback.
        view.findViewById(R.id.tv_intro_know).setOnClickListener(v -> mDialog.dismiss());
        return view;
    }
}
