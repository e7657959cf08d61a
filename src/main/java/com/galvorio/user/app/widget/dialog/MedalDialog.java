/*
 * Shows a centred dialog with the medal type, converted to a display tag by LawyerServiceUtils,
 * and the medal's rank label. Its only control closes it.
 */
package com.galvorio.user.app.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.bean.MedalRecordBean;
import com.galvorio.user.app.utils.LawyerServiceUtils;
import com.minevan.base.dialog.BaseDialog;

/**
 * 律师勋章说明：勋章名与排名
 */
public class MedalDialog extends BaseDialog {

    /**
     * Read in getView, so it must be non-null by the time the view is built.
     */
    private final MedalRecordBean medal;

    public MedalDialog(Context context, MedalRecordBean medal) {
        super(context);
        this.medal = medal;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_medal, null);
        ((TextView) view.findViewById(R.id.tv_medal_type)).setText(LawyerServiceUtils.INSTANCE.getLawyerTag(medal.getMedalType()));
        ((TextView) view.findViewById(R.id.tv_medal_rank)).setText(medal.getRankLabel());
        // The acknowledge control only closes the dialog.
        view.findViewById(R.id.tv_medal_know).setOnClickListener(v -> mDialog.dismiss());
        return view;
    }
}
