// Stand-in for MPAndroidChart's YAxis (com.github.PhilJay:MPAndroidChart, not served on Maven Central).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    protected boolean drawZeroLine;

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }
}
