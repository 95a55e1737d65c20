/*
 * Exposes learn-data operations as a singleton: export, import, clearing, upload, feature query
 * and correction. Each method first calls checkActivate, then hands off to LearnDataRepository or,
 * for a full clear, to the recognition engine. Nonzero result codes become SDKException with code
 * -1, so a true return means success and failures surface as exceptions.
 */
package com.zenbevan.ai.core.controller

import com.zenbevan.ai.core.bean.BaseGoodsInfo
import com.zenbevan.ai.core.bean.GoodsFeatInfo
import com.zenbevan.ai.core.exception.SDKException
import com.zenbevan.ai.core.recog.RecogEngineFactory
import com.zenbevan.ai.core.repository.LearnDataRepository
import com.zenbevan.ai.lib.bean.LearnDataInfo
import com.zenbevan.ai.lib.bean.LearnFileInfo

object LearnDataController : BaseController(), ILearnData {
    override fun export(mode: Int, time: Long): LearnDataInfo? {
        checkActivate()
        return LearnDataRepository.exportLearnData(mode, time)
    }

    override fun exportFile(mode: Int, time: Long): LearnFileInfo? {
        checkActivate()
        return LearnDataRepository.exportLearnFile(mode, time)
    }

    /**
     * Returns true whenever the repository call does not throw, because import gives back no
     * result code to check.
     */
    override fun iimport(data: ByteArray, mode: Int): Boolean {
        checkActivate()
        LearnDataRepository.importLearnData(data, mode)
        return true
    }

    override fun importFile(path: String, mode: Int): Boolean {
        checkActivate()
        LearnDataRepository.importLearnFile(path, mode)
        return true
    }

    override fun clean(list: List<BaseGoodsInfo>?): Boolean {
        checkActivate()
        // A null list clears all learn data through the engine, while a non-null list, even an
        // empty one, removes features only for the listed goods.
        if (list != null) {
            val code = LearnDataRepository.removeSkuFeat(list)
            if (code != 0) {
                throw SDKException(-1, "删除指定商品学习数据失败 code:$code")
            }
            return true
        }
        val code = RecogEngineFactory.getRecogEngine().goodsLearnDataClear()
        if (code != 0) {
            throw SDKException(-1, "清空学习数据失败 code:$code")
        }
        return true
    }

    override fun uploadLearnData(): Boolean {
        checkActivate()
        LearnDataRepository.uploadLearnData(true)
        return true
    }

    override fun queryFeatData(list: List<BaseGoodsInfo>): List<GoodsFeatInfo>? {
        checkActivate()
        return LearnDataRepository.querySkuFeat(list)
    }
    override fun goodsFeatCorrect(goodsInfo: BaseGoodsInfo, id: Long): Boolean {
        checkActivate()
        val code = LearnDataRepository.goodsFeatCorrect(goodsInfo, id)
        // Unlike clean, the exception message here does not include the returned code value.
        if (code != 0) {
            throw SDKException(-1, "删除指定商品学习数据失败" )
        }
        return true
    }
}
