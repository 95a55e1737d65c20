/*
 * Draws a horizontal rounded bar whose filled part spans mProgress divided by mMax of the width,
 * with a thumb bitmap centred on the end of the fill and kept inside the view. Defaults set in
 * init are replaced by XML attributes when present; the thumb comes from the cpt_thumb_drawable
 * attribute, else a bundled drawable when built from XML, else a drawn circle. The measured height
 * grows to fit the taller of thumb and bar, and each setter stores its value, updates the matching
 * paint where needed and invalidates to redraw.
 */
package com.evvodor.djsLs.uView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.evvodor.djsLs.R;

public class CustomProgressWithThumb extends View {

    // 进度条相关属性
    private int mMax = 100;
    /**
     * Kept between 0 and mMax by setProgress.
     */
    private int mProgress = 0;
    /**
     * Bar thickness in pixels; also the vertical extent of the optional gradient.
     */
    private int mProgressHeight;
    /**
     * Sizes the fallback circle and any drawable without an intrinsic size; once a thumb bitmap
     * exists its own size is used for layout and drawing.
     */
    private int mThumbRadius; // 滑块图片半径（实际显示宽高取决于图片尺寸）
    private int mProgressColor;
    private int mBgColor;
    /**
     * The default 17.5dp is half the 35dp default height, which rounds the bar ends fully.
     */
    private float mCornerRadius;
    /**
     * Only read in init; changing it later has no effect on the paint.
     */
    private boolean mUseGradient;

    private Paint mBgPaint;
    private Paint mProgressPaint;
    private Paint mThumbPaint;

    // 滑块图片
    private Bitmap mThumbBitmap;

    public CustomProgressWithThumb(Context context) {
        super(context);
        init(null);
    }

    public CustomProgressWithThumb(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomProgressWithThumb(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // 默认属性
        mProgressHeight = dp2px(35);
        mThumbRadius = dp2px(20); // 默认滑块半径（图片加载失败时用）
        mCornerRadius = dp2px(17.5f);
        mProgressColor = getResources().getColor(R.color.color_017BFA);
        mBgColor = getResources().getColor(android.R.color.darker_gray);
        mUseGradient = false;

        // 读取XML自定义属性
        if (attrs != null) {
            // Each attribute falls back to the default just computed when it is absent from XML.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CustomProgressWithThumb);
            mProgressHeight = (int) ta.getDimension(R.styleable.CustomProgressWithThumb_cpt_progress_height, mProgressHeight);
            mThumbRadius = (int) ta.getDimension(R.styleable.CustomProgressWithThumb_cpt_thumb_radius, mThumbRadius);
            mCornerRadius = ta.getDimension(R.styleable.CustomProgressWithThumb_cpt_corner_radius, mCornerRadius);
            mProgressColor = ta.getColor(R.styleable.CustomProgressWithThumb_cpt_progress_color, mProgressColor);
            mBgColor = ta.getColor(R.styleable.CustomProgressWithThumb_cpt_bg_color, mBgColor);
            mUseGradient = ta.getBoolean(R.styleable.CustomProgressWithThumb_cpt_use_gradient, mUseGradient);

            // 加载滑块图片
            Drawable thumbDrawable = ta.getDrawable(R.styleable.CustomProgressWithThumb_cpt_thumb_drawable);
            if (thumbDrawable != null) {
                mThumbBitmap = drawableToBitmap(thumbDrawable);
            }else {
                // decodeResource returns null if the resource cannot be decoded, which leads to
                // the drawn default below.
                mThumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.custtom_download_prg);
            }
            ta.recycle();
        }

        // 图片加载失败时使用默认滑块
        if (mThumbBitmap == null) {
            // Also the only source of a thumb when the view is created without attributes.
            mThumbBitmap = createDefaultThumb();
        }

        // 背景画笔
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(mBgColor);
        mBgPaint.setStyle(Paint.Style.FILL);

        // 进度画笔
        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setColor(mProgressColor);
        mProgressPaint.setStyle(Paint.Style.FILL);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);

        // 渐变效果
        if (mUseGradient) {
            // The gradient runs from y 0 to y mProgressHeight in view coordinates, and rows past
            // that end are clamped to the lighter colour.
            LinearGradient gradient = new LinearGradient(
                    0, 0, 0, mProgressHeight,
                    mProgressColor,
                    lightenColor(mProgressColor, 0.7f),
                    Shader.TileMode.CLAMP
            );
            mProgressPaint.setShader(gradient);
        }

