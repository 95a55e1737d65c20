/*
 * Groups sku and spu codes, a sku name, a mode and an image id.
 */
package com.zenbevan.ai.core.recog.bean.baize

class BaizeAlgoFeatureAddParam {
    var skuCode: String?=null
    var skuName: String?=null
    var spuCode: String?=null
    var mode =0
    var imageId: Long = 0
}
