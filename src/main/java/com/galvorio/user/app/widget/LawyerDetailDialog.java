/*
 * Builds a three-action menu: a mode row whose label decides which mode callback fires, a feedback
 * row, and cancel. Each action dismisses the dialog before it calls the listener. setModeText may
 * run before or after getView, because the label is kept in modeText and pushed to the view only
 * once the view exists.
 */
package com.galvorio.user.app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.minevan.base.dialog.BaseDialog;

/**
 * 律师本人查看自己主页时的菜单：在访客模式和主页模式间切换、意见反馈
 */
public class LawyerDetailDialog extends BaseDialog {

    public interface ModeListener {
        void enterHomeMode();

        void exitFkMode();

        void openFeedback();
    }

    private final ModeListener listener;
    /**
     * Default label, and also the value the click handler compares against when the row is tapped.
     */
    private String modeText = "访客模式";
    private TextView modeView;

    public LawyerDetailDialog(Context context, ModeListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * 当前可切换到的模式名
     */
    public void setModeText(String text) {
        modeText = text;
        // modeView stays null until getView inflates the layout; getView then applies the stored
        // text.
        if (modeView != null) modeView.setText(text);
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_lawyer_detail, null);
        modeView = view.findViewById(R.id.tv_lawyer_mode);
        modeView.setText(modeText);
        modeView.setOnClickListener(v -> {
            mDialog.dismiss();
            // 显示“访客模式”时进入访客视角，显示“主页模式”时退回
            if ("访客模式".equals(modeText)) listener.enterHomeMode();
            else listener.exitFkMode();
        });
        view.findViewById(R.id.tv_lawyer_feedback).setOnClickListener(v -> {
            mDialog.dismiss();
            listener.openFeedback();
        });
        view.findViewById(R.id.tv_lawyer_cancel).setOnClickListener(v -> mDialog.dismiss());
        return view;
    }
}
