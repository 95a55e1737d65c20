/*
 * Pairs a float score with the BaizeAlgoUp it belongs to.
 */
package com.zenbevan.ai.core.recog.bean.baize

class BaizeAlgoOpenSearchUP {
    var score = 0f
    var baizeAlgoUp: BaizeAlgoUp? = null
}
