/*
 * Declares what a camera backend offers: opening and connecting to a camera by type, attaching and
 * detaching preview surfaces, reading frames and the preview size, and listing, reading and
 * setting camera parameters and camera info.
 */
package com.zenbevan.ai.lib;

import android.view.Surface;

import com.zenbevan.ai.lib.bean.CameraFrame;
import com.zenbevan.ai.lib.bean.CameraInfo;
import com.zenbevan.ai.lib.bean.CameraParameter;
import com.zenbevan.ai.lib.bean.Size;

import java.util.List;

public interface BaseCamera {
    void open();

    void checkOpen();

    void connect(int cameraType, boolean autoSwitchCamera);

    /**
     * Each surface method returns a boolean, so an implementation can report success or failure to
     * the caller.
     */
    boolean addPreviewSurface(Surface surface);

    boolean removePreviewSurface(Surface surface);

    boolean removeAllPreviewSurface();

    void disconnect();

    void stopService();

    void close();

    List<CameraInfo> getCameraList();

    Size getPreviewSize();

    CameraFrame getFrame();

    CameraFrame getNextFrame();

    List<CameraParameter> getCameraParameters();

    void setCameraParameter(CameraParameter parameter);

    CameraParameter getCameraParameter();

    CameraInfo getCameraInfo();

    void setCameraInfo(CameraInfo cameraInfo);
}
