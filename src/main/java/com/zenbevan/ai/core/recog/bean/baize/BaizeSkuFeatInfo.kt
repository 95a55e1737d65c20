/*
 * Links a BaizeAlgoUp sku to its feature count and image ids.
 */
package com.zenbevan.ai.core.recog.bean.baize

class BaizeSkuFeatInfo {
    var sku: BaizeAlgoUp? = null
    var featNum = 0
    var imageIdList: LongArray? = null
}
