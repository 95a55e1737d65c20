/*
 * Decides whether the device is licensed: first online through two synchronous HTTP calls, and
 * otherwise offline from the device info already held in Global. active sends a key and the device
 * identifiers, and turns every non-active server status into an SDKException. deviceInfo queries
 * the current license state, records non-fatal states through ActivateCheckHelper, and falls back
 * to offlineActivate when the server is unreachable or gives no usable answer. Both calls clear
 * Global.offlineMode before the request. On success they store the server's Date header in
 * AppData.lastActiveDate, which offlineActivate later compares with the local clock.
 */
package com.zenbevan.ai.core.repository

import android.os.Build
import com.zenbevan.ai.core.Global
import com.zenbevan.ai.core.bean.DeviceInfo
import com.zenbevan.ai.core.bean.ShopInfo
import com.zenbevan.ai.core.bean.req.ActivateReq
import com.zenbevan.ai.core.bean.req.DeviceInfoReq
import com.zenbevan.ai.core.common.GsonUtils
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.core.data.AppData
import com.zenbevan.ai.core.data.http.APIStatus
import com.zenbevan.ai.core.data.http.HttpService
import com.zenbevan.ai.core.exception.SDKException
import com.zenbevan.ai.core.utils.ActivateCheckHelper
import com.zenbevan.ai.core.utils.DeviceUtil
import com.zenbevan.ai.core.utils.ExceptionUtils
import com.zenbevan.ai.core.utils.MD5Utils
import com.zenbevan.ai.core.utils.NetWorkUtil
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone
import okhttp3.Headers

internal object ActivateRepository {

    // 激活接口
    fun active(cdKey: String, shopInfo: ShopInfo?) {
        // Every exception, including the SDKExceptions raised below for rejected statuses, is
        // passed to ExceptionUtils.httpHandler rather than leaving this method directly.
        try {
            val req = ActivateReq()
            // The identifier list holds two entries, Global.macs and then DeviceUtil.serialId; the
            // offline hash check tries the same two values.
            val macs = ArrayList<String>()
            macs.add(Global.macs)
            macs.add(DeviceUtil.serialId)
            val ips = ArrayList<String>()
            ips.add(NetWorkUtil.getIPAddress())
            req.key = cdKey
            req.shopCode = shopInfo?.code
            req.shopName = shopInfo?.name
            req.macs = macs
            req.localIps = ips
            req.machineId = Global.machineId
            req.platformArch = "arm32"
            req.platformVersion = Build.VERSION.RELEASE
            req.platformType = "android"
            // Cleared before the request; only offlineActivateDoCheck sets it back to true.
            Global.offlineMode = false
            val response = HttpService.v1().activate(req).execute()
            if (!response.isSuccessful) {
                throw SDKException(
                    -1,
                    "HttpStatus:" + response.code() + " message:" + response.message()
                )
            }
            // A successful HTTP status with an empty body is treated the same as an HTTP failure.
            val body = response.body() ?: throw SDKException(
                -1,
                "HttpStatus:" + response.code() + " message:" + response.message()
            )
            Logger.i("[ActivateRepository][active] message:" + body.msg)
            // The envelope code must be 200 before the activation status inside data is examined.
            if (body.code != 200) {
                throw SDKException(-1, body.msg.toString())
            }
            val status = body.data?.status
            if (status == APIStatus.CodeActive.status) {
                // 激活成功
                ActivateCheckHelper.resetException()
                // In this method the server's Date header is stored only on this branch, so a
                // rejected activation leaves lastActiveDate unchanged.
                updateActivateTime(response.headers())
                AppRepository.updateDeviceInfo(body.data!!)
                Logger.i("[ActivateRepository][active] active successful")
            } else if (status == APIStatus.CodeBeOverdue.status) {
                // 激活判定为过期
                throw SDKException(10003)
            } else if (status == APIStatus.CodeSystemTimeException.status) {
                // 系统时间错误
                throw SDKException(10001)
            } else if (status == APIStatus.CodeNotActive.status) {
                // 未激活
                throw SDKException(-8)
            } else if (status == APIStatus.CodeDisabled.status) {
                // 服务端判定设备为禁用状态
                throw SDKException(10004)
            } else {
                // Any status not matched above ends here with code -7.
                throw SDKException(
                    -7,
                    "服务器返回 激活状态" + body.data?.code + " 激活失败"
                )
            }
        } catch (e: Exception) {
            ExceptionUtils.httpHandler(e)
        }
    }

