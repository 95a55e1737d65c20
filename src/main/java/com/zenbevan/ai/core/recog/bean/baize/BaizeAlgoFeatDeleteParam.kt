/*
 * Holds a list of BaizeAlgoUp entries to delete, with its count.
 */
package com.zenbevan.ai.core.recog.bean.baize

class BaizeAlgoFeatDeleteParam {
    var upList: Array<BaizeAlgoUp>? = null
    var upSize = 0
}
