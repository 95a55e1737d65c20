package com.zenbevan.ai.core.recog.bean

import com.zenbevan.ai.core.recog.enums.VIVFeatureModeType
import com.zenbevan.ai.core.recog.enums.VIVPlatformType

/** 引擎初始化参数 */
class VIVInitParamBean(
    /** CPU线程数 */
    var threadNum:Int,
    /** 引擎工作目录 */
    var workDir:String,
    /** 特征模型输出类型 */
    modelType: VIVFeatureModeType,
    /** SDK平台类型 */
    platformType: VIVPlatformType
) {
    /** 特征模型输出类型 */
    var modelType = modelType.type
    /** SDK平台类型 */
    var platformType = platformType.type
}