    // 查询设备信息
    fun deviceInfo() {
        // Exception state is cleared first so that only the status from this query, or from the
        // offline fallback, is recorded.
        ActivateCheckHelper.resetException()
        val req = DeviceInfoReq()
        val macs = ArrayList<String>()
        macs.add(Global.macs)
        macs.add(DeviceUtil.serialId)
        val ips = ArrayList<String>()
        ips.add(NetWorkUtil.getIPAddress())
        req.macs = macs
        req.localIps = ips
        req.machineId = Global.machineId
        req.platformArch = "arm32"
        req.platformVersion = Build.VERSION.RELEASE
        req.platformType = "android"
        // The stored license mark is sent back, or an empty string when no device info is held
        // yet.
        req.machineMark = Global.deviceInfo?.licenseData?.mark ?: ""
        Global.offlineMode = false
        try {
            val response = HttpService.v1().deviceInfo(req).execute()
            val body = response.body()
            // The Date header is taken from any successful HTTP response, before the envelope or
            // the status is checked.
            if (response.isSuccessful && body != null) {
                updateActivateTime(response.headers())
                if (body.isSuccess && body.data != null) {
                    Logger.i("[ActivateRepository][deviceInfo] status:" + body.data?.status)
                    val status = body.data!!.status
                    // For the active, overdue, time-error and disabled statuses, a non-empty key
                    // stores the returned data and returns. An empty key falls through to
                    // SDKException(-1) below. The non-active states are still recorded in
                    // ActivateCheckHelper before returning.
                    if (status == APIStatus.CodeActive.status) {
                        // 激活成功
                        if (!body.data!!.key.isNullOrEmpty()) {
                            AppRepository.updateDeviceInfo(body.data)
                            return
                        }
                    } else if (status == APIStatus.CodeBeOverdue.status) {
                        // 激活判定为过期
                        ActivateCheckHelper.updateException(10003)
                        if (!body.data!!.key.isNullOrEmpty()) {
                            AppRepository.updateDeviceInfo(body.data)
                            return
                        }
                    } else if (status == APIStatus.CodeSystemTimeException.status) {
                        // 系统时间错误
                        ActivateCheckHelper.updateException(10001)
                        if (!body.data!!.key.isNullOrEmpty()) {
                            AppRepository.updateDeviceInfo(body.data)
                            return
                        }
                    } else if (status == APIStatus.CodeDisabled.status) {
                        ActivateCheckHelper.updateException(10004)
                        if (!body.data!!.key.isNullOrEmpty()) {
                            AppRepository.updateDeviceInfo(body.data)
                            return
                        }
                    } else if (status == APIStatus.CodeNotActive.status) {
                        // Not-active is the only status that clears the stored device info and
                        // fails without trying offline activation.
                        AppRepository.updateDeviceInfo(null)
                        throw SDKException(-8)
                    } else {
                        // An unrecognised status is handled the same way as an unreachable server.
                        offlineActivate()
                        return
                    }
                    // Reached only when a handled status came with an empty key; the SDKException
                    // catch below rethrows it unchanged, as it does for one thrown by
                    // offlineActivate inside the try.
                    throw SDKException(-1)
                } else {
                    // 服务端响应失败，进行离线激活
                    Logger.e("[ActivateRepository][deviceInfo]服务端返回失败 status:" + response.code())
                    offlineActivate()
                    return
                }
            } else {
                Logger.e("[ActivateRepository][deviceInfo]服务端请求失败 http status:" + response.code())
                offlineActivate()
                return
            }
        } catch (e: SDKException) {
            // 特殊处理已知异常，直接抛出
            throw e
        } catch (e: Exception) {
            // 请求异常（如网络超时），进行离线激活
            Logger.e("[ActivateRepository][deviceInfo] e:" + e.message)
            // Network errors fall back to offline activation; an SDKException thrown from here
            // reaches the caller directly.
            offlineActivate()
            return
        }
    }

