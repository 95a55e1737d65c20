/*
 * A radio button whose selected state is shown only by a small icon drawn in its top-right corner,
 * not by the usual radio circle. All three constructors end in init, which clears the button
 * drawable, centres the text, reads optional size and colour attributes, sets padding, and picks
 * the icon from the skin index kept by QDPreferenceManager. onDraw draws that icon over the normal
 * text whenever the button is checked. Callers can swap the icon, its size or the colour, or call
 * refreshTheme after the skin index changes.
 */
package com.evvodor.djsLs.uView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.util.qmUi.QDPreferenceManager;

public class CustomRadioButton extends androidx.appcompat.widget.AppCompatRadioButton {

    private Drawable iconDrawable;
    /**
     * Side length of the square corner icon in raw pixels, not dp, so the default 20 stays 20 px
     * on every density.
     */
    private float iconSize = 20;
    private Drawable customBackground;
    private Paint trianglePaint;
    private Paint checkMarkPaint;
    private Path trianglePath;
    private int triangleColor = Color.parseColor("#017BFA");

    public CustomRadioButton(Context context) {
        this(context, null);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // With no button drawable, the icon drawn in onDraw is the only visual sign of selection.
        setButtonDrawable(null);
        setGravity(Gravity.CENTER);

        // 初始化画笔
        trianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trianglePaint.setStyle(Paint.Style.FILL);

        checkMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkMarkPaint.setStyle(Paint.Style.STROKE);
        checkMarkPaint.setStrokeWidth(3f);
        checkMarkPaint.setStrokeCap(Paint.Cap.ROUND);

        // 初始化Path
        trianglePath = new Path();

        // 加载自定义属性
        if (attrs != null) {
            loadCustomAttrs(attrs);
        }

        // 设置默认绘制颜色
        trianglePaint.setColor(triangleColor);

        // 设置内边距，给角标留出空间
        setPadding(dpToPx(15), dpToPx(8), dpToPx(15), dpToPx(8));

        // 加载默认图标
        if (iconDrawable == null) {
            // Only runs when attrs was null, because loadCustomAttrs already calls loadThemeIcon,
            // or when that earlier load left no drawable.
            loadThemeIcon();
        }
    }

    private void loadCustomAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomCheckBox);
        try {
            // -1 marks an unset attribute, so only a positive dimension replaces the default size.
            float size = typedArray.getDimension(R.styleable.CustomCheckBox_ccb_c_icon_size, -1);
            if (size > 0) iconSize = size;

            int tColor = typedArray.getColor(R.styleable.CustomCheckBox_ccb_b_triangle_color, -1);
            // -1 is also opaque white as an ARGB int, so an attribute set to that exact colour
            // reads as unset and keeps the default.
            if (tColor != -1) triangleColor = tColor;

            // 加载默认图标
            loadThemeIcon();

        } finally {
            // The finally block returns the TypedArray to its pool even if a read throws.
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 只在选中时绘制角标图标
        if (isChecked()) {
            // An unchecked button shows only its text and background.
            drawIconMark(canvas);
        }
    }

    private void drawIconMark(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // 在右上角绘制图标（如果有）
        if (iconDrawable != null) {
            int iconSizeInt = (int) iconSize;
            // With width 200 and iconSize 20, the bounds become (180, 0, 200, 20), placing the
            // icon flush with the top-right corner.
            int iconLeft = width - iconSizeInt;
            iconDrawable.setBounds(iconLeft, 0, width, iconSizeInt);
            iconDrawable.draw(canvas);
        }
    }

    // 根据skinIndex加载对应的图标
    private void loadThemeIcon() {
        try {
            int skinIndex = QDPreferenceManager.getInstance().getSkinIndex();
            // This default covers skin indexes outside 1 to 8, which fall to the empty default
            // case.
            iconDrawable = getContext().getDrawable(R.mipmap.ic_xz_right_top);
            switch (skinIndex) {
                case 1:
                    iconDrawable = getContext().getDrawable(R.mipmap.ic_xz_right_top);
                    break;
                case 2:
                    iconDrawable = getContext().getDrawable(R.mipmap.ic_xz_right_top1);
                    break;
                case 3:
                    iconDrawable = getContext().getDrawable(R.mipmap.ic_lv_xz);
                    break;
                case 4:
                    iconDrawable = getContext().getDrawable(R.mipmap.ic_l_xz);
                    break;
                case 5:
                    iconDrawable = getContext().getDrawable(R.mipmap.ic_h_xz);
                    break;
                case 6:
                    iconDrawable = getContext().getDrawable(R.mipmap.ic_ho_xz);
                    break;
                case 7:
                    iconDrawable = getContext().getDrawable(R.mipmap.ic_m_xz);
                    break;
                case 8:
                    iconDrawable = getContext().getDrawable(R.mipmap.ic_z_xz);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 提供方法强制刷新主题
    public void refreshTheme() {
        // Replaces any drawable given through setCheckIcon with the one for the current skin.
        loadThemeIcon();
        invalidate();
    }

    // 公共方法，用于外部设置图标和样式
    public void setCheckIcon(Drawable drawable) {
        // A null drawable stops any mark from being drawn when checked.
        this.iconDrawable = drawable;
        invalidate();
    }

    public void setCheckIconSize(float size) {
        this.iconSize = size;
        invalidate();
    }

    public void setCheckIconColor(int color) {
        this.triangleColor = color;
        trianglePaint.setColor(color);
        invalidate();
    }

    // dp转px工具方法
    private int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, for example 15 dp at density
        // 2.75 gives 41.25 + 0.5 = 41.75, so 41 px.
        return (int) (dp * density + 0.5f);
    }
}
