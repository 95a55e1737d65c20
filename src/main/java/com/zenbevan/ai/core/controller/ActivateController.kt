/*
 * Activates the device and sets up everything that runs afterwards. activate and trialActivate
 * call ActivateRepository.active and then onLoadedDeviceInfo. onLoadedDeviceInfo checks the AI
 * model against the licence, configures the engine, starts the upload and cleanup timers once,
 * clears temp files, launches background uploads and finally posts message 102 with success. On
 * failure, both activation paths post 102 with the error and rethrow. getActivateStatusCode turns
 * Global.deviceInfo.checkMode and Global.activateStatus into 0, 1 or 2.
 */
package com.zenbevan.ai.core.controller

import com.blankj.utilcode.util.FileUtils
import com.zenbevan.ai.core.AppPaths
import com.zenbevan.ai.core.Global
import com.zenbevan.ai.core.bean.ShopInfo
import com.zenbevan.ai.core.common.GsonUtils
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.core.data.AppData
import com.zenbevan.ai.core.exception.SDKException
import com.zenbevan.ai.core.recog.RecogEngineFactory
import com.zenbevan.ai.core.repository.ActivateRepository
import com.zenbevan.ai.core.repository.AIRecogRepository
import com.zenbevan.ai.core.repository.AppRepository
import com.zenbevan.ai.core.repository.LearnDataRepository
import com.zenbevan.ai.core.repository.MatchIconRepository
import com.zenbevan.ai.core.utils.ActivateCheckHelper
import com.zenbevan.ai.core.utils.RecogImageUtil
import com.zenbevan.ai.core.utils.ServerConnectUtil
import com.zenbevan.ai.lib.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

object ActivateController : BaseController(), IActivate {
    /**
     * The timers are created lazily in onLoadedDeviceInfo, so a second activation in the same
     * process reuses them.
     */
    override var uploadTimer: Timer? = null
    override var clearTimer: Timer? = null