    //离线激活相关验证
    private fun offlineActivate() {
        // Exception state from the online attempt is cleared; the checks below record fresh ones.
        ActivateCheckHelper.resetException()
        //检查本地是否已有激活过的信息
        val activeInfo = Global.deviceInfo
        Logger.i(
            "[ActivateRepository][offlineActivate]activeInfo: " + GsonUtils.getGson()
                .toJson(activeInfo)
        )

        val macs = ArrayList<String>()
        macs.add(Global.macs)
        macs.add(DeviceUtil.serialId)

        val ips = ArrayList<String>()
        ips.add(NetWorkUtil.getIPAddress())

        Logger.i(
            "[ActivateRepository][offlineActivate]ips = " + GsonUtils.getGson().toJson(ips)
        )
        // With no stored device info there is nothing to verify, so the call fails with -1.
        if (activeInfo == null) {
            Logger.e("[ActivateRepository][offlineActivate]activeInfo is null")
            throw SDKException(-1)
        }

        val lastActiveDate = AppData.lastActiveDate
        val currentDate = System.currentTimeMillis()
        // maxOfflineTime is in hours: 24 gives 24*60*60*1000 = 86,400,000 ms. A missing value
        // gives 0, so any time elapsed since the last server date exceeds it.
        val maxOfflineActivateTime =
            (activeInfo.licenseData?.maxOfflineTime ?: 0L) * 60 * 60 * 1000L
        // A missing expTime gives 0, which any current time exceeds.
        val expireTime = activeInfo.licenseData?.expTime ?: 0L
        Logger.i(
            "[ActivateRepository][offlineActivate]lastActiveDate:" + lastActiveDate + " currentDate:" + currentDate
        )
        Logger.i("[ActivateRepository][offlineActivate] checkMode:" + activeInfo.checkMode)

        // Each recognised mode ends in offlineActivateDoCheck. Exceptions recorded beforehand do
        // not stop it, so success rests on the hash match alone, and a failed match throws -1.
        when (activeInfo.checkMode) {
            101 -> {
                if (!offlineActivateDoCheck(activeInfo)) {
                    throw SDKException(-1)
                }
            }

            100 -> {
                // 本地时间比上次激活时间早5小时以上，判定为系统时间异常
                if (lastActiveDate - currentDate > 5 * 60 * 60 * 1000L) {
                    // The clock counts as wrong when it is more than 5 h (18,000,000 ms) behind
                    // the last server date. For example, last = 20,000,000 and now = 1,000,000
                    // gives a gap of 19,000,000, which records 10001.
                    ActivateCheckHelper.updateException(10001)
                } else if (currentDate - lastActiveDate > maxOfflineActivateTime) {
                    // The branches are exclusive, so at most one exception is recorded: a wrong
                    // clock takes precedence over exceeding the offline limit.
                    ActivateCheckHelper.updateException(10002)
                }

                if (!offlineActivateDoCheck(activeInfo)) {
                    throw SDKException(-1)
                }
            }

            1 -> {
                // 本地时间比上次激活时间早5小时以上，判定为系统时间异常
                if (lastActiveDate - currentDate > 5 * 60 * 60 * 1000L) {
                    ActivateCheckHelper.updateException(10001)
                } else if (currentDate - lastActiveDate > maxOfflineActivateTime) {
                    ActivateCheckHelper.updateException(10002)
                } else if (currentDate > expireTime) {
                    // This mode also checks license expiry, but only when neither clock check
                    // fired first.
                    ActivateCheckHelper.updateException(10003)
                }
                if (!offlineActivateDoCheck(activeInfo)) {
                    throw SDKException(-1)
                }
            }

            2 -> {
                // This mode records 10002 unconditionally, without comparing any times.
                ActivateCheckHelper.updateException(10002)
                if (!offlineActivateDoCheck(activeInfo)) {
                    throw SDKException(-1)
                }
            }

            else -> {
                Logger.i("[ActivateRepository][offlineActivate]checkMode:" + activeInfo.checkMode)
                // 模式未识别，不走本地校验，默认设备未激活
                throw SDKException(-1)
            }
        }
    }

