// Stand-in for Android-PickerView's picker dialog (com.contrarywind:Android-PickerView, not served
// on Maven Central): a dialog with cancel, title and submit over a row of wheels; submit hands the
// wheels' choice to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final Dialog dialog;
    protected final LinearLayout wheels;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        // Every picker here opens in its own Dialog, unlike Android-PickerView, which by default
        // attaches the picker to the activity's decor view and uses a dialog only when isDialog()
        // returns true.
        dialog = new Dialog(options.context);
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(options.context);
        bar.addView(button(options.cancelText, options.cancelColor, v -> {
            if (options.cancelListener != null) options.cancelListener.onClick(v);
            dismiss();
        }));
        TextView title = button(options.title, options.titleColor, null);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button(options.submitText, options.submitColor, v -> {
            returnData(v);
            dismiss();
        }));
        root.addView(bar);
        wheels = new LinearLayout(options.context);
        root.addView(wheels);
        dialog.setContentView(root);
    }

    private TextView button(String text, int color, View.OnClickListener click) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(options.textSize);
        view.setPadding(30, 30, 30, 30);
        if (click != null) view.setOnClickListener(click);
        return view;
    }

    protected WheelView addWheel() {
        WheelView wheel = new WheelView(options.context);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    protected abstract void returnData(View v);

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
