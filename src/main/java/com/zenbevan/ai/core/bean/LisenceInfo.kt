package com.zenbevan.ai.core.bean

import com.google.gson.annotations.SerializedName

// 许可证信息
data class LisenceInfo(
    @SerializedName(value = "macs")
    var macSecretGroup: List<String>? = null,//mac密文
    var mark: String? = null,//备注信息
    var expTime: Long? = null,//到期时间
    var maxOfflineTime: Long? = null,//最大离线时长
    var algoModels: List<AlgoModel>? = null // 算法项
)
