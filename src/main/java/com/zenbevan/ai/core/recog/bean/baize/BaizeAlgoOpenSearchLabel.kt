/*
 * Mutable pair of an integer label and float score, both zero initially.
 */
package com.zenbevan.ai.core.recog.bean.baize

/**
 * 百泽检索出的类别标签（由本地引擎填充）：类别编号与得分
 */
class BaizeAlgoOpenSearchLabel {
    var label = 0
    var score = 0f
}