        // 滑块画笔（用于绘制图片，支持透明度/缩放等）
        mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mThumbPaint.setFilterBitmap(true); // 防止图片锯齿
        mThumbPaint.setDither(true); // 优化图片绘制
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 高度适配滑块图片（确保图片不被截断）
        int thumbH = mThumbBitmap != null ? mThumbBitmap.getHeight() : mThumbRadius * 2;
        int desiredHeight = Math.max(thumbH, mProgressHeight);
        int height = resolveSize(desiredHeight, heightMeasureSpec);
        // resolveSize uses the given size for an exact spec, the smaller of 200dp and the limit
        // for an at-most spec, and 200dp when unspecified.
        int width = resolveSize(dp2px(200), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Integer division happens before the float conversion, e.g. height 71 gives centerY 35.
        float centerY = height / 2;

        // 1. 绘制背景进度条
        RectF bgRect = new RectF(0, centerY - mProgressHeight / 2f, width, centerY + mProgressHeight / 2f);
        canvas.drawRoundRect(bgRect, mCornerRadius, mCornerRadius, mBgPaint);

        // 2. 绘制前景进度条
        float progressPercent = (float) mProgress / mMax;
        // For example progress 30 of 100 on a 400px view fills 120px.
        float progressWidth = progressPercent * width;
        // At zero progress no fill is drawn, but the thumb is still drawn at the left edge.
        if (progressWidth > 0) {
            RectF progressRect = new RectF(0, centerY - mProgressHeight / 2f, progressWidth, centerY + mProgressHeight / 2f);
            canvas.drawRoundRect(progressRect, mCornerRadius, mCornerRadius, mProgressPaint);
        }

        // 3. 绘制滑块图片
        if (mThumbBitmap != null) {
            // 计算图片左上角位置（确保滑块中心对齐进度末尾）
            int thumbW = mThumbBitmap.getWidth();
            int thumbH = mThumbBitmap.getHeight();
            // With a 120px fill and a 40px thumb the left edge is 100; at zero progress it would
            // be -20 and is clamped to 0.
            float thumbLeft = progressWidth - thumbW / 2f;
            float thumbTop = centerY - thumbH / 2f;

            // 约束边界（防止滑块超出视图）
            if (thumbLeft < 0) thumbLeft = 0;
            // If the thumb is wider than the view this check runs last, so the thumb's left edge
            // becomes negative.
            if (thumbLeft + thumbW > width) thumbLeft = width - thumbW;

            // 绘制图片（用Paint绘制，支持透明度/抗锯齿）
            canvas.drawBitmap(mThumbBitmap, thumbLeft, thumbTop, mThumbPaint);
        }
    }

    // ==================== 公开API ====================
    public void setProgress(int progress) {
        if (progress < 0) progress = 0;
        // For example 150 with a max of 100 becomes 100, and -5 becomes 0.
        mProgress = progress > mMax ? mMax : progress;
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setMax(int max) {
        // The current progress is not re-clamped against the new maximum.
        mMax = max;
        invalidate();
    }

    public int getMax() {
        return mMax;
    }

    public void setProgressColor(int color) {
        mProgressColor = color;
        // When a gradient shader is set, the shader decides the fill colour rather than this paint
        // colour.
        mProgressPaint.setColor(color);
        invalidate();
    }

    public void setBgColor(int color) {
        mBgColor = color;
        mBgPaint.setColor(color);
        invalidate();
    }

    /**
     * 动态设置滑块图片（Drawable类型）
     */
    public void setThumbDrawable(Drawable drawable) {
        if (drawable != null) {
            // A null drawable is ignored; no requestLayout is made, so a thumb of a new height is
            // not measured until the next layout pass.
            mThumbBitmap = drawableToBitmap(drawable);
            invalidate();
        }
    }

    /**
     * 动态设置滑块图片（Bitmap类型）
     */
    public void setThumbBitmap(Bitmap bitmap) {
        // A null bitmap turns off thumb drawing, and onMeasure then sizes by mThumbRadius.
        mThumbBitmap = bitmap;
        invalidate();
    }

    // ==================== 工具方法 ====================
    private int dp2px(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half up, e.g. 17.5dp at density 1.5 gives 26.25 plus 0.5, truncated to 26.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Drawable转Bitmap
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // The drawable's bitmap is used directly at its own size, without scaling.
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // 处理其他类型Drawable（如ColorDrawable）
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // 兼容无固有尺寸的Drawable
        if (width <= 0) width = mThumbRadius * 2;
        if (height <= 0) height = mThumbRadius * 2;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The drawable is stretched to fill the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 创建默认滑块（图片加载失败时兜底）
     */
    private Bitmap createDefaultThumb() {
        // 生成圆形默认滑块
        int radius = mThumbRadius;
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 绘制圆形滑块（默认进度色）
        paint.setColor(mProgressColor);
        // The 2px inset leaves room for the stroke drawn on the same circle below.
        canvas.drawCircle(radius, radius, radius - 2, paint);

        // 描边（区分进度条）
        paint.setColor(getResources().getColor(android.R.color.white));
        paint.setStrokeWidth(dp2px(2));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(radius, radius, radius - 2, paint);

        return bitmap;
    }

    private int lightenColor(int color, float ratio) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Moves each channel toward 255 by the ratio, e.g. red 100 with ratio 0.7 gives 100 + 155
        // × 0.7 = 208.5, truncated to 208; alpha is kept.
        red = Math.min((int) (red + (255 - red) * ratio), 255);
        green = Math.min((int) (green + (255 - green) * ratio), 255);
        blue = Math.min((int) (blue + (255 - blue) * ratio), 255);
        return Color.argb(alpha, red, green, blue);
    }
}
