// Stand-in for UVCAndroid's ICameraHelper (not served): the members the AI SDK's camera code calls.
package com.herohan.uvcapp;

import android.hardware.usb.UsbDevice;

import com.serenegiant.usb.IFrameCallback;
import com.serenegiant.usb.Size;

import java.util.List;

public interface ICameraHelper {

    /** Device and camera life-cycle, called on the main thread. */
    interface StateCallback {
        void onAttach(UsbDevice device);

        void onDeviceOpen(UsbDevice device, boolean isFirstOpen);

        void onCameraOpen(UsbDevice device);

        void onCameraClose(UsbDevice device);

        void onDeviceClose(UsbDevice device);

        void onDetach(UsbDevice device);

        void onCancel(UsbDevice device);

        default void onError(UsbDevice device, CameraException e) {
        }
    }

    void setStateCallback(StateCallback callback);

    List<UsbDevice> getDeviceList();

    void selectDevice(UsbDevice device);

    void openCamera();

    void closeCamera();

    boolean isCameraOpened();

    List<Size> getSupportedSizeList();

    Size getPreviewSize();

    void setPreviewSize(Size size);

    void startPreview();

    void stopPreview();

    void addSurface(Object surface, boolean isRecordable);

    void addSurface(Object surface, int hashcode, boolean isRecordable);

    void removeSurface(Object surface);

    void removeSurface(Object surface, int hashcode);

    /** Removes every surface whose key is not in skipHashcodes. */
    void removeAllSurfaceSkipHashcode(List<Integer> skipHashcodes);

    void setFrameCallback(IFrameCallback callback, int pixelFormat);

    VideoCaptureConfig getVideoCaptureConfig();

    void setVideoCaptureConfig(VideoCaptureConfig config);

    void releaseAll();
}
