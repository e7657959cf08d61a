// Stand-in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart, not served on Maven Central): the key of the lines
// (none is drawn here).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
