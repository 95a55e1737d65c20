/*
 * Callback reporting that a CameraDevice opened, closed, hit an error or disconnected.
 */
package com.zenbevan.camera.camera2

import android.hardware.camera2.CameraDevice

interface CameraStatusCallback {
    fun onCameraOpened(camera: CameraDevice)

    fun onCameraClosed(camera: CameraDevice)

    fun onCameraError(camera: CameraDevice)

    fun onDisconnected(camera: CameraDevice)
}
