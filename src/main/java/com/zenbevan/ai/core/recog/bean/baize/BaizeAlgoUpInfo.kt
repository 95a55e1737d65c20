/*
 * Pairs a BaizeAlgoUp with an integer status.
 */
package com.zenbevan.ai.core.recog.bean.baize

class BaizeAlgoUpInfo {
    var up: BaizeAlgoUp? = null
    var status = 0
}
