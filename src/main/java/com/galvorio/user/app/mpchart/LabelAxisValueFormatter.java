package com.galvorio.user.app.mpchart;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * X 轴第 i 个刻度显示 labels 的第 i 项，超出范围时不显示
 */
public class LabelAxisValueFormatter extends ValueFormatter {

    private final List<String> labels;

    /**
     * chart 和 mode 保留给调用方区分图表，显示只取决于 labels
     */
    public LabelAxisValueFormatter(LineChart chart, List<String> labels, String mode) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
