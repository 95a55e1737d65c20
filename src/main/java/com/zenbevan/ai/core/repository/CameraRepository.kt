/*
 * Returns the latest frame from the default camera manager unchanged, unless its format field is
 * 8. In that case the data is read as NV21 and compressed to JPEG in a new CameraFrame tagged
 * format 22, with the same width and height.
 */
package com.zenbevan.ai.core.repository

import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import com.zenbevan.ai.core.camera.CameraUtil
import com.zenbevan.ai.lib.bean.CameraFrame
import java.io.ByteArrayOutputStream

object CameraRepository {
    fun getFrame(): CameraFrame? {
        val frame = CameraUtil.getDefaultCameraManager().frame

        return if (frame == null || frame.format != 8) {
            frame
        } else {
            // 转为Jpg
            val yuvImage = YuvImage(frame.data, ImageFormat.NV21, frame.width, frame.height, null)
            val out = ByteArrayOutputStream()
            // The whole frame is compressed at JPEG quality 80.
            yuvImage.compressToJpeg(
                Rect(0, 0, frame.width, frame.height),
                80,
                out
            )

            val cameraFrame = CameraFrame()
            cameraFrame.format = 22
            cameraFrame.width = frame.width
            cameraFrame.height = frame.height
            cameraFrame.data = out.use { it.toByteArray() }

            cameraFrame
        }
    }
}
