// Stand-in for MPAndroidChart's Entry (com.github.PhilJay:MPAndroidChart, not served on Maven Central): one point.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x, y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
