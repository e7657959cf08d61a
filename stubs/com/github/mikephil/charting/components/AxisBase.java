// Stand-in for MPAndroidChart's AxisBase (com.github.PhilJay:MPAndroidChart, not served on Maven Central): an axis's labels (how
// many, how far apart, how written), its line and its grid.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter valueFormatter;
    /**
     * Granularity always applies here; in MPAndroidChart it counts only once setGranularity has
     * turned it on.
     */
    protected float granularity = 1f;
    protected int labelCount = 6;
    protected boolean drawGridLines = true, drawAxisLine = true, drawLabels = true;
    protected int gridColor = Color.LTGRAY;
    protected Float axisMinimum;

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public String label(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value) : String.valueOf(value);
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /**
     * The force flag is ignored here, and count is not clamped to MPAndroidChart's range of 2 to
     * 25.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public float axisMinimumOr(float dataMinimum) {
        return axisMinimum != null ? axisMinimum : dataMinimum;
    }

    public float granularity() {
        return granularity;
    }

    public int labelCount() {
        return labelCount;
    }
}
