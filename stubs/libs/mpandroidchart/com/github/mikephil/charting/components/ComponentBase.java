// Stand-in for MPAndroidChart 3.1 (not served): what every chart part (axis, legend, description) shares.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = 10f; // dp

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextSize(float sizeDp) {
        // Any size is kept here, unlike the library, which clamps to 6–24 dp.
        mTextSize = sizeDp;
    }

    public float getTextSize() {
        return mTextSize;
    }
}
