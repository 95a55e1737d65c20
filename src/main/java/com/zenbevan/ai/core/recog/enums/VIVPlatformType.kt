/*
 * Maps the CPU, NPU and GPU platforms to integer codes 0, 1 and 2.
 */
package com.zenbevan.ai.core.recog.enums

/**
 * 算法平台类型枚举
 */
enum class VIVPlatformType(var type: Int = -1) {
    CPU(0),
    NPU(1),
    GPU(2)
}
