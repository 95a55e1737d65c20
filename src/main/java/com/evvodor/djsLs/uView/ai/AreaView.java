/*
 * Overlay that lets the user mark one quadrilateral over a camera preview and hands it out as a
 * RecogAreaInfo. Corners live in points as percentages of the view size: px/py convert them to
 * pixels for drawing, and toPctX/toPctY convert touches back. A press chooses one of three modes:
 * dragging a corner within handleRadius, moving the whole shape when the press is inside it, or,
 * when no shape exists, stretching a new rectangle from the press point. The result changes only
 * through setCropPoint or savePoint, and savePoint clamps every coordinate to 0..100.
 */
package com.evvodor.djsLs.uView.ai;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zenbevan.ai.core.bean.RecogAreaInfo;

/**
 * 识别区域选择：叠在相机画面上画出识别区域的四边形（左上、右上、右下、左下），
 * 拖动四个角调整，拖动区域内部整体移动；没有区域时按下拖出一个矩形。
 * 坐标以画面宽高的百分比（0~100）表示，与SDK的识别区域一致。savePoint() 把当前画出的区域存为结果，
 * getCropPoint() 取出结果。
 */
public class AreaView extends View {
    /**
     * Touch reach around a corner, in dp. The drawn dot is a third of it, so at density 2 the
     * reach is 48 px and the dot radius 16 px.
     */
    private static final float HANDLE_RADIUS_DP = 24f;

    /** 正在编辑的四个角，百分比，依次 x,y：左上、右上、右下、左下；null 表示还没有区域 */
    private float[] points;
    /**
     * The saved result returned by getCropPoint, kept apart from the corners being edited.
     */
    private RecogAreaInfo cropPoint;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Path path = new Path();
    private final float handleRadius;

    /**
     * Index 0..3 of the corner being dragged, or -1 when no corner is held.
     */
    private int dragCorner = -1;
    private boolean dragAll;
    private boolean drawingNew;
    private float lastX;
    private float lastY;

    public AreaView(Context context) {
        this(context, null);
    }

