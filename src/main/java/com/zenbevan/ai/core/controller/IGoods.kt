/*
 * Declares goods updates and icon lookups. The icon methods return maps keyed by String, and the
 * last one gives a GoodsIconInfo per key instead of a string.
 */
package com.zenbevan.ai.core.controller

import com.zenbevan.ai.core.bean.BaseGoodsInfo
import com.zenbevan.ai.core.bean.GoodsIconInfo

interface IGoods {
    fun update(mode: Int, goods: List<BaseGoodsInfo>): Boolean
    fun getGoodsIcon(goods: List<BaseGoodsInfo>): Map<String, String>;
    fun getGoodsIconByType(goods: List<BaseGoodsInfo>, kwType: Int): Map<String, String>;
    fun getGoodsIconAllByType(goods: List<BaseGoodsInfo>, kwType: Int, enableLocalKw: Boolean): Map<String, GoodsIconInfo>;
}
