/*
 * Mutable device description with MAC and IP lists, machine identity and platform details; all
 * start null except machineId and platformArch, which start empty.
 */
package com.zenbevan.ai.core.bean.req

/**
 * 设备信息
 */
class DeviceInfoReq {
    /**
     * mac地址
     */
    var macs: List<String>? = null
    /**
     * 本机IP地址
     */
    var localIps: List<String>? = null

    var machineId: String = ""

    var platformArch: String = ""

    var platformVersion: String? = null

    var platformType: String? = null

    var machineMark: String? = null

}
