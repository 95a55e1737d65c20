/*
 * Wraps one MMKV store per subclass instance: the store opens on first access to mmkv, and every
 * typed getter and put overload then reads or writes it by key. Opening it roots MMKV in a
 * directory under the app's files dir named after name, and opens the store with name as its ID.
 * Global.context must be set before the first accessor call, or the !! throws.
 */
package com.zenbevan.ai.core.data

import android.content.SharedPreferences
import android.os.Parcelable
import com.zenbevan.ai.core.Global
import com.zenbevan.ai.core.common.log.Logger
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVHandler
import com.tencent.mmkv.MMKVLogLevel
import com.tencent.mmkv.MMKVRecoverStrategic
import java.io.File

/**
 * 基于 MMKV 的键值存储基类，每个实例使用 filesDir 下以 name 命名的独立目录
 */
abstract class BaseSetting(val name: String) {

    /**
     * Lazy, so initialization and directory setup run once per instance, on first use.
     */
    val mmkv by lazy {
        val path = File(Global.context!!.filesDir.absolutePath, name)
        //解决文件损坏 无法初始化问题
        MMKV.initialize(Global.context!!, path.absolutePath, null, MMKVLogLevel.LevelInfo,object : MMKVHandler{
            // Both integrity callbacks choose OnErrorDiscard, so a file that fails its CRC or
            // length check is dropped and the store starts over.
            override fun onMMKVCRCCheckFail(mmapID: String?): MMKVRecoverStrategic {
                return MMKVRecoverStrategic.OnErrorDiscard
            }

            override fun onMMKVFileLengthError(mmapID: String?): MMKVRecoverStrategic {
                return MMKVRecoverStrategic.OnErrorDiscard
            }

            override fun mmkvLog(
                level: MMKVLogLevel?,
                file: String?,
                line: Int,
                function: String?,
                message: String?
            ) {
                Logger.i("<${file}:${line}::${function }> $message")
            }

            // Returning true routes MMKV's own log output through mmkvLog above into Logger.
            override fun wantLogRedirecting(): Boolean {
                return true
            }
        })
        Logger.i("[BaseSetting]appData:${path.absolutePath}")
        MMKV.mmkvWithID(name)
    }

    fun getLong(key: String, defaultValue: Long) =
        mmkv.decodeLong(key, defaultValue)

    fun getInt(key: String, defaultValue: Int) =
        mmkv.decodeInt(key, defaultValue)

    /**
     * The elvis turns any null from decodeString into an empty string, so callers never get null.
     */
    fun getString(key: String, defaultValue: String = ""): String =
        mmkv.decodeString(key, defaultValue) ?: ""

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        mmkv.decodeBool(key, defaultValue)

    fun getFloat(key: String, defaultValue: Float): Float =
        mmkv.decodeFloat(key, defaultValue)

    fun getDouble(key: String, defaultValue: Double): Double =
        mmkv.decodeDouble(key, defaultValue)

    fun getStringSet(key: String, defaultValue: Set<String>): Set<String>? =
        mmkv.decodeStringSet(key, defaultValue)

    /**
     * Reified T supplies the class that MMKV needs to rebuild the stored object.
     */
    inline fun <reified T : Parcelable> getParcelable(key: String): T {
        return mmkv.decodeParcelable(key, T::class.java) as T
    }

    fun remove(key: String) = mmkv.remove(key)

    /**
     * Open so subclasses can extend clearing; it returns the MMKV instance typed as
     * SharedPreferences.Editor.
     */
    open fun clear(): SharedPreferences.Editor = mmkv.clear()

    fun put(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun put(key: String, value: String) {
        mmkv.encode(key, value)
    }

    fun put(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    fun put(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    fun put(key: String, value: Float) {
        mmkv.encode(key, value)
    }

    fun put(key: String, value: Double) {
        mmkv.encode(key, value)
    }

    fun put(key: String, value: Parcelable) {
        mmkv.encode(key, value)
    }

    fun getMMKV(): MMKV = mmkv

}
