/*
 * Declares the recognition contract: capturing recognition images, and starting recognition from a
 * request with or without a supplied frame. It also covers choosing the model, registering result
 * listeners, learning goods from frames and marking results.
 */
package com.zenbevan.ai.core.controller

import com.zenbevan.ai.core.bean.BaseGoodsInfo
import com.zenbevan.ai.core.bean.entity.RecogLogInfo
import com.zenbevan.ai.lib.OnRecogFullDataListener
import com.zenbevan.ai.lib.OnRecogListener
import com.zenbevan.ai.lib.bean.CameraFrame
import com.zenbevan.ai.lib.bean.MarkType
import com.zenbevan.ai.lib.bean.RecogData
import com.zenbevan.ai.lib.call.AI

interface IAI {
    fun getImage(): RecogData?
    fun getImage(cameraFrame: CameraFrame): RecogData?
    fun recog(aiRecogRequest: AI.RecogCall.Data): Boolean
    fun recog(aiRecogRequest: AI.RecogWithFrameCall.Data): Boolean
    fun setAIModel(aiModel: Int): Boolean
    fun aIModel(): Int
    /**
     * Both listener setters take a nullable listener, so implementations must accept null.
     */
    fun setOnRecogListener(listener: OnRecogListener?): Boolean
    fun setOnRecogFullDataListener(listener: OnRecogFullDataListener?): Boolean
    fun study(cameraFrame: CameraFrame, baseGoodsInfo: BaseGoodsInfo, markType: MarkType): Boolean
    fun quickStudy(cameraFrame: CameraFrame, baseGoodsInfo: BaseGoodsInfo): Boolean
    fun mark(markData: AI.MarkCall.Data, ): Boolean
    /**
     * Unlike mark, markv2 returns a nullable RecogLogInfo instead of a Boolean.
     */
    fun markv2(markData: AI.MarkV2Call.MarkData, ): RecogLogInfo?
}
