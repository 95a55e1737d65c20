/*
 * Acts as the app's central service layer, kept as one stateless singleton over global holders: it
 * reads and writes the shop profile over HTTP, restores or replaces the device activation
 * (license) record, and applies the startup `Configuration`. Most methods communicate through
 * `Global` and `AppData` rather than return values: `initApp` creates `Global.config`, copies
 * configuration into it and into the recognition components, then reloads the cached device record
 * into `Global.deviceInfo`. The license-derived getters and the crash and log upload paths depend
 * on that record. Crash files written by xCrash are uploaded later by `uploadCrashList` and
 * deleted only after the feedback call succeeds. The remaining methods build diagnostic text or
 * report component versions to the server.
 */
package com.zenbevan.ai.core.repository

import android.app.ActivityManager
import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.text.format.Formatter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import com.zenbevan.ai.core.AppPaths
import com.zenbevan.ai.core.Global
import com.zenbevan.ai.core.GlobalProxy
import com.zenbevan.ai.core.License
import com.zenbevan.ai.core.bean.AlgoModel
import com.zenbevan.ai.core.bean.AppVersion
import com.zenbevan.ai.core.bean.Config
import com.zenbevan.ai.core.bean.DeviceInfo
import com.zenbevan.ai.core.bean.LisenceInfo
import com.zenbevan.ai.core.bean.LogFileInfo
import com.zenbevan.ai.core.bean.VersionInfo
import com.zenbevan.ai.core.bean.req.DeviceLogReq
import com.zenbevan.ai.core.bean.req.ShopInfoReq
import com.zenbevan.ai.core.bean.resp.ShopInfoResp
import com.zenbevan.ai.core.common.GsonUtils
import com.zenbevan.ai.core.common.cloudstore.CloudStore
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.core.controller.AppController
import com.zenbevan.ai.core.data.AppData
import com.zenbevan.ai.core.data.http.HttpService
import com.zenbevan.ai.core.exception.SDKException
import com.zenbevan.ai.core.recog.RecogEngineFactory
import com.zenbevan.ai.core.recog.RecogWorker
import com.zenbevan.ai.core.recog.enums.ProductAiMode
import com.zenbevan.ai.core.utils.ExceptionUtils
import com.zenbevan.ai.core.utils.FileUtils
import com.zenbevan.ai.core.utils.MD5Utils
import com.zenbevan.ai.core.utils.NetWorkUtil
import com.zenbevan.ai.core.utils.RSAUtils
import com.zenbevan.ai.core.utils.RecogImageUtil
import com.zenbevan.ai.lib.bean.Configuration
import java.io.File
import java.io.FileFilter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import xcrash.ICrashCallback
import xcrash.XCrash

object AppRepository {
    /**
     * Builds the upload key prefix as a year-month folder and a day folder (pattern `yyyyMM/dd`),
     * using the device's default time zone; it is shared by every crash upload.
     */
    private val logKeyFormat = SimpleDateFormat("yyyyMM/dd")

    /**
     * 修改门店信息
     *
     * @param shopName
     * @param scaleAlias
     */
    fun updateShopInfo(shopName: String?, scaleAlias: String?) {
        // Uses a blocking `execute()`, so callers must not run this on the main thread.
        try {
            val req = ShopInfoReq()
            req.shopName = shopName
            req.scaleAlias = scaleAlias
            val response =
                HttpService.v1().updateShoptInfo(req).execute()
            // A non-2xx status and an API-level failure both become `SDKException(-1, ...)`, so
            // callers see the same exception type for either case.
            if (!response.isSuccessful) {
                throw SDKException(-1, "请求失败 HTTP staus:" + response.code())
            }
            if (null != response.body() && response.body()!!.isSuccess) {
                Logger.i("[AppRepository][updateShopInfo]门店信息修改成功")
            } else {
                throw SDKException(
                    -1, "请求失败 Code:" + response.body()
                        ?.code + "  MSG:" + response.body()?.msg
                )
            }
        } catch (e: SDKException) {
            // Rethrows the method's own `SDKException` unchanged, so only transport and parsing
            // errors reach `ExceptionUtils.httpHandler`.
            throw e
        } catch (e: Exception) {
            ExceptionUtils.httpHandler(e)
        }
    }

