/*
 * Builds a centered, content-wrapping dialog whose title, message, button texts and colors are
 * stored by setters and applied to the views only in onCreate. A constructor chooses single-button
 * mode and an optional custom layout, then sizes the window at once through initWindow. initWindow
 * asks getGravity, so a subclass can move the dialog. Because the values are read only when the
 * content is created, setters should be called before the dialog is first shown, and the public
 * view fields stay null until then.
 */
package com.minevan.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minevan.base.R;

/**
 * <p>
 * 描述　　: 公用自定义dialog （入参：确定文本，取消文本，内容文本）
 * </p>
 */
public class CommonDialog extends Dialog {
    TextView titleView, messageView;
    View dividerView;    // 分隔线

    public LinearLayout bottomLayout;  // 底部布局
    public TextView cancelView;  // 取消按钮
    public TextView confirmView; // 确定按钮

    private boolean singleButton; // 是否只有一个按钮

    private String title;   // 标题文本

    private CharSequence message;   // 内容文本
    private String cancelText;  // 取消按钮文本
    private String confirmText; // 确定按钮文本
    /**
     * 0 means no custom layout, so onCreate falls back to dialog_common_layout.
     */
    private int layoutResId;   // 布局id

    /**
     * A color of 0 counts as unset, so onCreate keeps the layout's own color; fully transparent
     * black therefore cannot be chosen through these fields.
     */
    private int titleColor;
    private int messageColor;
    private int cancelColor;
    private int confirmColor;

    public CommonDialog(Context context) {
        super(context, R.style.dialogStyle);
        initWindow();
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A custom layout needs at least dialog_title and dialog_message, because their visibility
        // is set on every run. The other IDs are touched only when the matching text, color or
        // single-button option is set.
        if (layoutResId != 0) {
            setContentView(layoutResId);
        } else {
            setContentView(R.layout.dialog_common_layout);
        }

        titleView = findViewById(R.id.dialog_title);
        messageView = findViewById(R.id.dialog_message);
        cancelView = findViewById(R.id.dial_cancel);
        dividerView = findViewById(R.id.xian);
        confirmView = findViewById(R.id.dial_confirm);
        bottomLayout = findViewById(R.id.bottom_dialog_layout);

        // An empty or null title hides the view with GONE, so it takes no space instead of leaving
        // a blank row.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }

        // Unlike title and message, empty button texts keep whatever text the layout defines.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }

        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }

        if (titleColor != 0) {
            titleView.setTextColor(titleColor);
        }

        if (messageColor != 0) {
            messageView.setTextColor(messageColor);
        }

        if (cancelColor != 0) {
            cancelView.setTextColor(cancelColor);
        }

        if (confirmColor != 0) {
            confirmView.setTextColor(confirmColor);
        }

        // Hiding the divider and the cancel button leaves confirm alone, and centering its text
        // makes it read as the only action.
        if (singleButton) {
            dividerView.setVisibility(View.GONE);
            cancelView.setVisibility(View.GONE);
            confirmView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        }
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setMessageColor(int messageColor) {
        this.messageColor = messageColor;
    }

    public void setConfirmColor(int confirmColor) {
        this.confirmColor = confirmColor;
    }

    public CommonDialog(Context context, boolean singleButton) {
        super(context, R.style.dialogStyle);
        this.singleButton = singleButton;
        initWindow();
    }

    private void initWindow() {
        Window window = getWindow();
        // Removing the decor padding lets the dialog's own layout decide where its edges are.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        //宽度自适应
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // getGravity runs during construction, before a subclass's own fields are set, so an
        // override should return a constant.
        attributes.gravity = getGravity();
        window.setAttributes(attributes);
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    public void setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
    }

    public CommonDialog(Context context, boolean singleButton, int layoutId) {
        super(context, R.style.dialogStyle);
        this.singleButton = singleButton;
        this.layoutResId = layoutId;
        initWindow();
    }
}
