/*
 * Formats chart amounts through BigDecimal, so labels show no float noise and no trailing zeros.
 */
package com.galvorio.user.app.mpchart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.math.BigDecimal;

/**
 * 金额刻度/数值：去掉多余的零，isWan 时加“万”
 */
public class AmountAxisFormatter extends ValueFormatter {

    private final boolean isWan;

    public AmountAxisFormatter(boolean isWan) {
        this.isWan = isWan;
    }

    @Override
    public String getFormattedValue(float value) {
        // String.valueOf gives the float's shortest form, so 1500.0f becomes 1500.0 and then 1500.
        // NaN or infinity makes BigDecimal throw.
        String amount = new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
        return isWan ? amount + "万" : amount;
    }
}
