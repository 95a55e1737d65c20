/*
 * Builds the SDK's file-system paths under external storage. Working folders sit under the visible
 * appRoot, while identity and activation files sit in the hidden ".AcmeVision" directory. Most
 * members are getters rebuilt from appRoot on each read, so reassigning appRoot moves them all.
 * machineIdPath is resolved once and creates only its parent directory. privatePath and
 * licensePath create the file itself and add a suffix for the current environment.
 */
package com.zenbevan.ai.core

import android.os.Environment
import com.blankj.utilcode.util.FileUtils
import com.zenbevan.ai.core.common.log.Logger
import java.io.File

object AppPaths {
    /**
     * Mutable root: every getter below reads its current value, so set it before those paths are
     * used.
     */
    var appRoot: String = Environment.getExternalStorageDirectory().path + File.separator + "AcmeVision/sdk"
    /**
     * Lazy, so the path, or the empty string returned after an exception, is computed once and
     * cached for the process.
     */
    val machineIdPath: String by lazy {
        try {
            val dir = Environment.getExternalStorageDirectory().path + File.separator + ".AcmeVision"
            val filePath = "$dir${File.separator}.machineId"
            // Only the directory is created here; the .machineId file itself is left to whoever
            // writes it.
            if (!File(filePath).parentFile.exists()) {
                File(filePath).parentFile.mkdirs()
            }
            filePath
        } catch (e: java.lang.Exception) {
            Logger.e("[machineIdPath] error: ${e.message}")
            ""
        }
    }
    /**
     * A getter, so each read re-creates the file if it is missing and picks up the current
     * Global.environment suffix.
     */
    val privatePath: String get() = Global.context?.packageName.toString().getDotZenbeVanPath()
    /**
     * Same directory and rules as privatePath, with ".license" appended to the package name before
     * the suffix.
     */
    val licensePath: String get() = "${Global.context?.packageName}.license".getDotZenbeVanPath()

    /**
     * 外部存储根目录下隐藏目录中的 .$fileName + 环境后缀，文件不存在时创建
     */
    private fun String.getDotZenbeVanPath(): String {
        return try {
            val suffix =
                if (Global.environment == com.zenbevan.ai.lib.bean.Environment.TEST) "_test" else if (Global.environment == com.zenbevan.ai.lib.bean.Environment.DEBUG) "_debug" else ""
            val dir =
                Environment.getExternalStorageDirectory().path + File.separator + ".AcmeVision"
            // Example: receiver "com.x" under DEBUG gives "<storage>/.AcmeVision/.com.x_debug".
            val filePath = "$dir${File.separator}.$this$suffix"
            // The boolean result is ignored; the path is returned whether or not creation
            // succeeded.
            FileUtils.createOrExistsFile(filePath)
            filePath
        } catch (e: java.lang.Exception) {
            Logger.e("[getDotZenbeVanPath] ${e.message}")
            ""
        }
    }

    //二郎神文件路径
    val pathErLangShen get() = "$appRoot/erLangShen"

    //日志文件夹目录
    val pathLog get() = "$appRoot/log"

    //百泽算法包路径
    val pathBaizeAlgo get() = "$appRoot/baizeAlgo"

    /**
     * One cache file per kwType, e.g. 3 gives "$appRoot/cache/icon_3.json".
     */
    fun getIconCache(kwType: Int): String {
        return "$appRoot/cache/icon_$kwType.json"
    }

    //临时文件夹目录
    val tempPath get() = "$appRoot/temp"

    //csv日志文件夹目录
    val csvLogPath get() = "$appRoot/csvLog"

    //识别图片上传到服务器的日志
    val recogUploadLogPath get() = "$appRoot/recogUploadLog"

    //mqtt工作目录
    val mqttWorkDir get() = "$appRoot/mqtt"

    //同步路径
    val syncPath get() = "$appRoot/sync"

    /**
     * Nested inside tempPath, e.g. "<appRoot>/temp/add".
     */
    val pathSkuAdd get() = tempPath + File.separator + "add"
    val pathRecogDataExport get() = tempPath + File.separator + "export"
    val pathCrash get() = "$appRoot/crash"
}
