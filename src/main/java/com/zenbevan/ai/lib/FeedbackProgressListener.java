/*
 * Receives progress reports as an int plus the related file name.
 */
package com.zenbevan.ai.lib;

public interface FeedbackProgressListener {
    void onProgress(int progress, String fileName);
}
