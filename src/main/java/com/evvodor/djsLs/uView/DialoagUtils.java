/*
 * Keeps one shared progress dialog in a static field. showProgress either updates the text of the
 * dialog already on screen or builds and shows a new non-cancelable one over a half-dimmed
 * background. hideProgress dismisses that dialog and clears the field.
 */
package com.evvodor.djsLs.uView;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

public class DialoagUtils {
    private static CustomProgressDialog customProgressDialog;

    public static void showProgress(Context context, String msg) {
        try {
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.updateMessage(msg);
            } else {
                // A dialog that exists but is no longer showing is replaced here, not reused.
                customProgressDialog = new CustomProgressDialog(context, msg);
                customProgressDialog.setCancelable(false);
                customProgressDialog.setCanceledOnTouchOutside(false);
                Window window = customProgressDialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.dimAmount = 0.5f;
                window.setAttributes(lp);
                customProgressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isProgressShowing() {
        return customProgressDialog != null && customProgressDialog.isShowing();
    }

    public static void hideProgress() {
        try {
            if (customProgressDialog != null && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
                // Clearing the field lets the next showProgress build a fresh dialog for whatever
                // context it is given.
                customProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
