/*
 * Keeps recent recognition outputs keyed by match ID in insertion order and trims the oldest
 * entries on each insert. It also holds lastIdentifyID, which cacheMatchData and
 * WeightDetect.process reset to 0.
 */
package com.zenbevan.ai.core.recog

import com.zenbevan.ai.core.bean.RecogOutput
import com.zenbevan.ai.core.common.log.Logger

/**
 *  識別結果匹配緩存
 */
object RecogCache {
    /**
     * 上一次识别, ID
     */
    var lastIdentifyID = 0L

    /**
     * 緩存
     */
    private val cache: LinkedHashMap<Long, RecogOutput> = linkedMapOf()

    /**
     *  重置 識別ID
     */
    fun resetLastIdentifyID() {
        lastIdentifyID = 0L
    }

    /**
     * 緩存匹配數據
     */
    fun cacheMatchData(matchId: Long, item: RecogOutput) {
        // The stored item's own identify ID is cleared before caching.
        item.recogLogInfo?.lastIdentifyID = 0L
        // Trimming runs only above 10 entries and leaves 10, so the map holds 11 after the insert.
        // For example, 12 entries lose the 2 oldest, then the new one makes 11.
        if (cache.size > 10) {
            try {
                // 清理部分舊緩存
                val iterator = cache.iterator()
                var i = cache.size - 10
                // Keys are collected first and removed afterwards, because removing from the map
                // while iterating would throw ConcurrentModificationException.
                val tmp = mutableListOf<Long>()
                while (iterator.hasNext() && i > 0) {
                    tmp.add(iterator.next().key)
                    i--
                }
                tmp.forEach { cache.remove(it) }
            } catch (e: Exception) {
                Logger.e(e.message.toString())
            }
        }
        cache[matchId] = item
        resetLastIdentifyID()
    }

    /**
     * 获取匹配缓存
     */
    fun getMatchCache(matchId: Long?): RecogOutput? {
        // Null, zero and negative IDs return null without a lookup.
        if (null == matchId || matchId <= 0) {
            return null
        }
        return cache[matchId]
    }
}
