/*
 * Collects diagnostic data for a feedback report and uploads it. feedback either cancels or runs
 * start. start copies device and app info, the database, the recognition folders, selected log
 * files and CSV logs into a timestamped folder under feedbackTmp. It then dumps ANR traces and
 * logcat there, zips the folder and passes the feedbackTmp root to uploadCrashFiles. Every
 * progress change goes through taskProgress. Cancelling only raises haveCancel, which start polls
 * between stages, so a running start stops at its next check and not at once.
 */
package com.zenbevan.ai.core.repository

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
import com.zenbevan.ai.core.utils.MD5Utils
import com.zenbevan.ai.core.utils.Zip4JUtil
import com.zenbevan.ai.lib.FeedbackProgressListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

object FeedbackRepository {

    /**
     * Receives every progress callback; taskProgress clears it after a final value, so each run
     * needs a fresh listener passed to feedback.
     */
    var listener: FeedbackProgressListener? = null

    /**
     * Percentage shared by start, cancel and the background filler thread; negative values mean
     * cancelled (-1) or upload failed (-2).
     */
    @Volatile
    var progress = 0

    /**
     * Temporary root for one run's folder and the zip; it is deleted on success, failure, cancel
     * and exceptions.
     */
    private val parentFilePath =
        AppPaths.appRoot + File.separator + "feedbackTmp"

    /**
     * Set only by cancel and cleared when start begins; it is volatile so a start running on
     * another thread sees it at its next cancelCheck.
     */
    @Volatile
    private var haveCancel = false

    /**
     * Gives the date part of the upload key, a year-and-month segment followed by a day segment,
     * for example 202401/15.
     */
    private val logKeyFormat = SimpleDateFormat("yyyyMM/dd", Locale.CHINA)

    /**
     * Forwards to the listener, then treats 100 or any negative value as final. It drops the
     * listener and resets progress to 0, which also ends the upload filler loop, because 0 is
     * outside 1..98.
     */
    private var taskProgress: (Int, String) -> Unit = { progress, tip ->
        listener?.onProgress(progress, tip)
        if (progress == 100 || progress < 0) {
            listener = null
            this.progress = 0
        }
        Logger.i("[FeedbackRepository] $tip $progress")
    }

    fun feedback(isCancel: Boolean, listener: FeedbackProgressListener?) {
        //设置回调
        this.listener = listener

        // Cancel goes to the listener just passed in, since it was assigned above; the cancel call
        // itself never runs start.
        if (isCancel) {
            cancel()
            return
        }


        // Any exception, including a null Global.context, deletes the temporary data and surfaces
        // as SDKException with code -1.
        try {
            start()
        } catch (ex: Exception) {
            Logger.e("[FeedbackRepository] feedback error ${ex.message}")
            FileUtils.delete(parentFilePath)
            throw SDKException(-1, "上传失败，请稍后再试")
        }
    }

    private fun start() {
        haveCancel = false
        progress = 0
        taskProgress.invoke(progress, "任务开始执行..")
        val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        //创建地址
        val savePath = parentFilePath + File.separator + System.currentTimeMillis()
        FileUtils.createOrExistsDir(savePath)

        if (cancelCheck()) return
        progress = 5
        taskProgress.invoke(progress, "正在读取设备信息..")

        val deviceInfoFile =
            savePath + File.separator + "device-info.txt"
        FileUtils.createOrExistsFile(deviceInfoFile)
        FileIOUtils.writeFileFromString(deviceInfoFile, AppRepository.getDeviceInfo(Global.context!!).toString())


        if (cancelCheck()) return
        progress = 10
        taskProgress.invoke(progress, "正在读取应用信息..")
        val appInfoFile =
            savePath + File.separator + "app-info.txt"
        FileUtils.createOrExistsFile(appInfoFile)
        FileIOUtils.writeFileFromString(appInfoFile, AppRepository.getAppInfo().toString())

        if (cancelCheck()) return
        progress = 15
        taskProgress.invoke(progress, "正在读取商品信息..")
        val databaseFolderLocal = AppPaths.appRoot + File.separator + "database"
        val databaseFolder = savePath + File.separator + "db"
        FileUtils.createOrExistsDir(databaseFolder)
        FileUtils.copy(databaseFolderLocal, databaseFolder)

        if (cancelCheck()) return
        progress = 20
        taskProgress.invoke(progress, "正在读取识别信息..")
        val baizeAlgoFolderLocal = AppPaths.pathBaizeAlgo
        val baizeAlgoFolder = savePath + File.separator + "baizeAlgo"
        FileUtils.createOrExistsDir(baizeAlgoFolder)
        FileUtils.copy(baizeAlgoFolderLocal, baizeAlgoFolder)

        val erLangShenLocal = AppPaths.pathErLangShen
        val erLangShenFolder = savePath + File.separator + "erLangShen"
        FileUtils.createOrExistsDir(erLangShenFolder)
        FileUtils.copy(erLangShenLocal, erLangShenFolder)

        if (cancelCheck()) return
        progress = 25
        taskProgress.invoke(progress, "正在读取日志信息..")
        // Subtracts 86,400,000 ms from now, so the filter below keeps only the current plain-text
        // logs and the gzipped archives named with the previous day's yyyy-MM-dd date.
        val yesterday = dayFormat.format(Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000))
        val logFiles = FileUtils.listFilesInDir(AppPaths.pathLog)
        val copySourceFiles = ArrayList<File>()
        for (logFile in logFiles) {
            if (logFile.name == "zenbevan_log.txt" ||
                logFile.name == "camera_log.txt" ||

                logFile.name == "zenbevan_${yesterday}.log.gz" ||
                logFile.name == "camera_${yesterday}.log.gz" ||


                logFile.name == "log.txt" ||
                logFile.name == "${yesterday}.log.gz"

            ) {
                copySourceFiles.add(logFile)
            }
        }

