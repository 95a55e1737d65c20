/*
 * Implements BaseCamera by forwarding each call to a camera service bound through
 * CameraServiceHelper under serviceAction. connect() hands the stored camera info and parameter to
 * the helper. When the service binds, the connection listener registers an ICameraListener, pushes
 * the info and parameter as JSON and opens the camera. The callbacks keep the open and connect
 * flags in step and report them to CameraStatusManager. Frame getters return null until a callback
 * marks the camera connected. Query methods parse JSON strings from the remote camera and fall
 * back to an empty list, a 1280x720 size or null.
 */
package com.zenbevan.camera.client

import android.view.Surface
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.lib.BaseCamera
import com.zenbevan.ai.lib.bean.CameraFrame
import com.zenbevan.ai.lib.bean.CameraInfo
import com.zenbevan.ai.lib.bean.CameraParameter
import com.zenbevan.ai.lib.bean.Size
import com.zenbevan.camera.CameraFactory
import com.zenbevan.camera.CameraServiceHelper
import com.zenbevan.camera.ICameraListener

class CameraManager(val serviceAction: String = "com.zenbevan.sdk.server.sixelp.camera") :
    BaseCamera {
    private val mCameraServiceHelper = CameraServiceHelper(serviceAction)
    /**
     * Tracks the service binding and is written only by the connection listener; open() and
     * checkOpen() use it to choose between reconnecting and calling the camera.
     */
    private var mCameraServiceIsConnect = false
    private var mAutoSwitchCamera = false
    private var mCameraType: Int = CameraFactory.CameraType.UVCCamera.ordinal
    /**
     * True only for the Camera2 type; getNextFrame passes it to getFrameData.
     */
    private var acquireLasted = false
    var cameraIsOpened = false
        private set
    /**
     * Gates both frame getters. open() and disconnect() clear it, and it becomes true again only
     * through onCameraOpened or onPreviewChanged.
     */
    private var cameraIsConnect = false

    private var mCameraParameter: CameraParameter? = null
    private var mCameraInfo: CameraInfo? = null
    /**
     * Set by disconnect() and cleared by connect(), so after a disconnect, open() and checkOpen()
     * stop starting a new connection on their own.
     */
    private var isReleased = false

    init {
        mCameraServiceHelper.setCameraServiceConnectionListener(object :
            CameraServiceHelper.CameraServiceConnectionListener {
            // Each time the service binds, the listener is registered again and the camera is
            // reopened with the current info and parameter.
            override fun onCameraServiceConnected() {
                mCameraServiceIsConnect = true
                initCameraListener()
            }

            override fun onCameraServiceDisconnected() {
                mCameraServiceIsConnect = false
                CameraStatusManager.instance.setConnected(serviceAction, false)
            }
        })
    }
    /**
     * The listener is registered before open() is sent, so its callbacks are in place when the
     * open request goes out.
     */
    private fun initCameraListener(){
        mCameraServiceHelper.zenbeVanCamera?.setOnCameraListener(object :
            ICameraListener.Stub() {
            override fun onCameraOpened() {
                // Exceptions, for example from CameraStatusManager, are swallowed so they do not
                // escape the service callback.
                try {
                    cameraIsOpened = true
                    cameraIsConnect = true
                    CameraStatusManager.instance.setConnected(serviceAction, true)
                } catch (_: Exception) {
                }
            }

            override fun onCameraClosed() {
                try {
                    cameraIsOpened = false
                    cameraIsConnect = false
                    CameraStatusManager.instance.setConnected(serviceAction, false)
                } catch (_: Exception) {
                }
            }

            override fun onPreviewChanged() {
                // A preview change re-enables frame reads only if the camera is still marked open.
                cameraIsConnect = cameraIsOpened
            }
        })

        mCameraServiceHelper.zenbeVanCamera?.setCameraInfo(GsonUtils.toJson(mCameraInfo))
        mCameraServiceHelper.zenbeVanCamera?.setCameraParameter(GsonUtils.toJson(mCameraParameter))

        mCameraServiceHelper.zenbeVanCamera?.open()
    }

    override fun connect(cameraType: Int, autoSwitchCamera: Boolean) {
        isReleased = false
        mCameraType = cameraType
        mAutoSwitchCamera = autoSwitchCamera
        // Only the Camera2 type makes getNextFrame pass true to getFrameData.
        acquireLasted = (cameraType == CameraFactory.CameraType.Camera2.ordinal)
        // Without a stored info or parameter, this connects with an empty id, 1280x720 and vendor
        // and product ids of 0.
        mCameraServiceHelper.connect(
            mCameraInfo?.id ?: "",
            mCameraParameter?.width ?: 1280,
            mCameraParameter?.height ?: 720,
            mCameraInfo?.vendorId ?: 0,
            mCameraInfo?.productId ?: 0,
            autoSwitchCamera,
            cameraType
        )
    }

    override fun disconnect() {
        isReleased = true
        cameraIsConnect = false
        mCameraServiceHelper.disconnect()
    }

    override fun open() {
        // Before the service binds, open() only starts a connect; the actual open happens in
        // onCameraServiceConnected. After disconnect() sets isReleased, nothing reconnects here,
        // and calls go through the nullable zenbeVanCamera.
        if (!mCameraServiceIsConnect && !isReleased) {
            connect(mCameraType, mAutoSwitchCamera)
            return
        }
        // Cleared so that frame getters return null until the reopen is confirmed by a callback.
        cameraIsConnect = false
        mCameraServiceHelper.zenbeVanCamera?.setCameraParameter(GsonUtils.toJson(mCameraParameter))
        mCameraServiceHelper.zenbeVanCamera?.setCameraInfo(GsonUtils.toJson(mCameraInfo))
        mCameraServiceHelper.zenbeVanCamera?.open()
    }

    /**
     * Works like open(), except that it keeps cameraIsConnect and asks the service for checkOpen
     * instead of open.
     */
    override fun checkOpen() {
        if (!mCameraServiceIsConnect && !isReleased) {
            connect(mCameraType, mAutoSwitchCamera)
            return
        }

        mCameraServiceHelper.zenbeVanCamera?.setCameraParameter(GsonUtils.toJson(mCameraParameter))
        mCameraServiceHelper.zenbeVanCamera?.setCameraInfo(GsonUtils.toJson(mCameraInfo))
        mCameraServiceHelper.zenbeVanCamera?.checkOpen()
    }

    override fun close() {
        mCameraServiceHelper.zenbeVanCamera?.close()
    }

    override fun stopService() {
        mCameraServiceHelper.stopService()
    }

    override fun getNextFrame(): CameraFrame? {
        if (!cameraIsConnect) return null
        // The code passed to getFrameData is also stored as the frame's format, so frames from
        // here carry 8 and frames from getFrame carry 3.
        val data = mCameraServiceHelper.getFrameData(8, acquireLasted)
        if (data != null) {
            val frame = CameraFrame()
            frame.data = data.data
            frame.width = data.width
            frame.height = data.height
            frame.format = 8
            return frame
        }
        return null
    }

    override fun getFrame(): CameraFrame? {
        if (!cameraIsConnect) return null
        // Unlike getNextFrame, this always passes false whatever the camera type.
        val data = mCameraServiceHelper.getFrameData(3, false)
        if (data != null) {
            val frame = CameraFrame()
            frame.data = data.data
            frame.width = data.width
            frame.height = data.height
            frame.format = 3
            return frame
        }
        return null
    }

    /**
     * A missing service, a null JSON string or a parse error gives an empty list; only the
     * exception case is logged.
     */
    override fun getCameraList(): List<CameraInfo?> {
        try {
            val data = GsonUtils.fromJson<List<CameraInfo>>(
                mCameraServiceHelper.zenbeVanCamera?.cameraList,
                object : TypeToken<List<CameraInfo>>() {}.type
            )
            return data ?: emptyList()
        } catch (e: Exception) {
            Logger.e("getCameraList ${e.message}")
        }
        return emptyList()
    }

    /**
     * Same fallbacks as getCameraList, but failures are not logged.
     */
    override fun getCameraParameters(): List<CameraParameter> {
        return try {
            GsonUtils.fromJson<List<CameraParameter>>(
                mCameraServiceHelper.zenbeVanCamera?.cameraParameters,
                object : TypeToken<List<CameraParameter>>() {}.type
            ) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun setCameraInfo(cameraInfo: CameraInfo?) {
        mCameraInfo = cameraInfo
    }

    override fun setCameraParameter(cameraParameter: CameraParameter?) {
        mCameraParameter = cameraParameter
    }

    /**
     * Falls back to 1280x720, the same default connect() uses, when nothing is read or parsing
     * fails.
     */
    override fun getPreviewSize(): Size? {
        return try {
            GsonUtils.fromJson(
                mCameraServiceHelper.zenbeVanCamera?.previewSize,
                Size::class.java
            ) ?: Size(1280, 720)
        } catch (e: Exception) {
            Size(1280, 720)
        }
    }

    /**
     * Null on a parse failure, or when zenbeVanCamera is null and nothing is read.
     */
    override fun getCameraParameter(): CameraParameter? {
        return try {
            GsonUtils.fromJson(
                mCameraServiceHelper.zenbeVanCamera?.cameraParameter,
                CameraParameter::class.java
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Like getCameraParameter, this returns null on a parse failure or when zenbeVanCamera is
     * null.
     */
    override fun getCameraInfo(): CameraInfo? {
        return try {
            GsonUtils.fromJson(
                mCameraServiceHelper.zenbeVanCamera?.cameraInfo,
                CameraInfo::class.java
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The surface's hashCode is sent as its key, and a null surface sends 0. removePreviewSurface
     * sends the same key, so it must get the same Surface instance to match. The result is false
     * if the service is absent or the call throws.
     */
    override fun addPreviewSurface(surface: Surface?): Boolean {
        try {
            return mCameraServiceHelper.zenbeVanCamera?.addSurface(surface, surface?.hashCode() ?: 0) ?: false
        } catch (e: Exception) {
            Logger.e("addPreviewSurface ${e.message}")
        }
        return false
    }

    override fun removePreviewSurface(surface: Surface?): Boolean {
        try {
            return mCameraServiceHelper.zenbeVanCamera?.removeSurface(surface, surface?.hashCode() ?: 0) ?: false
        } catch (e: Exception) {
            Logger.e("removePreviewSurface ${e.message}")
        }
        return false
    }

    /**
     * Returns false when zenbeVanCamera is null or the call throws, and the error is logged.
     */
    override fun removeAllPreviewSurface(): Boolean {
        try {
            return mCameraServiceHelper.zenbeVanCamera?.removeAllSurface() ?: false
        } catch (e: Exception) {
            Logger.e("removeAllPreviewSurface ${e.message}")
        }
        return false
    }
}