    /**
     * Returns true for the first identifier whose hash appears in macSecretGroup, and false when
     * the group is missing. Mark and checkMode are read from Global.deviceInfo rather than from
     * the parameter; when called from offlineActivate these are the same object.
     */
    private fun offlineActivateCheckMacAddress(activeInfo: DeviceInfo): Boolean {
        val macGroup = activeInfo.licenseData?.macSecretGroup
        val macs = ArrayList<String>()
        macs.add(Global.macs)
        macs.add(DeviceUtil.serialId)
        var macSecret: String

        // 和云端约定的为 ciphertext = MD5([machine_id]$[mac]$[mark]$[check_mode])
        if (macGroup != null) {
            for (mac in macs) {
                // A null mark or checkMode becomes the text "null" in the hashed string.
                macSecret = (Global.machineId + '$' + mac + '$' + Global.deviceInfo?.licenseData?.mark + '$' + Global.deviceInfo?.checkMode)
                Logger.i("[ActivateRepository][offlineActivate]$macSecret")
                macSecret = MD5Utils.md5(macSecret)
                Logger.i("[ActivateRepository][offlineActivate] mD5Coder = " + macSecret + "  =" + GsonUtils.toJson(macGroup))
                // Matching uses exact element equality against the stored group entries.
                if (macGroup.contains(macSecret)) {
                    Logger.i("[ActivateRepository][offlineActivate] checkMacAddress " + "true")
                    return true
                }
            }
        }
        Logger.e("[ActivateRepository][offlineActivate] checkMacAddress false")
        return false
    }

    /**
     * On a match the stored info is saved again through AppRepository and offline mode is switched
     * on. On a miss the device info is updated to null and false is returned, and every caller
     * then throws -1.
     */
    private fun offlineActivateDoCheck(activeInfo: DeviceInfo): Boolean {
        // 离线比对添加加密算法验证是否合法
        if (offlineActivateCheckMacAddress(activeInfo)) {
            // 机器码合格，更新设备信息
            AppRepository.updateDeviceInfo(Global.deviceInfo)
            Logger.i("[ActivateRepository][offlineActivate] 离线激活成功")
            // 开启离线模式
            Global.offlineMode = true
            return true
        } else {
            // 清除激活信息
            AppRepository.updateDeviceInfo(null)
            return false
        }
    }

    // 更新本地时间校验
    private fun updateActivateTime(headers: Headers) {
        // okhttp Headers iterates as name/value pairs; names are lowercased so any capitalisation
        // of Date matches.
        for (pair in headers) {
            if ("date" != pair.first.lowercase()) {
                continue
            }
            try {
                // HTTP date layout with English day and month names; Locale.US keeps parsing
                // independent of the device locale, and GMT fixes the zone.
                val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
                sdf.timeZone = TimeZone.getTimeZone("GMT")
                val date = sdf.parse(pair.second)
                val time = date.time
                Logger.i("[ActivateRepository][updateActivateTime] setLastActiveDate " + pair.second + "  " + time)
                AppData.lastActiveDate = time
                // Only the first Date header is used.
                break
            } catch (e: Exception) {
                e.printStackTrace()
                // A parse failure also stops the loop, leaving lastActiveDate as it was.
                break
            }
        }
    }
}
