/*
 * Callback for the prompt dialog's confirm and cancel buttons.
 */
package com.evvodor.djsLs.uView;

public interface TostDialogClickLiner {
    /**
     * 确定按钮点击事件
     */
    void onSucessClick();

    /**
     * 取消按钮点击事件
     */
    void onCancelClick();
}
