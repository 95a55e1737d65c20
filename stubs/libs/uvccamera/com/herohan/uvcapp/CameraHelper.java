// Stand-in for UVCAndroid's CameraHelper (not served; the real one drives UVC cameras through
// native code). There is no UVC stack here: a camera exists only when a test attaches one,
//
//     CameraHelper.attachDevice(usbDevice, Arrays.asList(new Size(7, 1280, 720, 30, Arrays.asList(30, 15))));
//     CameraHelper.detachDevice(usbDevice);
//
// and then the helpers call back as ICameraHelper.StateCallback says, on the main thread:
// setStateCallback / attachDevice -> onAttach; selectDevice -> onDeviceOpen; openCamera ->
// onCameraOpen (preview size = the first size offered); closeCamera -> onCameraClose;
// releaseAll -> onCameraClose, onDeviceClose; detachDevice -> (close callbacks), onDetach.
// A device that is not attached gets onError. No frames are produced.
package com.herohan.uvcapp;

import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Looper;

import com.serenegiant.usb.IFrameCallback;
import com.serenegiant.usb.Size;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class CameraHelper implements ICameraHelper {
    private static final Map<UsbDevice, List<Size>> DEVICES = new LinkedHashMap<>();
    private static final List<CameraHelper> HELPERS = new CopyOnWriteArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, Object> surfaces = new LinkedHashMap<>();
    private volatile StateCallback callback;
    private volatile UsbDevice selected;
    private volatile boolean opened;
    private volatile Size previewSize;
    private IFrameCallback frameCallback;
    private VideoCaptureConfig videoCaptureConfig = new VideoCaptureConfig();

    public CameraHelper() {
        HELPERS.add(this);
    }

    /** Test hook: plug in a camera offering these sizes. */
    public static void attachDevice(UsbDevice device, List<Size> sizes) {
        synchronized (DEVICES) {
            DEVICES.put(device, new ArrayList<>(sizes));
        }
        for (CameraHelper h : HELPERS) h.post(cb -> cb.onAttach(device));
    }

    /** Test hook: unplug a camera. */
    public static void detachDevice(UsbDevice device) {
        synchronized (DEVICES) {
            DEVICES.remove(device);
        }
        for (CameraHelper h : HELPERS) {
            if (device.equals(h.selected)) {
                h.closeCamera();
                h.selected = null;
                h.post(cb -> cb.onDeviceClose(device));
            }
            h.post(cb -> cb.onDetach(device));
        }
    }

    private static List<Size> sizesOf(UsbDevice device) {
        synchronized (DEVICES) {
            return device == null ? null : DEVICES.get(device);
        }
    }

    private void post(Consumer<StateCallback> event) {
        StateCallback cb = callback;
        if (cb != null) main.post(() -> event.accept(cb));
    }

    @Override
    public void setStateCallback(StateCallback cb) {
        callback = cb;
        for (UsbDevice d : getDeviceList()) post(c -> c.onAttach(d));
    }

    @Override
    public List<UsbDevice> getDeviceList() {
        synchronized (DEVICES) {
            return new ArrayList<>(DEVICES.keySet());
        }
    }

    @Override
    public void selectDevice(UsbDevice device) {
        if (sizesOf(device) == null) {
            post(cb -> cb.onError(device, new CameraException(-1, "device not attached")));
            return;
        }
        if (opened && !device.equals(selected)) closeCamera();
        selected = device;
        post(cb -> cb.onDeviceOpen(device, true));
    }

    @Override
    public void openCamera() {
        UsbDevice device = selected;
        List<Size> sizes = sizesOf(device);
        if (sizes == null) {
            post(cb -> cb.onError(device, new CameraException(-1, "no camera selected")));
            return;
        }
        if (opened) return;
        opened = true;
        previewSize = sizes.isEmpty() ? null : sizes.get(0);
        post(cb -> cb.onCameraOpen(device));
    }

    @Override
    public void closeCamera() {
        if (!opened) return;
        opened = false;
        synchronized (surfaces) {
            surfaces.clear();
        }
        UsbDevice device = selected;
        post(cb -> cb.onCameraClose(device));
    }

    @Override
    public boolean isCameraOpened() {
        return opened;
    }

    @Override
    public List<Size> getSupportedSizeList() {
        List<Size> sizes = sizesOf(selected);
        return sizes == null ? new ArrayList<>() : new ArrayList<>(sizes);
    }

    @Override
    public Size getPreviewSize() {
        return previewSize;
    }

    @Override
    public void setPreviewSize(Size size) {
        // Only stores the size, with no check that the camera offers it; the library applies the
        // new size to the camera.
        previewSize = size;
    }

    /** No frames are produced by the stand-in, so starting and stopping the preview changes nothing. */
    @Override
    public void startPreview() {
    }

    @Override
    public void stopPreview() {
    }

    @Override
    public void addSurface(Object surface, boolean isRecordable) {
        if (surface != null) addSurface(surface, surface.hashCode(), isRecordable);
    }

    @Override
    public void addSurface(Object surface, int hashcode, boolean isRecordable) {
        if (surface == null) return;
        synchronized (surfaces) {
            surfaces.put(hashcode, surface);
        }
    }

    @Override
    public void removeSurface(Object surface) {
        if (surface != null) removeSurface(surface, surface.hashCode());
    }

    @Override
    public void removeSurface(Object surface, int hashcode) {
        synchronized (surfaces) {
            surfaces.remove(hashcode);
        }
    }

    @Override
    public void removeAllSurfaceSkipHashcode(List<Integer> skipHashcodes) {
        synchronized (surfaces) {
            for (Iterator<Integer> it = surfaces.keySet().iterator(); it.hasNext(); ) {
                Integer key = it.next();
                if (skipHashcodes == null || !skipHashcodes.contains(key)) it.remove();
            }
        }
    }

    @Override
    public void setFrameCallback(IFrameCallback callback, int pixelFormat) {
        frameCallback = callback;
    }

    @Override
    public VideoCaptureConfig getVideoCaptureConfig() {
        return videoCaptureConfig;
    }

    @Override
    public void setVideoCaptureConfig(VideoCaptureConfig config) {
        if (config != null) videoCaptureConfig = config;
    }

    @Override
    public void releaseAll() {
        closeCamera();
        UsbDevice device = selected;
        if (device != null) post(cb -> cb.onDeviceClose(device));
        selected = null;
        callback = null;
        HELPERS.remove(this);
    }
}
