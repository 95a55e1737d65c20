// Stand-in for UVCAndroid's IFrameCallback (not served): receives preview frames.
package com.serenegiant.usb;

import java.nio.ByteBuffer;

public interface IFrameCallback {
    void onFrame(ByteBuffer frame);
}
