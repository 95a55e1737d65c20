package com.zenbevan.ai.core.bean

/**
 * 许可证授权的算法项：code为AI模式（0通用，1生鲜，2零食）
 */
data class AlgoModel(
    var code: Int? = null,
    var name: String? = null
)
