/*
 * Serves as the singleton entry point behind IApp and keeps its shared state in Global and
 * AppData. init checks its required inputs, fills Global, checks runtime permissions, prepares the
 * repository, loads the native library, may connect the camera, then loads device info on
 * Global.executors and waits for it. Most setters write the value both to AppData and to
 * RecogWorker or the engine from RecogEngineFactory, so the stored copy and the running one match.
 * release stops the camera, the engine, the server link and the ActivateController timers.
 */
package com.zenbevan.ai.core.controller

import android.os.Build
import android.text.TextUtils
import com.blankj.utilcode.util.PermissionUtils
import com.zenbevan.ai.core.AppPaths
import com.zenbevan.ai.core.Global
import com.zenbevan.ai.core.bean.AlgoModel
import com.zenbevan.ai.core.bean.AppVersion
import com.zenbevan.ai.core.bean.DeviceData
import com.zenbevan.ai.core.bean.req.DeviceInfoReq
import com.zenbevan.ai.core.bean.resp.ShopInfoResp
import com.zenbevan.ai.core.camera.CameraUtil
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.core.data.AppData
import com.zenbevan.ai.core.data.ServerStatusManager
import com.zenbevan.ai.core.data.http.APIStatus
import com.zenbevan.ai.core.data.http.HttpService
import com.zenbevan.ai.core.exception.SDKException
import com.zenbevan.ai.core.recog.RecogEngineFactory
import com.zenbevan.ai.core.recog.RecogWorker
import com.zenbevan.ai.core.repository.ActivateRepository
import com.zenbevan.ai.core.repository.AppRepository
import com.zenbevan.ai.core.repository.FeedbackRepository
import com.zenbevan.ai.core.utils.ActivateCheckHelper
import com.zenbevan.ai.core.utils.DeviceUtil
import com.zenbevan.ai.core.utils.FileUtils
import com.zenbevan.ai.core.utils.NetWorkUtil
import com.zenbevan.ai.core.utils.ServerConnectUtil
import com.zenbevan.ai.lib.FeedbackProgressListener
import com.zenbevan.ai.lib.Response
import com.zenbevan.ai.lib.bean.CameraParameter
import com.zenbevan.ai.lib.bean.Environment
import com.zenbevan.ai.lib.call.App
import java.util.ArrayList
import java.util.UUID

object AppController : BaseController(),IApp {

