/*
 * Mutable activation request carrying a key, shop identity and the same device fields as
 * DeviceInfoReq.
 */
package com.zenbevan.ai.core.bean.req

class ActivateReq {
    var key: String? = null
    // 店铺识别
    var shopCode: String? = null
    // 店铺名称
    var shopName: String? = null
    /**
     * mac地址
     */
    var macs: List<String>? = null
    /**
     * 本机IP地址
     */
    var localIps: List<String>? = null
    /**
     * Non-null, unlike the other fields; empty until assigned.
     */
    var machineId: String = ""

    var platformArch: String = ""

    var platformVersion: String? = null

    var platformType: String? = null

    var machineMark: String? = null

}
