/*
 * Shows a centred prompt. The go control closes it and opens the settings screen, and the cancel
 * control only closes it.
 */
package com.galvorio.user.app.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.activity.GalvorioSettingsActivity;
import com.minevan.base.dialog.BaseDialog;

/**
 * 提示绑定微信，去绑定进入设置页
 */
public class WxBindDialog extends BaseDialog {

    public WxBindDialog(Context context) {
        super(context);
    }

    @Override
    protected int getGravity() {
        // Centres the dialog instead of using BaseDialog's default placement.
        return Gravity.CENTER;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_wx_bind, null);
        view.findViewById(R.id.tv_wx_bind_go).setOnClickListener(v -> {
            // The prompt is closed before the settings screen starts.
            mDialog.dismiss();
            context.startActivity(new Intent(context, GalvorioSettingsActivity.class));
        });
        // Cancel only closes the prompt.
        view.findViewById(R.id.tv_wx_bind_cancel).setOnClickListener(v -> mDialog.dismiss());
        return view;
    }
}
