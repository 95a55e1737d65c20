/*
 * Pairs a numeric id with a BaizeAlgoUp for a correction request.
 */
package com.zenbevan.ai.core.recog.bean.baize

class BaizeAlgoFeatureCorrectParam {
    var id: Long = 0
    var up: BaizeAlgoUp? = null
}
