/*
 * A custom Android view that shows label elements (text, barcode, a filled square for QR codes,
 * line, rectangle), lets the user select and drag them by touch, and can export its content as a
 * PNG. Element positions are kept in millimetres and mapped to pixels through scaleX and scaleY,
 * which calculateScale derives from the view size and the label size given to setLabelSize. onDraw
 * walks the elements list in order and dispatches by ElementType to one draw method each; drawText
 * also rewrites each text element's width and height, which the hit test and selection border then
 * read. onTouchEvent finds the topmost element under a touch, keeps it as the selected and
 * dragging element, clamps its position to the view while moving, and reports clicks and drags
 * through the two listener interfaces.
 */
package com.evvodor.djsLs.uView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.util.FileUtils;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.qmUi.QDPreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 可拖动的标签元素视图
 */
public class DraggableLabelElementView extends View {

    // 显示标签尺寸（毫米）
    private int labelWidth = 40;
    /**
     * Label size in millimetres, 40 by 30 until setLabelSize is called; calculateScale divides the
     * view size by ten times these values.
     */
    private int labelHeight = 30;

    // 缩放比例
    private float scaleX = 1.0f;
    /**
     * Pixels per tenth of a millimetre; both stay 1.0 until the view has a nonzero size, so
     * anything drawn before layout uses ten pixels per millimetre.
     */
    private float scaleY = 1.0f;

    /**
     * 标签元素类型
     */
    public enum ElementType {
        /**
         * onDraw casts each element to the subclass matching its type, so every subclass must pass
         * its own constant to the base constructor, and a new constant needs its own case there to
         * be drawn.
         */
        TEXT, BARCODE, QRCODE, LINE, RECTANGLE
    }

    /**
     * 基础元素类
     */
    public static abstract class LabelElement {
        /**
         * Set once by each subclass constructor; the onDraw switch relies on it rather than on
         * instanceof.
         */
        protected ElementType type;
        protected int x; // 单位：mm
        protected int y; // 单位：mm
        /**
         * The draw, hit-test and drag code add width and height straight onto pixel coordinates
         * from getScaledX and getScaledY, so these two act as pixel lengths there; for text
         * elements drawText overwrites both on every draw.
         */
        protected int width; // 单位：mm
        protected int height; // 单位：mm

