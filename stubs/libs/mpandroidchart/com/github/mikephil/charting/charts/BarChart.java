// Stand-in for MPAndroidChart 3.1 (not served): a bar per entry, centred on its x, from zero (or the
// nearest axis end) to its y, coloured by the data set, with the value above (or inside) the bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawBarShadow(boolean draw) {
        mDrawBarShadow = draw;
    }

    public void setDrawValueAboveBar(boolean above) {
        mDrawValueAboveBar = above;
    }

    @Override
    protected float xAxisPadding() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        float base = py(Math.max(yAxisMin(), Math.min(yAxisMax(), 0f)));
        Paint paint = mRenderPaint;
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = px(e.getX() - half), right = px(e.getX() + half);
                if (mDrawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, mContent.top, right, mContent.bottom, paint);
                }
                float top = Math.max(mContent.top, Math.min(mContent.bottom, py(e.getY())));
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), paint);
                if (set.isDrawValuesEnabled()) {
                    Paint tp = textPaint(set.getValueTextSize(), set.getValueTextColor());
                    // Text goes above the bar's end for a positive bar drawn outside or a negative one drawn inside.
                    boolean above = (e.getY() >= 0f) == mDrawValueAboveBar;
                    float y = above ? top - dp(4f) - tp.descent() : top + dp(4f) - tp.ascent();
                    drawValue(canvas, set, e.getY(), (left + right) / 2f, y);
                }
            }
        }
    }
}