        val logFolder = savePath + File.separator + "log"
        FileUtils.createOrExistsDir(logFolder)
        for (srcFile in copySourceFiles) {
            val dstFile = File(logFolder, srcFile.name)
            FileUtils.copy(srcFile, dstFile)
        }

        val csvFiles = FileUtils.listFilesInDir(AppPaths.csvLogPath)

        val csvFolder = savePath + File.separator + "csvLog"
        FileUtils.createOrExistsDir(csvFolder)
        for (file in csvFiles) {
            val dstFile = File(csvFolder, file.name)
            FileUtils.copy(file, dstFile)
        }

        if (cancelCheck()) return
        progress = 30
        taskProgress.invoke(progress, "正在获取系统日志..")
        // The latch is counted down in finally, so the wait below ends even if the polling loop
        // throws.
        val latch = CountDownLatch(1)

        // Runs on the calling thread; the executor is only used as the receiver
        Global.executors.run {
            getTraceTxt(savePath)

            getSystemLogcat(savePath + File.separator + "logcat.txt")

            try {
                // Thirty steps of 150 ms, about 4.5 s, give the shell commands time while moving
                // progress from 30 up to 60; cancelling breaks out early.
                for (i in 0..29) {
                    taskProgress.invoke(progress++, "正在获取系统日志..")
                    if (cancelCheck()) {
                        break
                    }
                    Thread.sleep(150)
                }
            } catch (ex: Exception) {
                Logger.e("[FeedbackRepository][saveLogs]获取logcat失败 ${ex.message}")
            } finally {
                latch.countDown()
            }
        }

        //同步流程，等待所有正在掉用log的接口都关闭
        try {
            // Waits at most 10 s; an interrupt is swallowed and the run continues to compression.
            latch.await(10 * 1000, TimeUnit.MILLISECONDS)
        } catch (ex: Exception) {
        }
        Logger.d("[FeedbackRepository][saveLogs]停止读取logcat ${dayFormat.format(Date())}")


