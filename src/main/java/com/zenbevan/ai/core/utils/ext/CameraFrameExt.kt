/*
 * Kotlin extensions that adapt library CameraFrame and MarkType values for recognition input, JPEG
 * export and upload logs.
 */
package com.zenbevan.ai.core.utils.ext

import com.zenbevan.ai.core.recog.bean.VIVMatBean
import com.zenbevan.ai.lib.bean.CameraFrame
import com.zenbevan.ai.lib.bean.MarkType
import java.io.File

/**
 * 相机帧转识别输入，默认按识别区域裁剪
 */
fun CameraFrame.toVIVMatBean(): VIVMatBean = VIVMatBean().also {
    it.format = format
    it.data = data
    // A null data array yields size 0 instead of failing.
    it.dataSize = data?.size ?: 0
    it.width = width
    it.height = height
    it.crop = true
}

/**
 * 将JPEG帧原样写入文件，其他格式或无数据时返回false
 */
fun CameraFrame.toOriginFile(file: File): Boolean {
    val bytes = data ?: return false
    // Only format 22 (JPEG) bytes are written as they are, and any write exception also returns
    // false.
    if (format != 22) return false
    return try {
        file.writeBytes(bytes)
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * 标记类型对应上传日志中的学习类型
 */
fun MarkType.toLearnType(): Int = value
