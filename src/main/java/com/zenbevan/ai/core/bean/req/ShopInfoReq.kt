/*
 * Request body with optional shop name and scale alias, null until set.
 */
package com.zenbevan.ai.core.bean.req

/**
 * 修改门店信息
 */
class ShopInfoReq {
    var shopName: String? = null
    var scaleAlias: String? = null
}
