/*
 * Response holder for an icon keyword library; every field is nullable.
 */
package com.zenbevan.ai.core.bean.resp

/**
 * 商品图标关键词库
 */
class FreshIconData {
    var version: String? = null
    var invalidKeys: List<String>? = null
    var records: List<FreshIconInfo>? = null
    var prefix: String? = null
}
