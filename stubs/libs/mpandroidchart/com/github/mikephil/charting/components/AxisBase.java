// Stand-in for MPAndroidChart 3.1 (not served): an axis' range, label positions, label text, grid
// and axis line settings. The charts ask it for the range and the label positions at each draw.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

public abstract class AxisBase extends ComponentBase {
    private boolean mDrawGridLines = true;
    private int mGridColor = Color.GRAY;
    private int mAxisLineColor = Color.GRAY;
    private float mAxisLineWidth = 1f; // dp
    private float mGranularity = 1f;
    private boolean mGranularityEnabled = false;
    private boolean mCenterAxisLabels = false;
    private int mLabelCount = 6;
    private boolean mForceLabels = false;
    private ValueFormatter mValueFormatter;
    private boolean mCustomMin, mCustomMax;
    private float mCustomMinValue, mCustomMaxValue;
    private int mDecimals;

    private float mAxisMinimum, mAxisMaximum;

    private final ValueFormatter mDefaultFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            return String.format(Locale.US, "%." + mDecimals + "f", value);
        }
    };

    public void setDrawGridLines(boolean draw) {
        mDrawGridLines = draw;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineWidth(float widthDp) {
        mAxisLineWidth = widthDp;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    /** Smallest step between two labels; setting it switches the limit on. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public void setCenterAxisLabels(boolean center) {
        mCenterAxisLabels = center;
    }

    /** Number of labels (2 to 25); with force, exactly that many, evenly spread over the range. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter != null ? mValueFormatter : mDefaultFormatter;
    }

    public void setAxisMinimum(float min) {
        mCustomMin = true;
        mCustomMinValue = min;
    }

    public void setAxisMaximum(float max) {
        mCustomMax = true;
        mCustomMaxValue = max;
    }

    /** Sets mAxisMinimum/mAxisMaximum from the data range, the fixed ends and a share of space added to the free ends. */
    public void calculate(float dataMin, float dataMax, float space) {
        float min = mCustomMin ? mCustomMinValue : dataMin;
        float max = mCustomMax ? mCustomMaxValue : dataMax;
        if (max - min == 0f) {
            if (!mCustomMax) max += 1f;
            if (!mCustomMin) min -= 1f;
        }
        float range = Math.abs(max - min);
        mAxisMinimum = mCustomMin ? min : min - range * space;
        mAxisMaximum = mCustomMax ? max : max + range * space;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Positions of the labels between min and max (the part of the axis on screen). */
    public float[] labelPositions(float min, float max) {
        float range = max - min;
        if (!(range > 0f)) return new float[]{min};
        if (mForceLabels) {
            float step = range / (mLabelCount - 1);
            setDecimals(step);
            float[] out = new float[mLabelCount];
            for (int i = 0; i < out.length; i++) out[i] = min + i * step;
            return out;
        }
        double raw = range / mLabelCount;
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double sig = raw / mag;
        // This stub rounds the step up to 1, 2, 5 or 10 times a power of ten; the library keeps
        // other leading digits up to 5, such as 3 or 4.
        double step = (sig <= 1 ? 1 : sig <= 2 ? 2 : sig <= 5 ? 5 : 10) * mag;
        if (mGranularityEnabled && step < mGranularity) step = mGranularity;
        setDecimals(step);
        double first = Math.ceil(min / step) * step;
        if (mCenterAxisLabels) first -= step / 2;
        int n = 0;
        float[] out = new float[(int) (range / step) + 3];
        for (double v = first; v <= max + step * 1e-4 && n < out.length; v += step) {
            if (v >= min - step * 1e-4) out[n++] = (float) v;
        }
        float[] result = new float[n];
        System.arraycopy(out, 0, result, 0, n);
        return result;
    }

    private void setDecimals(double step) {
        mDecimals = step >= 1 ? 0 : (int) Math.ceil(-Math.log10(step) - 1e-6);
    }

    public String getLabel(float value) {
        return getValueFormatter().getAxisLabel(value, this);
    }
}
