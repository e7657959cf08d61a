// Stand-in for MPAndroidChart's Description (com.github.PhilJay:MPAndroidChart, not served on Maven Central): the chart's caption
// (none is drawn here).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
