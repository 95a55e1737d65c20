package com.zenbevan.ai.core.common.cloudstore

import com.zenbevan.ai.core.bean.CloudToken

/**
 * Implementations must throw on failure; CloudStore treats a normal return as a successful upload.
 */
interface CloudStoreStrategy {

    /**
     * 上传文件
     * @param filePath : 文件路径
     * @param key : 文件名
     * @param token : Token信息
     * @param tagData: 数据标签
     */
    fun uploadFile(filePath: String, key: String, token: CloudToken, tagData: Map<String, String>?)
}
