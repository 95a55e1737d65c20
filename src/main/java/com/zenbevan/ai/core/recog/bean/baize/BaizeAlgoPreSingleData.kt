/*
 * Pairs an integer label with code and name strings.
 */
package com.zenbevan.ai.core.recog.bean.baize

class BaizeAlgoPreSingleData {
    var label = 0
    var code = ""
    var name = ""
}
