/*
 * Declares the camera contract implemented by CameraController: choosing the camera and its
 * parameters, grabbing frames, managing preview surfaces and setting the recognition area.
 */
package com.zenbevan.ai.core.controller

import android.view.Surface

import com.zenbevan.ai.core.bean.RecogAreaInfo
import com.zenbevan.ai.lib.bean.CameraFrame
import com.zenbevan.ai.lib.bean.CameraInfo
import com.zenbevan.ai.lib.bean.CameraParameter

interface ICamera {
    fun getCameraList(): List<CameraInfo?>
    fun getCameraInfo(): CameraInfo?
    fun getCameraParameters(): List<CameraParameter?>
    fun getCameraParameter(): CameraParameter?
    fun setCameraParameters(cameraParameter: CameraParameter?): Boolean
    fun setCameraInfo(cameraInfo: CameraInfo?): Boolean
    /**
     * 获取一帧图片
     */
    fun getFrame(): CameraFrame?
    fun addPreviewSurface(surface: Surface): Boolean
    fun removePreviewSurface(surface: Surface): Boolean
    fun removeAllPreviewSurface(): Boolean
    /**
     * Takes and returns a nullable area, which lets one method serve as both setter and getter.
     */
    fun setRecogArea(recogAreaInfo: RecogAreaInfo?): RecogAreaInfo?
}
