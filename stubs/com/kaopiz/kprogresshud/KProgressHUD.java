// Stand-in for KProgressHUD (com.kaopiz:kprogresshud, not served on Maven Central): a dialog with a
// spinner (or a progress bar), a label and a details line.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {
    public enum Style {SPIN_INDETERMINATE, PIE_DETERMINATE, ANNULAR_DETERMINATE, BAR_DETERMINATE}

    private final Dialog dialog;
    private final LinearLayout box;
    private final TextView label, details;
    private ProgressBar bar;

    private KProgressHUD(Context context) {
        dialog = new Dialog(context);
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(40, 40, 40, 40);
        label = new TextView(context);
        details = new TextView(context);
        setStyle(Style.SPIN_INDETERMINATE);
        box.addView(label);
        box.addView(details);
        dialog.setContentView(box);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        if (bar != null) box.removeView(bar);
        boolean determinate = style != Style.SPIN_INDETERMINATE;
        // All three determinate styles get a plain horizontal bar in this stub, whereas
        // KProgressHUD draws a pie for PIE_DETERMINATE and a ring for ANNULAR_DETERMINATE.
        bar = determinate ? new ProgressBar(box.getContext(), null, android.R.attr.progressBarStyleHorizontal)
                : new ProgressBar(box.getContext());
        bar.setIndeterminate(!determinate);
        box.addView(bar, 0);
        return this;
    }

    public KProgressHUD setLabel(String text) {
        label.setText(text);
        return this;
    }

    public KProgressHUD setDetailsLabel(String text) {
        details.setText(text);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public KProgressHUD setSize(int width, int height) {
        // Sets only a minimum size, in pixels, whereas KProgressHUD's setSize fixes the box size
        // and takes dp.
        box.setMinimumWidth(width);
        box.setMinimumHeight(height);
        return this;
    }

    public KProgressHUD setProgress(long progress) {
        bar.setProgress((int) progress);
        return this;
    }

    public KProgressHUD show() {
        dialog.show();
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
