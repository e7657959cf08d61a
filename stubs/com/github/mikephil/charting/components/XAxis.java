// Stand-in for MPAndroidChart's XAxis (com.github.PhilJay:MPAndroidChart, not served on Maven Central).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE}

    protected XAxisPosition position = XAxisPosition.TOP;
    protected float labelRotationAngle;

    /**
     * The position is only stored; labels are always drawn under the plot.
     */
    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }
}
