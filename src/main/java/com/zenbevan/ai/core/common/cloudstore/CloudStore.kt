/*
 * Uploads files to cloud storage using short-lived tokens fetched per data type from the HTTP
 * service. Each upload asks obtainToken for a cached or fresh token, builds the object key from
 * the token's prefix, and picks an upload strategy from the token's storage type. It retries that
 * whole sequence up to four times. Tokens are cached in a map keyed by data type and shared by
 * both upload methods through the lazy singleton instance.
 */
package com.zenbevan.ai.core.common.cloudstore

import android.text.TextUtils
import android.util.SparseArray
import com.zenbevan.ai.core.bean.CloudToken
import com.zenbevan.ai.core.bean.HttpResponse
import com.zenbevan.ai.core.bean.TokenData
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.core.data.http.APIStatus
import com.zenbevan.ai.core.data.http.HttpService
import com.zenbevan.ai.core.exception.SDKException
import com.zenbevan.ai.core.utils.MD5Utils
import java.io.IOException
import kotlin.Throws

/**
 * 云存储
 */
class CloudStore {
    /**
     * The storage-type constants are compared with the token's ost field, and
     * getCloudStoreStrategy accepts only OST_QINIU and OST_ZOS; the data-type constants are what
     * callers pass as dataType.
     */
    companion object {
        // 七牛云
        const val OST_QINIU = 1
        // 阿里云
        const val OST_ALIYUN = 2
        // 腾讯云
        const val OST_TENCENT = 3
        // ZOS
        const val OST_ZOS = 4


        // 数据类型：学习数据
        const val TYPE_LEARN_DATA = 1
        // 数据类型: 识别图片
        const val TYPE_RECOG_IMAGE = 2
        // 数据类型: 商品 icon
        const val TYPE_GOODS_ICON = 3

        // 数据类型: 反馈
        const val TYPE_FEEDBACK = 5

        val instance: CloudStore by lazy{
            CloudStore()
        }
    }
    /**
     * Holds one cached token per data type, together with the time it was stored; on refresh the
     * entry is updated in place.
     */
    private var tokenMaps = SparseArray<TokenData>()

    @Throws(IOException::class)
    private fun obtainToken(dataType: Int): CloudToken? {
        var tokenData = tokenMaps[dataType]
        val current = System.currentTimeMillis()
        // A cached token is reused while its age stays at least one second under its valid
        // duration, with both measured in milliseconds from the system clock. For example, a token
        // with validDuration 3600000 stored at T is reused until T+3598999, and from T+3599000 a
        // new one is requested.
        if (tokenData != null && current - tokenData.lastUpdatedTime < tokenData.cloudToken.validDuration - 1000) {
            return tokenData.cloudToken
        }
        // This is a blocking network call; an IOException thrown here reaches the uploaders
        // outside their try blocks, so it ends the upload without a retry.
        val response = HttpService.v1().getToken(dataType).execute()
        if (response.isSuccessful) {
            val tokenResult = response.body()
            if (tokenResult != null) {
                // Logs an MD5 digest of the token rather than the token text.
                Logger.i("[CloudStore][obtainToken] token : ${MD5Utils.md5(response.body()!!.data?.token ?: "")}")
                if (tokenResult.code == APIStatus.Success.status && tokenResult.data != null) {
                    // Updates an existing entry in place, or else stores a new one stamped with
                    // the current time.
                    tokenData = tokenMaps[dataType]
                    if (tokenData == null) {
                        tokenData =
                            TokenData(tokenResult.data!!, System.currentTimeMillis())
                        tokenMaps.put(dataType, tokenData)
                    } else {
                        tokenData.cloudToken = tokenResult.data!!
                        tokenData.lastUpdatedTime = System.currentTimeMillis()
                    }
                    return tokenData.cloudToken
                } else {
                    Logger.i("[CloudStore][obtainToken] token 获取失败 status:${tokenResult.code} message:${tokenResult.msg}")
                }
            }
        }
        // Reached on an HTTP error, an empty body or a non-success code; the uploaders treat null
        // as a reason to wait and try again.
        return null
    }

