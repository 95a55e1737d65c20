/*
 * Extends HorizontalScrollView so that each scroll position change is passed to a registered
 * listener, after the base class has handled it. The listener receives this view plus the new and
 * old offsets on both axes.
 */
package com.evvodor.djsLs.uView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 表格用的横向滚动视图：滚动时把新旧偏移报给监听者，表头和各行据此联动到同一横向位置。
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    /**
     * Null until set. While it is null, scroll changes are simply not reported.
     */
    private OnCustomScrollChangeListener onCustomScrollChangeListener;

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any earlier listener, since only one is kept; passing null stops the callbacks.
     */
    public void setOnCustomScrollChangeListener(OnCustomScrollChangeListener listener) {
        this.onCustomScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base handling runs first, so the view's own scroll state is settled before the
        // listener reacts.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onCustomScrollChangeListener != null) {
            onCustomScrollChangeListener.onCustomScrollChange(this, l, t, oldl, oldt);
        }
    }

    public interface OnCustomScrollChangeListener {
        void onCustomScrollChange(CustomHorizontalScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
