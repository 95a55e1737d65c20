package com.zenbevan.ai.core.bean

import java.io.Serializable

/**
 * 商店、店长 信息
 */
data class OriginInfo(val code: String, val sign: String): Serializable
