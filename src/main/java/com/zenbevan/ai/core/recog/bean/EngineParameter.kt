package com.zenbevan.ai.core.recog.bean

import com.zenbevan.ai.core.bean.RecogAreaInfo

/**
 * 识别引擎配置：AI模式、是否使用NPU、识别区域
 */
class EngineParameter(
    val aiModel: Int,
    val isUseNPU: Boolean,
    val recogArea: RecogAreaInfo?
)
