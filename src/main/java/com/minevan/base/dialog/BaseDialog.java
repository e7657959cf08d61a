/*
 * Wraps an Android Dialog styled with R.style.dialogStyle. Subclasses give the content view and
 * may change the gravity and animation. The content and window settings are applied only once, on
 * the first show().
 */
package com.minevan.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.minevan.base.R;

/**
 * <p>
 * 描述　　: 弹窗基类：首次 show() 时放入 getView() 的内容并按 setWindow() 设置窗口
 * </p>
 */
public abstract class BaseDialog {

    protected Context mContext;
    protected Dialog mDialog;
    private boolean created;

    public BaseDialog(Context context) {
        mContext = context;
        mDialog = new Dialog(context, R.style.dialogStyle);
    }

    public abstract View getView(Context context);

    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    protected int getWindowAnimations() {
        return 0;
    }

    /**
     * 宽度铺满，位置为 getGravity()，动画为 getWindowAnimations()
     */
    protected void setWindow() {
        Window window = mDialog.getWindow();
        // Removing the decor view's padding lets the MATCH_PARENT width reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(getGravity());
        window.setWindowAnimations(getWindowAnimations());
    }

    public void show() {
        // created makes getView run only once, so later shows reuse the same content view and keep
        // its state.
        if (!created) {
            created = true;
            mDialog.setContentView(getView(mContext));
            setWindow();
        }
        mDialog.show();
    }

    public void cancel() {
        mDialog.cancel();
    }
}