        public LabelElement(ElementType type, int x, int y, int width, int height) {
            this.type = type;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        public ElementType getType() {
            return type;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /**
     * 文本元素
     */
    public static class TextElement extends LabelElement {
        /**
         * Of the text-only fields, drawing reads content, fontSize, bold and angle; fontWidth,
         * fontHeight and printTitle are only stored and returned here.
         */
        private int fontWidth = 1;
        private int fontHeight = 1;
        private int angle = 0;
        private boolean printTitle = true;

        private int id;
        private String name;
        private String content;
        private int fontSize;
        private boolean bold;

        public TextElement(int id, String name, String content, int x, int y, int fontSize) {
            // Width starts at 0 and height at fontSize; both become measured pixel sizes after the
            // first onDraw, so a hit test before then uses a zero-width box plus the touch margin.
            super(ElementType.TEXT, x, y, 0, fontSize);
            this.id = id;
            this.name = name;
            this.content = content;
            this.fontSize = fontSize;
            this.bold = false;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public int getFontSize() {
            return fontSize;
        }

        public boolean isBold() {
            return bold;
        }

        public int getFontWidth() {
            return fontWidth;
        }

        public int getFontHeight() {
            return fontHeight;
        }

        public int getAngle() {
            return angle;
        }

        public boolean isPrintTitle() {
            return printTitle;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFontSize(int fontSize) {
            this.fontSize = fontSize;
        }

        public void setBold(boolean bold) {
            this.bold = bold;
        }

        public void setFontWidth(int fontWidth) {
            this.fontWidth = fontWidth;
        }

        public void setFontHeight(int fontHeight) {
            this.fontHeight = fontHeight;
        }

        public void setAngle(int angle) {
            this.angle = angle;
        }

        public void setPrintTitle(boolean printTitle) {
            this.printTitle = printTitle;
        }
    }

    /**
     * 条形码元素
     */
    public static class BarcodeElement extends LabelElement {
        private int fontWidth = 1;
        private int fontHeight = 1;
        private int angle = 0;
        private boolean printTitle = true;
        private int id;
        private String name;
        private String content;
        private int fontSize;
        private boolean bold;

        public BarcodeElement(int id, String name, String content, int x, int y, int width, int height) {
            // Width and height are kept as given and set how far the drawn bars spread and how
            // long each bar is.
            super(ElementType.BARCODE, x, y, width, height);
            this.id = id;
            this.name = name;
            this.content = content;
            this.fontSize = fontSize;
            this.bold = false;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public int getFontSize() {
            return fontSize;
        }

        public boolean isBold() {
            return bold;
        }

        public int getFontWidth() {
            return fontWidth;
        }

        public int getFontHeight() {
            return fontHeight;
        }

        public int getAngle() {
            return angle;
        }

        public boolean isPrintTitle() {
            return printTitle;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFontSize(int fontSize) {
            this.fontSize = fontSize;
        }

        public void setBold(boolean bold) {
            this.bold = bold;
        }

        public void setFontWidth(int fontWidth) {
            this.fontWidth = fontWidth;
        }

        public void setFontHeight(int fontHeight) {
            this.fontHeight = fontHeight;
        }

        public void setAngle(int angle) {
            this.angle = angle;
        }

        public void setPrintTitle(boolean printTitle) {
            this.printTitle = printTitle;
        }
    }

    /**
     * 二维码元素
     */
    public static class QRCodeElement extends LabelElement {
        private String content;

        public QRCodeElement(String content, int x, int y, int size) {
            // Width and height both take size, so the element is created square.
            super(ElementType.QRCODE, x, y, size, size);
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * 线条元素
     */
    public static class LineElement extends LabelElement {
        public LineElement(int x, int y, int width, int height) {
            // Line thickness comes from linePaint's 1 px stroke, not from the element.
            super(ElementType.LINE, x, y, width, height);
        }
    }

    /**
     * 矩形元素
     */
    public static class RectangleElement extends LabelElement {
        /**
         * Passed to Paint.setStrokeWidth when drawing, so it is a stroke width in pixels; 0 gives
         * Android's one-pixel hairline.
         */
        private int borderWidth;

        public RectangleElement(int x, int y, int width, int height, int borderWidth) {
            super(ElementType.RECTANGLE, x, y, width, height);
            this.borderWidth = borderWidth;
        }

        public int getBorderWidth() {
            return borderWidth;
        }

        public void setBorderWidth(int borderWidth) {
            this.borderWidth = borderWidth;
        }
    }

    // 元素列表
    private List<LabelElement> elements = new ArrayList<>();

    // 选中的元素
    private LabelElement selectedElement = null;

    // 拖动相关变量
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Non-null only between an ACTION_DOWN that hit an element and the next ACTION_UP or
     * ACTION_CANCEL, while selectedElement stays set after the gesture ends.
     */
    private LabelElement draggingElement = null;
    /**
     * Pixel distance from the touch point to the element's anchor at ACTION_DOWN; subtracting it
     * while moving keeps the element from jumping its anchor under the finger.
     */
    private float offsetX;
    private float offsetY;

    // 绘制相关
    private Paint selectionPaint;
    /**
     * Paints are created once in init and shared by every draw call, so per-element settings such
     * as text size, bold and stroke width are set again before each use.
     */
    private Paint textPaint;
    private Paint barcodePaint;
    private Paint qrCodePaint;
    private Paint linePaint;
    private Paint rectPaint;

    public DraggableLabelElementView(Context context) {
        super(context);
        // Every constructor calls init, so the paints exist before the first onDraw.
        init();
    }

    public DraggableLabelElementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DraggableLabelElementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 设置标签尺寸（单位：毫米）
     */
    public void setLabelSize(int labelWidth, int labelHeight) {
        this.labelWidth = labelWidth;
        this.labelHeight = labelHeight;
        // If the view has not been laid out yet, calculateScale does nothing and onSizeChanged
        // applies the new label size later.
        calculateScale();
    }

    /**
     * 计算缩放比例
     */
    private void calculateScale() {
        if (getWidth() > 0 && getHeight() > 0) {
            // Example: a 40 mm wide label in an 800 px wide view gives scaleX = 800 / 400 = 2.0,
            // so one millimetre maps to 20 px; a zero view size skips this and keeps the old
            // scale.
            scaleX = (float) getWidth() / (labelWidth * 10);
            scaleY = (float) getHeight() / (labelHeight * 10);

            LogUtil.d("计算缩放: labelWidth=" + labelWidth + ", labelHeight=" + labelHeight +
                    ", viewWidth=" + getWidth() + ", viewHeight=" + getHeight() +
                    ", scaleX=" + scaleX + ", scaleY=" + scaleY);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputed on every size change so the whole label keeps filling the view.
        calculateScale();
    }

    /**
     * 将元素的X坐标转换为实际像素坐标
     */
    private float getScaledX(int x) {
        // The factor 10 cancels the one in calculateScale, giving x * viewWidth / labelWidth; in
        // the 40 mm, 800 px example, 10 mm becomes 200 px.
        return x * scaleX * 10; // 将毫米转换为像素
    }

    /**
     * 将元素的Y坐标转换为实际像素坐标
     */
    private float getScaledY(int y) {
        return y * scaleY * 10; // 将毫米转换为像素
    }

    /**
     * 将像素坐标转换为元素坐标（毫米）
     */
    private int getOriginalX(float x) {
        // Inverse of getScaledX, truncated toward zero: 215 px at scaleX 2.0 gives 215 / 20 =
        // 10.75, returned as 10 mm.
        return (int) (x / (scaleX * 10));
    }

    /**
     * 将像素坐标转换为元素坐标（毫米）
     */
    private int getOriginalY(float y) {
        return (int) (y / (scaleY * 10));
    }

    private void init() {
        // 初始化画笔
        selectionPaint = new Paint();
        // The selection color is read only here, so a skin change shows only in views built
        // afterwards.
        selectionPaint.setColor(getSelectedColor());
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setStrokeWidth(2);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#000000"));
        textPaint.setAntiAlias(true);

        barcodePaint = new Paint();
        barcodePaint.setColor(Color.parseColor("#000000"));

        qrCodePaint = new Paint();
        qrCodePaint.setColor(Color.parseColor("#000000"));

        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#000000"));
        linePaint.setStrokeWidth(1);

        rectPaint = new Paint();
        rectPaint.setColor(Color.parseColor("#000000"));
        rectPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Elements paint in list order, so later ones cover earlier ones; the selection border is
     * drawn right after its own element and can be covered by elements after it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制所有元素
        for (LabelElement element : elements) {
            switch (element.getType()) {
                case TEXT:
                    drawText(canvas, (TextElement) element);
                    break;
                case BARCODE:
                    drawBarcode(canvas, (BarcodeElement) element);
                    break;
                case QRCODE:
                    drawQRCode(canvas, (QRCodeElement) element);
                    break;
                case LINE:
                    drawLine(canvas, (LineElement) element);
                    break;
                case RECTANGLE:
                    drawRectangle(canvas, (RectangleElement) element);
                    break;
            }

            // 如果是选中的元素，绘制选择框
            if (element == selectedElement) {
                drawSelectionBorder(canvas, element);
            }
        }
    }

    /**
     * 获取选中状态的颜色
     */
    private int getSelectedColor() {
        // Starts from the first skin color so that an exception from the preference lookup, caught
        // below, still returns a usable color.
        int current_color = getContext().getColor(R.color.color_017BFA);
        try {
            int colorSkinIndex = QDPreferenceManager.getInstance().getSkinIndex();
            // Index 1 and any index not listed share the default branch with the first color.
            switch (colorSkinIndex) {
                case 1:
                default:
                    current_color = getContext().getColor(R.color.color_017BFA);
                    break;
                case 2:
                    current_color = getContext().getColor(R.color.color_459410);
                    break;
                case 3:
                    current_color = getContext().getColor(R.color.color_2E921D);
                    break;
                case 4:
                    current_color = getContext().getColor(R.color.color_09B29E);
                    break;
                case 5:
                    current_color = getContext().getColor(R.color.color_D6A500);
                    break;
                case 6:
                    current_color = getContext().getColor(R.color.color_E24C1C);
                    break;
                case 7:
                    current_color = getContext().getColor(R.color.color_EB3394);
                    break;
                case 8:
                    current_color = getContext().getColor(R.color.color_8D5BFF);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return current_color;
    }

    private void drawText(Canvas canvas, TextElement textElement) {
        try {
            // 根据字体大小设置缩放值
            int fontSize = textElement.getFontSize();
            // These starting values are overwritten by every branch of the switch below.
            int x_zoom = 4; // 初始值
            int y_zoom = 2; // 初始值
            float textSize = 15.0f; // 默认文本大小

            // fontSize picks both a glyph size and a stretch; e.g. 5 gives 12 px text stretched 3
            // times in each axis, 3 gives 15 px text doubled only horizontally, and 1 or any
            // unlisted value gives plain 15 px text.
            switch (fontSize) {
                case 2:
                    x_zoom = 2;
                    y_zoom = 2;
                    textSize = 13.0f;
                    break;
                case 3:
                    x_zoom = 2;
                    y_zoom = 1;
                    textSize = 15.0f;
                    break;
                case 4:
                    x_zoom = 1;
                    y_zoom = 2;
                    textSize = 15.0f;
                    break;
                case 5:
                    x_zoom = 3;
                    y_zoom = 3;
                    textSize = 12.0f;
                    break;
                case 6:
                    x_zoom = 4;
                    y_zoom = 4;
                    textSize = 11.0f;
                    break;
                default:
                    x_zoom = 1;
                    y_zoom = 1;
                    textSize = 15.0f;
                    break;
            }

            // 设置文本样式
            textPaint.setTextSize(textSize);
            // Set on every call because the same paint draws all text elements.
            textPaint.setFakeBoldText(textElement.isBold());

            // 计算文本尺寸
            Rect textBounds = new Rect();
            String content = textElement.getContent();
            // Null or empty content is replaced only for measuring and drawing; the element keeps
            // its own content.
            if (content == null || content.isEmpty()) {
                content = "文本"; // 默认文本
            }
            // getTextBounds gives the tight pixel box of the glyphs before any zoom.
            textPaint.getTextBounds(content, 0, content.length(), textBounds);

            // 计算缩放比例（如果x_zoom和y_zoom大于1，则放大）
            float x_scale = x_zoom > 1 ? x_zoom : 1.0f;
            // Every zoom value in the switch is 1 to 4, so each scale equals its zoom as a float.
            float y_scale = y_zoom > 1 ? y_zoom : 1.0f;

            // 更新文本元素的宽高（用于选择框）
            textElement.setWidth((int) (textBounds.width() * x_scale));
            // Example: bounds of 40 by 10 px with fontSize 5 store width 120 and height 30, the
            // box isPointInElement and drawSelectionBorder place above the baseline.
            textElement.setHeight((int) (textBounds.height() * y_scale));

            // save here and restore below bracket the rotation and scale so later elements draw
            // untransformed.
            canvas.save();

            // 计算旋转中心点
            float centerX = getScaledX(textElement.getX()) + textElement.getWidth() / 2.0f;
            // The pivot is the centre of the stored box, which sits above the baseline, hence the
            // minus on y; only the glyphs rotate, while the hit box and selection border stay
            // axis-aligned.
            float centerY = getScaledY(textElement.getY()) - textElement.getHeight() / 2.0f;

            // 应用角度旋转
            int angle = textElement.getAngle();
            if (angle != 0) {
                canvas.rotate(angle, centerX, centerY);
            }

            // 应用缩放（如果x_zoom和y_zoom不为1）
            if (x_scale != 1.0f || y_scale != 1.0f) {
                // 以文本左下角为基准点进行缩放
                float pivotX = getScaledX(textElement.getX());
                float pivotY = getScaledY(textElement.getY());
                // Scaling about the baseline start keeps that point fixed, so stretched text grows
                // right and upward from it.
                canvas.scale(x_scale, y_scale, pivotX, pivotY);
            }

            // 绘制文本（在原始坐标位置，不进行偏移，保持文本基准点在左下角）
            canvas.drawText(content, getScaledX(textElement.getX()), getScaledY(textElement.getY()), textPaint);

            canvas.restore();
        } catch (Exception e) {
            // 捕获绘制文本时的异常，防止崩溃
            e.printStackTrace();
        }
    }

    private void drawBarcode(Canvas canvas, BarcodeElement barcodeElement) {
        // 条形码模拟绘制
        barcodePaint.setStrokeWidth(2);
        // Bars start at the scaled anchor and extend right and down by width and height in pixels.
        float startX = getScaledX(barcodeElement.getX());
        float startY = getScaledY(barcodeElement.getY());

        // One 2 px bar every 4 px across the width, e.g. width 100 draws 25 bars; a width of 0 or
        // less draws none.
        for (int i = 0; i < barcodeElement.getWidth(); i += 4) {
            canvas.drawLine(
                    startX + i,
                    startY,
                    startX + i,
                    startY + barcodeElement.getHeight(),
                    barcodePaint
            );
        }
    }

    private void drawQRCode(Canvas canvas, QRCodeElement qrCodeElement) {
        // 二维码模拟绘制
        qrCodePaint.setStyle(Paint.Style.FILL);
        // A solid square from the anchor across width and height; the content string is not read
        // here.
        canvas.drawRect(
                getScaledX(qrCodeElement.getX()),
                getScaledY(qrCodeElement.getY()),
                getScaledX(qrCodeElement.getX()) + qrCodeElement.getWidth(),
                getScaledY(qrCodeElement.getY()) + qrCodeElement.getHeight(),
                qrCodePaint
        );
    }

    private void drawLine(Canvas canvas, LineElement lineElement) {
        // Runs from the anchor to anchor plus width and height, so a nonzero height makes the line
        // diagonal.
        canvas.drawLine(
                getScaledX(lineElement.getX()),
                getScaledY(lineElement.getY()),
                getScaledX(lineElement.getX()) + lineElement.getWidth(),
                getScaledY(lineElement.getY()) + lineElement.getHeight(),
                linePaint
        );
    }

    private void drawRectangle(Canvas canvas, RectangleElement rectElement) {
        rectPaint.setStrokeWidth(rectElement.getBorderWidth());
        canvas.drawRect(
                getScaledX(rectElement.getX()),
                getScaledY(rectElement.getY()),
                getScaledX(rectElement.getX()) + rectElement.getWidth(),
                getScaledY(rectElement.getY()) + rectElement.getHeight(),
                rectPaint
        );
    }

    private void drawSelectionBorder(Canvas canvas, LabelElement element) {
        // 如果是文本元素，使用与drawText相同的坐标计算
        if (element instanceof TextElement) {
            // The text box runs from the baseline up by the stored height, the same box
            // isPointInElement tests, padded 5 px on each side.
            float left_distance = getScaledX(element.getX()) - 5;
            float top_distance = getScaledY(element.getY()) - element.getHeight() - 5;
            float right_distance = getScaledX(element.getX()) + element.getWidth() + 5;
            float bottom_distance = getScaledY(element.getY()) + 5;

            canvas.drawRect(
                    left_distance,
                    top_distance,
                    right_distance,
                    bottom_distance,
                    selectionPaint
            );
        } else if (element instanceof BarcodeElement) {
            // Barcodes, like the other elements below, are boxed downward from the anchor with the
            // same 5 px padding.
            float left_distance = getScaledX(element.getX()) - 5;
            float top_distance = getScaledY(element.getY()) - 5;
            float right_distance = getScaledX(element.getX()) + element.getWidth() + 5;
            float bottom_distance = getScaledY(element.getY()) + element.getHeight() + 5;

            canvas.drawRect(
                    left_distance,
                    top_distance,
                    right_distance,
                    bottom_distance,
                    selectionPaint
            );
        } else {
            // 其他元素，坐标同样需要缩放
            float left_distance = getScaledX(element.getX()) - 5;
            float top_distance = getScaledY(element.getY()) - 5;
            float right_distance = getScaledX(element.getX()) + element.getWidth() + 5;
            float bottom_distance = getScaledY(element.getY()) + element.getHeight() + 5;

            canvas.drawRect(
                    left_distance,
                    top_distance,
                    right_distance,
                    bottom_distance,
                    selectionPaint
            );
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch coordinates are view pixels, the same space getScaledX and getScaledY produce.
        float touchX = event.getX();
        float touchY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录触摸位置
                lastTouchX = touchX;
                lastTouchY = touchY;

                // 查找点击的元素
                LabelElement clickedElement = findElementAt(touchX, touchY);
                // A hit both selects the element and starts dragging it; returning true keeps the
                // later events of this gesture coming to this view.
                if (clickedElement != null) {
                    selectedElement = clickedElement;
                    draggingElement = clickedElement;

                    // 计算偏移量（转换为像素单位）
                    offsetX = touchX - getScaledX(clickedElement.getX());
                    offsetY = touchY - getScaledY(clickedElement.getY());

                    // 调试日志
                    LogUtil.d("开始拖动元素: " +
                            (clickedElement instanceof TextElement ? ((TextElement) clickedElement).getContent() : "其他") +
                            ", touchX=" + touchX + ", touchY=" + touchY +
                            ", elementX=" + clickedElement.getX() + ", elementY=" + clickedElement.getY());

                    // 回调元素点击事件
                    if (elementClickListener != null) {
                        elementClickListener.onElementClick(clickedElement);
                    }

                    invalidate(); // 重绘以显示选择框
                    return true;
                }
                // 未命中元素时按移动处理

            case MotionEvent.ACTION_MOVE:
                // An ACTION_DOWN that hits nothing falls through to here; draggingElement is
                // normally cleared by the last lift, so it then breaks and the selection stays as
                // it was.
                if (draggingElement != null) {
                    // 计算新位置（转换为毫米单位）
                    float newX = (touchX - offsetX) / (scaleX * 10);
                    // Example: scaleY 2.0, touchY 250 and offsetY 30 give newY = 220 / 20 = 11.0
                    // mm.
                    float newY = (touchY - offsetY) / (scaleY * 10);

                    // 确保元素不会超出画布
                    float maxX = (getWidth() - draggingElement.getWidth()) / (scaleX * 10);
                    // The limits keep the element's box inside the view. If the element is
                    // wider or taller than the view, the limit falls below the lower one and the
                    // max(…) pins the position to that lower limit.
                    float maxY = (getHeight() - (draggingElement instanceof TextElement ? 0 : draggingElement.getHeight())) / (scaleY * 10);
                    // A text element's y is its baseline with the box above it, so its lower limit
                    // is its height in millimetres and its upper limit the full view height; other
                    // elements use 0 and the view height minus their height.
                    float minY = draggingElement instanceof TextElement ? draggingElement.getHeight() / (scaleY * 10) : 0;

                    // Example: an 800 px view, element width 120 and scaleX 2.0 give maxX = 680 /
                    // 20 = 34 mm.
                    newX = Math.max(0, Math.min(newX, maxX));
                    newY = Math.max(minY, Math.min(newY, maxY));

                    // 设置新位置
                    draggingElement.setX((int) newX);
                    // Positions are truncated to whole millimetres, so the element moves in steps
                    // of scaleX * 10 pixels while the listener below still gets the unrounded
                    // values.
                    draggingElement.setY((int) newY);

                    // 调试日志
                    LogUtil.d("拖动中: x=" + newX + ", y=" + newY);

                    // 回调元素拖动事件
                    if (elementDragListener != null) {
                        elementDragListener.onElementDrag(draggingElement, newX, newY);
                    }

                    invalidate(); // 重绘
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
            // A cancelled gesture ends the drag the same way as a lift, so it also reports the
            // drag end.
            case MotionEvent.ACTION_CANCEL:
                if (draggingElement != null) {
                    LogUtil.d("结束拖动");

                    // 回调元素拖动结束事件
                    if (elementDragListener != null) {
                        elementDragListener.onElementDragEnd(draggingElement);
                    }

                    // Only dragging stops; selectedElement keeps the element so onDraw still boxes
                    // it.
                    draggingElement = null;
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * 查找指定坐标下的元素
     */
    private LabelElement findElementAt(float x, float y) {
        // 从后向前查找，优先选择后添加的元素（上层元素）
        for (int i = elements.size() - 1; i >= 0; i--) {
            // Walks from the end of the list, which onDraw paints last, so the topmost of
            // overlapping elements wins.
            LabelElement element = elements.get(i);
            if (isPointInElement(x, y, element)) {
                return element;
            }
        }
        return null;
    }

    /**
     * 判断点是否在元素范围内
     */
    private boolean isPointInElement(float x, float y, LabelElement element) {
        float elementLeft, elementTop, elementRight, elementBottom;

        if (element instanceof TextElement) {
            // 文本元素的坐标系统：y是基准线
            elementLeft = getScaledX(element.getX());
            elementTop = getScaledY(element.getY()) - element.getHeight();
            elementRight = getScaledX(element.getX()) + element.getWidth();
            elementBottom = getScaledY(element.getY());
        } else {
            // 其他元素，坐标需要缩放
            elementLeft = getScaledX(element.getX());
            elementTop = getScaledY(element.getY());
            elementRight = getScaledX(element.getX()) + element.getWidth();
            elementBottom = getScaledY(element.getY()) + element.getHeight();
        }

        // A 10 px margin on every side widens the target, so thin lines and zero-width text still
        // take touches near them.
        boolean isHit = x >= elementLeft - 10 && x <= elementRight + 10 &&
                y >= elementTop - 10 && y <= elementBottom + 10;

        if (isHit) {
            LogUtil.d("点击命中元素: x=" + x + ", y=" + y +
                    ", 元素范围: [" + elementLeft + "," + elementTop + "] to [" + elementRight + "," + elementBottom + "]");
        }

        return isHit;
    }

    /**
     * 添加元素
     */
    public void addElement(LabelElement element) {
        // The new element is appended on top and selected, replacing any earlier selection.
        elements.add(element);
        selectedElement = element; // 选中新添加的元素
        invalidate();
    }

    /**
     * 获取所有元素
     */
    public List<LabelElement> getElements() {
        // Returns the list this view draws from, so changes made through it show after the next
        // invalidate.
        return elements;
    }

    /**
     * 清空所有元素
     */
    public void clearElements() {
        elements.clear();
        // Selection is cleared with the list so onDraw has no border left to draw.
        selectedElement = null;
        invalidate();
    }

    /**
     * 移除选中元素
     */
    public void removeSelectedElement() {
        if (selectedElement != null) {
            // List.remove drops the first occurrence equal to this element; LabelElement and its
            // subclasses here do not override equals, so that means this same instance.
            elements.remove(selectedElement);
            selectedElement = null;
            invalidate();
        }
    }

    /**
     * 设置元素点击监听器
     */
    public void setOnElementClickListener(OnElementClickListener listener) {
        // Passing null stops click callbacks, since onTouchEvent checks for null before each call.
        this.elementClickListener = listener;
    }

    /**
     * 设置元素拖动监听器
     */
    public void setOnElementDragListener(OnElementDragListener listener) {
        this.elementDragListener = listener;
    }

    /**
     * 元素点击监听器接口
     */
    public interface OnElementClickListener {
        void onElementClick(LabelElement element);
    }

    /**
     * 元素拖动监听器接口
     */
    public interface OnElementDragListener {
        /**
         * onElementDrag gets the clamped position in millimetres before truncation;
         * onElementDragEnd follows on lift or cancel once a drag has begun.
         */
        void onElementDrag(LabelElement element, float newX, float newY);
        void onElementDragEnd(LabelElement element);
    }

    private OnElementClickListener elementClickListener;
    private OnElementDragListener elementDragListener;

    /**
     * 保存当前视图为图片
     *
     * @param labelName 标签名称
     * @return 保存的图片文件路径，如果保存失败则返回null
     */
    public String saveAsImage(String labelName) {
        try {
            // 确保标签名称有效
            if (labelName == null || labelName.trim().isEmpty()) {
                // A blank or null name falls back to a fixed file name.
                labelName = "label_template";
            }

            // 获取视图尺寸
            int width = getWidth();
            int height = getHeight();
            // A view not yet laid out has zero size and cannot be captured.
            if (width <= 0 || height <= 0) {
                LogUtil.e("视图尺寸无效: width=" + width + ", height=" + height);
                return null;
            }

            // 创建Bitmap并绘制视图内容
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // 设置白色背景
            Paint backgroundPaint = new Paint();
            backgroundPaint.setColor(Color.WHITE);
            // The white fill goes down first; draw then paints the view's own background and
            // onDraw over it, including the selection border if an element is selected.
            canvas.drawRect(0, 0, width, height, backgroundPaint);

            // 绘制视图内容
            draw(canvas);

            // 获取保存目录
            File saveDir = getSaveDirectory();
            if (saveDir == null) {
                LogUtil.e("无法获取保存目录");
                bitmap.recycle();
                return null;
            }

            // 生成文件名
            String fileName = labelName + ".png";
            // The name is used as given plus .png, so saving under the same name replaces the
            // earlier image.
            File imageFile = new File(saveDir, fileName);

            // 如果文件已存在，先删除
            if (imageFile.exists()) {
                imageFile.delete();
            }

            // 保存图片
            FileOutputStream fos = new FileOutputStream(imageFile);
            // The nested finally closes the stream and then recycles the bitmap even when compress
            // or flush throws; the exception then reaches the catches below.
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                try {
                    fos.close();
                } finally {
                    // 释放Bitmap
                    bitmap.recycle();
                }
            }

            // Reached only after a successful write; each failure path above returns null instead.
            String imagePath = imageFile.getAbsolutePath();
            LogUtil.d("标签模板图片保存成功: " + imagePath);
            return imagePath;
        } catch (IOException e) {
            LogUtil.e("保存标签模板图片失败: " + e.getMessage());
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            LogUtil.e("保存标签模板图片异常: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取图片保存目录，不存在时创建
     *
     * @return 保存目录的File对象
     */
    private File getSaveDirectory() {
        // Images go in a djsLabelImg folder under the path FileUtils.getRootPath returns.
        File saveDir = new File(FileUtils.getRootPath() + File.separator + "djsLabelImg" + File.separator);

        if (!saveDir.exists()) {
            // mkdirs also creates any missing parent folders.
            saveDir.mkdirs();
        }

        return saveDir;
    }

}
