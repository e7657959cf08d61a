// Stand-in for the gesture-lock pattern view (com.dds.gestureunlock, published as source only): a
// 3x3 grid of points; a drag joins the points it passes, and lifting the finger hands over the
// joined points as a code of digits 0-8 ("0124").
package com.dds.gestureunlock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class GestureLockView extends View {
    public interface Listener {
        void onStart();

        void onFinish(String code);
    }

    private final StringBuilder code = new StringBuilder();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Listener listener;

    public GestureLockView(Context context, Listener listener) {
        super(context);
        this.listener = listener;
        paint.setStrokeWidth(8);
    }

    private float cx(int i) {
        return getWidth() * (1 + 2 * (i % 3)) / 6f;
    }

    private float cy(int i) {
        return getHeight() * (1 + 2 * (i / 3)) / 6f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            code.setLength(0);
            listener.onStart();
        }
        float radius = Math.min(getWidth(), getHeight()) / 8f;
        for (int i = 0; i < 9; i++) {
            if (Math.hypot(event.getX() - cx(i), event.getY() - cy(i)) < radius
                    && code.indexOf(String.valueOf(i)) < 0) code.append(i);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) listener.onFinish(code.toString());
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < 9; i++) {
            paint.setColor(code.indexOf(String.valueOf(i)) >= 0 ? Color.BLUE : Color.GRAY);
            canvas.drawCircle(cx(i), cy(i), 20, paint);
        }
        for (int i = 1; i < code.length(); i++) {
            int a = code.charAt(i - 1) - '0', b = code.charAt(i) - '0';
            canvas.drawLine(cx(a), cy(a), cx(b), cy(b), paint);
        }
    }
}