    /**
     * Throws SDKException(-3) when context, originInfo or onActivateListener is null, and
     * SDKException(-9) when a required permission is missing. Camera and device-info failures are
     * only logged or reported, so a call that passes those checks returns true.
     */
    override fun init(initRequest: App.InitCall.Data): Boolean {
        Logger.i("[AppController][init]start")
        if (initRequest.context == null) {
            throw SDKException(-3, "context 不能为空")
        } else if (initRequest.originInfo == null) {
            throw SDKException(-3, "vendorInfo 不能为空")
        } else if (initRequest.onActivateListener == null) {
            throw SDKException(-3, "onActivateListener 不能为空")
        }

        // A null environment falls back to Environment.ONLINE.
        Global.environment = initRequest.environment ?: Environment.ONLINE
        // Keeps the application context instead of the context passed in.
        Global.context = initRequest.context.applicationContext
        try {
            // Stops any camera service that is already running before setup. A failure is only
            // logged, so init goes on.
            CameraUtil.getDefaultCameraManager().stopService()
        } catch (ex: Exception) {
            Logger.e(ex.message.toString())
        }
        Global.originInfo = initRequest.originInfo
        Global.onActivateListener = initRequest.onActivateListener
        Global.macs = NetWorkUtil.getMac(Global.context)
        Global.machineId = getMachineId()
        // Map the configured project type to its app type code
        var appType = when (initRequest.initConfigure.projectType) {
            1 -> 501
            2 -> 601
            3 -> 701
            4 -> 505
            else -> 301
        }
        Global.appType = 22000 + appType

        Global.enableCamera = initRequest.initConfigure.isUseCamera

        // The CAMERA permission is checked only when the camera is enabled. The storage and
        // phone-state permissions are checked in both branches.
        if (Global.enableCamera) {
            if (!PermissionUtils.isGranted(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.CAMERA",
                    "android.permission.READ_PHONE_STATE"
                )
            ) {
                Logger.e("[AppController][init]request permission failed")
                throw SDKException(-9)
            }
        } else {
            if (!PermissionUtils.isGranted(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.READ_PHONE_STATE"
                )
            ) {
                Logger.e("[AppController][init]request permission failed")
                throw SDKException(-9)
            }
        }

        if (initRequest.initConfigure != null) {
            // A non-empty rootDir replaces AppPaths.appRoot before AppRepository.initApp and the
            // camera setup run. Null or empty keeps the current root.
            if (!initRequest.initConfigure.rootDir.isNullOrEmpty()) {
                AppPaths.appRoot = initRequest.initConfigure.rootDir
                Logger.i("[AppController][init]Switch SDK root:${AppPaths.appRoot}")
            }
        }

        AppRepository.initApp(initRequest.initConfigure)

        System.loadLibrary("zenbevan_erlangshenalgo")

        if (Global.enableCamera) {
            // Camera info and parameters come from Global.config first and fall back to the values
            // stored in AppData.
            val cameraInfo = Global.config?.cameraInfo ?: AppData.cameraInfo
            val initConfigure = Global.config
            var cameraParameter = initConfigure?.cameraParameter ?: AppData.cameraParameter
            try {
                CameraUtil.getDefaultCameraManager().setCameraInfo(cameraInfo)
                CameraUtil.getDefaultCameraManager().setCameraParameter(
                    if (cameraParameter == null) {
                        cameraParameter = CameraParameter()
                        cameraParameter.width = 1280
                        cameraParameter.height = 720
                        cameraParameter.fps = 30
                        cameraParameter
                    } else {
                        cameraParameter
                    }
                )
                // Auto switching is on unless the config sets it to false, so a null config also
                // turns it on.
                CameraUtil.getDefaultCameraManager().connect(
                    AppData.cameraType,
                    initConfigure?.isAutoSwitchCamera != false
                )
            } catch (ex: Exception) {
                Logger.i("[AppController][init]相机打开失败", ex)
            }
        }

        try {
            // The device-info work runs on the executor, but get() blocks init until it finishes.
            // Any failure, including one raised inside the task, is sent as a failed MSG_ACTIVATE
            // message and is not thrown.
            Global.executors.submit {
                ActivateRepository.deviceInfo()
                ActivateController.onLoadedDeviceInfo()
            }.get()
        } catch (ex: Exception) {
            Logger.i("[init] ${ex.message}")
            sendMessage(MSG_ACTIVATE, Response.failed(ex, null))
        }

        try {
            // Checks whether the optional UI class is on the classpath. If it is missing, this is
            // only logged.
            Class.forName("com.zenbevan.ui.lib.ZenbeVanUI")
        } catch (ex: Exception) {
            Logger.i("[init] ZenbeVanUI not found")
        }
        Logger.i("[init] over")
        return true
    }

    // Reads the machine id from storage, falling back to the id file; creates and persists a new one if neither holds a usable value
    @Synchronized
    private fun getMachineId(): String {
        var id = AppData.machinedId
        if (id.isEmpty()) {
            id = FileUtils.readFileAsString(AppPaths.machineIdPath) ?: ""
        }
        if (id.isNullOrEmpty() || TextUtils.isEmpty(id.replace("\u0000",""))){
            id = if (AppData.machinedId.replace("\u0000", "").isNotEmpty()) {
                AppData.machinedId
            } else {
                UUID.randomUUID().toString().also {
                    AppData.machinedId = it
                }
            }
            FileUtils.writeStringToFile(AppPaths.machineIdPath, id)
        }
        return id
    }

    override fun updateServerStatus(): Boolean {
        // Sets the connected flag from a fresh ServerConnectUtil check, and always returns true.
        ServerStatusManager.instance.setConnected(ServerConnectUtil.isConnected())
        return true
    }

