/*
 * Persists device info and activation license, each as a JSON file in the hidden directory plus a
 * copy in AppData's MMKV store. Reads try the file first and fall back to MMKV. getDeviceInfo then
 * overlays the license fields onto the device info. saveDeviceInfo can write the license pair
 * before the device pair. clearDeviceInfo blanks all four copies.
 */
package com.zenbevan.ai.core

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenbevan.ai.core.bean.DeviceInfo
import com.zenbevan.ai.core.bean.LicenseInfo
import com.zenbevan.ai.core.common.GsonUtils
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.core.data.AppData
import com.zenbevan.ai.core.utils.FileUtils

object License {
    fun getDeviceInfo(): DeviceInfo {
        // Bytes are decoded as UTF-8; a missing or empty file falls back to the MMKV copy.
        var text = FileUtils.readFile(AppPaths.privatePath)?.decodeToString()
        if (text.isNullOrEmpty()) {
            text = AppData.getDeviceInfoFromMmkv()
        }
        var parsed: DeviceInfo? = null
        if (!text.isNullOrEmpty()) {
            try {
                val objType = object : TypeToken<DeviceInfo?>() {}.type
                // A parse failure is logged and leaves parsed null, so a default DeviceInfo is
                // returned instead of throwing.
                parsed = Gson().fromJson<DeviceInfo>(text, objType)
            } catch (e: Exception) {
                Logger.e("[License][getDeviceInfo]error ${e.stackTraceToString()}")
            }
        }
        val deviceInfo = if (parsed == null) {
            DeviceInfo()
        } else {
            parsed
        }
        // The five license fields from the separate license store replace whatever the device-info
        // JSON held.
        getLicense()?.let { licenseInfo ->
            deviceInfo.license = licenseInfo.license
            deviceInfo.key = licenseInfo.key
            deviceInfo.checkMode = licenseInfo.checkMode
            deviceInfo.permission = licenseInfo.permission
            deviceInfo.sn = licenseInfo.sn
            Logger.i("[License][getDeviceInfo] 加载激活信息")
        }
        return deviceInfo
    }

    fun saveDeviceInfo(deviceInfo: DeviceInfo, updateLicense: Boolean = false) {
        if (updateLicense) {
            saveLicense(deviceInfo);
        }
        // If serialization yields null, an empty string is stored.
        val text = GsonUtils.toJson(deviceInfo) ?: ""
        AppData.saveDeviceInfoToMmkv(text)
        val saved = FileUtils.readFile(AppPaths.privatePath)
        // The file is rewritten only when its current bytes were read and differ from the new
        // JSON; the MMKV copy was already updated above.
        if (saved != null && !saved.contentEquals(text.toByteArray())) {
            FileUtils.writeFile(AppPaths.privatePath, text.toByteArray())
            Logger.i("[License][saveDeviceInfo]更新设备信息")
        } else {
            Logger.i("[License][saveDeviceInfo]设备信息一致，无需更新")
        }
    }

    /**
     * 保存激活信息,存两份
     */
    private fun saveLicense(deviceInfo: DeviceInfo) {
        val text = GsonUtils.toJson(
            LicenseInfo(
                deviceInfo.sn,
                deviceInfo.license,
                deviceInfo.key,
                deviceInfo.checkMode,
                deviceInfo.permission
            )
        ) ?: ""
        AppData.saveLicenseToMmkv(text)
        // MMKV is written before the file, so both copies carry the same text.
        FileUtils.writeFile(AppPaths.licensePath, text.toByteArray())
        Logger.i("[License][updateDeviceInfo] 更新激活信息")
    }

    private fun getLicense(): LicenseInfo? {
        var text = FileUtils.readFile(AppPaths.licensePath)?.decodeToString()
        // Three cases: an empty or unreadable file uses MMKV; a file of only NUL characters is
        // restored from MMKV and rewritten; otherwise the file text is parsed.
        if (text.isNullOrEmpty()) {
            text = AppData.getLicenseFromMmkv()
        } else if (TextUtils.isEmpty(text.replace("\u0000", ""))) {
            // 文件内容只有空字符时，用mmkv中的备份恢复文件
            Logger.e("[License][getLicense] license文件异常，执行恢复操作")
            text = AppData.getLicenseFromMmkv()
            FileUtils.writeFile(AppPaths.licensePath, text.toByteArray())
        }
        // Empty text from every source means no license, and getDeviceInfo then keeps its own
        // fields.
        return if (text.isEmpty()) {
            null
        } else {
            try {
                val objType = object : TypeToken<LicenseInfo?>() {}.type
                Gson().fromJson<LicenseInfo>(text, objType)
            } catch (e: Exception) {
                Logger.e("[License][getLicense]error ${e.stackTraceToString()}")
                null
            }
        }
    }

    /**
     * Files are overwritten with empty content rather than deleted, so the paths still exist
     * afterwards.
     */
    fun clearDeviceInfo() {
        AppData.saveDeviceInfoToMmkv("")
        FileUtils.writeFile(AppPaths.privatePath, "".toByteArray())
        AppData.saveLicenseToMmkv("")
        FileUtils.writeFile(AppPaths.licensePath, "".toByteArray())
    }
}
