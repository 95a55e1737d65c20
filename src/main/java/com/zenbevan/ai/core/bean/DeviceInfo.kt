package com.zenbevan.ai.core.bean

import com.google.gson.annotations.Expose

/**激活校验获取序列号等信息**/
data class DeviceInfo(
    var status: Int? = null,
    var code: Int? = null,
    var sn: String? = null,
    var shopName: String? = null,
    var shopCode: String? = null,
    var license: String? = null,
    var key: String? = null,
    var tcpUrl: String? = null,
    var checkMode: Int? = null,
    var permission: String? = null,
    var compressRate: Int = 45,
    /**标签-连接链路方式**/
    var connectType: Int = 0,
    @Expose(
        serialize = false,
        deserialize = false
    ) var licenseData: LisenceInfo? = null
)
