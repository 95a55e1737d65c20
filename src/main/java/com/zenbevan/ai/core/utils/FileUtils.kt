/*
 * Small file helpers that read a whole file into bytes or a string, write bytes or a string over a
 * file, and report external storage free and total bytes from StatFs. IO failures are logged;
 * reads then return null and writes are silently dropped.
 */
package com.zenbevan.ai.core.utils

import android.os.Environment
import android.os.StatFs
import com.zenbevan.ai.core.common.log.Logger
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {
    fun readFile(path: String): ByteArray? {
        return try {
            FileInputStream(File(path)).use {
                it.readBytes()
            }
        } catch (e: IOException) {
            Logger.e("Error reading file: $path ${e.message}")
            null
        }
    }

    fun readFileAsString(path: String): String? {
        // Decodes with the platform default charset, which is UTF-8 on Android.
        return readFile(path)?.let { String(it) }
    }

    fun writeStringToFile(path: String, data: String) {
        writeFile(path, data.toByteArray())
    }

    fun writeFile(path: String, data: ByteArray){
        try {
            // FileOutputStream truncates an existing file, and the parent directory must already
            // exist or the IOException is only logged.
            FileOutputStream(File(path)).use {
                it.write(data)
            }
        } catch (e: IOException) {
            Logger.e("Error writing file: $path ${e.message}")
        }
    }

    fun getExternalStorageAvailableSize(): Long {
        val statFs = StatFs(Environment.getExternalStorageDirectory().path)
        // Block size times available blocks, e.g. 4096 bytes × 1000 blocks gives 4,096,000 bytes.
        return statFs.blockSizeLong * statFs.availableBlocksLong
    }

    fun getExternalStorageTotalSize(): Long {
        val statFs = StatFs(Environment.getExternalStorageDirectory().path)
        return statFs.blockSizeLong * statFs.blockCountLong
    }
}
