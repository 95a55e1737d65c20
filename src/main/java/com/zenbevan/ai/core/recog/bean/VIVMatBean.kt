/*
 * Mutable image buffer: format code, raw bytes, byte count, dimensions and crop flag.
 */
package com.zenbevan.ai.core.recog.bean

/**
 * 识别输入图像（本地引擎按字段名读取）：format 3 = RGBA，8 = NV21，22 = JPEG；crop为是否按识别区域裁剪
 */
class VIVMatBean {
    var format = 0
    var data: ByteArray? = null
    var dataSize = 0
    var width = 0
    var height = 0
    var crop = false
}
