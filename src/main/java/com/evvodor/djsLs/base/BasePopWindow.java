/*
 * Sets up a base PopupWindow in the constructor: wrap-content size, transparent background,
 * outside-touch dismissal, focus, and the platform dialog animation. It keeps its own reference to
 * the content view: setContentView(int) inflates the layout and goes through the overridden
 * setContentView(View), so getContentView and the protected field always agree. Through AutoSize's
 * CustomAdapt it returns 0 from getSizeInDp and true from isBaseOnWidth.
 */
package com.evvodor.djsLs.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import me.jessyan.autosize.internal.CustomAdapt;

public class BasePopWindow extends PopupWindow implements CustomAdapt {
    protected Context context;
    protected View contentView;

    private Toast error;

    public BasePopWindow(Context context) {
        super(context);
        this.context = context;
        initPopupWindow();
    }

    private void initPopupWindow() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(android.R.style.Animation_Dialog);

    }

    public void setContentView(int resId) {
        // Inflating with a null root means the layout's own root layout params are not applied.
        // The popup's wrap-content size decides the window size.
        contentView = LayoutInflater.from(context).inflate(resId, null);
        setContentView(contentView);
    }

    @Override
    public void setContentView(View view) {
        contentView = view;
        super.setContentView(view);
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    /**
     * On API 19 and later, sets immersive-sticky flags on the given view so the status and
     * navigation bars are hidden.
     */
    private void hideNavigationBar(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
