/*
 * Data class holding a device's activation record, with its shop, authorization key, serial
 * number, permission and expiry fields.
 */
package com.zenbevan.ai.core.bean

/**
 * Most nullable fields default to null, but sn and permission start as empty strings; uid and
 * appType cannot be null.
 */
data class DeviceData(
    /**状态;  0-未激活；1-激活成功；2-体验激活***/
    var status: Int?=null,
    /**门店名称*/
    var shopName: String?=null,
    /**门店号*/
    var shopCode: String?=null,
    /**授权码*/
    var key: String?=null,
    /**标签别名*/
    var scaleAlias: String?=null,
    var extShopCode: String?=null,
    var extTenantCode: String?=null,

    var uid: String="",
    var appType: Int=0,
    var sn:String?="",
    var permission: String?="" ,
    var checkMode: Int?=null,
    var lastActivateTime:Long?=null,
    /**单设备到期**/
    var expTime :Long ?=null ,
    /**单门店离线模式最大离线时间**/
    var maxOfflineTime: Long?=null,
     var checkActivateCode: Int?=null


)
