/*
 * Uploads local files to Qiniu cloud storage through one shared UploadManager, which is built once
 * when the object is first used. Setup picks a directory for a FileRecorder and attaches a
 * KeyGenerator that names each upload record from the upload key plus the reversed file path. It
 * also sets chunked upload options and, if a proxy is configured, routes traffic through it with
 * DNS turned off and zone0 fixed. uploadFile then copies the tags into upload options, runs a
 * blocking put with the caller's token and turns any non-OK response into an SDKException.
 */
package com.zenbevan.ai.core.common.cloudstore

import com.blankj.utilcode.util.FileUtils
import com.qiniu.android.common.FixedZone
import com.qiniu.android.http.ProxyConfiguration
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.FileRecorder
import com.qiniu.android.storage.GlobalConfiguration
import com.qiniu.android.storage.KeyGenerator
import com.qiniu.android.storage.Recorder
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.qiniu.android.utils.UrlSafeBase64
import com.zenbevan.ai.core.Global
import com.zenbevan.ai.core.bean.CloudToken
import com.zenbevan.ai.core.common.GsonUtils
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.core.exception.SDKException
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import java.net.Proxy

/**
 * 七牛云实现
 */
object QiNiuStrategy : CloudStoreStrategy {

    /**
     * Assigned once in init from the built configuration; every uploadFile call shares it.
     */
    private val uploadManager: UploadManager



    init {
        var dirPath = Global.context?.getExternalFilesDir("upload")?.path
        var record:Recorder? = null
        // If anything in this block throws, record stays null and is passed to the builder as it
        // is.
        try {
            // The parent of a fresh temp file replaces the external-files path, and each run of
            // init leaves a new empty temp file there.
            dirPath = File.createTempFile("qiniu_cache", ".tmp").parent
            // A file with no parent gives null, so an empty path is used instead.
            if(dirPath==null){
                dirPath = ""
            }
            record =  FileRecorder(dirPath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var keyGen = object : KeyGenerator {
            @Deprecated("Deprecated in Java")
            override fun gen(key: String?, file: File): String {
                // The record key is the upload key, the separator and the reversed absolute path.
                // For example, key "a/b.jpg" and path "/x/y.png" give "a/b.jpg_._gnp.y/x/". A null
                // key appears as "null".
                var dirCachePath = "$key" + "_._" + StringBuffer(file.absolutePath ?: "").reverse()
                Logger.i("[QiNiuStrategy[gen] keyGen $dirCachePath")
                FileUtils.createOrExistsDir(dirCachePath)
                // The file name is the URL-safe Base64 of the record key, so slashes in the key
                // cannot turn into subdirectories under dirPath.
                var file = File(dirPath,UrlSafeBase64.encodeToString(dirCachePath))
                try {
                    // On a first upload the file is absent, so FileNotFoundException is caught
                    // below. Reading only logs the content and never changes the returned key.
                    val reader = BufferedReader(FileReader(file))
                    try {
                        var line: String?
                        var lineNumber = 1
                        try {
                            // The also block stores each line and tests it for null in one
                            // expression.
                            while (reader.readLine().also { line = it } != null) {
                                Logger.i("[QiNiuStrategy[gen] line $lineNumber: $line")
                                lineNumber++
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    } finally {
                        try {
                            reader.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                // The recorder uses this key whether or not the read above succeeded.
                return dirCachePath
            }

            // Same naming as the File overload but takes a path string; a null path makes the key
            // end in "_._".
            override fun gen(key: String?, filePath: String?): String {
                val dirCachePath =
                    "$key" + "_._" + StringBuffer(filePath ?: "").reverse()
                Logger.i("[QiNiuStrategy[gen] cache keyGen $dirCachePath    filePath $filePath")

                FileUtils.createOrExistsDir(dirCachePath)
                var file = File(dirPath,UrlSafeBase64.encodeToString(dirCachePath))

                try {
                    val reader = BufferedReader(FileReader(file))
                    try {
                        var line: String?
                        var lineNumber = 1
                        try {
                            while (reader.readLine().also { line = it } != null) {
                                Logger.i("[QiNiuStrategy[gen] line $lineNumber: $line")
                                lineNumber++
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    } finally {
                        try {
                            reader.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                return dirCachePath
            }
        }
        // 默认上传配置，可使用自定义配置项覆盖默认配置项
        val builder = Configuration.Builder() // 分片上传时，每片的大小
            .chunkSize(512 * 1024) // 启用分片上传的阀值
            .putThreshold(1024 * 1024) // 连接超时
            .connectTimeout(30) // 分片上传版本
            .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2) // 并发上传线程数量
            .concurrentTaskCount(3) // https 安全形式
            .useHttps(true)
            .responseTimeout(60)
            .recorder(record)
            // 记录上传进度的配置信息，以便后续断点续传
            .recorder(record, keyGen)

        // 添加代理配置
        Global.config?.proxyInfo?.let {
            Logger.i("[QiNiuStrategy[init] 设置代理 proxyIp = ${it.ip}  proxyPort = ${it.port} proxyUserName = $ proxyPassWord = ***------------------")
            // The credentials go into an HTTP proxy. The DNS switch below is set on the
            // process-wide GlobalConfiguration singleton, not on this builder.
            builder.proxy(
                ProxyConfiguration(
                    it.ip,
                    it.port,
                    it.user,
                    it.password,
                    Proxy.Type.HTTP
                )
            )
            // 设置dns关闭
            GlobalConfiguration.getInstance().isDnsOpen = false

            // 固定使用 zone0 区域
            builder.zone(FixedZone.zone0)
        }
        // Built after the proxy block so the proxy and zone settings are included.
        val config = builder.build()


        uploadManager = UploadManager(config)
    }

    override fun uploadFile(
        filePath: String,
        key: String,
        token: CloudToken,
        tagData: Map<String, String>?
    ) {
        // Tags are copied into a new map; a null tagData gives an empty map.
        val tagSetList = HashMap<String, String>()
        tagData?.let {
            for ((k, v) in it) {
                tagSetList[k] = v
            }
        }
        Logger.i("[QiNiuStrategy][uploadFile]tagSetList: ${GsonUtils.toJson(tagSetList)}")
        Logger.i("[QiNiuStrategy][uploadFile]key: $key")
        // Only the second argument carries data, the tag map; the other positions are null or
        // false.
        val uploadOptions = UploadOptions(
            null,
            tagSetList,
            null,
            false,
            null,
            null,
            null
        )
        // 同步上传
        var response: ResponseInfo? = null

        // Blocks the calling thread until the upload finishes. Files above 1024 * 1024 bytes go in
        // 512 KB chunks.
        response = uploadManager.syncPut(filePath, key, token.token, uploadOptions)

        // A failed upload raises SDKException with code -12 and the SDK's message. A successful
        // upload returns nothing and is only logged.
        if (!response.isOK) {
            Logger.i("[QiNiuStrategy[uploadFile] fail ${GsonUtils.toJson(response)}")
            throw SDKException(-12, response.message)
        }
        Logger.i("[QiNiuStrategy[uploadFile] ${response.response}")

    }


}
