/*
 * Exposes camera control to callers by forwarding to the default camera manager from CameraUtil,
 * with frames taken from CameraRepository and the recognition area handled by RecogWorker and
 * AppData. Every public method except setRecogArea first calls checkCameraService, so when
 * Global.enableCamera is false they throw SDKException(-1) before touching the camera. The two
 * setters first read the manager's current value. Only when the new value is non-null and not
 * equal do they write it to both the manager and AppData, call open() and return true; otherwise
 * nothing changes and they return false.
 */
package com.zenbevan.ai.core.controller

import android.view.Surface

import com.google.gson.JsonIOException
import com.zenbevan.ai.core.Global
import com.zenbevan.ai.core.bean.RecogAreaInfo
import com.zenbevan.ai.core.camera.CameraUtil
import com.zenbevan.ai.core.common.GsonUtils
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.core.data.AppData
import com.zenbevan.ai.core.exception.SDKException
import com.zenbevan.ai.core.recog.RecogWorker
import com.zenbevan.ai.core.repository.CameraRepository
import com.zenbevan.ai.lib.bean.CameraFrame
import com.zenbevan.ai.lib.bean.CameraInfo
import com.zenbevan.ai.lib.bean.CameraParameter

object CameraController : BaseController(), ICamera {
    /**
     * A non-null area is logged and passed to RecogWorker, and the method returns
     * AppData.recogArea as read after that call. A null area changes nothing and just returns the
     * current AppData.recogArea. No camera-enabled check is made here.
     */
    override fun setRecogArea(recogAreaInfo: RecogAreaInfo?): RecogAreaInfo? {
        if (recogAreaInfo != null) {
            // Only the log line is guarded, so a JSON serialization failure is printed and the
            // area is still applied.
            try {
                Logger.i("setRecogArea recogAreaRequest:${GsonUtils.toJson(recogAreaInfo)}")
            } catch (e: JsonIOException) {
                e.printStackTrace()
            }
            RecogWorker.setRecogArea(recogAreaInfo)
            return AppData.recogArea
        }
        val area = AppData.recogArea;
        Logger.i("setRecogArea recogAreaRequest:${GsonUtils.toJson(area)}")
        return area
    }

    override fun getCameraList(): List<CameraInfo> {
        checkCameraService()
        return CameraUtil.getDefaultCameraManager().cameraList;
    }

    override fun getCameraInfo(): CameraInfo? {
        checkCameraService()
        return CameraUtil.getDefaultCameraManager().cameraInfo;
    }

    override fun getCameraParameters(): List<CameraParameter> {
        checkCameraService()
        return CameraUtil.getDefaultCameraManager().cameraParameters;
    }

    override fun getCameraParameter(): CameraParameter {
        checkCameraService()
        return CameraUtil.getDefaultCameraManager().cameraParameter;
    }

    override fun setCameraParameters(cameraParameter: CameraParameter?): Boolean {
        checkCameraService()
        // Read before the assignment below, so the log shows old and new values and the equality
        // check compares against what the camera is using now.
        val lastParam = CameraUtil.getDefaultCameraManager().cameraParameter;
        Logger.i("setCameraParameters setCameraParameters ${GsonUtils.toJson(cameraParameter)}  lastParam:${GsonUtils.toJson(lastParam)}")
        if (cameraParameter != null && cameraParameter != lastParam) {
            Logger.i("setCameraParameters setCameraParameters change")
            CameraUtil.getDefaultCameraManager().cameraParameter = cameraParameter
            AppData.cameraParameter = cameraParameter
            // open() runs after both stores, so the camera reopens with the new parameter already
            // set on the manager.
            CameraUtil.getDefaultCameraManager().open()
            return true
        }
        return false
    }

    override fun setCameraInfo(cameraInfo: CameraInfo?): Boolean {
        checkCameraService()
        val lastCamera = CameraUtil.getDefaultCameraManager().cameraInfo;
        Logger.i("setCameraInfo setCameraInfo ${GsonUtils.toJson(cameraInfo)}  lastCamera:${GsonUtils.toJson(lastCamera)}")
        if (cameraInfo != null && cameraInfo != lastCamera) {
            Logger.i("setCameraInfo setCameraInfo change")
            CameraUtil.getDefaultCameraManager().cameraInfo = cameraInfo
            AppData.cameraInfo = cameraInfo
            CameraUtil.getDefaultCameraManager().open()
            return true
        }
        return false
    }

    override fun getFrame(): CameraFrame? {
        checkCameraService()
        return CameraRepository.getFrame();
    }

    override fun addPreviewSurface(surface: Surface): Boolean {
        checkCameraService()
        // The surface hash code is logged so that add and remove calls for the same surface can be
        // paired in the log.
        Logger.i("CameraController addPreviewSurface surface hashcode:${surface.hashCode()}")
        return CameraUtil.getDefaultCameraManager().addPreviewSurface(surface)
    }

    override fun removePreviewSurface(surface: Surface): Boolean {
        checkCameraService()
        Logger.i("CameraController removePreviewSurface surface hashcode:${surface.hashCode()}")
        return CameraUtil.getDefaultCameraManager().removePreviewSurface(surface)
    }

    override fun removeAllPreviewSurface(): Boolean {
        checkCameraService()
        Logger.i("CameraController removeAllPreviewSurface")
        return CameraUtil.getDefaultCameraManager().removeAllPreviewSurface()
    }

    private fun checkCameraService() {
        if (!Global.enableCamera) {
            throw SDKException(-1, "相机被禁用!!")
        }
    }
}
