/*
 * Holds BaizeAlgoFeatureQueryInfo entries for a feature query, with their count.
 */
package com.zenbevan.ai.core.recog.bean.baize

class BaizeAlgoFeatQueryParam {
    var upList: Array<BaizeAlgoFeatureQueryInfo>? = null
    var upSize = 0
}
