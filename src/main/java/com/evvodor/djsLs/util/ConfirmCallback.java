/*
 * Two-method callback for reporting a confirm or cancel choice.
 */
package com.evvodor.djsLs.util;

public interface ConfirmCallback {
    /** 确认按钮点击回调 */
    void onConfirm();
    /** 取消按钮点击回调（可选，若无需处理可空实现） */
    void onCancel();
}
