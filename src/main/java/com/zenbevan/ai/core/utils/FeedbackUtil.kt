/*
 * Gathers diagnostic material from app storage into a timestamped work directory, zips it, uploads
 * the archive to cloud storage, registers it with the backend and returns the resulting URL, or
 * null. feedback() picks the route: an empty list runs startFeedback, which collects device and
 * app info, the database, the recognition folders, logs, CSV logs, ANR traces and logcat; a
 * non-empty list runs startUpload, which copies only the named files. Both routes end in
 * uploadLogFile, which deletes the zip whatever the outcome. Progress sits in a volatile field
 * shared with executor tasks and is reported through taskProgress. haveCancel is checked between
 * steps so that a cancelled run returns null.
 */
package com.zenbevan.ai.core.utils

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ShellUtils
import com.google.gson.Gson
import com.zenbevan.ai.core.AppPaths
import com.zenbevan.ai.core.Global
import com.zenbevan.ai.core.bean.LogFileInfo
import com.zenbevan.ai.core.common.cloudstore.CloudStore
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.core.exception.SDKException
import com.zenbevan.ai.core.repository.AppRepository
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class FeedbackUtil {

    /**
     * Work area for full collection runs; the whole folder is deleted on success, on upload
     * failure, on cancel and on exception.
     */
    private val parentFilePath = AppPaths.appRoot + File.separator + "backFeedbackTmp"
    /**
     * Work area for selective uploads; each run adds a millisecond-timestamped subfolder here.
     */
    private val uploadFilePath = AppPaths.appRoot + File.separator + "uploadFeedbackTmp"

    /**
     * Produces a year-month segment followed by a day segment, so object keys group into one
     * folder per month.
     */
    private val logKeyFormat = SimpleDateFormat("yyyyMM/dd", Locale.CHINA)

    /**
     * Written by the calling thread and by the executor tasks in startFeedback, hence volatile; -1
     * marks cancel and -2 marks upload failure.
     */
    @Volatile
    private var progress: Int = 0

    /** Logs the progress; resets it once the task has finished (100) or ended early (< 0). */
    private var taskProgress: (status: Int, textMsg: String) -> Unit = { status, textMsg ->
        if (status == 100 || status < 0) {
            progress = 0
        }
        Logger.i("[FeedbackRepository] $textMsg $status")
    }

    /**
     * Returns the URL from uploadLogFile, or null on upload or registration failure or cancel; any
     * exception is logged, the matching work area is deleted and an SDKException(-1) is thrown
     * instead.
     */
    fun feedback(paths: List<String>): String? {
        return if (paths.isEmpty()) {
            try {
                startFeedback()
            } catch (e: Exception) {
                Logger.e("上传失败 ${e.message}")
                FileUtils.delete(parentFilePath)
                throw SDKException(-1, "上传失败，请稍后再试")
            }
        } else {
            try {
                startUpload(paths)
            } catch (e: Exception) {
                Logger.e("上传失败 ${e.message}")
                FileUtils.delete(uploadFilePath)
                throw SDKException(-1, "上传失败，请稍后再试")
            }
        }
    }

    /**
     * Each entry is resolved against AppPaths.appRoot and copied under the same relative name; one
     * missing file aborts the run before anything is zipped.
     */
    private fun startUpload(files: List<String>): String? {

        val temp = uploadFilePath + File.separator + System.currentTimeMillis()
        FileUtils.createOrExistsDir(temp)

        files.forEach {
            val path = AppPaths.appRoot + File.separator + it
            if (!FileUtils.isFileExists(path)) {
                throw SDKException(-1, "上传失败，文件不存在")
            }
            FileUtils.copy(path, temp + File.separator + it)
        }

        val logFile = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA)
        val zipFilePath = uploadFilePath + File.separator + "logs-${logFile.format(Date())}.zip"
        FileUtils.createOrExistsFile(zipFilePath)
        Zip4JUtil.zipFiles(FileUtils.listFilesInDir(temp), File(zipFilePath))

        FileUtils.delete(temp)

        // The temp folder is already gone by this point, and deleting uploadFilePath afterwards
        // removes what is left of the work area.
        return uploadLogFile(zipFilePath).also { FileUtils.delete(uploadFilePath) }
    }

    private fun startFeedback(): String? {
        // Resetting both values stops a flag or progress left over from a previous run from
        // affecting this one.
        haveCancel = false
        progress = 0
        taskProgress(progress, "任务开始执行..")
        val sp = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

        val parDir = parentFilePath + File.separator + System.currentTimeMillis()
        FileUtils.createOrExistsDir(parDir)
        if (cancelCheck()) return null

        // 1. 设备信息
        progress = 5
        taskProgress(progress, "正在读取设备信息..")
        val deviceInfo = parDir + File.separator + "device-info.txt"
        FileUtils.createOrExistsFile(deviceInfo)
        // Global.context!! throws if the context is unset; feedback turns that into an
        // SDKException.
        FileIOUtils.writeFileFromString(deviceInfo, AppRepository.getDeviceInfo(Global.context!!).toString())
        if (cancelCheck()) return null

        // 2. 应用信息
        progress = 10
        taskProgress(progress, "正在读取应用信息..")
        val appInfo = parDir + File.separator + "app-info.txt"
        FileUtils.createOrExistsFile(appInfo)
        FileIOUtils.writeFileFromString(appInfo, AppRepository.getAppInfo().toString())
        if (cancelCheck()) return null

        // 3. 商品信息
        progress = 15
        taskProgress(progress, "正在读取商品信息..")
        val dataPath = AppPaths.appRoot + File.separator + "database"
        val localDbFileSavePath = parDir + File.separator + "db"
        FileUtils.createOrExistsDir(localDbFileSavePath)
        FileUtils.copy(dataPath, localDbFileSavePath)
        if (cancelCheck()) return null

        // 4. 识别信息
        progress = 20
        taskProgress(progress, "正在读取识别信息..")
        val baiZePath = AppPaths.pathBaizeAlgo
        val baiZePathSavePath = parDir + File.separator + "baizeAlgo"
        FileUtils.createOrExistsDir(baiZePathSavePath)
        FileUtils.copy(baiZePath, baiZePathSavePath)

        val erLangShenPath = AppPaths.pathErLangShen
        val erLangShenPathSavePath = parDir + File.separator + "erLangShen"
        FileUtils.createOrExistsDir(erLangShenPathSavePath)
        FileUtils.copy(erLangShenPath, erLangShenPathSavePath)
        if (cancelCheck()) return null

        // 5. 日志
        progress = 25
        taskProgress(progress, "正在读取日志信息..")
        val logDir = AppPaths.pathLog
        val localLogSavePath = parDir + File.separator + "log"
        FileUtils.createOrExistsDir(localLogSavePath)
        FileUtils.copy(logDir, localLogSavePath)

        val csvLogDir = AppPaths.csvLogPath
        val csvLogSavePath = parDir + File.separator + "csvLog"
        FileUtils.createOrExistsDir(csvLogSavePath)
        // Only the files listed directly in the CSV log folder are copied, one at a time.
        FileUtils.listFilesInDir(csvLogDir).forEach {
            FileUtils.copy(it, File(csvLogSavePath, it.name))
        }
        if (cancelCheck()) return null

        // 6. logcat
        progress = 30
        taskProgress(progress, "正在获取系统日志..")
        // The latch lets this thread wait for the worker; the wait is capped at 10 s, so a slow
        // capture plus the 30 × 150 ms ticks (about 4.5 s) does not block collection.
        val latch = CountDownLatch(1)
        Global.executors.execute {
            getTraceTxt(parDir)
            getSystemLogcat(parDir + File.separator + "logcat.txt")
            try {
                for (i in 0 until 30) {
                    // Post-increment reports the current value and then raises it, so 30
                    // uncancelled ticks move progress from 30 to 60.
                    taskProgress(progress++, "正在获取系统日志..")
                    if (cancelCheck()) break
                    Thread.sleep(150)
                }
            } catch (e: Exception) {
                Logger.e("[FeedbackRepository][saveLogs]获取logcat失败 ${e.message}")
            } finally {
                latch.countDown()
            }
        }

        try {
            // The await result is ignored and interruption is swallowed; collection continues
            // either way.
            latch.await(10, TimeUnit.SECONDS)
        } catch (e: Exception) {
        }
        Logger.d("[FeedbackRepository][saveLogs]停止读取logcat ${sp.format(Date())}")
        if (cancelCheck()) return null

        // 7. 压缩
        progress = 60
        taskProgress(progress, "数据压缩中..")
        val logFile = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA)
        val zipFilePath = parentFilePath + File.separator + "logs-${logFile.format(Date())}.zip"
        FileUtils.createOrExistsFile(zipFilePath)
        // Everything in parDir goes into a zip beside it in parentFilePath; parDir is then
        // removed, and uploadLogFile deletes the zip.
        Zip4JUtil.zipFiles(FileUtils.listFilesInDir(parDir), File(zipFilePath))

        FileUtils.delete(parDir)
        if (cancelCheck()) return null

        // 8. 上传
        progress = 70
        taskProgress(progress, "数据上传中..")
        // Ticker that moves progress up by one every 10 ms while it is in 1..98; it stops once the
        // upload sets 100 or -2, cancel sets -1, or it reaches 99.
        Global.executors.execute {
            while (progress in 1..98) {
                Thread.sleep(10)
                // Re-checks after the sleep so that a final value set meanwhile by the main path
                // is not bumped.
                if(progress in 1..98) {
                    progress++
                    taskProgress(progress, "数据上传中..")
                }
            }
        }
        if (cancelCheck()) return null

        // The upload blocks the calling thread while the ticker runs alongside.
        val result = uploadLogFile(zipFilePath)
        if (result != null) {
            progress = 100
            FileUtils.delete(parentFilePath)
            taskProgress(progress, "已完成")
        } else {
            progress = -2
            FileUtils.delete(parentFilePath)
            taskProgress(progress, "上传失败..")
        }
        return result
    }

    /**
     * Read at each checkpoint in startFeedback and inside the logcat loop.
     */
    private var haveCancel: Boolean = false
    private fun cancelCheck() = haveCancel
    /**
     * Setting -1 also stops the upload ticker, whose loop runs only while progress is in 1..98;
     * the work area is removed afterwards.
     */
    private fun cancel() {
        progress = -1
        taskProgress(progress, "已取消")
        haveCancel = true
        FileUtils.delete(parentFilePath)
    }

    /**
     * Dumps the current logcat buffer with timestamps through shell redirection into filePath,
     * without root; failures are only logged.
     */
    private fun getSystemLogcat(filePath: String) {
        try {
            Logger.i("[FeedbackRepository][getSystemLogcat]开始获取logcat")
            val result =
                ShellUtils.execCmd("logcat -d -v time > ${File(filePath).absolutePath}", false)
            Logger.i("获取系统日志 ${Gson().toJson(result)}")
        } catch (e: Exception) {
            Logger.e("[FeedbackRepository][getSystemLogcat]获取logcat失败 ${e.message}")
        }
    }

    /**
     * Copies the ANR traces file into savePath through a non-root shell; the command result is
     * logged as JSON.
     */
    fun getTraceTxt(savePath: String) {
        try {
            val getTraceTxtShell = "cp /data/anr/traces.txt $savePath"

            val result = ShellUtils.execCmd(" $getTraceTxtShell", false)
            Logger.i("获取anr文件 ${Gson().toJson(result)}")
        } catch (e: Exception) {
            Logger.e("获取anr文件失败 ${e.message}")
        }
    }

    /**
     * Returns null at once if the file is absent; otherwise it uploads, registers the file and
     * returns the two parts of the upload result joined by a slash.
     */
    fun uploadLogFile(path: String): String? {
        val file = File(path)
        if (!file.exists()) return null
        try {
            // Key is date prefix/shop code/aiMode-MD5 of the absolute path; a null shopCode is
            // written into the key as "null".
            val logKey =
                "${logKeyFormat.format(Date())}/${Global.deviceInfo?.shopCode}/${Global.aiMode}-${MD5Utils.md5(file.absolutePath)}.zip"
            val result = CloudStore.instance.uploadFileReturnUrl(CloudStore.TYPE_FEEDBACK, file.absolutePath, logKey)
                ?: return null

            // Records the second element of the upload result together with the file's
            // modification time and path.
            val logInfo = LogFileInfo(
                result.second,
                file.lastModified(),
                file.absolutePath
            )
            return if (AppRepository.uploadLogFileInfos(mutableListOf(logInfo))) {
                "${result.first}/${result.second}"
            } else {
                null
            }
        } catch (e: Exception) {
            Logger.e("上传日志失败 ${e.message}")
            return null
        } finally {
            // Runs on every path inside try, including the null returns, so the zip never outlives
            // this call.
            FileUtils.delete(path)
        }
    }
}
