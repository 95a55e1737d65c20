/*
 * Persists SDK settings, device and licence strings, and cached objects in the "sdkSetting" MMKV
 * store through BaseSetting's typed getters and put overloads. Primitive settings are read with a
 * fixed default when their key is absent, so callers never see null for them. Config and
 * RecogAreaInfo are stored as Parcelables and fall back to a newly built instance. Server, camera
 * and shop objects are stored as Gson JSON strings and read back as null whenever parsing throws.
 * Device info and licence keys carry the buildType suffix, so TEST, DEBUG and other environments
 * keep separate entries.
 */
package com.zenbevan.ai.core.data

import com.zenbevan.ai.core.Global
import com.zenbevan.ai.core.bean.Config
import com.zenbevan.ai.core.bean.RecogAreaInfo
import com.zenbevan.ai.core.bean.ServerConnectInfo
import com.zenbevan.ai.core.bean.resp.ShopInfoResp
import com.zenbevan.ai.core.common.GsonUtils
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.lib.bean.CameraInfo
import com.zenbevan.ai.lib.bean.CameraParameter
import com.zenbevan.ai.lib.bean.Environment

object AppData : BaseSetting("sdkSetting") {

    private const val LAST_ACTIVATED_DATE = "LastActiveDate"


    private const val RECOGNITION_AREA = "RecogArea"
    private const val CAMERA_TYPE = "cameraType"

    /**
     * 自动监测模式的最短有效重量
     */
    private const val MIN_CHECK_WEIGHT = "minCheckWeight"

    /**
     * 自动监测稳定后外放图片且仅外放一次的检测间隔重量
     */
    private const val RECOG_INTERVAL_WEIGHT = "recogIntervalWeight"

    /**
     * Defaults to 30 when never written. It is stored under the literal key "recogInterval", not
     * one of the named constants above.
     */
    var recogInterval: Long
        get() = getLong("recogInterval", 30)
        set(intervalWeight) {
            put("recogInterval", intervalWeight)
        }

    var recogBeforeDelay: Long
        get() = getLong("recogBeforeDelay", 100)
        set(delay) {
            put("recogBeforeDelay", delay)
        }

    /**
     * Reads 0.7 when unset.
     */
    var outputScoreLimit: Float
        get() = getFloat("outputScoreLimit", 0.7f)
        set(limit) {
            put("outputScoreLimit", limit)
        }

    /**
     * Stored as an Int flag that defaults to 1.
     */
    var preSwitch: Int
        get() = getInt("preSwitch", 1)
        set(switchFlag) {
            put("preSwitch", switchFlag)
        }
    var autoSwitchCamera: Boolean
        get() = getBoolean("autoSwitchCamera", false)
        set(autoSwitch) {
            put("autoSwitchCamera", autoSwitch)
        }
    var aiMode: Int
        get() = getInt("aiMode", 0)
        set(mode) {
            put("aiMode", mode)
        }
    var machinedId: String
        get() = getString("machinedId", "")
        set(machinedId) {
            put("machinedId", machinedId)
        }




    /**
     * The key depends on the environment. For example, under Environment.TEST this writes
     * "MMKVDeviceInfo_test". The full value is logged, unlike the licence below.
     */
    fun saveDeviceInfoToMmkv(value: String) {
        Logger.i("[AppData][saveDeviceInfoToMmkv]$value")
        put("MMKVDeviceInfo$buildType", value)
    }

    fun getDeviceInfoFromMmkv(): String {
        Logger.i("[AppData][getDeviceInfoFromMmkv]")
        return getString("MMKVDeviceInfo$buildType", "")
    }

    /**
     * Only the call is logged, never the licence value.
     */
    fun saveLicenseToMmkv(value: String) {
        Logger.i("[AppData][saveLicenseToMmkv]")
        put("ZenbeVanLicense$buildType", value)
    }

    fun getLicenseFromMmkv(): String {
        Logger.i("[AppData][getLicenseFromMmkv]")
        return getString("ZenbeVanLicense$buildType", "")
    }

    /**
     * A missing or undecodable entry yields a fresh Config() that is not saved. Changes made to it
     * are lost unless the object is assigned back through this setter.
     */
    var config: Config
        get() = mmkv.decodeParcelable("Config", Config::class.java) ?: Config()
        set(value) {
            put("Config", value)
        }