    override fun getDeviceInfo(): DeviceData {
        // Builds a new DeviceData from Global.deviceInfo and the session fields. Missing device
        // info leaves those fields null.
        val deviceData = DeviceData()
        deviceData.status = Global.deviceInfo?.status
        deviceData.key = Global.deviceInfo?.key
        deviceData.shopName = Global.deviceInfo?.shopName
        deviceData.shopCode = Global.deviceInfo?.shopCode
        deviceData.uid = Global.sessionId
        deviceData.appType = Global.appType
        deviceData.sn = Global.deviceInfo?.sn
        deviceData.permission = Global.deviceInfo?.permission
        deviceData.maxOfflineTime = Global.deviceInfo?.licenseData?.maxOfflineTime
        deviceData.expTime = Global.deviceInfo?.licenseData?.expTime
        deviceData.lastActivateTime = AppData.lastActiveDate
        deviceData.checkMode = Global.deviceInfo?.checkMode
        deviceData.checkActivateCode = ActivateCheckHelper.getActivateExceptionCode()

        deviceData.scaleAlias = ""
        // This overwrites the shopName copied above, so shopName, scaleAlias and the ext codes
        // come only from shop info, or stay "" when no shop info exists.
        deviceData.shopName = ""
        deviceData.extShopCode = ""
        deviceData.extTenantCode = ""
        var req: ShopInfoResp? = null
        try {
            // A failed fetch is printed and leaves req null.
            req = AppRepository.getShopInfo()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // A fresh result replaces the cached AppData.shopInfo. When nothing is fetched, the cached
        // copy is used.
        if (req == null) {
            req = AppData.shopInfo
        } else {
            AppData.shopInfo = req
        }


        if (req != null) {
            deviceData.scaleAlias = req.scaleAlias ?: ""
            deviceData.shopName = req.shopName ?: ""
            deviceData.extShopCode = req.extShopCode ?: ""
            deviceData.extTenantCode = req.extTenantCode ?: ""
        }
        return deviceData
    }

    override fun getAppType(): String? {
        // When no permission is cached, this asks the server directly. It sends the MAC and the
        // serial id as macs, the local IP, the machine id and the license mark.
        if (Global.deviceInfo?.permission == null) {

            val req = DeviceInfoReq()
            val mac = ArrayList<String>()
            mac.add(Global.macs)
            mac.add(DeviceUtil.serialId)
            val arrayList=ArrayList<String>()
            arrayList.add(NetWorkUtil.getIPAddress())
            req.macs = mac
            req.localIps = arrayList
            req.machineId = Global.machineId
            req.platformArch = "arm32"
            req.platformVersion = Build.VERSION.RELEASE
            req.platformType = "android"
            // A missing license mark is sent as an empty string.
            val mach: String = Global.deviceInfo?.licenseData?.mark ?: ""
            req.machineMark = mach

            try {
                val res =
                    HttpService.v1().deviceInfo(req).execute().body()
                // The server permission is returned only for a successful reply whose status
                // equals APIStatus.CodeActive.status and whose key is not empty. Other replies and
                // any exception fall through to the cached value.
                if (res != null && res.isSuccess && res.data != null && res.data?.status == APIStatus.CodeActive.status && !res.data?.key.isNullOrEmpty()) {
                    return res.data?.permission
                }
            } catch (ex: Exception) {
            }
        }
        // This returns null when Global.deviceInfo or its permission is null.
        return Global.deviceInfo?.permission ?: null
    }

    override fun getVersion(): AppVersion? {
        // Calls checkActivate before reading the version. getAiModels, feedback and updateShopInfo
        // follow the same order.
        checkActivate()
        return AppRepository.version
    }

    override fun feedback(isCancel: Boolean, listener: FeedbackProgressListener): Boolean {
        checkActivate()
        Logger.i("[AppController][feedback]")
        FeedbackRepository.feedback(isCancel, listener)
        return true
    }

    override fun updateShopInfo(shopName: String?, scaleAlias: String?): Boolean {
        checkActivate()
        Logger.i("[AppController][updateShopInfo]shopName:$shopName scaleAlias:$scaleAlias")
        AppRepository.updateShopInfo(shopName, scaleAlias)
        return true
    }

    override fun getAiModels(): List<AlgoModel>? {
        checkActivate()
        return AppRepository.aIModels
    }

    override fun release(): Boolean {
        Logger.i("[AppController][release]")
        // Closes the camera before disconnecting it. An exception is only logged, so the rest of
        // the cleanup still runs.
        try {
            CameraUtil.getDefaultCameraManager().close()
            CameraUtil.getDefaultCameraManager().disconnect()
        } catch (ex: Exception) {
            Logger.e(ex.message.toString())
        }
        RecogEngineFactory.release()
        ServerConnectUtil.release()
        // Each timer is cancelled and then set to null.
        ActivateController.uploadTimer?.cancel()
        ActivateController.uploadTimer = null
        ActivateController.clearTimer?.cancel()
        ActivateController.clearTimer = null
        return true
    }

    /**
     * Updates the running RecogWorker and stores the value in AppData. Unlike the engine setters,
     * it does not call checkActivate.
     */
    override fun setMiniRecogWeight(miniRecogWeight: Int): Boolean {
        Logger.i("[AppController][setMiniRecogWeight] setMiniRecogWeight: $miniRecogWeight")
        RecogWorker.updateMiniRecogWeight(miniRecogWeight)
        AppData.minCheckWeight = miniRecogWeight
        return true
    }

    override fun setRecogIntervalWeight(recogIntervalWeight: Int): Boolean {
        Logger.i("[AppController][setRecogIntervalWeight] setRecogIntervalWeight: $recogIntervalWeight")
        RecogWorker.updateRecogWeightInterval(recogIntervalWeight)
        AppData.recogIntervalWeight = recogIntervalWeight
        return true
    }

    /**
     * Demo mode is set only on the engine, after checkActivate, and is not written to AppData.
     */
    override fun setWithDemoMode(value: Boolean): Boolean {
        Logger.i("[AppController][setWithDemoMode] setWithDemoMode: $value")

        checkActivate()
        RecogEngineFactory.getRecogEngine().setWithDemoMode(value)
        return true
    }

    override fun setOperator(value: String): Boolean {
        Logger.i("[AppController][SetOperatorCall] SetOperatorCall: $value")

        checkActivate()
        // Stores the operator in Global only, after the activation check.
        Global.operator = value
        return true
    }

    /**
     * Stores the interval in AppData and on RecogWorker without an activation check.
     * setRecogBeforeDelay works the same way.
     */
    override fun setRecogInterval(intervalTime: Long): Boolean {
        Logger.i("setRecogInterval: $intervalTime")
        AppData.recogInterval = intervalTime
        RecogWorker.recogIntevrval = intervalTime
        return true
    }

    override fun setRecogBeforeDelay(value: Long): Boolean {
        Logger.i("setRecogBeforeDelay: $value")
        AppData.recogBeforeDelay = value
        RecogWorker.recogBeforeDelay = value
        return true
    }

    override fun setOutputScoreLimit(outputScoreLimit: Float): Boolean {
        Logger.i("setOutputScoreLimit: $outputScoreLimit")
        checkActivate()
        // Sets the score limit on the engine and stores it in AppData, after the activation check.
        RecogEngineFactory.getRecogEngine().setLimitThresshold(outputScoreLimit)
        AppData.outputScoreLimit = outputScoreLimit
        return true
    }

    override fun setWithLiveLearn(value: Boolean): Boolean {
        Logger.i("setWithLiveLearn: $value")
        checkActivate()
        // Stores the flag in AppData before passing it to the engine, after the activation check.
        AppData.liveLearn = value
        RecogEngineFactory.getRecogEngine().setWithLiveLearn(value)
        return true
    }

    override fun setPreSwitch(value: Int):Boolean {
        checkActivate()
        // Stores the value in AppData before passing it to the engine's preSwitch, after the
        // activation check.
        AppData.preSwitch = value
        RecogEngineFactory.getRecogEngine().preSwitch(value)
        return true
    }
}
