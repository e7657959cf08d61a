/*
 * Shows a message as an overlay window at the top of the screen. show builds a TextView with the
 * title and content on two lines. It adds the view to the WindowManager as a full-width,
 * non-focusable overlay, then removes it on tap or after SHOW_MILLIS, whichever comes first. If
 * adding the window fails, nothing is shown and no removal is scheduled.
 */
package com.galvorio.user.app;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 推送到达时在屏幕顶部浮出标题和内容，3 秒后收起；没有悬浮窗权限时不显示
 */
public class PushFloatWindow {

    private static final long SHOW_MILLIS = 3000;
    private final Context context;

    public PushFloatWindow(Context context) {
        // Keeps only the application context, so the object neither holds nor needs an Activity.
        this.context = context.getApplicationContext();
    }

    public void show(String title, String content) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        TextView view = new TextView(context);
        view.setText(title + "\n" + content);
        view.setPadding(40, 30, 40, 30);
        view.setBackgroundColor(0xEE333333);
        view.setTextColor(0xFFFFFFFF);
        // From Android O on the window type is TYPE_APPLICATION_OVERLAY, before it TYPE_PHONE;
        // FLAG_NOT_FOCUSABLE leaves key input with the app underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        // addView throws at runtime when the overlay cannot be added, for example without overlay
        // permission; returning here skips registering the tap and timer removals.
        try {
            wm.addView(view, params);
        } catch (RuntimeException e) {
            return;
        }
        view.setOnClickListener(v -> wm.removeView(view));
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // The attached check stops a second removeView after a tap has already removed the
            // view.
            if (view.isAttachedToWindow()) wm.removeView(view);
        }, SHOW_MILLIS);
    }
}
