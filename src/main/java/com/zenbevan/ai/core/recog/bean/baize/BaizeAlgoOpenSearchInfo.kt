/*
 * Holds BaizeAlgoOpenSearchUP and BaizeAlgoOpenSearchLabel lists, each with its own count.
 */
package com.zenbevan.ai.core.recog.bean.baize

class BaizeAlgoOpenSearchInfo {
    var upList: Array<BaizeAlgoOpenSearchUP>? = null
    var labelList: Array<BaizeAlgoOpenSearchLabel>? = null
    var labelSize = 0
    var upSize = 0
}
