/*
 * Callback pair reporting a pay dialog's confirmed text or cancellation.
 */
package com.evvodor.djsLs.activity.dloag.pay;

public interface BaseDialogClickLiner {
    void onSucessClick(String val);

    void onCancelClick();
}
