/*
 * Holds BaizeAlgoPreSingleData entries, starting as an empty array, with a separate count.
 */
package com.zenbevan.ai.core.recog.bean.baize

class BaizeAlgoPreData {
    var preData: Array<BaizeAlgoPreSingleData> = emptyArray()
    var count = 0
}
