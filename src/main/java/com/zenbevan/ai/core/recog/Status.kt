package com.zenbevan.ai.core.recog

/** 称重状态 */
enum class Status {
    UNSTABLE,   // 不稳定状态
    STABLE,     // 稳定状态
    ERROR,      // 错误状态,以下三个为异常状态
    OVERLOAD,   // 异常状态, 超重
    UNDERLOAD,  // 异常状态, 缺重
    /**
     * Lets the detector judge stability from recent weights; it does not count as an exception.
     */
    AUTO;

    /**
     * 是否为异常状态
     */
    fun isException(): Boolean = this == ERROR || this == OVERLOAD || this == UNDERLOAD
}
