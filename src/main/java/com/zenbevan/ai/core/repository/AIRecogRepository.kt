/*
 * Records recognition logs on the device and later uploads them with their images. addToList keeps
 * a log without learn info in memory until the next log arrives, then passes logs to
 * addToCacheList. addToCacheList appends a row to a daily '|'-separated CSV file and writes a JSON
 * file into a per-day upload directory. startTimerUploadTask scans those directories and claims
 * each ".upload" file by renaming it to ".done". It then uploads the image when imgKey is empty
 * and posts the log, deleting the file on success or renaming it back to ".upload" on failure.
 * objectLock guards the held-back log and some date parsing.
 */
package com.zenbevan.ai.core.repository

import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.opencsv.CSVWriterBuilder
import com.zenbevan.ai.core.AppPaths
import com.zenbevan.ai.core.Global
import com.zenbevan.ai.core.bean.entity.RecogLogInfo
import com.zenbevan.ai.core.bean.req.RecogLogReq
import com.zenbevan.ai.core.common.GsonUtils
import com.zenbevan.ai.core.common.cloudstore.CloudStore
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.core.data.http.HttpService
import com.zenbevan.ai.core.utils.NetWorkUtil
import com.zenbevan.ai.core.utils.RecogImageUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap

object AIRecogRepository {
    /**
     * Held-back log that has no learn info; it is read and replaced only inside the objectLock
     * block in addToList, and it stays in memory until another log arrives.
     */
    private var currentLog: RecogLogInfo? = null


    /**
     * Set after the first resetErrorLog attempt, even when that attempt throws, so the reset runs
     * once for the life of this object.
     */
    private var haveFixErrorData = false


    /**
     * Column order must match recogLogReqToArray: ten plain columns, three duration columns and
     * sixteen learnInfo columns, which makes 29 in all.
     */
    private val headers = arrayOf(
        "createAt", "identifyID", "identifyBatchID",
        "imgKey", "imgMD5", "weight", "operator",
        "outMaxNum", "sceneMode",
        "version", "duration.elsAlgo", "duration.bzAlgo", "duration.total",
        "learnInfo.learnType", "learnInfo.createAt", "learnInfo.skuCode", "learnInfo.skuName",
        "learnInfo.spuCode", "learnInfo.weight", "learnInfo.weightMulti", "learnInfo.originPrice",
        "learnInfo.salePrice", "learnInfo.saleAmount", "learnInfo.priceUnit", "learnInfo.barCode",
        "learnInfo.priceChangeField", "learnInfo.priceChangeType", "learnInfo.discountValue",
        "learnInfo.validDate"
    )

    /**
     * The pattern contains a slash, so a formatted value adds two levels to the image object key:
     * a month folder, then a day folder.
     */
    private val imgKeyFormat = SimpleDateFormat("yyyyMM/dd")

    /**
     * Names both the daily CSV files and the daily upload directories; the scans parse directory
     * names back with this same pattern.
     */
    private val csvFileNameFormat = SimpleDateFormat("yyyyMMdd")

    private val objectLock = Any()

    /**
     * Adds a recognition log.
     *
     * A log without learn info is held back until the next log arrives.
     * A log with learn info is written right away; the held-back log is written
     * before it unless both share the same identify ID, in which case it is dropped.
     */
    fun addToList(recogLogInfo: RecogLogInfo) {
        Logger.i("[AIRecogRepository][addToList] \u6dfb\u52a0\u8bc6\u522b\u65e5\u5fd7 ${GsonUtils.toJson(recogLogInfo)}")
        synchronized(objectLock) {
            // Trace: log A (no learn info, identifyID 5) is held. If log B has learn info and
            // identifyID 5, A is dropped and only B is written. If B has identifyID 7, A is
            // written first and then B.
            if (recogLogInfo.learnInfo != null) {
                if (currentLog != null) {
                    // held-back log belongs to another recognition
                    if (currentLog!!.identifyID != recogLogInfo.identifyID) {
                        addToCacheList(currentLog!!)
                    }
                    addToCacheList(recogLogInfo)
                    currentLog = null
                } else {
                    addToCacheList(recogLogInfo)
                }
            } else {
                // Two logs without learn info in a row: the older one is written and the newer one
                // takes its place.
                if (currentLog != null) {
                    addToCacheList(currentLog!!)
                }
                currentLog = recogLogInfo
            }
        }
    }


