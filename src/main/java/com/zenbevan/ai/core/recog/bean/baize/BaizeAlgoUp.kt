/*
 * Holds code, name and kind strings, referenced by several Baize request classes.
 */
package com.zenbevan.ai.core.recog.bean.baize

class BaizeAlgoUp {
    var code = ""
    var name = ""
    var kind = ""
}
