/*
 * Holds icon keys, URLs and a label for refreshing icons.
 */
package com.zenbevan.ai.core.bean.resp

// 刷新 Icon 学习库
class FreshIconInfo {
     var keys:List<String>? = null

     var urls:List<String>? = null

     var label = ""
}