    /**
     * Writes the log to the CSV file and to the pending upload directory.
     */
    private fun addToCacheList(recogLogInfo: RecogLogInfo) {
        // The CSV row is written first; if writeToCVS throws, no upload file is written and the
        // exception leaves addToList.
        writeToCVS(RecogLogReq(recogLogInfo))
        // Holds the Boolean result of writeToRecogUploadLog, so the log line shows true or false
        // rather than a path.
        val path = writeToRecogUploadLog(recogLogInfo)
        Logger.i("[AIRecogRepository][addToCacheList] \u6dfb\u52a0\u8bc6\u522b\u65e5\u5fd7\u5230\u7f13\u5b58 $path")
    }

    /**
     * Removes expired directories and marks ".done" files as ".upload" again.
     */
    private fun resetErrorLog() {
        val uploadPathName = AppPaths.recogUploadLogPath
        // Runs once, before the first scan, so that files left as ".done" by an earlier run, whose
        // upload never finished, are retried.
        val files = FileUtils.listFilesInDir(uploadPathName) ?: return

        files.forEach { file ->
            if (file.isDirectory) {
                val dirName = file.name
                // A directory whose name does not parse gets null here; it is kept, and its
                // ".done" files are still reset.
                val dirDate = try {
                    synchronized(objectLock) { csvFileNameFormat.parse(dirName) }
                } catch (e: Exception) {
                    null
                }
                if (dirDate != null && dirDate < Date(System.currentTimeMillis() - 1296000000L)) {
                    FileUtils.delete(file)
                    Logger.i("[AIRecogRepository][uploadRecogs]\u5220\u9664\u8fc7\u671f\u65e5\u5fd7\u6587\u4ef6 ${file.name}")
                } else {
                    val childrenFiles = FileUtils.listFilesInDir(file)
                    // Only the extension changes, so the file stays in the same directory with the
                    // same base name.
                    childrenFiles.filter { it.name.endsWith(".done") }.forEach { childrenFile ->
                        FileUtils.rename(childrenFile, "${childrenFile.nameWithoutExtension}.upload")
                    }
                }
            }
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    fun startTimerUploadTask() {
        // First call only; a failure is logged and the flag is still set, so the reset is not
        // tried again.
        if (!haveFixErrorData) {
            try {
                resetErrorLog()
            } catch (e: Exception) {
                Logger.e("[AIRecogRepository][uploadRecogs]\u91cd\u7f6e\u5386\u53f2\u65e5\u5fd7\u5931\u8d25 ${e.message}")
            }
            haveFixErrorData = true
        }

        // Checked once per run. Without a network, the scan still removes expired and empty
        // directories but claims no files.
        val haveNet = NetWorkUtil.isNetworkAvailable(Global.context)

        // Keyed by the ".done" path of each claimed file, so step 3 can delete the file or rename
        // it back.
        val pendingUploadMap = HashMap<String, RecogLogInfo>()


        // 1. scan the pending upload directories
        val uploadPathName = AppPaths.recogUploadLogPath
        val files = FileUtils.listFilesInDir(uploadPathName)

        files?.forEach { file ->
            if (file.isDirectory) {
                // directory names are dates
                val dirName = file.name
                val dirDate = try {
                    synchronized(objectLock) { csvFileNameFormat.parse(dirName) }
                } catch (e: Exception) {
                    null
                }

                // Directories with names that do not parse are never removed by age.
                if (dirDate != null) {
                    // directories older than 15 days are removed
                    if (dirDate < Date(System.currentTimeMillis() - 1296000000L)) {
                        FileUtils.delete(file)
                        Logger.i("[AIRecogRepository][uploadRecogs]\u5220\u9664\u8fc7\u671f\u65e5\u5fd7\u6587\u4ef6 ${file.name}")
                    }
                }


                if (!haveNet) {
                    return@forEach
                }
                val sn = Global.deviceInfo?.sn
                if (sn.isNullOrEmpty()) {
                    return@forEach
                }

                val childrenFiles = FileUtils.listFilesInDir(file)
                childrenFiles.filter { it.name.endsWith(".upload") }.forEach { childrenFile ->
                    // file content Json -> RecogLogInfo
                    val logInfo = try {
                        val content = FileInputStream(childrenFile).use { fis ->
                            fis.readBytes().decodeToString()
                        }
                        GsonUtils.fromJson(content, RecogLogInfo::class.java)
                    } catch (e: java.lang.Exception) {
                        null
                    }

                    // Renaming before any upload keeps a file from being claimed twice. The entry
                    // is queued only if the ".done" file exists afterwards, which shows that the
                    // rename worked.
                    if (logInfo != null) {
                        // mark as taken so it is not picked up twice
                        FileUtils.rename(
                            childrenFile,
                            "${childrenFile.nameWithoutExtension}.done"
                        )
                        val donePath = "${childrenFile.parent}${File.separator}${childrenFile.nameWithoutExtension}.done"
                        if (FileUtils.isFileExists(donePath)) {
                            pendingUploadMap[donePath] = logInfo
                        }

                    } else {
                        // unreadable file
                        FileUtils.delete(childrenFile)
                    }
                }

                val listFiles = FileUtils.listFilesInDir(file)
                // Also removes a day directory whose files were all unreadable and deleted above;
                // writeToRecogUploadLog creates it again when needed.
                if (listFiles.isNullOrEmpty()) {
                    FileUtils.delete(file)
                }
            }
        }


        if (!haveNet) {
            return
        }
        val sn = Global.deviceInfo?.sn
        if (sn.isNullOrEmpty()) {
            return
        }

        // 2. upload the images
        val needUploadRecogLogMap = HashMap<String, RecogLogInfo>()

        pendingUploadMap.forEach { entry ->
            val path = entry.key
            val recogLogInfo = entry.value
            try {
                // A failed image upload is only logged, and the log is still queued, so it is
                // posted with whatever imgKey it holds. A non-empty imgKey skips the image upload.
                if (recogLogInfo.imgKey.isNullOrEmpty()) {
                    try {
                        uploadImage(recogLogInfo)
                    } catch (exception: java.lang.Exception) {
                        Logger.i("${recogLogInfo.identifyID} \u56fe\u7247\u4e0a\u4f20\u5931\u8d25:${exception.message}")
                    }
                } else {
                    Logger.i("${recogLogInfo.identifyID} \u56fe\u7247\u5df2\u7ecf\u4e0a\u4f20\u8fc7")
                }
                needUploadRecogLogMap[path] = recogLogInfo
            } catch (e: Exception) {
                // If this outer catch fires, the entry is not queued, and its file stays ".done"
                // for this run.
                Logger.e("[AIRecogRepository][uploadRecogs]\u4e0a\u4f20\u5931\u8d25 item:${GsonUtils.toJson(recogLogInfo)}", e)
            }
        }
        // 3. upload the recognition logs
        needUploadRecogLogMap.forEach { entity ->
            val netWorkResult = uploadRecogLog(RecogLogReq(entity.value))
            val file = File(entity.key)
            // The file was removed after it was claimed, so there is nothing left to delete or
            // rename.
            if (!file.exists()) {
                return@forEach
            }
            if (netWorkResult) {
                FileUtils.delete(file)
            } else {
                // Back to ".upload" so that the next run claims and retries it.
                FileUtils.rename(file, "${file.nameWithoutExtension}.upload")
            }
        }
    }

    /**
     * Uploads the recognition image to cloud storage and stores the returned key in imgKey.
     */
    private fun uploadImage(info: RecogLogInfo) {
        // Each early return leaves imgKey as it was, and the log is still posted by the caller.
        if (info.createAt <= 0L) {
            Logger.e("[AIRecogRepository][uploadImage]\u5931\u8d25 \u65f6\u95f4\u4e22\u5931")
            return
        }
        val imgPath = info.localFile

        if (imgPath == null || !RecogImageUtil.isExist(imgPath) || TextUtils.isEmpty(info.imgMD5)) {
            Logger.e("[AIRecogRepository][uploadImage]\u5931\u8d25 \u56fe\u7247\u4e0d\u5b58\u5728 local_path:${info.localFile}")
            return
        }

        // localFile is a path relative to the recognition image cache directory.
        val file = File(RecogImageUtil.getCachePath(), imgPath)


        // The key date comes from the current time, not from createAt.
        val createDate = Date()

        // Takes the form "<yyyyMM>/<dd>/<shopCode>/<imgMD5>.jpg". With no device info, the shop
        // segment is the text "null", from Kotlin string templates.
        val objKey =
            "${imgKeyFormat.format(createDate)}/${Global.deviceInfo?.shopCode}/${info.imgMD5}.jpg"

        val tagMap = LinkedHashMap<String, String>()

        // Both tags fall back to "-" when the log has no learn info.
        val skuCode = if (info.learnInfo != null) info.learnInfo!!.skuCode else "-"

        tagMap["sku-code"] = skuCode
        tagMap["learn-type"] = if (info.learnInfo != null) info.learnInfo!!.learnType.toString() else "-"

        info.imgKey = CloudStore.instance.uploadFile(
            CloudStore.TYPE_RECOG_IMAGE, file.absolutePath,
            objKey, tagMap
        )
    }

    private fun uploadRecogLog(info: RecogLogReq): Boolean {
        return try {
            Logger.i("[AIRecogRepository][upload]\u4e0a\u4f20\u65e5\u5fd7${GsonUtils.toJson(info)}")
            // A blocking call. isSuccessful is true only for an HTTP 2xx status; any other status
            // or a thrown exception returns false, and the caller then renames the file back to
            // ".upload".
            val response = HttpService.v1().uploadRecogLog(info).execute()
            if (response.isSuccessful) {
                true
            } else {
                Logger.e("[AIRecogRepository][uploadRecogLog]\u5931\u8d25 message = ${response.message()}")
                false
            }
        } catch (e: Exception) {
            Logger.e("[AIRecogRepository][uploadRecogLog]\u5931\u8d25 ${e.message}")
            false
        }
    }

    /**
     * Writes the log as Json to a ".temp" file and renames it to ".upload" when done.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    private fun writeToRecogUploadLog(info: RecogLogInfo): Boolean {
        return try {
            // Files go into today's directory, named with csvFileNameFormat, which the upload scan
            // parses back.
            val uploadPathName = AppPaths.recogUploadLogPath + File.separator + csvFileNameFormat.format(Date())
            // identifyID and the millisecond time are joined with no separator, so two writes of
            // the same log in different milliseconds get different names.
            val identifyName = "${info.identifyID}${System.currentTimeMillis()}"

            FileUtils.createOrExistsDir(uploadPathName)
            // The scan picks up only ".upload" files, so a half-written ".temp" file is never
            // read. A ".temp" left by a failure goes only when its day directory expires.
            val file = File(uploadPathName, "$identifyName.temp")
            FileUtils.createOrExistsFile(file)


            FileOutputStream(file).use { fos ->
                GsonUtils.toJson(info).byteInputStream().copyTo(fos)
            }
            FileUtils.rename(file, "$identifyName.upload")
            true
        } catch (e: Exception) {
            Logger.e("[AIRecogRepository][writeToRecogUploadLog]\u5931\u8d25 ${e.message}")
            false
        }
    }

    private fun writeToCVS(info: RecogLogReq) {
        // Only called from addToCacheList inside the objectLock block, so rows are appended one at
        // a time.
        val fileName = "${csvFileNameFormat.format(Date())}.csv"
        val file = File(AppPaths.csvLogPath, fileName)
        var isCreate = false
        // Old files are pruned and the header is written only when the day's file is first
        // created.
        if (!file.exists()) {
            isCreate = true
            val oldDate = Calendar.getInstance()
            oldDate.add(Calendar.DATE, -7)
            val oldFileName = "${csvFileNameFormat.format(oldDate.time)}.csv"


            // Names are compared as text; yyyyMMdd names sort like their dates, and "<=" also
            // removes the file from exactly seven days back. Any other file whose name sorts lower
            // is removed too.
            File(AppPaths.csvLogPath).listFiles()?.forEach { oldFile ->
                if (oldFile.name <= oldFileName) {
                    Logger.i("[AIRecogRepository][writeToCVS]\u5220\u9664\u65e5\u5fd7\u6587\u4ef6 ${oldFile.name}")
                    oldFile.delete()
                }
            }
            file.parentFile?.run {
                if (!exists()) {
                    mkdirs()
                }
            }
            file.createNewFile()
        }
        // Append mode, so each call adds rows to the day's file.
        val fileWriter = FileWriter(file, true)
        val csvWriter = CSVWriterBuilder(fileWriter)
            .withSeparator('|')
            .build()
        if (isCreate) {
            Logger.i("[AIRecogRepository][writeToCVS] headers")
            csvWriter.writeNext(headers)
        }
        csvWriter.writeNext(recogLogReqToArray(info).toTypedArray())
        csvWriter.flushQuietly()
        csvWriter.close()
    }

    private fun recogLogReqToArray(info: RecogLogReq): List<String> {
        val data = ArrayList<String>()
        data.add(info.createAt.toString())
        data.add(info.identifyID.toString())
        data.add(info.identifyBatchID.toString())
        data.add(info.imgKey)
        data.add(info.imgMD5)
        data.add(info.weight.toString())
        data.add(info.operator)
        data.add(info.outMaxNum.toString())
        data.add(info.sceneMode.toString())
        // All versions go into the single "version" column as one JSON string.
        data.add(GsonUtils.toJson(info.versions))
        if (info.duration == null) {
            data.add("")
            data.add("")
            data.add("")
        } else {
            data.add(info.duration!!.elsAlgo.toString())
            data.add(info.duration!!.bzAlgo.toString())
            data.add(info.duration!!.total.toString())
        }

        if (info.learnInfo == null) {
            // Sixteen empty cells, one for each learnInfo header, keep every row at the same 29
            // columns.
            for (i in 0..15) {
                data.add("")
            }
        } else {
            data.add(info.learnInfo!!.learnType.toString())
            data.add(info.learnInfo!!.createAt.toString())
            data.add(info.learnInfo!!.skuCode ?: "")
            data.add(info.learnInfo!!.skuName ?: "")
            data.add(info.learnInfo!!.spuCode ?: "")
            data.add(info.learnInfo!!.weight.toString())
            data.add(info.learnInfo!!.weightMulti.toString())
            data.add(info.learnInfo!!.originPrice.toString())
            data.add(info.learnInfo!!.salePrice.toString())
            data.add(info.learnInfo!!.saleAmount.toString())
            data.add(info.learnInfo!!.priceUnit.toString())
            data.add(info.learnInfo!!.barCode ?: "")
            data.add(info.learnInfo!!.priceChangeField.toString())
            data.add(info.learnInfo!!.priceChangeType.toString())
            data.add(info.learnInfo!!.discountValue.toString())
            data.add(info.learnInfo!!.validDate.toString())
        }
        return data
    }
}
