/*
 * Shows one of three consent prompts, chosen by type, with two button labels taken from the same
 * index. The dialog never dismisses itself, so the listener receives it in order to close or
 * replace it.
 */
package com.galvorio.user.app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.galvorio.user.app.R;

/**
 * 首次启动的隐私协议确认，共三步（type 0、1、2）。左按钮（拒绝）回调 onAgree，由页面进入下一步或退出；
 * 右按钮（同意）回调 onDisagree，由页面继续启动
 */
public class SecretProtocolDialog extends Dialog {

    private static final String[] CONTENTS = {
            "欢迎使用！请您仔细阅读《用户协议》和《隐私政策》，我们将严格按照协议保护您的个人信息。",
            "您需要同意《用户协议》和《隐私政策》后才能使用本应用。",
            "不同意将无法使用本应用，确定退出吗？"};
    /**
     * Each row pairs with the CONTENTS entry at the same index: the left label comes first and the
     * right label second.
     */
    private static final String[][] BUTTONS = {{"不同意", "同意"}, {"仍不同意", "同意"}, {"退出应用", "同意"}};

    public interface OnActionListener {
        void onAgree(Dialog dialog);

        void onDisagree(Dialog dialog);
    }

    private final int type;
    private final OnActionListener listener;

    public SecretProtocolDialog(Activity activity, int type, OnActionListener listener) {
        super(activity);
        // Clamps out-of-range steps, so 5 becomes 2 and -1 becomes 0, which keeps the CONTENTS and
        // BUTTONS lookups in bounds.
        this.type = Math.max(0, Math.min(type, CONTENTS.length - 1));
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_secret_protocol);
        ((TextView) findViewById(R.id.tv_protocol_content)).setText(CONTENTS[type]);
        TextView left = findViewById(R.id.tv_protocol_left);
        TextView right = findViewById(R.id.tv_protocol_right);
        left.setText(BUTTONS[type][0]);
        right.setText(BUTTONS[type][1]);
        left.setOnClickListener(v -> listener.onAgree(this));
        right.setOnClickListener(v -> listener.onDisagree(this));
    }
}
