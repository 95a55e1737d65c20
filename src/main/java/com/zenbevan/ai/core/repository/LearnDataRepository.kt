/*
 * Moves the recognition engine's learning data in and out as zip archives. The export paths ask
 * the engine to write data into a timestamped folder under the export directory and zip that
 * folder's files. The zip is then uploaded with a log request, returned as bytes, or handed to the
 * caller by path. The import paths copy the given bytes or file into a timestamped zip under the
 * SKU-add directory, unzip it and pass the folder to the engine. Each method builds its own paths
 * from the current millisecond and deletes them in finally, so the only shared state is the
 * once-a-day marker in AppData and the key date formatter.
 */
package com.zenbevan.ai.core.repository

import android.os.RemoteException
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.zenbevan.ai.core.AppPaths
import com.zenbevan.ai.core.Global
import com.zenbevan.ai.core.bean.BaseGoodsInfo
import com.zenbevan.ai.core.bean.GoodsFeatInfo
import com.zenbevan.ai.core.bean.LearnDataExportParam
import com.zenbevan.ai.core.bean.req.LearnDataLogReq
import com.zenbevan.ai.core.common.cloudstore.CloudStore
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.core.data.AppData
import com.zenbevan.ai.core.data.http.HttpService
import com.zenbevan.ai.core.exception.SDKException
import com.zenbevan.ai.core.recog.RecogEngineFactory
import com.zenbevan.ai.core.utils.MD5Utils
import com.zenbevan.ai.core.utils.Zip4JUtil
import com.zenbevan.ai.lib.bean.LearnDataInfo
import com.zenbevan.ai.lib.bean.LearnFileInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A singleton holding no per-call state; each operation builds its own timestamped paths, so
 * separate calls use separate folders unless they start in the same millisecond.
 */
object LearnDataRepository {

    /**
     * Builds the date part of the cloud key: a year-month folder, a slash, then the two-digit day.
     * This puts uploads into one folder per day inside one folder per month.
     */
    private val imgKeyFormat = SimpleDateFormat("yyyyMM/dd")

