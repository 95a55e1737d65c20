/*
 * Three singleton product modes, each holding a mutable integer code: 0, 1 or 2.
 */
package com.zenbevan.ai.core.recog.enums

sealed class ProductAiMode(var mode: Int) {
    object CurrencyMode : ProductAiMode(0)             /*现金模式0*/
    object FreshMode : ProductAiMode(1)                /*生鲜模式1*/
    object SnackMode : ProductAiMode(2)                /*零食模式2*/
}
