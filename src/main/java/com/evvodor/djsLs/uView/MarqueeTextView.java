/*
 * A single-line text view that slides its text from right to left across its own width, moving it
 * with translationX rather than scrolling its content. XML attributes set the text, size, colour
 * and speed during construction. Gaining window focus starts the loop and losing focus or
 * detaching stops it. startScroll places the text at the right edge and, after 500 ms, a runnable
 * sends a handler message; each message runs one scrollText step, which queues the next step about
 * 16 ms later. The isScrolling flag is checked by every queued step and retry before it continues.
 */
package com.evvodor.djsLs.uView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.evvodor.djsLs.R;

public class MarqueeTextView extends AppCompatTextView {
    /**
     * Pixels moved per step; at one step every 16 ms, a speed of 2 is roughly 125 px per second.
     */
    private float speed = 2.0f;
    private int textColor = Color.BLACK;
    private float textSize = 16f;
    /**
     * The current horizontal offset in pixels. It starts at the view width and drops by speed on
     * each step.
     */
    private float scrollXDistance = 0;
    private boolean isScrolling = false;
    private Handler handler;
    private Runnable scrollRunnable;

    private static final int SCROLL_WHAT = 1001;

    public MarqueeTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
        init();
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        // Any value missing from XML falls back to the default passed in each read below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeTextView);

        // 按样式属性的下标读取：0 速度，1 文本，2 颜色，3 字号
        String text = a.getString(R.styleable.MarqueeTextView_mtv_b_text);
        if (text != null) setText(text);

        textSize = a.getDimension(R.styleable.MarqueeTextView_mtv_d_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, getResources().getDisplayMetrics()));
        // The unit is PX because getDimension already returns pixels for both the XML value and
        // the sp default.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        textColor = a.getColor(R.styleable.MarqueeTextView_mtv_c_text_color, Color.BLACK);
        setTextColor(textColor);

        speed = a.getFloat(R.styleable.MarqueeTextView_mtv_a_speed, 2.0f);

        a.recycle();
    }

    private void init() {
        setSingleLine(true);
        // With no ellipsis the line is not cut short, so getLineWidth(0) gives the full text
        // width.
        setEllipsize(null);
        setTextIsSelectable(false);

        handler = new Handler(msg -> {
            if (msg.what == SCROLL_WHAT) {
                scrollText();
            }
            return true;
        });

        scrollRunnable = () -> {
            if (isScrolling) {
                handler.sendEmptyMessage(SCROLL_WHAT);
            }
        };
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            // 窗口获得焦点时启动滚动
            startScroll();
        } else {
            // 窗口失去焦点时停止滚动
            stopScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScroll();
    }

    public void startScroll() {
        // If scrolling is already running, nothing is done. If the layout is not built yet, this
        // retries every 100 ms until the layout exists or scrolling has begun.
        if (isScrolling || getLayout() == null) {
            // 如果Layout还没准备好，稍后再尝试
            if (!isScrolling) {
                postDelayed(() -> {
                    if (!isScrolling) {
                        startScroll();
                    }
                }, 100);
            }
            return;
        }

        isScrolling = true;

        // 设置初始位置
        scrollXDistance = getWidth();
        // The text starts just past the right edge so that it slides in.
        setTranslationX(scrollXDistance);

        // 延迟启动滚动，确保视图已经准备好
        postDelayed(scrollRunnable, 500);
    }

    public void stopScroll() {
        // Queued steps and the 500 ms start posted by startScroll are removed.
        isScrolling = false;
        removeCallbacks(scrollRunnable);
        if (handler != null) {
            handler.removeMessages(SCROLL_WHAT);
        }
    }

    private void scrollText() {
        if (getLayout() == null) return;

        float textWidth = getLayout().getLineWidth(0);
        float viewWidth = getWidth();

        // 确保文本宽度大于视图宽度才滚动
        if (textWidth <= viewWidth) {
            // Text that fits inside the view is pinned at 0, and no further step is queued.
            setTranslationX(0);
            return;
        }

        scrollXDistance -= speed;
        // The offset resets once the text's right end has passed the left edge. With a view width
        // of 300, a text width of 500 and a speed of 2, it takes 401 steps to go from 300 to -502,
        // and then it jumps back to 300.
        if (scrollXDistance < -textWidth) {
            scrollXDistance = viewWidth;
        }

        // 使用translationX来移动文本
        setTranslationX(scrollXDistance);

        // 继续滚动
        if (isScrolling) {
            handler.sendEmptyMessageDelayed(SCROLL_WHAT, 16); // 约60fps
        }
    }

    // 设置方法
    public void setSpeed(float speed) {
        this.speed = speed;
    }



    public void setTextColorCustom(int color) {
        this.textColor = color;
        setTextColor(color);
    }

    public void setTextSizeCustom(float size) {
        this.textSize = size;
        setTextSize(size);
    }

    // 设置新文本并重新开始滚动
    public void setScrollText(String text) {
        setText(text);
        // Queued steps are cleared before the reset, so an old loop cannot move the new text.
        stopScroll();
        // 重置状态
        isScrolling = false;
        scrollXDistance = 0;
        setTranslationX(0);

        // 延迟启动，确保文本已经设置
        postDelayed(() -> {
            if (getLayout() != null) {
                startScroll();
            } else {
                // 如果Layout还没准备好
                startScroll(); // startScroll内部会处理这种情况
            }
        }, 200);
    }
}
