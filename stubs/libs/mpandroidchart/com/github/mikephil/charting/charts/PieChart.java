// Stand-in for MPAndroidChart 3.1 (not served): slices proportional to the entry values in the data
// set's colours, clockwise from the rotation angle, with the slice gap, the hole, the transparent
// ring, the (spanned) centre text and optional values/labels. A drag turns the pie when rotation is
// on; a tap selects the slice under it, drawn larger by the selection shift.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues = false;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadius = 50f;              // percent of the pie radius
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mTransparentCircleRadius = 55f; // percent of the pie radius
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true;
    private float mCenterTextSize = 12f;          // dp
    private int mCenterTextColor = Color.BLACK;
    private float mCenterTextOffsetX, mCenterTextOffsetY; // dp
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private boolean mDrawEntryLabels = true;
    private final TextPaint mCenterPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    private float mCx, mCy, mRadius;
    private float mDownX, mDownY, mTouchAngle;
    private boolean mMoved;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterTextSize(float sizeDp) {
        mCenterTextSize = sizeDp;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    public void setCenterTextOffset(float x, float y) {
        mCenterTextOffsetX = x;
        mCenterTextOffsetY = y;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle % 360f;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    private float total(PieDataSet set) {
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) sum += Math.abs(set.getEntryForIndex(i).getValue());
        return sum;
    }

    private boolean isHighlighted(int index) {
        if (mHighlighted == null) return false;
        for (Highlight h : mHighlighted) if (h != null && (int) h.getX() == index) return true;
        return false;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        RectF area = contentRect();
        float shift = dp(set.getSelectionShift());
        mCx = area.centerX();
        mCy = area.centerY();
        mRadius = Math.min(area.width(), area.height()) / 2f - shift;
        if (mRadius <= 0f) return;
        float total = total(set);
        int n = set.getEntryCount();
        Paint paint = mRenderPaint;
        paint.setStyle(Paint.Style.FILL);
        float holeRadius = mDrawHole ? mRadius * mHoleRadius / 100f : 0f;
        float angle = mRotationAngle;
        for (int i = 0; i < n && total > 0f; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * 360f;
            if (sweep > 0f) {
                float r = mRadius + (isHighlighted(i) ? shift : 0f);
                float gap = n > 1 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / r) : 0f;
                paint.setColor(set.getColor(i));
                canvas.drawArc(new RectF(mCx - r, mCy - r, mCx + r, mCy + r),
                        angle + gap / 2f, Math.max(0f, sweep - gap), true, paint);
            }
            angle += sweep;
        }
        if (mDrawHole) {
            if (mTransparentCircleRadius > mHoleRadius && mTransparentCircleAlpha > 0) {
                paint.setColor(mTransparentCircleColor);
                paint.setAlpha(mTransparentCircleAlpha);
                canvas.drawCircle(mCx, mCy, mRadius * mTransparentCircleRadius / 100f, paint);
            }
            paint.setColor(mHoleColor);
            canvas.drawCircle(mCx, mCy, holeRadius, paint);
        }
        // Values and entry labels sit in the middle of each slice's ring.
        angle = mRotationAngle;
        for (int i = 0; i < n && total > 0f; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float r = (mRadius + holeRadius) / 2f;
            float x = mCx + (float) (r * Math.cos(mid)), y = mCy + (float) (r * Math.sin(mid));
            angle += sweep;
            if (sweep == 0f) continue;
            if (set.isDrawValuesEnabled()) {
                float v = mUsePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
                // This stub adds " %" itself when no formatter is set; in the library, percent
                // mode only changes the value, and the sign comes from a percent formatter.
                String text = format(set.getValueFormatter(), v) + (mUsePercentValues && set.getValueFormatter() == null ? " %" : "");
                canvas.drawText(text, x, y, textPaint(set.getValueTextSize(), set.getValueTextColor()));
                y += mTextPaint.getFontSpacing();
            }
            if (mDrawEntryLabels && e.getLabel() != null) {
                canvas.drawText(e.getLabel(), x, y, textPaint(13f, Color.WHITE));
            }
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            mCenterPaint.setTextSize(dp(mCenterTextSize));
            mCenterPaint.setColor(mCenterTextColor);
            int width = (int) Math.max(1f, (mDrawHole ? holeRadius : mRadius) * 2f * 0.9f);
            StaticLayout layout = new StaticLayout(mCenterText, mCenterPaint, width,
                    Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(mCx + dp(mCenterTextOffsetX) - width / 2f, mCy + dp(mCenterTextOffsetY) - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    private float angleAt(float x, float y) {
        float a = (float) Math.toDegrees(Math.atan2(y - mCy, x - mCx));
        return a < 0f ? a + 360f : a;
    }

    /** Index of the slice under (x, y), or -1 outside the ring. */
    private int sliceAt(float x, float y) {
        PieDataSet set = mData.getDataSet();
        float dist = (float) Math.hypot(x - mCx, y - mCy);
        float total = total(set);
        if (total <= 0f || dist > mRadius + dp(set.getSelectionShift())
                || (mDrawHole && dist < mRadius * mHoleRadius / 100f)) return -1;
        float a = ((angleAt(x, y) - mRotationAngle) % 360f + 360f) % 360f;
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            start += Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            if (a < start) return i;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mData.getDataSet() == null || (!mRotationEnabled && !mHighlightPerTap)) {
            return super.onTouchEvent(event);
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mTouchAngle = angleAt(x, y);
                mMoved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mMoved && Math.hypot(x - mDownX, y - mDownY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mMoved = true;
                    if (mRotationEnabled && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mMoved && mRotationEnabled) {
                    float a = angleAt(x, y);
                    setRotationAngle(mRotationAngle + a - mTouchAngle);
                    mTouchAngle = a;
                    invalidate();
                }
                return true;
            // A turn stops as soon as the finger lifts in this stub; by default the library lets
            // the pie keep turning and slow down.
            case MotionEvent.ACTION_UP:
                if (!mMoved && mHighlightPerTap) {
                    int index = sliceAt(x, y);
                    highlightValues(index < 0 || isHighlighted(index) ? null : new Highlight[]{new Highlight(index, 0)});
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
