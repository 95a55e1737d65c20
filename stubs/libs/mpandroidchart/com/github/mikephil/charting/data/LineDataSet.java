// Stand-in for MPAndroidChart 3.1 (not served): a series drawn as a line with a circle at each point.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    private int mCircleColor = Color.rgb(140, 234, 255);
    private float mCircleRadius = 4f; // dp
    private boolean mDrawCircleHole = true;
    private float mLineWidth = 1f; // dp

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    /**
     * Kept in dp; MPAndroidChart stores pixels, ignoring radii under 1.
     */
    public void setCircleRadius(float radiusDp) {
        mCircleRadius = radiusDp;
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setDrawCircleHole(boolean draw) {
        mDrawCircleHole = draw;
    }

    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    /**
     * Unclamped dp; MPAndroidChart clamps to 0–10, stores pixels.
     */
    public void setLineWidth(float widthDp) {
        mLineWidth = widthDp;
    }

    public float getLineWidth() {
        return mLineWidth;
    }
}
