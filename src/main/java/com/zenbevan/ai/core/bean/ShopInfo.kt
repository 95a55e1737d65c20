/*
 * Mutable, serializable pair of shop name and code, both null by default.
 */
package com.zenbevan.ai.core.bean

import java.io.Serializable

data class ShopInfo(var name: String? = null,
                    var code: String? = null) : Serializable
