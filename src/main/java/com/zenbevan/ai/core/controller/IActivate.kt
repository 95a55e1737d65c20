package com.zenbevan.ai.core.controller

import com.zenbevan.ai.core.bean.ShopInfo

import java.util.Timer

interface IActivate {
    fun activate(cdKey: String?, shopInfo: ShopInfo?): Boolean
    fun unActivate(): Boolean
    /**
     * Whether the SDK is activated; [getActivateStatusCode] gives the detailed status.
     */
    fun getActivateStatus(): Boolean
    fun getActivateStatusCode(): Int
    fun trialActivate(shopInfo: ShopInfo?): Boolean
    fun onLoadedDeviceInfo()
    /**
     * Both timers are nullable vars, so null must be checked before cancelling or reusing them.
     */
    var uploadTimer: Timer?
    var clearTimer: Timer?
}
