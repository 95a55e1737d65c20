/*
 * Callbacks from EditTextDialog: onSucessClick gets confirmed non-empty text, onCancelClick a
 * close.
 */
package com.evvodor.djsLs.uView;

public interface KeyBoardDialogClickLiner {
    public void onSucessClick(String content);
    public void onCancelClick();

}
