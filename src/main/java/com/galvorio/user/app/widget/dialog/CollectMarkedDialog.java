/*
 * Builds a centered notice whose sentence depends on type; its single button dismisses the dialog
 * held by BaseDialog.
 */
package com.galvorio.user.app.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.minevan.base.dialog.BaseDialog;

/**
 * 首次关注成功的说明。type 0 为企业，1 为人员
 */
public class CollectMarkedDialog extends BaseDialog {

    private final int type;

    public CollectMarkedDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public View getView(Context context) {
        // Only type 1 selects the person wording; 0 and any other value show the enterprise
        // wording.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_collect_marked, null);
        ((TextView) view.findViewById(R.id.tv_collect_desc)).setText(type == 1
                ? "关注成功，该人员有新动态时将及时通知您，可在“我的-我的关注”中查看"
                : "关注成功，该企业有新动态时将及时通知您，可在“我的-我的关注”中查看");
        view.findViewById(R.id.tv_collect_know).setOnClickListener(v -> mDialog.dismiss());
        return view;
    }
}
