/*
 * Picks the camera implementation the camera service runs, based on the connection type and on
 * whether both vendor and product numbers are set.
 */
package com.zenbevan.camera

import android.content.Context
import com.zenbevan.camera.camera2.AndroidCamera2

/**
 * 相机服务按连接方式创建相机：UVC（指定了厂商/产品号时按其筛选设备）或 Android Camera2
 */
object CameraFactory {
    /** 相机连接方式，序号即客户端传入的cameraType（0 UVC，1 Camera2） */
    enum class CameraType {
        UVCCamera,
        Camera2
    }

    fun generalCamera(
        context: Context,
        width: Int,
        height: Int,
        physicalId: String,
        vendorId: Int,
        productId: Int,
        autoSwitchCamera: Boolean,
        cameraType: CameraType
    ): ZenbeVanCamera.Stub {
        return when (cameraType) {
            CameraType.Camera2 -> AndroidCamera2(context, width, height, physicalId, autoSwitchCamera)
            // Both numbers must be nonzero to build the vendor/product-filtered UVC camera; if
            // either is 0, the plain UVCCamera is built, and Camera2 ignores both numbers.
            CameraType.UVCCamera -> if (vendorId != 0 && productId != 0) {
                UVCCameraVIDPID(context, width, height, physicalId, vendorId, productId)
            } else {
                UVCCamera(context, width, height, physicalId)
            }
        }
    }
}
