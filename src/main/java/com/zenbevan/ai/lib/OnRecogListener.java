/*
 * Receives RecogData results; registered through AI.onRecogListener() in the call package.
 */
package com.zenbevan.ai.lib;

import com.zenbevan.ai.lib.bean.RecogData;

public interface OnRecogListener {
    void onRecog(RecogData recogData);
}
