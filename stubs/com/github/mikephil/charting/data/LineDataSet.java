// Stand-in for MPAndroidChart's LineDataSet (com.github.PhilJay:MPAndroidChart, not served on Maven Central): a line's points
// and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode {LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER}

    private final List<Entry> entries;
    private final String label;
    private int color = Color.BLUE, circleColor = Color.BLUE;
    private float lineWidth = 1f, circleRadius = 4f;
    private boolean drawValues = true;
    private ValueFormatter valueFormatter;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    @Override
    public List<Entry> getEntries() {
        return entries;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    /**
     * The width is not clamped to MPAndroidChart's range of 0.2 to 10.
     */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * The radius is read as raw pixels here, whereas MPAndroidChart takes it in dp.
     */
    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** Points are joined by straight lines here, whatever the mode. */
    public void setMode(Mode mode) {
        this.mode = mode;
    }
}
