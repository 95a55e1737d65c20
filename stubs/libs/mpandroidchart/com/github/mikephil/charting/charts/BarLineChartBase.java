// Stand-in for MPAndroidChart 3.1 (not served): charts on x/y axes. Works out both axis ranges and
// label positions at each draw, draws grid, zero line, axis lines and labels (through the axis
// formatters), and lets the subclass draw its series into the visible x window. When fewer x units
// are visible than the data spans, a drag scrolls the window; a pinch zooms when scaling is on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private float mVisibleXRangeMax = Float.MAX_VALUE;
    private float mZoomRange = Float.NaN; // x units shown after a pinch, NaN when not zoomed
    private float mViewStart;              // x units between the axis minimum and the window's left edge
    private float mLastTouchX = Float.NaN;
    private final ScaleGestureDetector mScaleDetector;

    /** Where the last draw put things; px/py map values into mContent. */
    protected final RectF mContent = new RectF();
    private float mVisMin, mVisRange, mYMin, mYMax;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
                float focus = mVisMin + (detector.getFocusX() - mContent.left) / mContent.width() * mVisRange;
                // Only the x axis zooms here, whereas a pinch in MPAndroidChart with scaling on
                // can also zoom y.
                float next = Math.max(range / 20f, Math.min(maxVisible(range), mVisRange / detector.getScaleFactor()));
                mZoomRange = next;
                mViewStart = focus - (detector.getFocusX() - mContent.left) / mContent.width() * next - mXAxis.getAxisMinimum();
                invalidate();
                return true;
            }
        });
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /** At most this many x units are on screen at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMax = maxXRange > 0f ? maxXRange : Float.MAX_VALUE;
    }

    /** Undoes zoom and scrolling: the window starts at the left, as wide as allowed. */
    public void fitScreen() {
        mZoomRange = Float.NaN;
        mViewStart = 0f;
        invalidate();
    }

    /** How far the x axis reaches past the outermost entries (bars reach half a bar width). */
    protected float xAxisPadding() {
        return 0f;
    }

    /** Draws the series; px/py give screen positions and the canvas is clipped to the plot width. */
    protected abstract void drawData(Canvas canvas);

    protected float px(float x) {
        return mContent.left + (x - mVisMin) / mVisRange * mContent.width();
    }

    protected float py(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    protected float yAxisMin() {
        return mYMin;
    }

    protected float yAxisMax() {
        return mYMax;
    }

    /** Draws a value label centred on x with its baseline at y. */
    protected void drawValue(Canvas canvas, DataSet<?> set, float value, float x, float y) {
        canvas.drawText(format(set.getValueFormatter(), value), x, y,
                textPaint(set.getValueTextSize(), set.getValueTextColor()));
    }

    private float maxVisible(float range) {
        return Math.min(range, mVisibleXRangeMax);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float pad = xAxisPadding();
        mXAxis.calculate(mData.getXMin() - pad, mData.getXMax() + pad, 0f);
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax(), 0.1f);
        mAxisRight.calculate(mData.getYMin(), mData.getYMax(), 0.1f);
        float xRange = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        mVisRange = maxVisible(xRange);
        if (!Float.isNaN(mZoomRange)) mVisRange = Math.min(mVisRange, mZoomRange);
        mViewStart = Math.max(0f, Math.min(xRange - mVisRange, mViewStart));
        mVisMin = mXAxis.getAxisMinimum() + mViewStart;
        mYMin = mAxisLeft.getAxisMinimum();
        mYMax = mAxisLeft.getAxisMaximum();

        float[] xLabels = mXAxis.labelPositions(mVisMin, mVisMin + mVisRange);
        float[] leftLabels = mAxisLeft.labelPositions(mYMin, mYMax);
        float[] rightLabels = mAxisRight.labelPositions(mAxisRight.getAxisMinimum(), mAxisRight.getAxisMaximum());

        // Plot area: the content rect less a margin and the room the labels need.
        RectF c = contentRect();
        float margin = dp(10f);
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        boolean inside = pos == XAxis.XAxisPosition.TOP_INSIDE || pos == XAxis.XAxisPosition.BOTTOM_INSIDE;
        boolean xTop = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.TOP_INSIDE || pos == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xBottom = !xTop || pos == XAxis.XAxisPosition.BOTH_SIDED;
        float xLabelHeight = textPaint(mXAxis.getTextSize(), 0).getFontSpacing() + dp(4f);
        boolean xOn = mXAxis.isEnabled();
        mContent.set(c.left + margin + yLabelWidth(mAxisLeft, leftLabels),
                c.top + margin + (xOn && xTop && !inside ? xLabelHeight : 0f),
                c.right - margin - yLabelWidth(mAxisRight, rightLabels),
                c.bottom - margin - (xOn && xBottom && !inside ? xLabelHeight : 0f));
        if (mContent.width() <= 0f || mContent.height() <= 0f || mVisRange <= 0f || mYMax == mYMin) return;

        Paint line = mRenderPaint;
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(dp(1f));
        if (xOn && mXAxis.isDrawGridLinesEnabled()) {
            line.setColor(mXAxis.getGridColor());
            for (float v : xLabels) canvas.drawLine(px(v), mContent.top, px(v), mContent.bottom, line);
        }
        // Only the left axis draws grid lines here; MPAndroidChart also draws the right axis's
        // grid when that axis and its grid lines are on.
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            line.setColor(mAxisLeft.getGridColor());
            for (float v : leftLabels) canvas.drawLine(mContent.left, py(v), mContent.right, py(v), line);
        }
        if (mAxisLeft.isDrawZeroLineEnabled() && mYMin <= 0f && mYMax >= 0f) {
            line.setColor(mAxisLeft.getZeroLineColor());
            line.setStrokeWidth(dp(mAxisLeft.getZeroLineWidth()));
            canvas.drawLine(mContent.left, py(0f), mContent.right, py(0f), line);
        }
        drawAxisLine(canvas, mAxisLeft, mContent.left, mContent.top, mContent.left, mContent.bottom);
        drawAxisLine(canvas, mAxisRight, mContent.right, mContent.top, mContent.right, mContent.bottom);
        if (xTop) drawAxisLine(canvas, mXAxis, mContent.left, mContent.top, mContent.right, mContent.top);
        if (xBottom) drawAxisLine(canvas, mXAxis, mContent.left, mContent.bottom, mContent.right, mContent.bottom);

        canvas.save();
        canvas.clipRect(mContent.left, 0f, mContent.right, getHeight());
        drawData(canvas);
        canvas.restore();

        if (xOn) {
            Paint p = textPaint(mXAxis.getTextSize(), mXAxis.getTextColor());
            p.setTextAlign(Paint.Align.CENTER);
            for (float v : xLabels) {
                float x = px(v);
                if (x < mContent.left - 1f || x > mContent.right + 1f) continue;
                String label = mXAxis.getLabel(v);
                float half = p.measureText(label) / 2f;
                // This clamp always applies here; MPAndroidChart keeps the outer labels inside
                // only when avoidFirstLastClipping is set.
                x = Math.max(half, Math.min(getWidth() - half, x)); // the outer labels stay inside the view
                if (xTop) {
                    canvas.drawText(label, x, mContent.top + (inside ? -p.ascent() : -dp(4f) - p.descent()), p);
                }
                if (xBottom) {
                    canvas.drawText(label, x, mContent.bottom + (inside ? -p.descent() : dp(4f) - p.ascent()), p);
                }
            }
        }
        drawYLabels(canvas, mAxisLeft, leftLabels, true);
        drawYLabels(canvas, mAxisRight, rightLabels, false);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float yLabelWidth(YAxis axis, float[] labels) {
        if (!axis.isEnabled()) return 0f;
        Paint p = textPaint(axis.getTextSize(), 0);
        float w = 0f;
        for (float v : labels) w = Math.max(w, p.measureText(axis.getLabel(v)));
        return w + dp(6f);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float[] labels, boolean left) {
        if (!axis.isEnabled()) return;
        Paint p = textPaint(axis.getTextSize(), axis.getTextColor());
        p.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? mContent.left - dp(6f) : mContent.right + dp(6f);
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum();
        for (float v : labels) {
            float y = mContent.bottom - (v - min) / (max - min) * mContent.height();
            canvas.drawText(axis.getLabel(v), x, y - (p.ascent() + p.descent()) / 2, p);
        }
    }

    private void drawAxisLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        if (!axis.isEnabled()) return;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(axis.getAxisLineColor());
        mRenderPaint.setStrokeWidth(dp(axis.getAxisLineWidth()));
        canvas.drawLine(x1, y1, x2, y2, mRenderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float xRange = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        boolean canDrag = mDragEnabled && mVisRange < xRange;
        if (mData == null || (!canDrag && !mScaleEnabled)) return super.onTouchEvent(event);
        if (mScaleEnabled) mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            // A tap highlights nothing and a double tap does not zoom, unlike MPAndroidChart,
            // which highlights the touched entry when highlight-per-tap is on and zooms in on a
            // double tap by default.
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (canDrag && event.getPointerCount() == 1 && !Float.isNaN(mLastTouchX) && mContent.width() > 0f) {
                    // The scroll stops when the finger lifts, because this stub has no fling,
                    // unlike MPAndroidChart, which keeps scrolling with drag deceleration after a
                    // drag.
                    mViewStart -= (event.getX() - mLastTouchX) / mContent.width() * mVisRange;
                    invalidate();
                }
                mLastTouchX = event.getPointerCount() == 1 ? event.getX() : Float.NaN;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                mLastTouchX = Float.NaN;
                return true;
            default:
                mLastTouchX = Float.NaN;
                return true;
        }
    }
}