        if (cancelCheck()) return
        progress = 60
        taskProgress.invoke(progress, "数据压缩中..")
        //开始压缩
        val fmt = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA)
        val zipPath = parentFilePath + File.separator + "logs-${fmt.format(Date())}.zip"
        FileUtils.createOrExistsFile(zipPath)
        // Only the staging folder is zipped, and it is deleted afterwards, so the root then holds
        // the zip plus anything left from earlier runs.
        val waitZipFiles = FileUtils.listFilesInDir(savePath)
        Zip4JUtil.zipFiles(waitZipFiles, File(zipPath))
        //清除源数据
        FileUtils.delete(savePath)

        if (cancelCheck()) return
        progress = 70
        taskProgress.invoke(progress, "数据上传中..")
        //将进度调整到99%
        Global.executors.execute {
            while (progress in 1..98) {
                Thread.sleep(10)
                synchronized(FeedbackRepository) {
                    // Rechecked under the lock because the upload result may have replaced
                    // progress between the loop test and here.
                    if (progress in 0..98) {
                        taskProgress.invoke(++progress, "数据上传中..")
                    }
                }
            }
        }

        if (cancelCheck()) return
        val result = uploadCrashFiles(parentFilePath)
        if (result) {
            // Locking keeps the filler from incrementing between this assignment and the reporting
            // below.
            synchronized(FeedbackRepository) { progress = 100 }
            // A cancel arriving here returns before cleanup and before the completion callback.
            if (cancelCheck()) return
            //清除源数据
            FileUtils.delete(parentFilePath)
            taskProgress.invoke(progress, "已完成")
        } else {
            synchronized(FeedbackRepository) { progress = -2 }
            //清除源数据
            FileUtils.delete(parentFilePath)
            taskProgress.invoke(progress, "上传失败..")
        }


    }

    /**
     * Reads the flag only; the stage checks that follow it are what make cancellation take effect.
     */
    private fun cancelCheck(): Boolean {
        return haveCancel
    }

    private fun cancel() {
        // taskProgress sees -1 and resets progress to 0 before haveCancel is raised.
        progress = -1
        taskProgress.invoke(progress, "已取消")
        haveCancel = true
        //清除源数据
        FileUtils.delete(parentFilePath)
    }

    /**
     * Failures are logged, not thrown, so a missing traces file does not stop the report.
     */
    fun getTraceTxt(savePath: String) {
        try {
            val result = ShellUtils.execCmd(" cp /data/anr/traces.txt $savePath", false)
            Logger.i("获取anr文件 ${Gson().toJson(result)}")
        } catch (ex: Exception) {
            Logger.e("获取anr文件失败 ${ex.message}")
        }
    }

    private fun getSystemLogcat(path: String) {
        try {
            Logger.i("[FeedbackRepository][getSystemLogcat]开始获取logcat")
            val logFile = File(path)
            val result = ShellUtils.execCmd("logcat -d -v time > ${logFile.absolutePath}", false)
            Logger.i("获取系统日志 ${Gson().toJson(result)}")
        } catch (ex: Exception) {
            Logger.e("[FeedbackRepository][getSystemLogcat]获取logcat失败 ${ex.message}")
        }
    }


    /**
     * Uploads every entry directly under path to CloudStore, one at a time; a failed upload is
     * logged and skipped. It then reports the successful ones to the server and returns true only
     * if that report succeeds. An empty or missing folder returns false.
     */
    fun uploadCrashFiles(path: String) : Boolean{
        val file = File(path)
        val list = ArrayList<LogFileInfo>()
        val listFile = ArrayList<File>()
        var uploadRet = false
        Logger.i("[FeedbackRepository][uploadCrashFiles]path : $path")
        try {
            val files = file.listFiles()
            if (files == null || files.isEmpty()){
                Logger.e("[FeedbackRepository][uploadCrashFiles]文件不存在")
            }else {
                for (crashFile in files) {
                    var uploadCrashFile = ""
                    val date = Date()
                    // The key combines the date segment, the shop code, the AI mode and the MD5 of
                    // the local path. Two different files on the same day therefore get different
                    // keys.
                    val uniqueId = "${logKeyFormat.format(date)}/" +
                            "${Global.deviceInfo?.shopCode}/${Global.aiMode}-${
                                MD5Utils.md5(
                                    crashFile.absolutePath
                                )
                            }.zip"
                    try {
                        uploadCrashFile = CloudStore.instance.uploadFile(
                            CloudStore.TYPE_FEEDBACK,
                            crashFile.absolutePath,
                            uniqueId
                        )
                        list.add(
                            LogFileInfo(
                                uploadCrashFile,
                                crashFile.lastModified(),
                                crashFile.absolutePath
                            )
                        )
                        listFile.add(crashFile)
                    } catch (e: Exception) {
                        Logger.i("[feedback]uploadFile error:${e.message}")
                    }
                }
                Logger.i("[FeedbackRepository][uploadCrashFiles] : ${list.size}")
                //通知服务器
                val b = AppRepository.uploadLogFileInfos(list)
                if (b) {
                    // Local files are deleted only after the server accepts the list; failed
                    // uploads stay on disk.
                    for (file in listFile) {
                        if (file.exists()) {
                            val result = FileUtils.delete(file)
                            if (result) {
                                Logger.i(
                                    "[FeedbackRepository][uploadCrashFiles]删除单个文件" + file.path + "成功！"
                                )
                            } else {
                                Logger.e(
                                    "[FeedbackRepository][uploadCrashFiles]删除单个文件" + file.path + "失败！"
                                )
                            }
                        } else {
                            Logger.e(
                                "[FeedbackRepository][uploadCrashFiles]删除单个文件失败：" + file.path + "不存在！"
                            )
                        }
                    }
                    uploadRet = true
                }
            }
        } catch (ex: Exception) {
            Logger.e("[FeedbackRepository][uploadCrashFiles]上传失败 ${ex.message}")
        }
        return uploadRet
    }
}
