// Stand-in for MPAndroidChart 3.1 (not served): turns chart values and axis positions into text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    /** Text of a value drawn on the chart; up to two decimals unless overridden. */
    public String getFormattedValue(float value) {
        return new DecimalFormat("0.##").format(value);
    }

    /** Text of an axis label at the given position; hands on to getFormattedValue. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
