/*
 * Draws one vertical dashed line in light grey down the horizontal center of the view, running
 * from the top edge to the bottom edge.
 */
package com.galvorio.user.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 竖直方向的虚线，居中画满整个高度
 */
public class DottedLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DottedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#D8D8D8"));
        paint.setStrokeWidth(2);
        // Dashes of 6 pixels on and 6 off with phase 0, so the line starts with a dash at the top;
        // the stroke is 2 pixels wide.
        paint.setPathEffect(new DashPathEffect(new float[]{6, 6}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.moveTo(getWidth() / 2f, 0);
        path.lineTo(getWidth() / 2f, getHeight());
        canvas.drawPath(path, paint);
    }
}
