/*
 * Saves camera frames as files in a cache folder under the public Pictures directory and copies
 * chosen files into per-code subfolders under a second root. It also prunes both trees by age and
 * count. init must run first, because it builds the root File objects that the other methods
 * dereference. init also starts pruning of the subfolders on the IO dispatcher and deletes the
 * click cache folder. Pruning keeps the newest files and tightens while free storage stays below
 * 30 percent.
 */
package com.zenbevan.ai.core.utils

import android.os.Environment
import android.util.Log
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.lib.bean.CameraFrame
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object RecogImageUtil {

    private const val TAG = "[RecogImageUtil]"

    /**
     * Number of files a pruning pass keeps: the newest .jpg files per subfolder, or the newest
     * expired files in the cache folder.
     */
    private const val IMAGE_MAX_SIZE = 20
    //剩余空间比例（%）低于该值时开始清理
    private const val CACHE_MAX_LEFT_PERCENT = 30

    private val pictureDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

    /**
     * Both paths are read only by init, so a new value must be assigned before init runs.
     */
    var skuCacheRootPath = pictureDir.toString() + File.separator + "zenbevan_cache";

    var skuRootPath = pictureDir.toString() + File.separator + "zenbevan_sku"

    //一天的毫秒数
    private val SKU_TEMP_CACHE_TIME = 1000 * 60 * 60 * 24L

    /**
     * Null until init. Methods that use !! on these throw if they are called earlier.
     */
    private var cacheRootDir:File? = null;

    private var skuRootDir:File? = null;


    fun init() {
        cacheRootDir = File(skuCacheRootPath)
        skuRootDir = File(skuRootPath)

        //如果目录不存在，则创建目录
        if(!skuRootDir!!.exists()){
            skuRootDir!!.mkdirs()
        }
        CoroutineScope(Dispatchers.IO).launch {
            Logger.i("[RecogImageUtil][init] 开始定时清理")
            clearExpirySkuImage()
        }
        com.blankj.utilcode.util.FileUtils.delete(getClickCachePath())
    }

    fun isExist(filename :String?):Boolean{
        if (filename == null) {
            return false
        }
        return File(cacheRootDir, filename).exists()
    }

    /**
     * Returns the path even when saveFile wrote nothing, as happens for a frame of any other
     * format.
     */
    fun cache(name: String, data: CameraFrame): String {
        if(!cacheRootDir!!.exists()){
            cacheRootDir!!.mkdirs()
        }
        val cachePath = "${cacheRootDir?.absolutePath}${File.separator}$name"
        saveFile(data, cachePath)
        Logger.i("$TAG[cache] cache$cachePath")
        return cachePath
    }

    /**
     * Copies into a subfolder named by plu and creates it first. The cached file stays in place.
     */
    fun backup(plu:String, filename: String){
        val skuFile = File(skuRootDir, plu)
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(skuFile)
        com.blankj.utilcode.util.FileUtils.copy(File(cacheRootDir, filename), File(skuFile, filename))
    }

    private fun clearExpirySkuImage(){
        try {
            // Only subfolders are pruned, and loose files under the root are left alone. An
            // exception ends the loop.
            skuRootDir?.listFiles()?.let { files ->
                files.forEach { file ->
                    if(file.isDirectory){
                        clearFileAndKeep(file, IMAGE_MAX_SIZE)
                    }
                }
            }
        }catch (e:Exception){
            Log.e("clearExpirySkuImage", e.message.toString())
        }
    }

    fun clearSkuImage(){
        val availableSize = FileUtils.getExternalStorageAvailableSize()
        val total = FileUtils.getExternalStorageTotalSize()
        // For example, 25 GB free of 100 GB gives 25.0, which is below 30, so pruning runs.
        val leftPercent = availableSize.toDouble() * 100 / total
        Logger.i("$TAG[clearPluImage]剩余空间:${availableSize}, 总空间:$total, 剩余比例:${leftPercent}")
        if (leftPercent < CACHE_MAX_LEFT_PERCENT) {
            clearExpirySkuImage()
        }
    }

    fun clearTmpImage(){
        try {
            // The cutoff is now minus one day. Newer files are never candidates.
            clearExpireFile(cacheRootDir!!, System.currentTimeMillis() - SKU_TEMP_CACHE_TIME)
        }catch (error:Exception){
            Logger.e("$TAG[clearTmpImage] error:${error.message}")
        }
    }

    /**
     * 清除文件夹过期数据
     * @param dir 文件夹
     * @param date 时间段 该时间前的将被清除
     */
    private fun clearExpireFile(dir: File, date: Long){
        try {
            dir.listFiles()?.let { files ->
                val fileList = files.filter { file ->
                    file.lastModified() < date
                }.sortedBy {
                    it.lastModified()
                }
                Logger.i("$TAG[clearExpireFile] 开始清理过期数据 find:${fileList.size} max:$IMAGE_MAX_SIZE")
                val fileLeft = fileList.size
                //最大只能删除对应的文件多余总数量
                val removeCount = max(min(fileLeft, fileLeft - IMAGE_MAX_SIZE), 0)
                if (removeCount > 0) {
                    val removeFiles = fileList.take(removeCount)
                    removeFiles.forEach { file ->
                        com.blankj.utilcode.util.FileUtils.delete(file.absolutePath)
                    }
                    Logger.i("$TAG[clearExpireFile] 删除记录:${removeFiles.size}")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 清空
     * @param dir 文件夹
     * @param keepSize 保留的文件数量
     */
    private fun clearFileAndKeep(dir: File, keepSize: Int) {
        dir.listFiles()?.apply {
            //如果文件夹没有成员，则直接将文件夹删除
            if(this.isEmpty()){
                dir.delete()
                return
            }else {
                // Only names ending in .jpg, in any case, count toward the limit or get deleted.
                val fileList = this.filter { it.name.lowercase(Locale.ROOT).endsWith(".jpg") }
                //文件大于最大
                if (fileList.size > keepSize) {
                    val sortedFiles = fileList.sortedBy { it.lastModified() }
                    val fileLeft = fileList.size
                    //最大只能删除对应的文件多余总数量
                    val removeCount = max(min(fileLeft, fileLeft - keepSize), 0)
                    if (removeCount > 0) {
                        val removeFiles = sortedFiles.take(removeCount)
                        removeFiles.forEach { file ->
                            com.blankj.utilcode.util.FileUtils.delete(file.absolutePath)
                        }
                        Logger.i("$TAG[clearFileAndKeep] 删除记录:${removeFiles.size}")
                    }
                }
                val availableSize = FileUtils.getExternalStorageAvailableSize()
                val total = FileUtils.getExternalStorageTotalSize()
                val leftPercent = availableSize.toDouble() * 100 / total
                //本次清理后小于 则继续清理一半的记录量
                if (leftPercent < CACHE_MAX_LEFT_PERCENT && keepSize > 0) {
                    clearFileAndKeep(dir, keepSize / 2)
                }
            }
        }?:return
    }

    fun saveFile(cameraFrame: CameraFrame, filename: String) {
        // Only format 22 is written, byte for byte. Other formats create no file and raise no
        // error.
        if (cameraFrame.format == 22) {
            try {
                FileOutputStream(filename).channel.use { channel ->
                    channel.write(ByteBuffer.wrap(cameraFrame.data))
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun getCachePath(): String{
        return cacheRootDir!!.path
    }

    fun getClickCachePath(): String{
        return pictureDir.toString() + File.separator + "zenbevan_click"
    }
}