    /**
     * 获取门店信息
     *
     * @return
     */
    fun getShopInfo(): ShopInfoResp? {
        // Unlike `updateShopInfo`, this catch also takes the `SDKException`s thrown inside the
        // try, so every failure goes through `ExceptionUtils.httpHandler`. Null is returned if
        // that handler returns normally.
        try {
            val response =
                HttpService.v1().obtainShoptInfo().execute()
            if (!response.isSuccessful) {
                throw SDKException(-1, "请求失败 HTTP staus:" + response.code())
            }
            if (null != response.body() && response.body()!!.isSuccess) {
                Logger.i("[AppRepository][getShopInfo]获取门店信息成功")
                return response.body()!!.data
            } else {
                throw SDKException(
                    -1, "请求失败 API Code:" + response.body()
                        ?.code + "  MSG:" + response.body()?.msg
                )
            }
        } catch (e: Exception) {
            ExceptionUtils.httpHandler(e)
        }
        return null
    }

    /**
     * 从缓存中获取设备信息
     *
     * @return
     */
    private fun loadDeviceInfo(): DeviceInfo? {
        // The cached record may hold only the encrypted `license` string, so `licenseData` is
        // rebuilt here. RSA private-key decryption produces JSON, and Gson parses it into
        // `LisenceInfo`. The cached object is mutated in place.
        var deviceInfo = License.getDeviceInfo()
        if(deviceInfo != null) {
            /*
            * 从缓存中还原许可内容
            */
            if(deviceInfo.licenseData == null) {
                // A record with neither `licenseData` nor a license string is returned as is, so
                // `licenseData` stays null and the algo-model getters fall back or return null.
                if(!deviceInfo.license.isNullOrEmpty()) {
                    var licenseData = RSAUtils.decryptWithPrivateKey(deviceInfo.license)
                    deviceInfo.licenseData = GsonUtils.getGson().fromJson(licenseData, LisenceInfo::class.java)
                }
            }
        }
        return deviceInfo
    }

    /**
     * 应用激活 更新设备 更新license
     */
    fun updateDeviceInfo(deviceInfo: DeviceInfo?) {
        //删除本地激活
        if (deviceInfo == null) {
            // A null argument means deactivation: the in-memory record, the activation flag and
            // the persisted copy are all cleared.
            Global.deviceInfo = null
            Global.activateStatus = false
            License.clearDeviceInfo()
            return
        }
        //激活信息解密处理>>>
        var serverLicenseInfo = false
        // An empty license from the server keeps the currently active license and its parsed data.
        // This preserves activation when the server omits the field. With no active record either,
        // activation fails with `SDKException(-8)`.
        if (deviceInfo.license.isNullOrEmpty()) {
            //异常处理 本地>服务器
            if (Global.deviceInfo != null) {
                deviceInfo.license = Global.deviceInfo?.license
                deviceInfo.licenseData = Global.deviceInfo?.licenseData
                Logger.i("[AppRepository][updateDeviceInfo]激活信息>>" + RSAUtils.decryptWithPrivateKey(
                        deviceInfo.license
                    )
                )
            } else {
                Logger.i("[AppRepository][updateDeviceInfo]本地和服务器返回的license都为空")
                throw SDKException(-8)
            }
        } else {
            // Marks that the license came from the server. The flag is passed to
            // `License.saveDeviceInfo` to tell it which source the stored license has.
            serverLicenseInfo = true
            //服务器返回的许可 需要放到数据模型
            val licenseData = RSAUtils.decryptWithPrivateKey(deviceInfo.license)
            val lisenceInfo = GsonUtils.getGson().fromJson(licenseData, LisenceInfo::class.java)
            Logger.i("[AppRepository][updateDeviceInfo]激活信息>>" + licenseData)
            deviceInfo.licenseData = lisenceInfo
        }

        //更新全局变量
        Global.deviceInfo = deviceInfo
        // Global is updated before saving, because the save below reads Global.deviceInfo and
        // would throw on null.
        Global.activateStatus = true

        //设备激活更新缓存
        License.saveDeviceInfo(Global.deviceInfo!!, serverLicenseInfo)
    }

    /**
     * 应用启动初始化 用户传递的配置等
     *
     * @param configure
     */
    fun initApp(configure: Configuration) {
        //创建配置
        Global.config = Config()
        //更新初始化
        updateInitConfigure(configure)
        //崩溃日志
        initXCrash()
        //图像模块初始化
        RecogImageUtil.init()
        //清除无用的缓存 AI相关的
        clearNoUseCache()
        //从缓存中获取设备信息
        Global.deviceInfo = loadDeviceInfo()
        // Runs last, after configuration, crash handling and image setup, so `Global.deviceInfo`
        // reflects the cache only once the rest of startup state is in place.
        Logger.i("[AppRepository][initApp]loadDeviceInfo >> " + Global.deviceInfo)
    }

