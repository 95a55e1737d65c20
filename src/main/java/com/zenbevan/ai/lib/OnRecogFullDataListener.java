/*
 * Receives RecogData results; registered through AI.onRecogFullDataListener() in the call package.
 */
package com.zenbevan.ai.lib;

import com.zenbevan.ai.lib.bean.RecogData;

public interface OnRecogFullDataListener {
    void onRecog(RecogData recogData);
}
