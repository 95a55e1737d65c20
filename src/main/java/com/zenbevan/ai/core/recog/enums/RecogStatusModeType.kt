package com.zenbevan.ai.core.recog.enums

/**
 * 识别状态数值，此处值可能区间为整个int
 * **/
enum class RecogStatusModeType(var statu: Int = -1) {
    /**
     * Negative codes are set apart from the 0..17 range, and 0 is the only success value.
     */
    STATUS_RECOG_JNI_ERROR(-99),                   /*JNI初始调用失败*/
    STATUS_RECOG_JNI_CAMERA_ERROR(-97),            /*相机调用失败*/
    //方法接口返回的错误值
    STATUS_RECOG_SUCCESS(0),                        /*识别调用成功*/
    /**
     * No entry uses 2 or 6 to 10, so a lookup by code can find no match.
     */
    STATUS_RECOG_ERROR(1),                          /*识别方法调用错误*/
    STATUS_ACCELERATION_ERROR(3),                   /*加速方案错误*/
    STATUS_PREPROCESS_ERROR(4),                     /*前处理错误*/
    STATUS_POSTPROCESS_ERROR(5),                    /*后处理错误*/
    //context相关的错误
    STATUS_RECOG_PARA_ERROR(11),                    //参数错误
    STATUS_RECOG_MEM_ERROR(12),                     //内存分配错误
    STATUS_RECOG_DATA_ERROR(13),                    //非法数据
    STATUS_RECOG_PIPILINE_ERROR(14),                //前后处理错误
    STATUS_RECOG_FILE_ERROR(15),                    //数据文件错误
    STATUS_RECOG_KEY_EMPTY_ERROR(16),               //秘钥为空
    //其他错误
    STATUS_JPEG_DATA_CORRUPTED(17)                  /*jpeg 错误*/
}
