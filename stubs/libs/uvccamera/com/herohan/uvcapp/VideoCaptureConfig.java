// Stand-in for UVCAndroid's video-capture settings (not served): only whether audio is captured.
package com.herohan.uvcapp;

public class VideoCaptureConfig {
    private boolean audioCaptureEnable = true;

    public VideoCaptureConfig setAudioCaptureEnable(boolean enable) {
        audioCaptureEnable = enable;
        return this;
    }

    public boolean isAudioCaptureEnable() {
        return audioCaptureEnable;
    }
}
