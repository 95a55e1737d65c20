/*
 * Decides for each weight reading whether a recognition match should fire, and tags the decision
 * with a batch ID. process runs under one lock. It starts a new batch when the weight is below the
 * minimum, a match is forced, or the status is an exception. It gets stability from the status, or
 * from the last three readings for AUTO. It matches on the first reading above the minimum in a
 * batch, or on a stable weight that moved more than the append threshold from the last matched
 * stable weight. Its finally block updates the reading cache and that baseline after every call.
 */
package com.zenbevan.ai.core.recog

import com.zenbevan.ai.core.data.AppData
import com.zenbevan.ai.core.exception.SDKException
import kotlin.math.abs

/**  称重变化检测 */
object WeightDetect {
    /**
     * One lock guards all mutable state. It is shared by the setters, process and resetBatch.
     */
    private val rwMutex: Any = Any()

    /** 要开始检测最小的重量 */
    private var minDetectWeight = AppData.minCheckWeight

    /**
     * 在已检测的基础上，增量的最小重量
     */
    private var appendMinDetectWeight: Int = AppData.recogIntervalWeight

    /**
     * 检测为稳定状态的缓存重量队列，&lt;=3, 必须保证最少 [weightCacheMaxCap] 个的连续重量相同，才是 Stable
     */
    private val weightCache: ArrayList<Int> = arrayListOf()

    /** 缓存重量队列，最大个数 */
    private const val weightCacheMaxCap = 3

    /** 当前重量 */
    private var currWeight = 0

    /** 当前重量状态(连续重量相等，且称重器状态稳定) */
    private var currWeightIsStable: Boolean = false

    /**  上一个稳定的且已处理的重量 */
    private var lastStableAgainMatchedWeight: Int = 0

    /** 设置最小的重量变化的值 */
    fun setMinDetectWeight(weight: Int) {
        synchronized(rwMutex) {
            // Values below 1 throw SDKException and leave the current value unchanged.
            if (weight < 1) throw SDKException(-1, "weight must be greater than 1")
            minDetectWeight = weight
        }
    }

    /** 设置已查询基础上再加载的最小变化值 */
    fun setAppendMinDetectWeight(weight: Int) {
        synchronized(rwMutex) {
            if (weight < 1) throw SDKException(-1, "weight must be greater than 1")
            appendMinDetectWeight = weight
        }
    }

    /**
     * 最新N个 重量 连续相等
     */
    private fun isStable(): Boolean {
        // The cache holds the previous three readings. With [500,500,500], a current weight of 500
        // is stable and 502 is not.
        if (weightCache.size < weightCacheMaxCap) return false
        for (i in 1 until weightCache.size) {
            if (weightCache[i] != weightCache[i - 1]) {
                return false
            }
        }
        return currWeight == weightCache.last()
    }

    /**
     * Millisecond time of the last reset, and 0 until the first reset.
     */
    private var batchID: Long = 0
    /**
     * Set after the first match in a batch, so the minimum-weight trigger fires once per batch.
     */
    private var batchMatched: Boolean = false

    /**
     * 探测稳定的重量是否需要再次查询
     */
    private fun detectWeightStableAgain(): Boolean {
        // False until a stable baseline of at least minDetectWeight has been recorded.
        if (lastStableAgainMatchedWeight < minDetectWeight) return false
        // The comparison is strict. With a baseline of 500 and a threshold of 50, 551 matches and
        // 550 does not.
        return abs(currWeight - lastStableAgainMatchedWeight) > appendMinDetectWeight
    }

    /**
     * 探测最小重量是否变化
     */
    private fun detectWeightMinValue(): Boolean {
        if (batchMatched) return false

        // The comparison is strict, so a weight exactly at the minimum never triggers here.
        return currWeight > minDetectWeight
    }

    /**
     * 处理称重数据
     * @param weight 重量数据，单位g
     * @param stable 稳定状态数据
     * @param forcibly true 强制触发匹配, false 按照规则自检
     * @return 是否匹配 与 当前批次ID
     */
    fun process(weight: Int, stable: Status, forcibly: Boolean): Pair<Boolean, Long> {
        // This runs outside the lock, because RecogCache keeps its own state.
        if (weight < minDetectWeight) {
            //小于最小值时, 清空上次识别标记, 以便立即响应重新识别
            RecogCache.resetLastIdentifyID()
        }
        return synchronized(rwMutex) {
            var matched = false
            try {
                // Negative readings are clamped to 0.
                currWeight = weight.coerceAtLeast(0)
                if (currWeight < minDetectWeight || forcibly || stable.isException()) {
                    resetBatch()
                    lastStableAgainMatchedWeight = 0
                }
                // Only AUTO uses the cached readings; any other status is taken as given.
                currWeightIsStable = when (stable) {
                    // 传入的重量支持 自动判定的值
                    Status.AUTO -> isStable()
                    else -> stable == Status.STABLE
                }

                if (forcibly) {
                    matched = true
                    true to batchID
                } else if (stable.isException()) {
                    // 传递的称重状态为 异常状态 时，不进行识别
                    false to batchID
                } else if (currWeight < minDetectWeight) {
                    // 重量小于最小检测重量
                    false to batchID
                } else {
                    matched = detectWeightMinValue()
                    // A first-in-batch match needs no stability; otherwise only a stable weight
                    // can match again. With min 50 and append 20: 300 unstable matches, 300 stable
                    // sets the baseline, and 330 stable matches (30 > 20).
                    if (matched || currWeightIsStable) {
                        if (!matched) {
                            matched = detectWeightStableAgain()
                        }
                        matched to batchID
                    } else {
                        // 匹配失败
                        false to batchID
                    }
                }
            } finally {
                // 缓存 当前最新的重量
                if (weightCache.size >= weightCacheMaxCap) {
                    // With a capacity of 3, the oldest reading is dropped so the cache keeps the
                    // newest three.
                    if (weightCacheMaxCap > 1) weightCache.removeAt(0) else weightCache.clear()
                }
                weightCache.add(currWeight)

                // The first stable reading after a reset becomes the baseline while it is still at
                // or below the minimum.
                if (lastStableAgainMatchedWeight <= minDetectWeight && currWeightIsStable) {
                    // 初始化 上一个稳定的重量
                    lastStableAgainMatchedWeight = currWeight
                }
                if (matched) {
                    batchMatched = true
                    // A stable match moves the baseline, so the next re-match needs a further
                    // change.
                    if (currWeightIsStable) {
                        // 缓存本次匹配时的最新稳定重量
                        lastStableAgainMatchedWeight = currWeight
                    }
                }
            }
        }
    }

    //region ======= 重置 batch =======

    private fun resetBatch() {
        // The lock is reentrant, so this call is safe while process already holds rwMutex.
        synchronized(rwMutex) {
            batchID = System.currentTimeMillis()
            batchMatched = false
        }
    }
    //endregion

}
