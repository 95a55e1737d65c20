/*
 * Exposes a read-only view of Global and RecogImageUtil. Each property forwards on every read, so
 * callers see current values rather than a snapshot. orgCode, orgSign, activateKey and sn are null
 * until originInfo or deviceInfo is set.
 */
package com.zenbevan.ai.core

import android.content.Context
import com.zenbevan.ai.core.utils.RecogImageUtil
import java.util.concurrent.ExecutorService

object GlobalProxy {

    /** sdk版本 */
    const val sdkVersion: String = "2.0.0.3-jdk8"

    /** 上下文 */
    val context: Context? get() = Global.context

    /** sku图片加载存储地址 */
    val skuRootPath: String get() = RecogImageUtil.skuRootPath

    /** 线程池 */
    val executors: ExecutorService get() = Global.executors

    /** 机构编码 */
    val orgCode: String? get() = Global.originInfo?.code

    /** 机构签名 */
    val orgSign: String? get() = Global.originInfo?.sign

    val serverUrl: String get() = Global.serverUrl

    /** 激活状态 */
    val activateStatus: Boolean get() = Global.activateStatus

    /** 激活key */
    val activateKey: String? get() = Global.deviceInfo?.key

    /** 激活SN */
    val sn: String? get() = Global.deviceInfo?.sn

}
