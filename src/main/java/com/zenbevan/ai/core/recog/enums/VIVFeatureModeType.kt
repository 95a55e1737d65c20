package com.zenbevan.ai.core.recog.enums

/**
 * 设置不同模式下的特征库切换
 * 0、通用
 * 1、商圈
 * 2、门店
 */
enum class VIVFeatureModeType(var type: Int = -1) {
    /**
     * type equals each entry's ordinal 0..2, and no entry keeps the -1 default.
     */
    UNIVERSAL(0),
    SMARKET(1),
    SSTORE(2)
}
