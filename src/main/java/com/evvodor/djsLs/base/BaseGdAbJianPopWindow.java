/*
 * PopupWindow that opens its content just to the right of an anchor view, at the anchor's height.
 * It adds a translucent mask view to the anchor's root that covers the area from the popup's left
 * edge to the root's right edge. A content view must be set first through either setContentView
 * overload, both of which record it in contentView. dismiss() and the dismiss listener both remove
 * the mask, and adding a mask first removes any earlier one, so at most one exists.
 */
package com.evvodor.djsLs.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

public class BaseGdAbJianPopWindow extends PopupWindow {
    protected Context context;
    protected View contentView;
    /**
     * Null whenever no mask is attached.
     */
    private View maskView;
    private Toast error;

    public BaseGdAbJianPopWindow(Context context) {
        super(context);
        this.context = context;
        initPopupWindow();
    }

    protected void initCustom() {
    }

    /**
     * A non-null transparent background is what lets outside touches dismiss the popup on older
     * platform versions.
     */
    private void initPopupWindow() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(android.R.style.Animation_Dialog);
    }


    /**
     * Inflating with a null parent ignores the XML root's layout params, so the WRAP_CONTENT size
     * set in initPopupWindow applies.
     */
    public void setContentView(int resource) {
        View view = LayoutInflater.from(context).inflate(resource, null);
        setContentView(view);
        this.contentView = view;
    }

    @Override
    public void setContentView(View contentView) {
        this.contentView = contentView;
        super.setContentView(contentView);
    }


    public void showAtRightWithMask(View anchor) {
        // Thrown outside the try, so a missing content view reaches the caller. A later failure
        // closes the popup and is rethrown to the caller.
        if (contentView == null) {
            throw new IllegalStateException("Content view is not set. Please call setContentView() first.");
        }

        try {
            // 隐藏底部导航栏
            hideNavigationBar(anchor);

            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            // Example: an anchor at screen (100, 200) that is 300 px wide puts the popup at x =
            // 400, y = 200.
            int anchorWidth = anchor.getWidth();

            // 设置 PopupWindow 的高度为锚点 View 的高度
            setHeight(anchor.getHeight());

            // 显示 PopupWindow
            int popupX = location[0] + anchorWidth;
            int popupY = location[1];
            showAtLocation(anchor, Gravity.NO_GRAVITY, popupX, popupY);

            // 添加遮罩
            addRightMask(anchor, popupX);

            // 设置 PopupWindow 消失监听
            setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    removeMask();
                }
            });
        } catch (RuntimeException e) {
            // dismiss also removes a mask added before the failure.
            dismiss();
            throw e;
        }

    }

    private void addRightMask(View anchor, int popupX) {
        removeMask(); // 确保不会有多个遮罩
        maskView = new View(context);
        maskView.setBackgroundColor(Color.parseColor("#80000000")); // 50% 透明黑色

        // 计算遮罩大小，只占据右侧区域
        ViewGroup rootView = (ViewGroup) anchor.getRootView();
        int width = rootView.getWidth();

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Example: a root 1280 px wide with popupX = 400 gives a mask 880 px wide, which setX then
        // moves to x = 400. popupX is a screen coordinate used as a root-relative offset, so the
        // two line up when the root starts at the screen's left edge.
        layoutParams.width = width - popupX; // 遮罩宽度为根视图宽度减去 PopupWindow 的横坐标
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        // The cast above requires the anchor's root view to be a ViewGroup.
        rootView.addView(maskView, layoutParams);

        // 设置遮罩的位置
        maskView.setX(popupX);

        // 给遮罩设置点击消失事件
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void removeMask() {
        if (maskView != null) {
            // Asks the mask for its current parent, so no root reference needs storing, and a mask
            // that was never attached is simply dropped.
            ViewGroup rootView = (ViewGroup) maskView.getParent();
            if (rootView != null) {
                rootView.removeView(maskView);
            }
            maskView = null;
        }
    }

    @Override
    public void dismiss() {
        // The mask goes first. super.dismiss then fires the listener, whose second removeMask call
        // does nothing because maskView is already null.
        removeMask();
        super.dismiss();
    }

    // 获取内容视图
    @Override
    public View getContentView() {
        return contentView;
    }


    /**
     * Applies only from KITKAT on, the level where the immersive sticky flag exists. The flags are
     * set on the anchor's view.
     */
    private void hideNavigationBar(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
            anchor.setSystemUiVisibility(flags);
        }
    }
}