    public AreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        handleRadius = HANDLE_RADIUS_DP * density;
        linePaint.setColor(Color.GREEN);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        handlePaint.setColor(Color.GREEN);
        shadePaint.setColor(0x66000000);
    }

    /**
     * 显示一个区域（null 清除区域）；在 savePoint() 之前不改变结果
     */
    public void setCropPoint(RecogAreaInfo info) {
        cropPoint = info;
        // Copies the eight coordinates in the corner order every other method uses: index 2*i is
        // corner i's x and 2*i+1 its y.
        points = info == null ? null : new float[]{
                info.getLeftTopX(), info.getLeftTopY(), info.getRightTopX(), info.getRightTopY(),
                info.getRightBottomX(), info.getRightBottomY(), info.getLeftBottomX(), info.getLeftBottomY()};
        invalidate();
    }

    /**
     * 把当前画出的区域存为结果（超出画面的部分收回到 0~100）
     */
    public void savePoint() {
        // With no shape drawn the result becomes null, so saving an empty view clears it.
        if (points == null) {
            cropPoint = null;
            return;
        }
        RecogAreaInfo info = new RecogAreaInfo();
        info.setLeftTopX(clamp(points[0]));
        info.setLeftTopY(clamp(points[1]));
        info.setRightTopX(clamp(points[2]));
        info.setRightTopY(clamp(points[3]));
        info.setRightBottomX(clamp(points[4]));
        info.setRightBottomY(clamp(points[5]));
        info.setLeftBottomX(clamp(points[6]));
        info.setLeftBottomY(clamp(points[7]));
        cropPoint = info;
    }

    public RecogAreaInfo getCropPoint() {
        return cropPoint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before layout the size is zero, so there is nothing to scale against; with no corners
        // there is nothing to draw.
        if (points == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        path.reset();
        path.moveTo(px(0), py(1));
        for (int i = 1; i < 4; i++) {
            path.lineTo(px(i * 2), py(i * 2 + 1));
        }
        path.close();
        // 区域外变暗
        path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        canvas.drawPath(path, shadePaint);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, linePaint);
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle(px(i * 2), py(i * 2 + 1), handleRadius / 3, handlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a size the percent conversions would divide by zero, so touches are ignored.
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragCorner = nearestCorner(x, y);
                // A corner hit wins over a move: dragAll is set only when no corner is within
                // reach.
                dragAll = dragCorner < 0 && points != null && inside(x, y);
                drawingNew = points == null;
                if (drawingNew) {
                    float pctX = toPctX(x);
                    float pctY = toPctY(y);
                    // All four corners start at the press point, and the first move spreads them
                    // into a rectangle.
                    points = new float[]{pctX, pctY, pctX, pctY, pctX, pctY, pctX, pctY};
                }
                lastX = x;
                lastY = y;
                // Keeps a scrolling parent from taking over the gesture mid-drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drawingNew) {
                    // 按下点与当前点为对角的矩形
                    float x0 = points[0];
                    float y0 = points[1];
                    float x1 = toPctX(x);
                    float y1 = toPctY(y);
                    points = new float[]{x0, y0, x1, y0, x1, y1, x0, y1};
                } else if (dragCorner >= 0) {
                    // A dragged corner is clamped at once, so it stops at the view edge.
                    points[dragCorner * 2] = clamp(toPctX(x));
                    points[dragCorner * 2 + 1] = clamp(toPctY(y));
                } else if (dragAll) {
                    // Passes the step since the previous event, in percent, not the distance from
                    // the press.
                    moveAll(toPctX(x) - toPctX(lastX), toPctY(y) - toPctY(lastY));
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a newly drawn shape is reordered; a drag keeps its corner order.
                if (drawingNew) {
                    normalizeRect();
                }
                dragCorner = -1;
                dragAll = false;
                drawingNew = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int nearestCorner(float x, float y) {
        if (points == null) {
            return -1;
        }
        int best = -1;
        // Starting from handleRadius means only corners within reach count. Because the test is
        // <=, a tie goes to the later corner.
        double bestDistance = handleRadius;
        for (int i = 0; i < 4; i++) {
            double d = Math.hypot(px(i * 2) - x, py(i * 2 + 1) - y);
            if (d <= bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }

    /** 点是否在四边形内（射线法） */
    private boolean inside(float x, float y) {
        boolean in = false;
        for (int i = 0, j = 3; i < 4; j = i++) {
            float xi = px(i * 2);
            float yi = py(i * 2 + 1);
            float xj = px(j * 2);
            float yj = py(j * 2 + 1);
            // The first test skips edges that do not cross the touch's height, including
            // horizontal edges, which avoids dividing by zero in yj - yi. Each crossing to the
            // right of x flips the result, so an odd count means inside.
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                in = !in;
            }
        }
        return in;
    }

    /** 整体移动，不移出画面 */
    private void moveAll(float dx, float dy) {
        for (int i = 0; i < 4; i++) {
            // Shrinks the step to what the corner nearest each edge allows. With corner x values
            // between 10 and 80, dx = -15 becomes -10 and dx = 30 becomes 20, so the shape keeps
            // its form at the border.
            dx = Math.max(dx, -points[i * 2]);
            dx = Math.min(dx, 100 - points[i * 2]);
            dy = Math.max(dy, -points[i * 2 + 1]);
            dy = Math.min(dy, 100 - points[i * 2 + 1]);
        }
        for (int i = 0; i < 4; i++) {
            points[i * 2] += dx;
            points[i * 2 + 1] += dy;
        }
    }

    /** 新拖出的矩形按左上、右上、右下、左下排好；太小的视为没有画 */
    private void normalizeRect() {
        // Uses the press corner (0,1) and its opposite (4,5). A press at (60,40) and release at
        // (20,10) give left 20, right 60, top 10 and bottom 40.
        float left = clamp(Math.min(points[0], points[4]));
        float right = clamp(Math.max(points[0], points[4]));
        float top = clamp(Math.min(points[1], points[5]));
        float bottom = clamp(Math.max(points[1], points[5]));
        // A span under one percent, such as a tap with no drag, drops the shape and leaves the
        // view empty again.
        if (right - left < 1f || bottom - top < 1f) {
            points = null;
            return;
        }
        points = new float[]{left, top, right, top, right, bottom, left, bottom};
    }

    private float px(int index) {
        // Percent to pixels: 25 on a view 1000 px wide is 250 px.
        return points[index] * getWidth() / 100f;
    }

    private float py(int index) {
        return points[index] * getHeight() / 100f;
    }

    private float toPctX(float x) {
        return x * 100f / getWidth();
    }

    private float toPctY(float y) {
        return y * 100f / getHeight();
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(100f, value));
    }
}
