/*
 * Creates the camera manager by loading a class by name at run time, calling its single-String
 * constructor with an action string, and caching the result in a static field that later calls
 * return.
 */
package com.zenbevan.ai.core.camera;

import com.zenbevan.ai.core.exception.SDKException;
import com.zenbevan.ai.lib.BaseCamera;

import java.lang.reflect.Constructor;

public final class CameraUtil {

    /**
     * 摄像头服务的默认 action
     */
    public final static String DEFAULT_CAMERA_ACTION = "com.zenbevan.sdk.server.sixelp.camera";

    private static BaseCamera cameraManager;

    public static BaseCamera getDefaultCameraManager() {
        return getCameraManager(DEFAULT_CAMERA_ACTION);
    }

    /**
     * Once an instance is cached the argument is ignored, so the action given on the first
     * successful call wins.
     */
    private static BaseCamera getCameraManager(String cameraActionKey) {
        if (cameraManager != null) {
            return cameraManager;
        }
        final String CAMERA_CLIENT_CLASS = "com.zenbevan.camera.client.CameraManager";
        try {
            Class cameraManagerClass = Class.forName(CAMERA_CLIENT_CLASS);
            Constructor cameraManagerClassConstructor = cameraManagerClass.getConstructor(String.class);
            cameraManager = (BaseCamera) cameraManagerClassConstructor.newInstance(cameraActionKey);
        } catch (Exception e) {
            throw new SDKException(-1, "Error getting camera manager");
        }
        return cameraManager;
    }
}
