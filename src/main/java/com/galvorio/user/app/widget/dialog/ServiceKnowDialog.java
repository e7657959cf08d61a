/*
 * Shows a full-width bottom sheet of fixed height with an explanatory text, chosen by an integer
 * type, and a single button that closes it. The type passed to the constructor is read only in
 * getView, which picks one of three string resources. Types 1001 and 1002 share one text, and any
 * other type leaves the layout's own text in place. There is no listener, so the dialog returns
 * nothing to its caller.
 */
package com.galvorio.user.app.widget.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.dialog.BaseDialog;
import com.ruffian.library.widget.RTextView;

public class ServiceKnowDialog extends BaseDialog {
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.commit)
    RTextView commit;
    /**
     * This field uses the app's R, while the two fields above use the uikit R imported at the top.
     */
    @BindView(com.galvorio.user.app.R.id.content)
    TextView  content;
    private int type;

    public ServiceKnowDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(com.galvorio.user.app.R.layout.dialog_service_know, null);
        ButterKnife.bind(this, view);
        switch (type) {
            case 101:
                content.setText(context.getResources().getString(com.galvorio.user.app.R.string.str_consult_s_k_tip_2));
                break;
            case 102:
                content.setText(context.getResources().getString(com.galvorio.user.app.R.string.str_consult_s_k_tip_3));
                break;
            case 1001:
            case 1002:
                content.setText(context.getResources().getString(com.galvorio.user.app.R.string.str_consult_s_k_tip_1));
                break;
            default:
        }
        // The button only cancels the dialog and reports no result.
        commit.setOnClickListener(view1 -> cancel());
        return view;
    }

    @Override
    protected void setWindow() {
        // The base window setup runs first, so the layout set below is the one that stays in
        // effect.
        super.setWindow();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // The width fills the screen and the height is fixed at dip2px(607), whatever the length
        // of the chosen text.
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(607));
    }


    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        return com.galvorio.user.app.R.style.PopAnimation_Down_Up;
    }
}
