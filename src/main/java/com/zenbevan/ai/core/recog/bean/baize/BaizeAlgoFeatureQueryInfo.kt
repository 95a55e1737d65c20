/*
 * Pairs one BaizeAlgoUp with a list of ids and a number.
 */
package com.zenbevan.ai.core.recog.bean.baize

class BaizeAlgoFeatureQueryInfo {
    var up: BaizeAlgoUp? = null
    var idList: LongArray? = null
    var number = 0
}
