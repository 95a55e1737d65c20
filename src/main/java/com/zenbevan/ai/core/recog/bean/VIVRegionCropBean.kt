/*
 * Eight integer fields forming four corner points, each 0 by default.
 */
package com.zenbevan.ai.core.recog.bean

/**
 * 识别区域四个角的像素坐标（左上、右上、右下、左下，本地引擎按字段名读取）
 */
class VIVRegionCropBean {
    var x0 = 0
    var y0 = 0
    var x1 = 0
    var y1 = 0
    var x2 = 0
    var y2 = 0
    var x3 = 0
    var y3 = 0
}
