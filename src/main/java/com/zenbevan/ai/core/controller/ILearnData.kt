/*
 * Declares learning-data operations: export to memory or to a file from a mode and time, and
 * import from bytes or a path. It also covers cleaning, uploading, querying stored features and
 * correcting a goods feature by id.
 */
package com.zenbevan.ai.core.controller

import com.zenbevan.ai.core.bean.BaseGoodsInfo
import com.zenbevan.ai.core.bean.GoodsFeatInfo
import com.zenbevan.ai.lib.bean.LearnDataInfo
import com.zenbevan.ai.lib.bean.LearnFileInfo

interface ILearnData {
    fun export(mode: Int, time: Long): LearnDataInfo?
    fun exportFile(mode: Int, time: Long): LearnFileInfo?
    fun iimport(data: ByteArray, mode: Int): Boolean
    fun importFile(path: String, mode: Int): Boolean
    fun clean(list: List<BaseGoodsInfo>?): Boolean
    fun uploadLearnData(): Boolean
    fun queryFeatData(list: List<BaseGoodsInfo>): List<GoodsFeatInfo>?
    fun goodsFeatCorrect(goodsInfo: BaseGoodsInfo, id: Long): Boolean
}
