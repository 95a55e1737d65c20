// Stand-in for othershe CalendarView (not served): one month as a 7-column grid (Sunday first).
// Tapping a day selects it (getSingleDate), lastMonth/nextMonth/lastYear/nextYear or a horizontal
// swipe change the month within the start/end range and report it to the OnPagerChangeListener.
// Dates are written "yyyy.M" / "yyyy.M.d" as in the library.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;

import java.util.Calendar;

/**
 * A single View that draws the shown month and redraws it in place when the month changes. The
 * library's CalendarView is a ViewPager with one page per month in the range, and it pages with an
 * animation.
 */
public class CalendarView extends View {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mRowHeight;
    private int[] mStart = {1900, 1};
    private int[] mEnd = {2199, 12};
    private int[] mInit;
    private int[] mSingle;        // 选中的 {年, 月, 日}, 未选为 null
    private int mYear, mMonth;    // 当前显示的月 (月从 1 开始)
    private OnPagerChangeListener mPagerListener;
    private float mDownX, mDownY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRowHeight = (int) (40 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        mCirclePaint.setColor(0xff017bfa);
        Calendar now = Calendar.getInstance();
        mYear = now.get(Calendar.YEAR);
        mMonth = now.get(Calendar.MONTH) + 1;
    }

    private static int[] parse(String date) {
        String[] parts = date.trim().split("\\.");
        int[] out = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            out[i] = Integer.parseInt(parts[i].trim());
        }
        return out;
    }

    public CalendarView setStartEndDate(String startDate, String endDate) {
        mStart = parse(startDate);
        mEnd = parse(endDate);
        return this;
    }

    /** 初始显示的月, "yyyy.M" (多出的日忽略) */
    public CalendarView setInitDate(String date) {
        mInit = parse(date);
        return this;
    }

    /** 预先选中的日, "yyyy.M.d" */
    public CalendarView setSingleDate(String date) {
        int[] d = parse(date);
        mSingle = d.length >= 3 ? new int[]{d[0], d[1], d[2]} : null;
        return this;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        mPagerListener = listener;
    }

    /** 按 setInitDate 显示该月 */
    public void init() {
        if (mInit != null && mInit.length >= 2) {
            mYear = mInit[0];
            mMonth = mInit[1];
        }
        clampToRange();
        requestLayout();
        invalidate();
    }

    public DateBean getSingleDate() {
        return mSingle == null ? null : new DateBean(mSingle[0], mSingle[1], mSingle[2]);
    }

    public void lastMonth() {
        moveMonths(-1);
    }

    public void nextMonth() {
        moveMonths(1);
    }

    public void lastYear() {
        moveMonths(-12);
    }

    public void nextYear() {
        moveMonths(12);
    }

    private void moveMonths(int delta) {
        int index = mYear * 12 + (mMonth - 1) + delta;
        if (index < mStart[0] * 12 + mStart[1] - 1 || index > mEnd[0] * 12 + mEnd[1] - 1) {
            return;
        }
        mYear = index / 12;
        mMonth = index % 12 + 1;
        requestLayout();
        invalidate();
        if (mPagerListener != null) {
            int day = mSingle != null && mSingle[0] == mYear && mSingle[1] == mMonth ? mSingle[2] : 1;
            mPagerListener.onPagerChanged(new int[]{mYear, mMonth, day});
        }
    }

    private void clampToRange() {
        int index = mYear * 12 + mMonth - 1;
        int min = mStart[0] * 12 + mStart[1] - 1;
        int max = mEnd[0] * 12 + mEnd[1] - 1;
        index = Math.max(min, Math.min(max, index));
        mYear = index / 12;
        mMonth = index % 12 + 1;
    }

    /** 本月 1 日是星期几 (0 = 星期日) */
    private int firstWeekday() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private int rows() {
        return (firstWeekday() + daysInMonth() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = mRowHeight * 6 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float cellH = Math.min(mRowHeight, (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) rows());
        float textOffset = -(mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        Calendar today = Calendar.getInstance();
        int first = firstWeekday();
        for (int day = 1; day <= daysInMonth(); day++) {
            int cell = first + day - 1;
            float cx = getPaddingLeft() + (cell % 7 + 0.5f) * cellW;
            float cy = getPaddingTop() + (cell / 7 + 0.5f) * cellH;
            boolean selected = mSingle != null && mSingle[0] == mYear && mSingle[1] == mMonth && mSingle[2] == day;
            boolean isToday = today.get(Calendar.YEAR) == mYear && today.get(Calendar.MONTH) + 1 == mMonth
                    && today.get(Calendar.DAY_OF_MONTH) == day;
            if (selected) {
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, mCirclePaint);
            }
            mTextPaint.setColor(selected ? 0xffffffff : isToday ? 0xff017bfa : 0xff333333);
            canvas.drawText(String.valueOf(day), cx, cy + textOffset, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                // A month swipe is decided only at ACTION_UP, from the horizontal distance alone:
                // more than a quarter of the width and more than the vertical distance. ViewPager
                // also weighs fling speed and follows the finger while dragging.
                if (Math.abs(dx) > getWidth() / 4f && Math.abs(dx) > Math.abs(event.getY() - mDownY)) {
                    moveMonths(dx < 0 ? 1 : -1);
                } else {
                    chooseAt(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    private void chooseAt(float x, float y) {
        float cellW = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float cellH = Math.min(mRowHeight, (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) rows());
        int col = (int) ((x - getPaddingLeft()) / cellW);
        int row = (int) ((y - getPaddingTop()) / cellH);
        if (col < 0 || col > 6 || row < 0) {
            return;
        }
        int day = row * 7 + col - firstWeekday() + 1;
        if (day < 1 || day > daysInMonth()) {
            return;
        }
        mSingle = new int[]{mYear, mMonth, day};
        invalidate();
        performClick();
    }
}
