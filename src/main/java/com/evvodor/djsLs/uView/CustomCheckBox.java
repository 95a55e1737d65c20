/*
 * A check box with no standard box graphic that shows its checked state by drawing a
 * skin-dependent icon in its top-right corner. Construction strips the button drawable, centres
 * the content and sets padding. It then reads optional raw XML attributes for icon size and color
 * and picks the icon from the stored skin index. onDraw draws the normal content and adds the icon
 * only when checked. The setters change the icon, size or color and request a redraw, and
 * refreshTheme picks the icon again from the current skin.
 */
package com.evvodor.djsLs.uView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.util.qmUi.QDPreferenceManager;

public class CustomCheckBox extends AppCompatCheckBox {

     private AttributeSet mSavedAttrs;
    
    public CustomCheckBox(Context context) {
        this(context, null);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so init runs once with whatever attributes were passed, possibly
     * null.
     */
    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mSavedAttrs = attrs;
        init(attrs);
    }
    private Drawable customBackground;

    // 对号相关属性
    private Drawable iconDrawable;
    /**
     * Used directly as the icon's edge length in pixels in drawIconMark, with no density scaling.
     */
    private float iconSize = 20f; // 默认20
    /**
     * The default color, also restored when a checkIconColor value cannot be resolved.
     */
    private int triangleColor = Color.parseColor("#017BFA");
    private Paint trianglePaint;
    private Paint checkMarkPaint;
    private Path trianglePath;

    /**
     * Removing the button drawable leaves only the text and, when checked, the corner icon.
     */
    private void init(AttributeSet attrs) {
        // 清除默认样式
        this.setButtonDrawable(null);
        this.setGravity(Gravity.CENTER);

        // 初始化绘制工具
        trianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trianglePaint.setStyle(Paint.Style.FILL);

        checkMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkMarkPaint.setStyle(Paint.Style.STROKE);
        checkMarkPaint.setStrokeWidth(3f);
        checkMarkPaint.setStrokeCap(Paint.Cap.ROUND);

        // 初始化路径
        trianglePath = new Path();

        // 从XML加载自定义属性
        if (attrs != null) {
            // This also loads the theme icon, so the null check at the end of init loads it only
            // when attrs was null or reading failed before that call.
            loadCustomAttrs(attrs);
        }

        // 设置默认三角形颜色
        trianglePaint.setColor(triangleColor);

        // 设置Padding
        int paddingH = dpToPx(15);
        int paddingV = dpToPx(8);
        // dpToPx rounds to the nearest pixel: at density 1.5, 15 dp gives 23 px and 8 dp gives 12
        // px.
        this.setPadding(paddingH, paddingV, paddingH, paddingV);

        // 如果没有自定义图标，则加载主题图标
        if (iconDrawable == null) {
            // 尝试加载主题图标作为默认
            loadThemeIcon();
        }
    }
    /**
     * Matches attributes by bare name without checking the namespace and in XML order, so a later
     * duplicate overwrites an earlier one.
     */
    private void loadCustomAttrs(AttributeSet attrs) {
        try {
            Context context = getContext();
            int attrCount = attrs.getAttributeCount();

            for (int i = 0; i < attrCount; i++) {
                String attrName = attrs.getAttributeName(i);
                String attrValue = attrs.getAttributeValue(i);

                if ("checkIconSize".equals(attrName)) {
                    try {
                        // A value that is not a plain number, such as one with a unit suffix like
                        // 20dp, falls back to 20.
                        iconSize = Float.parseFloat(attrValue);
                    } catch (Exception e) {
                        iconSize = 20f;
                    }
                } else if ("checkIconColor".equals(attrName)) {
                    // The value is first tried as a color resource name in the app package after @
                    // and + are stripped. An id of 0 means no such resource, so the value is then
                    // parsed as a color string such as #RRGGBB, and any exception restores the
                    // default color.
                    try {
                        // 解析颜色字符串
                        int colorResId = context.getResources().getIdentifier(
                                attrValue.replace("@", "").replace("+", ""),
                                "color",
                                context.getPackageName()
                        );
                        if (colorResId != 0) {
                            triangleColor = context.getResources().getColor(colorResId);
                        } else {
                            triangleColor = Color.parseColor(attrValue);
                        }
                    } catch (Exception e) {
                        triangleColor = Color.parseColor("#017BFA");
                    }
                }
            }

            // 加载主题图标
            loadThemeIcon();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据主题加载对应的图标
     */
    private void loadThemeIcon() {
        try {
            // 获取当前主题索引
           int skinIndex = QDPreferenceManager.getInstance().getSkinIndex();
            // 根据主题加载对应图标
            Context context = getContext();
            // Set before the switch so that skin indices outside 1 to 8 keep this icon; index 1
            // picks the same one.
            iconDrawable = context.getDrawable(R.mipmap.ic_xz_right_top); // 默认图标
            switch (skinIndex) {
                case 1:
                    iconDrawable = context.getDrawable(R.mipmap.ic_xz_right_top);
                    break;
                case 2:
                    iconDrawable = context.getDrawable(R.mipmap.ic_xz_right_top1);
                    break;
                case 3:
                    iconDrawable = context.getDrawable(R.mipmap.ic_lv_xz);
                    break;
                case 4:
                    iconDrawable = context.getDrawable(R.mipmap.ic_l_xz);
                    break;
                case 5:
                    iconDrawable = context.getDrawable(R.mipmap.ic_h_xz);
                    break;
                case 6:
                    iconDrawable = context.getDrawable(R.mipmap.ic_ho_xz);
                    break;
                case 7:
                    iconDrawable = context.getDrawable(R.mipmap.ic_m_xz);
                    break;
                case 8:
                    iconDrawable = context.getDrawable(R.mipmap.ic_z_xz);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The icon is painted after the normal content, so it lies on top of it, and only in the
        // checked state.
        if (isChecked()) {
            // 绘制图标在右上角
            drawIconMark(canvas);
        }
    }

    /**
     * The bounds are an iconSize square flush with the top-right corner: width 100 and iconSize 20
     * give left 80, top 0, right 100, bottom 20. A null icon draws nothing.
     */
    private void drawIconMark(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        if (iconDrawable != null) {
            // 计算图标位置：右上角
            int left = width - (int) iconSize;
            int top = 0;
            int right = width;
            int bottom = (int) iconSize;

            iconDrawable.setBounds(left, top, right, bottom);
            iconDrawable.draw(canvas);
        }
    }

    public void setCheckIcon(Drawable drawable) {
        this.iconDrawable = drawable;
        invalidate();
    }

    /**
     * Stored as given and used as pixels when drawing.
     */
    public void setCheckIconSize(float sizeDp) {
        this.iconSize = sizeDp;
        invalidate();
    }

    public void setCheckIconColor(int color) {
        this.triangleColor = color;
        trianglePaint.setColor(color);
        invalidate();
    }

    /**
     * 手动刷新，用于主题切换后
     */
    public void refreshTheme() {
        // Reads the skin index again, replacing any icon set through setCheckIcon.
        loadThemeIcon();
        invalidate();
    }

    private int dpToPx(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel.
        return (int) (dp * scale + 0.5f);
    }
}
