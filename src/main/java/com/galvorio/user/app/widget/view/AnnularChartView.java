package com.galvorio.user.app.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring chart: each value of setData gets an arc sized by its share of the total, drawn
 * clockwise from the top in the colour of the same index in setColors (colours repeat when there
 * are fewer colours than values). A total of zero draws an empty grey ring.
 */
public class AnnularChartView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int[] colors = new int[0];
    private float[] data = new float[0];

    public AnnularChartView(Context context) {
        this(context, null);
    }

    public AnnularChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setColors(int[] colors) {
        this.colors = colors == null ? new int[0] : colors;
        invalidate();
    }

    public void setData(float[] data) {
        this.data = data == null ? new float[0] : data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float stroke = size / 6f;
        paint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        float total = 0f;
        for (float v : data) {
            total += Math.max(v, 0f);
        }
        if (total <= 0f || colors.length == 0) {
            paint.setColor(0xFFE5E5E5);
            canvas.drawArc(oval, 0f, 360f, false, paint);
            return;
        }
        float start = -90f;
        for (int i = 0; i < data.length; i++) {
            float sweep = Math.max(data[i], 0f) / total * 360f;
            paint.setColor(colors[i % colors.length]);
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
    }
}
