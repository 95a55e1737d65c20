package com.zenbevan.ai.core.bean

/**
 * 授权信息存储
 *
 */
data class LicenseInfo(
    /**
     * 机器标识
     */
    var sn: String?,
    /**
     * 用户许可码
     */
    var license: String?,
    /**
     * 算法密钥
     */
    var key: String?,

    /**
     * 本地校验方式
     */
    var checkMode: Int?,
    /**
     * 授权信息
     */
    var permission: String?
)
