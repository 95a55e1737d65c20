// Stand-in for AigeStudio WheelPicker (not served): a vertical wheel of text items that scrolls
// and flings under the finger, snaps to the nearest item and reports the item it settles on.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's WheelPicker, this stub has no setters for visible item count, text size,
 * text colours, cyclic or curved mode; it always shows five items at 18sp, with the current one
 * black and the rest grey.
 */
public class WheelPicker extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final int mMinFling, mMaxFling;
    private VelocityTracker mTracker;
    private List mData = new ArrayList();
    private OnItemSelectedListener mListener;
    private boolean mAtmospheric;
    private int mItemHeight;
    private int mScrollY;          // 0 时选中第 0 项
    private int mSelected;
    private float mLastY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        // attrs only reach View here; the library also reads its own styled attributes from them,
        // such as data, text size and colours, which this stub ignores.
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        mItemHeight = (int) (mPaint.getTextSize() * 2);
        mScroller = new OverScroller(context);
        ViewConfiguration conf = ViewConfiguration.get(context);
        mMinFling = conf.getScaledMinimumFlingVelocity();
        mMaxFling = conf.getScaledMaximumFlingVelocity();
    }

    public void setData(List data) {
        mData = data == null ? new ArrayList() : data;
        mSelected = Math.max(0, Math.min(mSelected, mData.size() - 1));
        mScrollY = mSelected * mItemHeight;
        requestLayout();
        invalidate();
    }

    public List getData() {
        return mData;
    }

    /** 离中心越远的项越透明 */
    public void setAtmospheric(boolean atmospheric) {
        mAtmospheric = atmospheric;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setSelectedItemPosition(int position) {
        setSelectedItemPosition(position, true);
    }

    /** 只移动到该项, 不回调监听器 */
    public void setSelectedItemPosition(int position, boolean animated) {
        if (mData.isEmpty()) {
            return;
        }
        position = Math.max(0, Math.min(position, mData.size() - 1));
        mSelected = position;
        mScroller.forceFinished(true);
        if (animated) {
            mScroller.startScroll(0, mScrollY, 0, position * mItemHeight - mScrollY);
        } else {
            mScrollY = position * mItemHeight;
        }
        invalidate();
    }

    public int getCurrentItemPosition() {
        return mSelected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (Object item : mData) {
            maxWidth = Math.max(maxWidth, mPaint.measureText(String.valueOf(item)));
        }
        int w = (int) maxWidth + getPaddingLeft() + getPaddingRight() + mItemHeight;
        int h = mItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData.isEmpty()) {
            return;
        }
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        float textOffset = -(mPaint.descent() + mPaint.ascent()) / 2f;
        int first = Math.max(0, mScrollY / mItemHeight - VISIBLE_ITEMS / 2 - 1);
        int last = Math.min(mData.size() - 1, mScrollY / mItemHeight + VISIBLE_ITEMS / 2 + 1);
        for (int i = first; i <= last; i++) {
            float dy = i * mItemHeight - mScrollY;
            float distance = Math.abs(dy) / (mItemHeight * (VISIBLE_ITEMS / 2f + 0.5f));
            boolean current = Math.abs(dy) < mItemHeight / 2f;
            int alpha = mAtmospheric ? (int) (255 * Math.max(0.15f, 1 - distance)) : 255;
            mPaint.setColor(current ? Color.BLACK : 0xff888888);
            mPaint.setAlpha(alpha);
            canvas.drawText(String.valueOf(mData.get(i)), centerX, centerY + dy + textOffset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mData.isEmpty()) {
            return false;
        }
        if (mTracker == null) {
            mTracker = VelocityTracker.obtain();
        }
        mTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                mScrollY = clamp(mScrollY + (int) (mLastY - event.getY()));
                mLastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTracker.computeCurrentVelocity(1000, mMaxFling);
                int velocity = (int) mTracker.getYVelocity();
                mTracker.recycle();
                mTracker = null;
                if (Math.abs(velocity) > mMinFling) {
                    mScroller.fling(0, mScrollY, 0, -velocity, 0, 0, 0, maxScroll());
                    int end = Math.round(mScroller.getFinalY() / (float) mItemHeight) * mItemHeight;
                    mScroller.setFinalY(clamp(end));
                } else {
                    snap();
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mScrollY = clamp(mScroller.getCurrY());
            invalidate();
            if (mScroller.isFinished()) {
                settle();
            }
        }
    }

    private void snap() {
        int target = clamp(Math.round(mScrollY / (float) mItemHeight) * mItemHeight);
        if (target != mScrollY) {
            mScroller.startScroll(0, mScrollY, 0, target - mScrollY);
        } else {
            settle();
        }
    }

    private void settle() {
        int position = Math.round(mScrollY / (float) mItemHeight);
        position = Math.max(0, Math.min(position, mData.size() - 1));
        if (position * mItemHeight != mScrollY) {
            snap();
            return;
        }
        if (position != mSelected) {
            mSelected = position;
            if (mListener != null) {
                mListener.onItemSelected(this, mData.get(position), position);
            }
        }
    }

    private int maxScroll() {
        return Math.max(0, (mData.size() - 1) * mItemHeight);
    }

    private int clamp(int scrollY) {
        return Math.max(0, Math.min(scrollY, maxScroll()));
    }
}
