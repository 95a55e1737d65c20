// Stand-in for MPAndroidChart 3.1 (not served): a vertical axis, with an optional line at zero.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {
    private boolean mDrawZeroLine = false;
    private float mZeroLineWidth = 1f; // dp
    private int mZeroLineColor = Color.GRAY;

    public void setDrawZeroLine(boolean draw) {
        mDrawZeroLine = draw;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    /**
     * Kept in dp; MPAndroidChart converts the width to pixels here.
     */
    public void setZeroLineWidth(float widthDp) {
        mZeroLineWidth = widthDp;
    }

    public float getZeroLineWidth() {
        return mZeroLineWidth;
    }

    public void setZeroLineColor(int color) {
        mZeroLineColor = color;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }
}
