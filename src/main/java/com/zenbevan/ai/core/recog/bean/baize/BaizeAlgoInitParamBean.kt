/*
 * Holds a working directory path and a mode for initialisation.
 */
package com.zenbevan.ai.core.recog.bean.baize

class BaizeAlgoInitParamBean {
    var workDir: String? = null
    var mode = 0
}
