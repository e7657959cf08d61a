/*
 * Shows a centred, fixed explanation from a layout. The only control closes it.
 */
package com.galvorio.user.app.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.galvorio.user.app.R;
import com.minevan.base.dialog.BaseDialog;

/**
 * 说明咨询为何收费
 */
public class PayTipDialog extends BaseDialog {

    public PayTipDialog(Context context) {
        super(context);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_tip, null);
        // Closes the dialog; no other action is taken.
        view.findViewById(R.id.tv_pay_tip_know).setOnClickListener(v -> mDialog.dismiss());
        return view;
    }
}