    /**
     * Recomputed from Global.environment on every access. DEBUG gives "_debug", so the licence key
     * becomes "ZenbeVanLicense_debug". Any environment other than TEST or DEBUG adds no suffix.
     */
    val buildType: String
        get() = if (Global.environment == Environment.TEST) {
            "_test"
        } else if (Global.environment == Environment.DEBUG) {
            "_debug"
        } else ""

    /**
     * Reads 0 when no activation time has been stored.
     */
    var lastActiveDate: Long
        get() {
            return getLong(LAST_ACTIVATED_DATE, 0)
        }
        set(time) {
            put(LAST_ACTIVATED_DATE, time)
        }


    /**
     * 最后上传推理数据的时间
     */
    var lastUploadLearnDataTime: Long
        get() {
            return getLong("lastUploadLearnDataTime", 0)
        }
        set(time) {
            put("lastUploadLearnDataTime", time)
        }

    /**
     * 自动监测模式的最短有效重量
     */
    var minCheckWeight: Int
        get() = getInt(MIN_CHECK_WEIGHT, 20)
        set(minWeight) {
            put(MIN_CHECK_WEIGHT, minWeight)
        }

    /**
     * 自动监测稳定后外放图片且仅外放一次的检测间隔重量
     */
    var recogIntervalWeight: Int
        get() = getInt(RECOG_INTERVAL_WEIGHT, 20)
        set(intervalWeight) {
            put(RECOG_INTERVAL_WEIGHT, intervalWeight)
        }

    /**
     * 识别区域
     */
    var recogArea: RecogAreaInfo
        get() {
            // As with config, the default RecogAreaInfo() is returned without being persisted.
            return mmkv.decodeParcelable(RECOGNITION_AREA, RecogAreaInfo::class.java)
                ?: RecogAreaInfo()
        }
        set(recogAreaInfo) {
            put(RECOGNITION_AREA, recogAreaInfo)
        }

    /**
     * 摄像头选择类型，仅允许 0 或 1，其他值按 0 保存
     */
    var cameraType: Int
        get() = getInt(CAMERA_TYPE, 0)
        set(value) {
            // Out-of-range input is coerced rather than rejected. For example, setting 2 or -1
            // stores 0.
            put(CAMERA_TYPE, if (value == 0 || value==1) value else 0)
        }


    var serverConnectInfo: ServerConnectInfo?
        get(){
            // Any exception from parsing is turned into null, so corrupt stored text reads the
            // same as absent data.
            return try {
                GsonUtils.fromJson(getString("serverConnectInfo",""),ServerConnectInfo::class.java)
            }catch (e:Exception){
                null
            }
        }
        set(value){
            // The object is turned into JSON text so it can be stored with the String put
            // overload. The getter above reverses this.
            val targetText = GsonUtils.toJson(value)
            put("serverConnectInfo",targetText)
        }

    var cameraInfo: CameraInfo?
        get() {
            return try {
                GsonUtils.fromJson(getString("cameraInfo",""),CameraInfo::class.java)
            }catch (e:Exception){
                null
            }
        }
        set(value){
            val targetText = GsonUtils.toJson(value)
            put("cameraInfo",targetText)
        }

    /**
     * The stored key is "CameraParameter", capitalised unlike the property name. MMKV keys are
     * case-sensitive, so renaming it would orphan existing data.
     */
    var cameraParameter: CameraParameter?
        get() {
            return try {
                GsonUtils.fromJson(getString("CameraParameter",""),CameraParameter::class.java)
            }catch (e:Exception){
                null
            }
        }
        set(value){
            val targetText = GsonUtils.toJson(value)
            put("CameraParameter",targetText)
        }

    var shopInfo: ShopInfoResp?
        get() {
            return try {
                GsonUtils.fromJson(getString("shopInfo",""),ShopInfoResp::class.java)
            }catch (e:Exception){
                null
            }
        }
        set(value){
            val targetText = GsonUtils.toJson(value)
            put("shopInfo",targetText)
        }
    /**
     * The only Boolean setting here that defaults to true.
     */
    var liveLearn: Boolean
        get() = getBoolean("liveLearn", true)
        set(value) {
            put("liveLearn",value)
        }
}