    override fun onLoadedDeviceInfo() {
        Logger.i("[onLoadedDeviceInfo] 激活成功")
        var switchSuccess: Boolean
        // The !! throws if deviceInfo, licenseData or algoModels is null, so this must run after
        // active has filled Global.deviceInfo.
        val algoModels = Global.deviceInfo?.licenseData?.algoModels!!
        // Example: aiMode 3 with licensed codes [1, 2] gives false, and the mode falls back to
        // AppRepository.defaultAIModel.
        switchSuccess = algoModels.any {
            it.code != null && it.code == Global.aiMode
        }
        if (!switchSuccess) {
            Global.aiMode = AppRepository.defaultAIModel
        }
        Logger.i("[onLoadedDeviceInfo] limitThresshold:${AppData.outputScoreLimit}  preSwitch:${AppData.preSwitch}")
        // Each engine setting has its own try, so a failure in one does not skip the other; only
        // SDKException is logged, and other exceptions are silently dropped.
        try {
            RecogEngineFactory.recogEngine.setLimitThresshold(AppData.outputScoreLimit)
        } catch (e: Exception) {
            if (e is SDKException) {
                Logger.e("[onLoadedDeviceInfo] setLimitThresshold failed message:${e.message}")
            }
        }
        try {
            RecogEngineFactory.recogEngine.preSwitch(AppData.preSwitch)
        } catch (e: Exception) {
            if (e is SDKException) {
                Logger.e("[onLoadedDeviceInfo] preSwitch failed message:${e.message}")
            }
        }
        Logger.i("[onLoadedDeviceInfo] aiModeCode:${Global.aiMode}  $switchSuccess")
        Logger.i(
            "[onLoadedDeviceInfo] onLoadedDeviceInfo:${GsonUtils.toJson(AppData.recogArea)}"
        )

        // 20s上传一次
        if (uploadTimer == null) {
            uploadTimer = Timer()
            // The first run is 1 s after scheduling and then every 20,000 ms on the timer thread;
            // uploads happen only while the activation check passes.
            uploadTimer?.schedule(object : TimerTask() {
                override fun run() {
                    if (ActivateCheckHelper.checkActivate(false)) {
                        AIRecogRepository.startTimerUploadTask()
                    }
                }
            }, 1000, 1000 * 20)
        }

        // 1小时清理一次文件夹
        if (clearTimer == null) {
            clearTimer = Timer()
            // The first cleanup is 2 s after scheduling and then every 3,600,000 ms (one hour).
            clearTimer?.schedule(object : TimerTask() {
                override fun run() {
                    RecogImageUtil.clearSkuImage()
                    RecogImageUtil.clearTmpImage()
                }
            }, 2000, 1000 * 60 * 60)
        }
        FileUtils.delete(AppPaths.tempPath)
        Logger.i("[onLoadedDeviceInfo] 清理缓存文件")
        if (Global.enableServerSocket) {
            ServerConnectUtil.init()
        }

        // The four steps run in order on the IO dispatcher; a throw in one skips the rest, and
        // none of them delays the 102 message below.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                AppRepository.uploadCrashList()
                LearnDataRepository.uploadLearnData()
                MatchIconRepository.importPreData()
                AppRepository.versionCallback()
            } catch (e: java.lang.Exception) {
                Logger.e("[onLoadedDeviceInfo] upload error log failed", e)
            }
        }

        // Message 102 carries the activation result; the failure paths send the same code with
        // Response.failed.
        sendMessage(102, Response.success(true))
    }

    override fun activate(cdKey: String?, shopInfo: ShopInfo?): Boolean {
        // Status 1 is rejected with 10005, but status 2 (checkMode 1 or 2) falls through and can
        // be activated again.
        if (getActivateStatusCode() == 1) {
            Logger.e("[activate] 设备已激活")
            throw SDKException(10005, "设备已激活")
        }
        try {
            // A null or empty key raises -3 inside the try, so it is also reported through message
            // 102 before being rethrown.
            if (cdKey.isNullOrEmpty()) {
                throw SDKException(-3, "激活码不能为空")
            }
            Logger.i("[activate] shopInfo:$shopInfo")
            ActivateRepository.active(cdKey, shopInfo)
            onLoadedDeviceInfo()
        } catch (e: java.lang.Exception) {
            sendMessage(
                102, Response.failed(e, false)
            )
            throw e
        }

        return true
    }

    override fun trialActivate(shopInfo: ShopInfo?): Boolean {
        val activateStatusCode = getActivateStatusCode()
        // Trial activation proceeds only from status 0; any other status returns false without
        // posting a message.
        if (activateStatusCode != 0) {
            Logger.i("[trialActivate] 设备已激活 activateStatusCode:$activateStatusCode")
            return false
        }

        try {
            Logger.i("[trialActivate] shopInfo:$shopInfo")
            // The trial uses a fixed activation code in place of a user key.
            ActivateRepository.active("TESTSPECIALCODE", shopInfo)
            onLoadedDeviceInfo()
        } catch (e: java.lang.Exception) {
            sendMessage(
                102, Response.failed(
                    e, false
                )
            )
            throw e
        }

        return true
    }

    override fun getActivateStatus(): Boolean {
        return Global.activateStatus
    }

    override fun getActivateStatusCode(): Int {
        // Example: checkMode 3 gives 1, checkMode 2 gives 2, and a null deviceInfo or checkMode
        // gives 0.
        var statusCode = when (Global.deviceInfo?.checkMode) {
            1, 2 -> {
                2
            }

            null -> {
                0
            }

            else -> {
                1
            }
        }

        // An inactive global flag overrides checkMode, so checkMode 1 with activateStatus false
        // yields 0.
        statusCode = if (Global.activateStatus) {
            statusCode
        } else {
            0
        }

        return statusCode
    }

    /**
     * Returns false without changing any activation state or timers.
     */
    override fun unActivate(): Boolean {
        return false
    }
}
