package com.evvodor.djsLs.activity;

import android.view.View;

/**
 * @ClassName OnDialogClickLiner
 * @Description dialog事件处理接口
 */
public interface OnDialogClickLiner {
    /**
     * 点击事件监听
     *
     * @param view 被点击的view
     */
    void clickDialog(View view);

}
