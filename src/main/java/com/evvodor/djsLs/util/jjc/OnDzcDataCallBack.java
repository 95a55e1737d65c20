/*
 * Callback pair for reporting a scale reading's text or an error message.
 */
package com.evvodor.djsLs.util.jjc;

public interface OnDzcDataCallBack {
    void onDzcSuccessData(String data);

    void onDzcError(String error);
}
