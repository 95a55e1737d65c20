/*
 * Holds a mode with a list of BaizeAlgoUpInfo entries and its count.
 */
package com.zenbevan.ai.core.recog.bean.baize

class BaizeAlgoManageInfo {
    var mode = 0
    var upInfoList: Array<BaizeAlgoUpInfo>? = null
    var upInfoSize = 0
}