    /**
     * Any other type, including OST_ALIYUN and OST_TENCENT, throws an SDKException; because the
     * uploaders call this outside their try blocks, that ends the upload without a retry.
     */
    private fun getCloudStoreStrategy(ost: Int): CloudStoreStrategy {
        when (ost) {
            OST_QINIU -> {
                return QiNiuStrategy
            }

            OST_ZOS -> {
                return ZosStrategy
            }
            else -> {
                throw SDKException(-1, "不支持的云存储类型")
            }
        }
    }

    fun uploadFile(
        dataType: Int,
        srcFile: String,
        fileName: String,
        tagData: Map<String, String>? = null,
        getFullUrl: Boolean = false

    ): String {
        // The labelled run together with repeat gives four attempts. return@repeat ends only the
        // current attempt, acting like continue, while the plain return inside exits uploadFile
        // with its result.
        kotlin.run repeat@{
            repeat(4) {
                val token = obtainToken(dataType)
                if (token == null) {
                    Logger.e("[CloudStore][uploadFile]token 获取失败 1秒后重新获取")
                    Thread.sleep(1000)
                    return@repeat
                }
                // For example, keyPrefix "learn" with fileName "a.jpg" gives the key
                // "learn/a.jpg"; an empty or null prefix leaves just "a.jpg".
                val key: String =
                    if (!TextUtils.isEmpty(token.keyPrefix)) "${token.keyPrefix}/$fileName" else {
                        fileName
                    }
                Logger.i("[CloudStore][uploadFile]keyPrefix : ${token.keyPrefix} fileName : $fileName  ost:${token.ost}")
                var strategy = getCloudStoreStrategy(token.ost)
                try {
                    strategy.uploadFile(srcFile, key, token, tagData)
                    // With getFullUrl set, the token's domain is joined to the key with a slash,
                    // so domain "d" gives "d/learn/a.jpg".
                    return if (getFullUrl) "${token.domain}/${key}" else key
                } catch (e: Exception) {
                    // 上传失败后进入下一次重试
                    Logger.e("[CloudStore][uploadFile]上传失败 ${e.message}")
                }
            }
        }
        // Reached after four failed attempts, whether they failed from missing tokens or from
        // upload exceptions; the one-second token waits add up to at most four seconds.
        throw SDKException(-1, "上传失败")

    }

    /**
     * Uses the same retry and key logic as uploadFile, but returns the domain and the key
     * separately as a pair so the caller can join them.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun uploadFileReturnUrl(
        dataType: Int,
        srcFile: String,
        fileName: String,
        tagData: Map<String, String>? = null
    ): Pair<String, String> {
        kotlin.run repeat@{
            repeat(4) {
                val token = obtainToken(dataType)
                if (token == null) {
                    Logger.e("[CloudStore][uploadFile]token 获取失败 1秒后重新获取")
                    Thread.sleep(1000)
                    return@repeat
                }
                val key: String =
                    if (!TextUtils.isEmpty(token.keyPrefix)) "${token.keyPrefix}/$fileName" else {
                        fileName
                    }
                Logger.i("[CloudStore][uploadFile]keyPrefix : ${token.keyPrefix} fileName : $fileName  ost:${token.ost}")
                var strategy = getCloudStoreStrategy(token.ost)
                try {
                    strategy.uploadFile(srcFile, key, token, tagData)
                    return Pair(token.domain, key)
                } catch (e: Exception) {
                    // 上传失败后进入下一次重试
                    Logger.e("[CloudStore][uploadFile]上传失败 ${e.message}")
                }
            }
        }
        // Thrown once all four attempts have failed.
        throw SDKException(-1, "上传失败")
    }

}
