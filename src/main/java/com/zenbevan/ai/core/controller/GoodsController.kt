/*
 * Forwards goods updates to the recognition engine and looks up goods icons through
 * MatchIconRepository. Only update calls checkActivate. The icon lookups run regardless, and they
 * call importPreData afterwards only if ActivateCheckHelper.checkActivate(false) returns true.
 */
package com.zenbevan.ai.core.controller

import com.zenbevan.ai.core.bean.BaseGoodsInfo
import com.zenbevan.ai.core.bean.GoodsIconInfo
import com.zenbevan.ai.core.recog.RecogEngineFactory
import com.zenbevan.ai.core.repository.MatchIconRepository
import com.zenbevan.ai.core.utils.ActivateCheckHelper

object GoodsController : BaseController(), IGoods {
    override fun update(mode: Int, goods: List<BaseGoodsInfo>): Boolean {
        checkActivate()
        RecogEngineFactory.getRecogEngine().goodsManage(mode, goods)
        // Returns true whenever goodsManage returns normally; its result is not checked.
        return true
    }

    override fun getGoodsIcon(goods: List<BaseGoodsInfo>): Map<String, String> {
        return getGoodsIconByType(goods, 1)
    }

    override fun getGoodsIconByType(
        goods: List<BaseGoodsInfo>, kwType: Int
    ): Map<String, String> {
        // The match is computed before importPreData runs, so the returned map comes from the data
        // present before that import.
        val matchIcon = MatchIconRepository.matchIcon(goods, kwType);
        if (ActivateCheckHelper.checkActivate(false)) {
            MatchIconRepository.importPreData()
        }
        return matchIcon
    }

    override fun getGoodsIconAllByType(
        goods: List<BaseGoodsInfo>, kwType: Int, enableLocalKw: Boolean
    ): Map<String, GoodsIconInfo> {
        val value =  MatchIconRepository.matchIcon2(goods, kwType, enableLocalKw);
        if (ActivateCheckHelper.checkActivate(false)) {
            MatchIconRepository.importPreData()
        }
        return value
    }
}
