/*
 * Groups an output directory, a mode, a count and a node timestamp.
 */
package com.zenbevan.ai.core.recog.bean.baize

class BaizeAlgoLearnDataParam {
    var outDir: String?=null
    var mode = 0
    var count: Long = 0
    var nodeTimestamp: Long = 0
}