    /**
     * 清除无用的AI信息
     */
    private fun clearNoUseCache() {
        // The exception handler sends any failure in this background job to `Logger.e` instead of
        // letting it reach the default uncaught handler.
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            Logger.e("[AppRepository][clearNoUseCache] error " + throwable.message)
        }).launch {
            Logger.i("[AppRepository][clearNoUseCache] clear cache")
        }
    }

    /**
     * 配置属性更新
     *
     * @param configuration
     * @return
     */
    private fun updateInitConfigure(configuration: Configuration) {
        //服务器地址
        Global.customServerUrl = configuration.serverUrl ?: ""
        //更新上传MQTT日志的开关状态
        Global.enableMqttLog = configuration.isEnableMqttLog
        //更新上传HTTP日志的开关状态
        Global.enableHttpLog = configuration.isEnableHttpLog
        //更新ServerSocket的开关状态
        Global.enableServerSocket = configuration.isEnableServerSocket
        //更新最低识别重量
        if (configuration.miniRecogWeight != null && configuration.miniRecogWeight!! >= 0) {
            // A null or negative value is ignored and keeps the previous setting. For example,
            // `miniRecogWeight = -1` leaves both `AppData.minCheckWeight` and `RecogWorker`
            // unchanged. The same rule applies to the three interval and delay settings below.
            AppData.minCheckWeight = configuration.miniRecogWeight!!
            //设置RecogWorker
            RecogWorker.updateMiniRecogWeight(configuration.miniRecogWeight!!)
        }
        //更新识别变化阈值
        if (configuration.recogIntervalWeight != null && configuration.recogIntervalWeight!! >= 0) {
            AppData.recogIntervalWeight = configuration.recogIntervalWeight!!
            RecogWorker.updateRecogWeightInterval(configuration.recogIntervalWeight!!)
        }
        //更新识别间隔
        if (configuration.recogInterval != null && configuration.recogInterval!! >= 0) {
            AppData.recogInterval = configuration.recogInterval!!
            RecogWorker.recogIntevrval = configuration.recogInterval!!
        }

        //更新识别提前时间
        if (configuration.recogBeforeDelay != null && configuration.recogBeforeDelay!! >= 0) {
            AppData.recogBeforeDelay = configuration.recogBeforeDelay!!
            RecogWorker.recogBeforeDelay = configuration.recogBeforeDelay!!
        }

        //更新商品根目录
        //设置SKU目录
        if (!configuration.skuRootPath.isNullOrEmpty()) {
            // An empty or null path keeps the existing SKU root in `RecogImageUtil`.
            RecogImageUtil.skuRootPath = configuration.skuRootPath!!
        }
        //设置SKU本地缓存目录
        if (!configuration.skuCacheRootPath.isNullOrEmpty()) {
            RecogImageUtil.skuCacheRootPath = configuration.skuCacheRootPath!!
        }

        // The boolean flags are copied unconditionally, while the nullable settings around them
        // are applied only when present.
        AppData.autoSwitchCamera = configuration.isAutoSwitchCamera

        //获取本地配置
        if (Global.config != null) {
            //是否使用NPU设置
            Global.config!!.isUseNpu = configuration.isUseNpu
            // This block only runs if `Global.config` already exists. `initApp` creates a fresh
            // `Config` right before calling this method, so calling it elsewhere without a config
            // skips these fields.
            Global.config!!.projectType = configuration.projectType
            Global.config!!.proxyInfo = configuration.proxyInfo
            Global.config!!.cameraInfo = configuration.cameraInfo
            Global.config!!.cameraParameter = configuration.cameraParameter
            //是否使能自动切换摄像头
            Global.config!!.isAutoSwitchCamera = configuration.isAutoSwitchCamera
        }

        //设置当前套餐信息
        if (!configuration.operator.isNullOrEmpty()) {
            // An empty operator string is ignored, so a previously set `Global.operator` survives.
            Global.operator = configuration.operator
        }

        //更新识别模式
        if (configuration.aiModeCode != null) {
            Global.aiMode = configuration.aiModeCode!!
        }

        //更新镜头类型
        if (configuration.cameraType != null) {
            AppData.cameraType = configuration.cameraType!!
        }

        //更新摄像头信息
        if (configuration.cameraInfo != null) {
            AppData.cameraInfo = configuration.cameraInfo
        }

        if (configuration.cameraParameter != null) {
            AppData.cameraParameter = configuration.cameraParameter
        }
    }

    /**
     * The same callback `lcc` handles both Java and native crashes, while ANRs get their own
     * callback `lac`.
     */
    private fun initXCrash() {
        val lcc = ICrashCallback { logPath, emergency ->
            Logger.d(
                "[AppRepository][initCrash]Log path: " + (logPath ?: "(null)") + ", emergency: " + (emergency
                    ?: "(null)")
            )
        }
        val lac = ICrashCallback { logPath, emergency ->
            Logger.d("[AppRepository][ANR] is called")
            Logger.d(
                "[AppRepository][ANR] Log path: " + (logPath ?: "(null)") + ", emergency: " + (emergency
                    ?: "(null)")
            )
        }
        // xCrash setup is dispatched to the main thread instead of running inline. Crashes that
        // happen before this coroutine runs are not captured by xCrash.
        CoroutineScope(Dispatchers.Main).launch {
            val params = XCrash.InitParameters()
            // The three `Rethrow(true)` settings let the crash still reach the system after xCrash
            // writes its log into `AppPaths.pathCrash`. `uploadCrashList` later reads that same
            // folder.
            params.setAppVersion(AppUtils.getAppVersionName())
                .setJavaCallback(lcc)
                .setNativeCallback(lcc)
                .setLogDir(AppPaths.pathCrash)
                .setJavaRethrow(true)
                .setNativeRethrow(true)
                .setAnrRethrow(true)
                .setAnrCallback(lac)
            XCrash.init(Utils.getApp(), params)
        }
    }

    /**
     * 获取当前系统的版本
     *
     */
    val version: AppVersion
        get() = RecogEngineFactory.getRecogEngine().version

    /**
     * Takes the code of the first algo model in the license and turns it into text. If any link in
     * the chain is null, the result is the text "null". A present but empty model list makes
     * `get(0)` throw.
     */
    val aIKey: String
        get() {
            val key = Global.deviceInfo?.licenseData?.algoModels?.get(0)?.code.toString()

            return key
        }

    /**
     * Returns 0 until `initApp` has created `Global.config`.
     */
    val aIModel: Int
        get() = if (Global.config != null) Global.config!!.aiModeCode else 0

    /**
     * Falls back to `ProductAiMode.FreshMode` when there is no device record, no license data or
     * no model list. As with `aIKey`, an empty list is not covered by the fallback.
     */
    val defaultAIModel: Int
        get() {
            //默认配置第一个作为它的模式
            return Global.deviceInfo?.licenseData?.algoModels?.get(0)?.code
                ?: ProductAiMode.FreshMode.mode
        }

    val aIModels: List<AlgoModel>?
        get() {
            return Global.deviceInfo?.licenseData?.algoModels
        }

    /**
     * 上传崩溃文件
     */
    fun uploadCrashList() {
        // `listFiles` returns null when the crash folder does not exist, and then nothing is
        // uploaded. Each file is handled on its own, and its result code is ignored.
        val crashPaths = File(AppPaths.pathCrash).listFiles(FileFilter { it.isFile })
        crashPaths?.forEach {
            uploadCrashLog(it)
        }
    }

    /**
     * 上传崩溃文件
     * @param crashFile
     * @return code 0:上传成功 code -1:上传失败
     */
    private fun uploadCrashLog(crashFile: File): Int {
        // Two network steps per file: the file goes to `CloudStore` under a dated key, then that
        // key is registered through `uploadLogFileInfos`. For a file named `crash.log`, the key
        // looks like `<yyyyMM>/<dd>/<shopCode>/<aiMode>-crash.log`. A missing shop code appears as
        // "null" in that key.
        try {
            val now = Date()
            //获取日志文件key
            val dir = "${logKeyFormat.format(now)}/${Global.deviceInfo?.shopCode}/${Global.aiMode}-${crashFile.name}"
            //上传崩溃日志文件
            val fileKey = CloudStore.instance.uploadFile(CloudStore.TYPE_FEEDBACK, crashFile.absolutePath, dir)
            Logger.i("uploadCrashLog>> 上传日志")
            val logs = mutableListOf<LogFileInfo>(LogFileInfo(fileKey, crashFile.lastModified(), crashFile.absolutePath))
            val delFiles = mutableListOf<File>(crashFile)
            // The local file is deleted only after the feedback call succeeds. Any failure keeps
            // it in the crash folder, so the next `uploadCrashList` retries it.
            if (uploadLogFileInfos(logs)) {
                Logger.i("uploadCrashLog>> 上传成功 删除文件")
                //删除
                deleteFiles(delFiles)
                return 0
            } else {
                Logger.i("uploadCrashLog>> 上传失败")
            }
        } catch (e: Exception) {
            Logger.e("uploadCrashLog>> 上传失败 ${e.message}")
        }
        return -1
    }

    /**
     * The boolean returned by `File.delete()` is not checked. An exception stops deletion of the
     * remaining files in the list.
     */
    private fun deleteFiles(delFiles: MutableList<File>) {
        try {
            delFiles.forEach {
                Logger.i("[AppRepository][deleteFiles]deleteFile ${it.path}")
                it.delete()
            }

        } catch (e: Exception) {
            Logger.e("[AppRepository][deleteFiles]deleteFile error ${e.message}")
        }
    }

    /**
     * 提交设备日志
     *
     * @param logFileInfos
     */
    fun uploadLogFileInfos(logFileInfos: List<LogFileInfo>): Boolean {
        // Returns true as soon as one entry gets a successful HTTP response, and entries after it
        // are not sent. Returns false only when every entry failed.
        for (logFileInfo in logFileInfos) {
            try {
                //添加反馈信息
                Logger.d("[AppRepository][uploadLogFileInfos] sn:" + Global.deviceInfo!!.sn + " logs:" + GsonUtils.toJson(
                    logFileInfos
                )
                )
                val md5File = File(logFileInfo.path)
                //md5
                val fileMd5 = MD5Utils.md5(logFileInfo.fileKey)
                val response = HttpService.v1().feedbackLog(
                    DeviceLogReq(
                        logFileInfo.fileKey,
                        fileMd5,
                        md5File.length()
                    )
                ).execute()
                if (response.isSuccessful) {
                    return true
                }
            } catch (e: Exception) {
                Logger.e("[AppRepository][uploadLogFileInfos] error ${e.message}")
            }
        }
        return false
    }

    /**
     * Builds a text dump for diagnostics: app version, the version from `LearnDataRepository`, the
     * current device record as JSON, and the external config text.
     */
    fun getAppInfo(): StringBuffer {
        val sb = StringBuffer()
        //app
        sb.append("应用版本号 " + AppUtils.getAppVersionName())
        //so
        val con = AppController.getVersion();
        sb.append("\nSO版本号 " + LearnDataRepository.getVersion() + "}")
        //snMap
        val deviceInfo = Global.deviceInfo
        sb.append("\nsnMap " + com.blankj.utilcode.util.GsonUtils.getGson().toJson(deviceInfo))
        sb.append("\n===============配置文件信息:===================")
        //读取app的配置信息
        sb.append("\n" + readConfigInfo())
        sb.append("\n===============end===================")
        return sb
    }

    /**
     * Build constants are appended first and outside the try, so they appear even if the memory,
     * storage or USB queries below fail.
     */
    fun getDeviceInfo(context: Context): StringBuffer {
        val mac = DeviceUtils.getMacAddress()
        val sb = StringBuffer("macAddr " + mac + " ")
        sb.append("\nBRAND " + Build.BRAND)
        sb.append("\nMANUFACTURER " + Build.MANUFACTURER)
        sb.append("\nPRODUCT " + Build.PRODUCT)
        sb.append("\nBOARD " + Build.BOARD)
        sb.append("\nMODEL " + Build.MODEL)
        val cpuInfo = Build.SUPPORTED_ABIS
        sb.append("\ncpuInfo  " + cpuInfo.asList())
        sb.append("\nHARDWARE  " + Build.HARDWARE)
        sb.append("\nversion  " + Build.VERSION.RELEASE)
        val ipAddress = NetWorkUtil.getIPAddress()
        sb.append("\nipAddress  $ipAddress")
        sb.append("""${"\n"}BOOTLOADER: ${Build.BOOTLOADER}""")
        sb.append("""${"\n"}CPU_ABI: ${Build.CPU_ABI}""")
        sb.append("""${"\n"}CPU_ABI2: ${Build.CPU_ABI2}""")
        sb.append("""${"\n"}DEVICE: ${Build.DEVICE}""")
        sb.append("""${"\n"}DISPLAY: ${Build.DISPLAY}""")
        sb.append("""${"\n"}HARDWARE: ${Build.HARDWARE}""")
        sb.append("""${"\n"}HOST: ${Build.HOST}""")
        sb.append("""${"\n"}ID: ${Build.ID}""")
        sb.append("""${"\n"}MANUFACTURER: ${Build.MANUFACTURER}""")
        sb.append("""${"\n"}MODEL: ${Build.MODEL}""")
        sb.append("""${"\n"}PRODUCT: ${Build.PRODUCT}""")
        sb.append("""${"\n"}RADIO: ${Build.RADIO}""")
        sb.append("""${"\n"}RADITAGSO: ${Build.TAGS}""")
        sb.append("""${"\n"}TIME: ${Build.TIME}""")
        sb.append("""${"\n"}TYPE: ${Build.TYPE}""")
        sb.append("""${"\n"}USER: ${Build.USER}""")
        sb.append("""${"\n"}VERSION.RELEASE: ${Build.VERSION.RELEASE}""")
        sb.append("""${"\n"}VERSION.CODENAME: ${Build.VERSION.CODENAME}""")
        sb.append("""${"\n"}VERSION.INCREMENTAL: ${Build.VERSION.INCREMENTAL}""")
        sb.append("""${"\n"}VERSION.SDK: ${Build.VERSION.SDK}""")
        sb.append("""${"\n"}VERSION.SDK_INT: ${Build.VERSION.SDK_INT}""")

        //读取内存与磁盘剩余空间
        try {
            // `Formatter.formatFileSize` turns byte counts into readable sizes. Each line has the
            // form "available/total".
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            sb.append("\n可用RAM:");
            sb.append(Formatter.formatFileSize(context, memoryInfo.availMem))
            sb.append("/");
            sb.append(Formatter.formatFileSize(context, memoryInfo.totalMem))
            //读取磁盘剩余空间
            sb.append("\n可用磁盘:");
            sb.append(Formatter.formatFileSize(context, FileUtils.getExternalStorageAvailableSize()))
            sb.append("/");
            sb.append(Formatter.formatFileSize(context, FileUtils.getExternalStorageTotalSize()))


            //Usb设备识别
            val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
            // Appends one line per attached USB device, using its product name, which may print as
            // null.
            val deviceList = usbManager.getDeviceList()
            val deviceArr = ArrayList<UsbDevice?>()
            if (null != deviceList) {
                for (device in deviceList.values) {
                    deviceArr.add(device)
                    sb.append("\nusb设备 " + device.productName)
                }
            }

        } catch (e: Exception) {
            Logger.e("[AppRepository][getDeviceInfo] error " + e.message)
        }

        return sb
    }

    /**
     * The config reader is loaded by name through reflection, so this module compiles without it.
     * If the class is missing, or the call fails, the method returns an empty string.
     */
    private fun readConfigInfo(): String {
        try {
            val clazz = Class.forName("com.zenbevan.label.appdata.LoadAppConfigUtil")
            val obj = clazz.getConstructor().newInstance()
            val method = clazz.getMethod("getConfigInfo")
            return method.invoke(obj) as String
        } catch (ex: Exception) {
            // Logs the exception's cause, which for a failed `invoke` is the reader's own error.
            // For a missing class the cause is usually null.
            Logger.e("readAppConfigInfo " + ex.cause?.message);
        }
        return ""
    }

    /**
     * 版本回报
     */
    fun versionCallback() {
        // Reports three version entries in one call: the app entry built here, plus the two
        // versions supplied by the recognition engine. The response is not inspected, and any
        // error is only logged.
        try {
            val request = HttpService.v1()
            //APP版本
            val appVersion = VersionInfo()
            appVersion.setAppType(Global.appType)
            appVersion.setVersion(GlobalProxy.sdkVersion)
            // The internal version is a fixed value, not read from the build.
            appVersion.setInternalVersion("2003")
            //app so版本
            val baizeVersion = RecogEngineFactory.getRecogEngine().getBaizeVersion()
            //app bz版本
            val erlangshengVersion = RecogEngineFactory.getRecogEngine().getErlangshengVersion()
            val list = arrayOf(appVersion, baizeVersion, erlangshengVersion)
            val response = request.versionCallback(list).execute()
        } catch (e: java.lang.Exception) {
            Logger.e("versionCallback error ${e.message}")
        }
    }
}
