/*
 * Shows chart values as whole counts; Math.round rounds halves up, so 2.5 shows as "3".
 */
package com.galvorio.user.app.mpchart;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 计数取整显示
 */
public class CountValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return String.valueOf(Math.round(value));
    }
}
