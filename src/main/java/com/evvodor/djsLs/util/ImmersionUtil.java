/*
 * Sets window flags and decor view system-UI bits so content draws behind a transparent status bar
 * and the system bars can be hidden. Each method ORs its bits into the current visibility, so
 * calling one method keeps the bits the other has already set.
 */
package com.evvodor.djsLs.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式界面：内容铺满屏幕，隐藏状态栏与导航栏。
 */
public class ImmersionUtil {

    /**
     * 内容延伸到状态栏下方，状态栏透明；keepStatusBar 为 false 时同时隐藏状态栏。
     */
    public static void fullScreen(Activity activity, boolean keepStatusBar) {
        Window window = activity.getWindow();
        // The translucent-status flag must be cleared and system-bar background drawing enabled
        // before the status-bar color takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (!keepStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** 隐藏导航栏，滑出后自动再隐藏 */
    public static void hideNavigationBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // With IMMERSIVE_STICKY, a swipe shows the bars only briefly and keeps the hide flags set.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
