/*
 * Reuses the introductions dialog content unchanged and overrides only the gravity, so the dialog
 * sits centered.
 */
package com.galvorio.user.app.widget;

import android.content.Context;
import android.view.Gravity;

/**
 * 居中显示的使用说明
 */
public class IntroductionsMiddleDialog extends IntroductionsDialog {

    public IntroductionsMiddleDialog(Context context, String title, String content) {
        super(context, title, content);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
