/*
 * Request fields describing an uploaded learning-data file; numbers default to 0.
 */
package com.zenbevan.ai.core.bean.req

/**
 * 学习数据上传结果
 */
class LearnDataLogReq {
    var fileKey: String? = null
    var fileSize: Long = 0
    var fileMD5: String? = null
    var uploadAt: Long = 0
    var algoModel: Int = 0
}
