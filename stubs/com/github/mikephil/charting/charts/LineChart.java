// Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, not served on Maven
// Central): draws each line's points joined by straight segments, with x labels under the plot and
// y labels on the left (from the axes' formatters), and reports the point nearest a tap. Zoom,
// drag and animation settings are kept but not acted on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Unlike MPAndroidChart, this stub never draws the right axis, the description, the legend or grid
 * lines. It also writes x labels under the plot whatever the XAxis position, whereas the library's
 * default position is the top.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private Highlight highlighted;
    private OnChartValueSelectedListener listener;
    private boolean touchEnabled = true;
    private float extraBottom, extraRight;
    private float minX, maxX, minY, maxY;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(LineData data) {
        this.data = data;
        minX = minY = Float.MAX_VALUE;
        maxX = maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void highlightValue(Highlight highlight) {
        highlighted = highlight;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * This offset is taken as raw pixels here; MPAndroidChart converts extra offsets from dp.
     */
    public void setExtraBottomOffset(float offset) {
        extraBottom = offset;
    }

    public void setExtraRightOffset(float offset) {
        extraRight = offset;
    }

    /**
     * This setter and the ones below it ignore their argument. In MPAndroidChart they switch the
     * grid background and the drag, zoom and double-tap gestures.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /**
     * This only redraws at once; MPAndroidChart animates the x axis over the given milliseconds.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    private float left() {
        return axisLeft.isEnabled() ? 80 : 10;
    }

    private float bottom() {
        return getHeight() - 40 - extraBottom;
    }

    private float px(float x) {
        float span = maxX > minX ? maxX - minX : 1;
        return left() + (x - minX) / span * (getWidth() - extraRight - 10 - left());
    }

    private float py(float y) {
        float low = axisLeft.axisMinimumOr(minY), span = maxY > low ? maxY - low : 1;
        return bottom() - (y - low) / span * (bottom() - 10);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || data.getDataSets().isEmpty()) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Entry nearest = null;
            // Only the first line is searched here. A tap on the point already highlighted selects
            // it again, whereas MPAndroidChart clears the highlight and calls onNothingSelected.
            for (Entry e : data.getDataSets().get(0).getEntries()) {
                if (nearest == null || Math.abs(px(e.getX()) - event.getX()) < Math.abs(px(nearest.getX()) - event.getX())) {
                    nearest = e;
                }
            }
            if (nearest == null) {
                if (listener != null) listener.onNothingSelected();
            } else {
                highlightValue(new Highlight(nearest.getX(), 0, -1));
                if (listener != null) listener.onValueSelected(nearest, highlighted);
            }
        }
        return true;
    }

    private void labels(Canvas canvas, AxisBase axis, float from, float to, boolean vertical) {
        if (!axis.isEnabled()) return;
        paint.setColor(axis.textColor());
        paint.setTextSize(axis.textSize() * getResources().getDisplayMetrics().scaledDensity);
        float step = Math.max(axis.granularity(), (to - from) / Math.max(axis.labelCount() - 1, 1));
        for (float v = from; v <= to + 1e-3f; v += step) {
            if (vertical) canvas.drawText(axis.label(v), 0, py(v), paint);
            else canvas.drawText(axis.label(v), px(v), getHeight() - 10 - extraBottom / 2, paint);
            if (step <= 0) break;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || maxX < minX) return;
        labels(canvas, xAxis, minX, maxX, false);
        labels(canvas, axisLeft, axisLeft.axisMinimumOr(minY), maxY, true);
        for (ILineDataSet set : data.getDataSets()) {
            Entry previous = null;
            for (Entry e : set.getEntries()) {
                paint.setColor(set.getColor());
                paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
                if (previous != null) {
                    canvas.drawLine(px(previous.getX()), py(previous.getY()), px(e.getX()), py(e.getY()), paint);
                }
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius(), paint);
                if (set.isDrawValuesEnabled()) {
                    String text = set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(e.getY())
                            : String.valueOf(e.getY());
                    canvas.drawText(text, px(e.getX()), py(e.getY()) - 10, paint);
                }
                previous = e;
            }
        }
        if (highlighted != null) {
            paint.setColor(0xff999999);
            canvas.drawLine(px(highlighted.getX()), 0, px(highlighted.getX()), bottom(), paint);
        }
    }
}
