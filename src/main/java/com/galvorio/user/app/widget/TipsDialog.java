/*
 * Centered tip dialog that shows the text held in GlobalConfig.version and offers three exits:
 * close, open quick consultation through AppHelper, or start BusinessMultiansListAcy. Each button
 * cancels the dialog after its action.
 */
package com.galvorio.user.app.widget;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevan.base.config.GlobalConfig;
import com.minevan.base.dialog.BaseDialog;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.activity.multians.BusinessMultiansListAcy;
import com.galvorio.user.app.utils.AppHelper;

/**
 * 提示弹窗
 */
public class TipsDialog extends BaseDialog {

    public TipsDialog(Context context) {
        super(context);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.PopAnimation_Down_Up;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_show_tips, null);
        ImageView imgClose = view.findViewById(R.id.close);
        TextView tvDesc = view.findViewById(R.id.desc);

        RTextView btnGoMulti = view.findViewById(R.id.goMulti);
        TextView btnGoConsult = view.findViewById(R.id.goConsult);

        tvDesc.setText(GlobalConfig.version);

        imgClose.setOnClickListener(v -> mDialog.cancel());
        btnGoConsult.setOnClickListener(v -> {
            AppHelper.openQuickConsultFromContext(mContext);
            mDialog.cancel();
        });
        btnGoMulti.setOnClickListener(v -> {

            Intent intent = new Intent(mContext, BusinessMultiansListAcy.class);
            mContext.startActivity(intent);
            mDialog.cancel();
        });
        // Outside taps no longer close the dialog; the back key is not changed here.
        mDialog.setCanceledOnTouchOutside(false);

        // The version text is read into the description above and then cleared, so it appears
        // once; a later TipsDialog shows no text unless it is set again.
        GlobalConfig.version = "";

        return view;
    }

}
