/*
 * Reports two device facts: a serial string and a board platform label. `serialId` picks its
 * source by Android version and turns a null or empty result into `HARD_TYPE_ERROR`. `getSystem`
 * reads the platform once through a shell `getprop`, caches it in `system_type`, and reuses it on
 * later calls.
 */
package com.zenbevan.ai.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils

import com.blankj.utilcode.util.ShellUtils
import com.zenbevan.ai.core.Global

/**
 * @desc   DeviceUtil 设备相关
 */
object DeviceUtil {

    const val HARD_TYPE_3399 = "3399"
    const val HARD_TYPE_3568 = "3568"
    const val HARD_TYPE_3288 = "3288"
    const val HARD_TYPE_ERROR = "Error"
    const val HARD_TYPE_UNKNOWN = "unknown"

    /**
     * 获取设备序列号，Android 10 及以上使用 ANDROID_ID
     */
    val serialId: String
        @SuppressLint("HardwareIds")
        get() {
            var serial: String? = null
            // API 29 and up reads ANDROID_ID. API 26–28 calls `Build.getSerial`, whose
            // `SecurityException` becomes null. Older releases read `Build.SERIAL`.
            serial = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                getAndroidId(Global.context)
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                try {
                    Build.getSerial()
                } catch (e: SecurityException) {
                    null
                }
            } else {
                Build.SERIAL
            }
            return if (serial.isNullOrEmpty()) HARD_TYPE_ERROR else serial
        }

    // 通过 ContentResolver 获取 ANDROID_ID
    private fun getAndroidId(context: Context?): String {
        // Any exception, including a null context hitting `!!`, returns an empty string, which
        // `serialId` turns into "Error".
        return try {
            Settings.Secure.getString(context!!.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }

    // 机器型号
    private var system_type = ""

    // 获取当前的平台
    @JvmStatic
    fun getSystem(): String {
        // `system_type` is set to 3288 before the shell runs, so the command executes only on the
        // first call.
        if (TextUtils.isEmpty(system_type)) {
            system_type = HARD_TYPE_3288
            val shellCommandResult = ShellUtils.execCmd("getprop ro.board.platform", false)
            // A failed command or output without "356" keeps 3288; output "rk3568" yields 3568.
            if (shellCommandResult.result == 0) {
                // 356X 系列平台识别为 3568
                val successMsg = shellCommandResult.successMsg
                if (successMsg.contains("356")) {
                    system_type = HARD_TYPE_3568
                }
            }
        }
        return system_type
    }
}
