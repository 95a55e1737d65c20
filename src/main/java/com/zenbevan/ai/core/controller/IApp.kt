/*
 * Declares the application-level contract: version and type queries, init from an App.InitCall
 * request, release, and feedback with progress. It also covers tuning of recognition timing and
 * weights, operator and mode switches, and device and shop information.
 */
package com.zenbevan.ai.core.controller

import com.zenbevan.ai.core.bean.AlgoModel
import com.zenbevan.ai.core.bean.AppVersion
import com.zenbevan.ai.core.bean.DeviceData
import com.zenbevan.ai.lib.FeedbackProgressListener
import com.zenbevan.ai.lib.call.App

interface IApp {
    fun getVersion(): AppVersion?
    fun getAppType(): String?
    fun init(initRequest: App.InitCall.Data): Boolean
    fun getAiModels(): List<AlgoModel>?
    fun setOutputScoreLimit(outputScoreLimit: Float): Boolean
    fun release(): Boolean
    fun feedback(isCancel: Boolean, listener: FeedbackProgressListener): Boolean
    fun setRecogIntervalWeight(recogIntervalWeight: Int): Boolean
    fun setMiniRecogWeight(miniRecogWeight: Int): Boolean
    fun setRecogInterval(intervalTime: Long): Boolean
    fun setOperator(value: String): Boolean
    fun setWithLiveLearn(value: Boolean): Boolean
    fun setWithDemoMode(value: Boolean): Boolean
    fun setRecogBeforeDelay(value: Long): Boolean
    fun setPreSwitch(value: Int): Boolean
    fun getDeviceInfo(): DeviceData?
    fun updateShopInfo(shopName: String?, scaleAlias: String?): Boolean
    fun updateServerStatus(): Boolean
}