    /**
     * 上传学习数据，每天只上传一次，fore为true时强制上传
     */
    fun uploadLearnData(fore: Boolean = false) {
        //获取今天是否已经上传过学习数据了，已经上传则退出
        val sdf = SimpleDateFormat("yyyyMMdd")
        // Compares calendar days only. The stored Long is formatted as epoch milliseconds by
        // DateFormat.format(Object). Upload is skipped only when both days match and fore is
        // false, so fore = true always continues.
        if (sdf.format(AppData.lastUploadLearnDataTime)
                .equals(sdf.format(Date()), ignoreCase = true) && !fore
        ) {
            Logger.i(
                "[LearnDataRepository][uploadLearnData]今天已经上传过了，不再上传 " +
                        "上传时间${SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())}"
            )
            return
        }
        if (fore) {
            Logger.i("[LearnDataRepository][uploadLearnData]手动上传学习数据")
        }

        // One timestamp serves three purposes: it names the export folder, it is sent as uploadAt,
        // and it is saved as the last upload time. The saved time is therefore the start of the
        // attempt, not its end.
        val time = System.currentTimeMillis()
        //导出路径
        val exportPath = "${AppPaths.pathRecogDataExport}${File.separator}hand${File.separator}${time}"
        //导出压缩文件路径
        val exportFilePath = "$exportPath.zip"
        try {
            Logger.i("[LearnDataRepository][uploadLearnData] 开始获取 $exportPath")
            val exportParam = LearnDataExportParam()
            // The mode is assigned to itself, so it stays whatever LearnDataExportParam starts
            // with.
            exportParam.mode = exportParam.mode
            exportParam.path = exportPath
            // Unlike the export methods below, the automatic upload always passes 0 as the start
            // timestamp rather than a caller-supplied value.
            exportParam.timestamp = 0
            //导出学习数据和分区数据
            val result = RecogEngineFactory.getRecogEngine().goodsLearnDataExport(exportParam)
            Logger.i("[LearnDataRepository][uploadLearnData]导出>>status:$result count:${exportParam.count}")
            // A nonzero status or no records ends the upload quietly. The finally block still
            // deletes both paths, and the last upload time is not updated, so a later call on the
            // same day tries again.
            if (result != 0 || exportParam.count <= 0) {
                return
            }
            Logger.i("[LearnDataRepository][uploadLearnData]导出成功>>获取文件列表")
            //创建压缩文件地址
            FileUtils.createOrExistsFile(exportFilePath)
            //获取导出路径的所有文件列表
            val list = FileUtils.listFilesInDir(exportPath).map { it.absolutePath }
            //开始压缩
            val startTime = System.currentTimeMillis()
            Logger.i("[LearnDataRepository][uploadLearnData]开始数据压缩 startTime === $startTime")
            // Only the direct entries returned by listFilesInDir are passed to the zip, given as
            // absolute paths.
            Zip4JUtil.zipFiles(list, exportFilePath)
            val endTime = System.currentTimeMillis()
            Logger.i(
                "[LearnDataRepository][uploadLearnData]数据压缩完成" +
                        ">>endTime === ${(endTime - startTime)}" +
                        ">>压缩成功，文件大小:${FileUtils.getLength(exportFilePath)}"
            )
            //上传数据至云端
            Logger.i("[LearnDataRepository][uploadLearnData]开始上传数据云端")
            val file = File(exportFilePath)
            val uploadTime = Date()
            //文件md5值
            val md5 = MD5Utils.getFileMD5(file)
            //开始上传文件
            val key = imgKeyFormat.format(uploadTime) +
                    "/${Global.deviceInfo?.shopCode}" +
                    "/${Global.aiMode}-$md5"
            // The value returned by the cloud store is sent below as fileKey in the log request.
            val imgUrl = CloudStore.instance.uploadFile(
                CloudStore.TYPE_LEARN_DATA,
                exportFilePath,
                key
            )
            //开始上传日志至云端
            Logger.i("[LearnDataRepository][uploadLearnData]开始上传日志到云端")
            val req = LearnDataLogReq()
            req.fileKey = imgUrl
            req.fileSize = file.length()
            req.fileMD5 = md5
            req.uploadAt = time
            req.algoModel = Global.aiMode
            // execute() is Retrofit's blocking call, so the whole upload runs on the caller's
            // thread.
            val response = HttpService.v1()
                .uploadLearnDataResult(req).execute()
            // Only the response's success flag is logged. The upload time is recorded even when
            // the response is unsuccessful, because only an exception skips the next line.
            Logger.i("[LearnDataRepository][uploadLearnData]上传数据云端>>response === ${response.isSuccessful}")
            //记录上传时间
            AppData.lastUploadLearnDataTime = time

        } catch (e: Exception) {
            Logger.e("[LearnDataRepository][uploadLearnData] error: ${e.message}")
        } finally {
            // Runs on every path, including the early returns, so neither the zip nor the export
            // folder outlives the call.
            Logger.i(
                "[LearnDataRepository][uploadLearnData]删除压缩文件 $exportFilePath -> ${
                    FileUtils.delete(
                        exportFilePath
                    )
                }"
            )
            Logger.i(
                "[LearnDataRepository][uploadLearnData]删除学习文件 $exportPath -> ${
                    FileUtils.delete(
                        exportPath
                    )
                }"
            )
        }
    }

    /**
     * A null engine version becomes an empty string rather than null.
     */
    fun getVersion(): String {
        //查看学习数据平台版本号
        return (RecogEngineFactory.getRecogEngine().version)?.toString() ?: ""
    }

    /**
     * 导出学习数据
     *
     * @param mode 导出模式
     * @param time 导出起始时间戳
     *
     * @use {@link #exportLearnFile}
     */
    @Deprecated("use exportLearnFile instead")
    fun exportLearnData(mode: Int, time: Long): LearnDataInfo {
        //时间戳
        val currentTimeMillis = System.currentTimeMillis()
        //导出路径
        val exportPath = "${AppPaths.pathRecogDataExport}${File.separator}hand${File.separator}${currentTimeMillis}"
        //导出压缩文件路径
        val exportFilePath = "${AppPaths.pathRecogDataExport}${File.separator}hand${File.separator}${currentTimeMillis}.zip"
        // Only RemoteException is caught here. The SDKExceptions thrown inside pass through the
        // finally cleanup and on to the caller with their own messages.
        try {
            Logger.i("[LearnDataRepository][exportLearnData] 开始获取 $exportPath")
            val exportParam = LearnDataExportParam()
            exportParam.mode = mode
            exportParam.path = exportPath
            exportParam.timestamp = time
            //导出学习数据和分区数据
            val result = RecogEngineFactory.getRecogEngine().goodsLearnDataExport(exportParam)
            // Any nonzero engine status is turned into an SDKException with code -1.
            if (result != 0) {
                throw SDKException(-1, "操作失败")
            }
            // An export with zero records returns an empty byte array, carrying the timestamp and
            // count reported by the engine, without creating a zip.
            if (exportParam.count == 0L) {
                val emptyInfo = LearnDataInfo()
                emptyInfo.data = byteArrayOf()
                emptyInfo.time = exportParam.timestamp
                emptyInfo.count = exportParam.count
                return emptyInfo
            }
            Logger.i("[LearnDataRepository][exportLearnData]导出成功>>获取文件列表")
            //创建压缩文件地址
            Logger.i("[LearnDataRepository][exportLearnData]创建压缩文件地址：$exportFilePath")
            FileUtils.createOrExistsFile(exportFilePath)
            //获取导出路径的所有文件列表
            val list =
                FileUtils.listFilesInDir(exportPath + File.separator).map { it.absolutePath }
            //开始压缩
            val startTime = System.currentTimeMillis()
            Logger.i("[LearnDataRepository][exportLearnData]开始数据压缩 startTime === $startTime")
            // A failure during zipping is replaced by an SDKException, so the caller sees a fixed
            // message rather than the zip library's exception.
            try {
                Zip4JUtil.zipFiles(list, exportFilePath)
                val endTime = System.currentTimeMillis()
                Logger.i(
                    "[LearnDataRepository][exportLearnData]数据压缩完成" +
                            ">>endTime === ${(endTime - startTime)}" +
                            ">>压缩成功，文件大小:${FileUtils.getLength(exportFilePath)}"
                )
            } catch (e: Exception) {
                Logger.e("[LearnDataRepository][exportLearnData]数据压缩完成>>压缩失败 ${e.message}")
                throw SDKException(-1, "压缩失败，请稍后再试")
            }
            //读取压缩文件数据
            Logger.i("[LearnDataRepository][exportLearnData]开始读取压缩数据")
            // Reads the whole zip into memory, since this method returns the data rather than a
            // path. An empty read is treated as failure.
            val file = FileInputStream(exportFilePath).use { it.readBytes() }
            if (file.isEmpty()) {
                throw SDKException(-1, "操作失败")
            }
            val info = LearnDataInfo()
            info.data = file
            info.time = exportParam.timestamp
            info.count = exportParam.count
            return info
        } catch (e: RemoteException) {
            Logger.e("[LearnDataRepository][exportLearnData] error: ${e.message}")
        } finally {
            Logger.i(
                "[LearnDataRepository][exportLearnData]删除压缩文件 $exportFilePath -> ${
                    FileUtils.delete(
                        exportFilePath
                    )
                }"
            )
            Logger.i(
                "[LearnDataRepository][exportLearnData]删除学习文件 $exportPath -> ${
                    FileUtils.delete(
                        exportPath
                    )
                }"
            )
        }
        throw SDKException(-1, "操作失败")
    }

    /**
     * 导入执行学习数据
     *
     * @param mode 导入模式
     * @use {@link #importLearnFile}
     */
    @Deprecated("use importLearnFile instead")
    fun importLearnData(
        data: ByteArray?,
        mode: Int
    ): Int {
        // Null or empty input is rejected before any file is created, with code -3.
        if (data == null || data.isEmpty()) {
            throw SDKException(-3, "study is not null or data size is not 0")
        }
        // The time names both the temporary zip and its unzip folder. These are separate from the
        // export paths, so imports and exports do not collide.
        val time = System.currentTimeMillis()
        //学习数据压缩文件路径及解压路径
        val skuPath = "${AppPaths.pathSkuAdd}${File.separator}$time.zip"
        val skuPath1 = "${AppPaths.pathSkuAdd}${File.separator}$time"
        try {
            var skuFile = File(skuPath)
            Logger.i(
                "[LearnDataRepository][importLearnData]学习路径：$skuPath" +
                        " 创建结果：${FileUtils.createOrExistsFile(skuPath)}"
            )
            // Writing the bytes happens inside the log string; the write's result is only logged,
            // never checked.
            Logger.i(
                "[LearnDataRepository][importLearnData]学习数据写入完成" +
                        "  写入状态：${FileIOUtils.writeFileFromBytesByStream(skuPath, data)}" +
                        "，写入文件大小：${FileUtils.getLength(skuPath)}"
            )
            //解压缩 zip文件 得到解压路径
            val result = Zip4JUtil.unzipFile(skuFile, File(skuPath1))
            //得到解压路径的所有文件
            Logger.i(
                "[LearnDataRepository][importLearnData]学习数据解压缩开始 " +
                        " 解压状态：$result " +
                        " 文件jiangshi：${FileUtils.isFileExists(skuPath1)}"
            )
            // A failed unzip only logs and falls through to the final throw, so the caller still
            // gets an SDKException.
            if (result.isEmpty()) {
                Logger.i(
                    "[LearnDataRepository][importLearnData]学习数据解压缩失败"
                )
            } else {
                Logger.i(
                    "[LearnDataRepository][importLearnData]学习数据解压缩成功,开始拷贝"
                )
                //调用导入接口
                val importResult = RecogEngineFactory.getRecogEngine()
                    .goodsLearnDataImport(
                        mode,
                        skuPath1,
                        0
                    )
                Logger.i(
                    "[LearnDataRepository][importLearnData]配置学习数据完成" +
                            "  结果：$importResult"
                )
                // The method returns only 0. A nonzero engine result, a failed unzip or any caught
                // exception all end in the SDKException after cleanup.
                if (importResult == 0) {
                    return 0
                }
            }
        } catch (e: Exception) {
            Logger.e("[LearnDataRepository][importLearnData] error: ${e.message}")
        } finally {
            // Both the temporary zip and the unzip folder are deleted whether the import succeeded
            // or not.
            Logger.i(
                "[LearnDataRepository][importLearnData]删除学习数据压缩文件 $skuPath -> ${
                    FileUtils.delete(
                        skuPath
                    )
                }"
            )
            Logger.i(
                "[LearnDataRepository][importLearnData]删除学习文件 $skuPath1 -> ${
                    FileUtils.delete(
                        skuPath1
                    )
                }"
            )
        }
        throw SDKException(-1, "导入学习数据失败")
    }

    /**
     * 导出学习数据
     *
     * @param [mode] 导出模式
     * @param [time] 导出起始时间戳
     * @return 返回包含导出文件信息的 [LearnFileInfo] 对象
     * @throws [SDKException] 如果导出失败会抛出异常
     */
    fun exportLearnFile(mode: Int, time: Long): LearnFileInfo {
        //时间戳
        val currentTimeMillis = System.currentTimeMillis()
        //导出路径
        val exportPath = "${AppPaths.pathRecogDataExport}${File.separator}hand${File.separator}${currentTimeMillis}"
        //导出压缩文件路径
        val exportFilePath = "${AppPaths.pathRecogDataExport}${File.separator}hand${File.separator}${currentTimeMillis}.zip"
        // Same flow as exportLearnData, but it returns the zip's path instead of its bytes, with
        // the same exception handling.
        try {
            Logger.i("[LearnDataRepository][exportLearnData] 开始获取 $exportPath")
            val exportParam = LearnDataExportParam()
            exportParam.mode = mode
            exportParam.path = exportPath
            exportParam.timestamp = time
            //导出学习数据和分区数据
            val result = RecogEngineFactory.getRecogEngine().goodsLearnDataExport(exportParam)
            if (result != 0) {
                throw SDKException(-1, "操作失败")
            }
            if (exportParam.count == 0L) {
                val emptyInfo = LearnFileInfo()
                // An empty export is signalled by a null filePath, with the engine's timestamp and
                // a count of 0.
                emptyInfo.filePath = null
                emptyInfo.time = exportParam.timestamp
                emptyInfo.count = exportParam.count
                return emptyInfo
            }
            Logger.i("[LearnDataRepository][exportLearnData]导出成功>>获取文件列表")
            //创建压缩文件地址
            Logger.i("[LearnDataRepository][exportLearnData]创建压缩文件地址：$exportFilePath")
            FileUtils.createOrExistsFile(exportFilePath)
            //获取导出路径的所有文件列表
            val list =
                FileUtils.listFilesInDir(exportPath + File.separator).map { it.absolutePath }
            //开始压缩
            val startTime = System.currentTimeMillis()
            Logger.i("[LearnDataRepository][exportLearnData]开始数据压缩 startTime === $startTime")
            try {
                Zip4JUtil.zipFiles(list, exportFilePath)
                val endTime = System.currentTimeMillis()
                Logger.i(
                    "[LearnDataRepository][exportLearnData]数据压缩完成" +
                            ">>endTime === ${(endTime - startTime)}" +
                            ">>压缩成功，文件大小:${FileUtils.getLength(exportFilePath)}"
                )
            } catch (e: Exception) {
                Logger.e("[LearnDataRepository][exportLearnData]数据压缩完成>>压缩失败")
                throw SDKException(-1, "压缩失败，请稍后再试")
            }
            // The zip at exportFilePath is deliberately left on disk. The finally block below
            // removes only the export folder, so the caller owns the returned file and must delete
            // it.
            val info = LearnFileInfo()
            info.filePath = exportFilePath
            info.time = exportParam.timestamp
            info.count = exportParam.count
            return info
        } catch (e: RemoteException) {
            Logger.e("[LearnDataRepository][exportLearnData] error: ${e.message}")
        } finally {
            // Only the unzipped export folder is removed here; the zip survives for the caller.
            Logger.i(
                "[LearnDataRepository][exportLearnData]删除学习文件 $exportPath -> ${
                    FileUtils.delete(
                        exportPath
                    )
                }"
            )
        }
        throw SDKException(-1, "操作失败")
    }

    /**
     * 导入学习数据
     * 本函数将指定的学习数据文件解压并导入到指定的识别引擎中
     * 如果导入成功且结果代码为0，则返回0
     * 如果导入过程中发生任何异常，将抛出异常
     *
     * @param filePath 学习数据文件的路径
     * @param mode 导入模式
     * @return 导入操作的结果，0表示成功，其他值表示失败
     * @throws [SDKException] 当文件路径为空或文件不存在时，抛出参数错误异常
     * @throws [SDKException] 当解压或导入过程中发生错误时，抛出操作失败异常
     */
    fun importLearnFile(filePath: String?, mode: Int): Int {
        // The source file must exist. A null, empty or missing path fails with code -3 before any
        // temporary file is made.
        if (filePath.isNullOrEmpty() || !FileUtils.isFileExists(filePath)) {
            throw SDKException(-3, "filePath is null or file is not exists")
        }

        val time = System.currentTimeMillis()
        // 指定文件解压路径
        val skuPath = "${AppPaths.pathSkuAdd}${File.separator}$time.zip"
        val skuPath1 = "${AppPaths.pathSkuAdd}${File.separator}$time"

        try {
            val skuFile = File(skuPath)
            Logger.i(
                "[LearnDataRepository][importLearnData]学习路径：$skuPath " +
                        "创建结果：${FileUtils.createOrExistsFile(skuPath)}"
            )

            // 将传入的文件内容复制到 skuPath
            FileInputStream(filePath).use { input ->
                FileOutputStream(skuPath).use { output ->
                    val bytesCopied = input.copyTo(output)
                    Logger.i(
                        "[LearnDataRepository][importLearnData]学习数据写入完成 " +
                                "写入文件大小：$bytesCopied"
                    )
                }
            }

            // 解压缩zip文件
            val result = Zip4JUtil.unzipFile(skuFile, File(skuPath1))
            Logger.i(
                "[LearnDataRepository][importLearnData]学习数据解压缩开始 " +
                        " 解压状态：$result" +
                        "  文件：${FileUtils.isFileExists(skuPath1)}"
            )
            // As in importLearnData, an empty unzip result means failure and leads to the final
            // throw.
            if (result.isEmpty()) {
                Logger.i("[LearnDataRepository][importLearnData]学习数据解压缩失败")
            } else {
                Logger.i("[LearnDataRepository][importLearnData]学习数据解压缩成功,开始拷贝")
                // 调用导入接口
                val importResult = RecogEngineFactory.getRecogEngine().goodsLearnDataImport(
                    mode, skuPath1, 0
                )
                Logger.i(
                    "[LearnDataRepository][importLearnData]配置学习数据完成" +
                            "  结果：$importResult"
                )
                // The only successful outcome. Any other engine code falls through to the
                // SDKException after both temporary paths are deleted.
                if (importResult == 0) {
                    return 0
                }
            }
        } catch (e: Exception) {
            Logger.e("[LearnDataRepository][importLearnData] error: ${e.message}")
        } finally {
            Logger.i("[LearnDataRepository][importLearnData]删除学习数据压缩文件 $skuPath -> ${FileUtils.delete(skuPath)}")
            Logger.i("[LearnDataRepository][importLearnData]删除学习文件 $skuPath1 -> ${FileUtils.delete(skuPath1)}")
        }
        throw SDKException(-1, "导入学习数据失败")
    }

    /**
     * Passes the list straight to the engine and returns the engine's result code unchanged.
     */
    fun removeSkuFeat(list: List<BaseGoodsInfo>): Int {
        //sku特征删除
        return RecogEngineFactory.getRecogEngine().goodsFeatDelete(list)
    }

    /**
     * Builds one GoodsFeatInfo per input item, copying only skuCode and skuName, in input order.
     * An empty input gives an empty list.
     */
    fun querySkuFeat(list: List<BaseGoodsInfo>): MutableList<GoodsFeatInfo> {
        //查询sku特征
        val skuLisSearch = ArrayList<GoodsFeatInfo>()
        for (i in 0 until list.size) {
            val recognitionFeatInfo = GoodsFeatInfo()
            recognitionFeatInfo.skuCode = list[i].skuCode
            recognitionFeatInfo.skuName = list[i].skuName
            skuLisSearch.add(recognitionFeatInfo)
        }
        // The return value of the query is ignored. The same list objects handed to the engine are
        // returned, so any results are whatever the engine sets on them.
        RecogEngineFactory.getRecogEngine().goodsFeatQuery(skuLisSearch)
        return skuLisSearch
    }

    /**
     * Forwards the correction for one item and id to the engine and returns its result code
     * unchanged.
     */
    fun goodsFeatCorrect(goodsInfo: BaseGoodsInfo, id: Long): Int {
        return RecogEngineFactory.getRecogEngine().goodsFeatCorrect(goodsInfo, id)
    }
}
