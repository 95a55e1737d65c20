/*
 * Re-runs stored sample images through the recognition engine so that each result is learned
 * again. update reads one subdirectory per SKU under dir and keeps only the SKUs that getGoods
 * resolves. It takes each SKU's 20 newest files, judged by the timestamp in the file name, and
 * splits them by age into three stage caches. study runs each stage: expandCache interleaves the
 * paths across SKUs, producer coroutines read chunks of them into a bounded channel, and one
 * consumer learns each result and reports progress on the main thread. The stages run one after
 * another, and stepOneOver is called on the main thread between stage 1 and stage 2.
 */
package com.zenbevan.ai.core.recog

import com.zenbevan.ai.core.bean.BaseGoodsInfo
import com.zenbevan.ai.core.bean.SkuInfo
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.core.recog.bean.VIVOutputBean
import com.zenbevan.ai.core.utils.ActivateCheckHelper
import com.zenbevan.ai.core.utils.ext.toVIVMatBean
import com.zenbevan.ai.lib.bean.CameraFrame
import java.io.File
import java.io.FileInputStream
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel

class LearnDataUpdate {
    /**
     * @param dir            旧样本图片数据保存的目录
     * @param queueSize      读取图片数据的任务数（样本按此数量分组并发读取）
     * @param poolSize       识别结果通道的缓冲容量
     * @param getGoods       SKU信息
     * @param stepOneOver    第一步完成的回调，可以开始自动更新人工采集图了
     * @param progressAction 进度回调
     */
    suspend fun update(
        dir: String,
        queueSize: Int = 1,
        poolSize: Int = 100,
        getGoods: (String) -> BaseGoodsInfo?,
        stepOneOver: () -> Unit,
        progressAction: (step: Int, progress: Int, total: Int) -> Unit
    ) = coroutineScope {
        val TAG = "[LEARN_UPDATE]"

        //校验激活
        ActivateCheckHelper.checkActivate(true)

        /**
         * 读取sku目录下的文件名
         */
        val skuDirList = File(dir).list()
        // Holds copies carrying only skuCode and skuName; a SKU directory for which getGoods
        // returns null is never processed.
        val goodsList = HashMap<String, BaseGoodsInfo>()
        // An empty or unreadable dir ends update before any stage or callback runs.
        if (skuDirList.isNullOrEmpty()) {
            return@coroutineScope
        }

        for (it in skuDirList) {
            val goods = getGoods(it) ?: continue
            val copy = BaseGoodsInfo().apply {
                this.skuCode = it
                this.skuName = goods.skuName ?: ""
            }
            goodsList[it] = copy
        }

        /**
         * 获取所有待处理的文件名（按商品区分）
         * 选择时间最新的20个文件，按时间从新到旧排列
         */
        val filePathCache = LinkedHashMap<String, LinkedList<String>>()
        for (sku in goodsList.keys) {
            // The list is sorted by time ascending, the last 20 are kept and then reversed, which
            // gives up to 20 files newest first.
            val value = File(
                dir,
                sku
            ).list()?.sortedBy { fileTime(it) }?.takeLast(20)?.reversed()
            if (!value.isNullOrEmpty()) {
                filePathCache[sku] = LinkedList(value)
            }
        }
        Logger.d("$TAG total ${filePathCache.values.sumOf { it.size }}")

        /**
         * 图片分类
         * 最近一个月内的样本图为 step1Cache
         * 1~2月的图为 step2Cache
         * 剩余的样本为 step3Cache
         */
        val step1Cache = LinkedHashMap<String, LinkedList<String>>()
        val step2Cache = LinkedHashMap<String, LinkedList<String>>()
        val step3Cache = LinkedHashMap<String, LinkedList<String>>()

        val now = System.currentTimeMillis()
        // 2592000000 ms is 30 days and 5184000000 ms is 60 days, so month1 and month2 are the
        // cutoffs 30 and 60 days before now.
        val month1 = now - 2592000000
        val month2 = now - 5184000000

        val list = ArrayList<String>()
        for ((t, u) in filePathCache) {
            list.clear()
            /**
             * 优先处理最近一个月内的5个样本
             */
            val firstTime = fileTime(u.first())
            if (firstTime >= month1) {
                while (u.isNotEmpty() && list.size < 5) {
                    u.poll()?.let { list.add(it) }
                }
                step1Cache[t] = LinkedList(list)
            }

            /**
             * 其次处理1-2个月内的5个样本
             */
            list.clear()
            if (u.isNotEmpty()) {
                val firstTime = fileTime(u.first())
                // If the next remaining file is older than 60 days, stage 2 is skipped for this
                // SKU and every remaining file falls to step3.
                if (firstTime in month2 until month1) {
                    while (u.isNotEmpty() && list.size < 5) {
                        u.poll()?.let { list.add(it) }
                    }
                    step2Cache[t] = LinkedList(list)
                }
            }


            /**
             * 最后处理剩余的所有样本
             */
            list.clear()
            //最后处理全部
            if (u.isNotEmpty()) {
                // Whatever is left, of any age, goes here, so each SKU contributes at most 20
                // files across the three caches.
                step3Cache[t] = LinkedList(u)
            }
        }
        filePathCache.clear()


        Logger.d(
            "$TAG stepTotal ${step1Cache.values.sumOf { it.size }} ${step2Cache.values.sumOf { it.size }} ${step3Cache.values.sumOf { it.size }}"
        )

        var start = System.currentTimeMillis()
        // Passing update's scope makes the producers and the consumer children of it, so an
        // exception in them cancels update.
        study(poolSize, queueSize, this, TAG, dir, goodsList, progressAction, step1Cache, 1)
        Logger.d("$TAG step1 cost ${System.currentTimeMillis() - start}")

        withContext(Dispatchers.Main) {
            stepOneOver()
        }

        start = System.currentTimeMillis()
        study(poolSize, queueSize, this, TAG, dir, goodsList, progressAction, step2Cache, 2)
        Logger.d("$TAG step2 cost ${System.currentTimeMillis() - start}")

        start = System.currentTimeMillis()
        study(poolSize, queueSize, this, TAG, dir, goodsList, progressAction, step3Cache, 3)
        Logger.d("$TAG step3 cost ${System.currentTimeMillis() - start}")
    }

    /**
     * A name without a numeric prefix gets 0, which puts it past both age cutoffs.
     */
    private fun fileTime(fileName: String): Long = try {
        fileName.split(".").first().toLong()
    } catch (e: Exception) {
        0L
    }

    /**
     * Each pass drops emptied SKUs, then takes one path from every remaining SKU in insertion
     * order, and recurses until data is drained. Example: A has 3 files and B has 1, which gives
     * A, B, A, A. The recursion depth equals the longest list.
     */
    private fun expandCache(
        dir: String,
        data: LinkedHashMap<String, LinkedList<String>>,
        list: MutableList<Pair<String, String>>
    ) {
        //无数据的key删除
        for (key in data.keys.toList()) {
            if (data[key].isNullOrEmpty()) {
                data.remove(key)
            }
        }
        //逐条获取，按商品均匀获取
        for ((t, u) in data) {
            list.add(t to (dir + "/" + t + "/" + u.poll()))
        }
        if (data.isNotEmpty()) {
            expandCache(dir, data, list)
        }
    }

    private suspend fun study(
        poolSize: Int,
        queueSize: Int,
        coroutineScope: CoroutineScope,
        TAG: String,
        dir: String,
        goodsList: HashMap<String, BaseGoodsInfo>,
        progressAction: (step: Int, progress: Int, total: Int) -> Unit,
        cache: LinkedHashMap<String, LinkedList<String>>,
        step: Int
    ) {
        var failCount = 0
        val pathList = ArrayList<Pair<String, String>>()
        expandCache(dir, cache, pathList)

        val progress = AtomicInteger(0)
        val total = pathList.size

        val channel = Channel<Pair<BaseGoodsInfo, VIVOutputBean?>>(poolSize)

        // The chunk size is total / queueSize, but at least 1. Example: total 10 and queueSize 3
        // give a size of 3, so 4 producers run. When total is 0 there are no chunks.
        val chunks = pathList.chunked(max(1, total / queueSize))

        val deferredList = chunks.map { chunks ->
            coroutineScope.launch {
                for ((sku, v) in chunks) {
                    val goodsInfo = goodsList[sku] ?: continue
                    val file = File(v)
                    if (file.exists()) {
                        val buff = FileInputStream(file).use { CameraFrame(22, it.readBytes()) }
                        // send suspends while poolSize results are waiting, which throttles the
                        // producers to the consumer's pace.
                        channel.send(goodsInfo to RecogEngineFactory.getRecogEngine().recogQuickByFrame(buff.toVIVMatBean()))
                    } else {
                        // A missing file still sends an entry, so it counts as a failure and
                        // progress still reaches total.
                        channel.send(goodsInfo to null)
                    }
                }
            }
        }

        var launch = coroutineScope.launch {
            // There is only one consumer, so failCount is changed without synchronization. The
            // loop ends once the channel is closed and drained.
            for ((goods, res) in channel) {
                when (res) {
                    null -> {
                        failCount++
                    }

                    else -> {
                        RecogEngineFactory.getRecogEngine()
                            .oneClickLearning(res, goods as SkuInfo, 1)
                    }
                }

                // progress counts every consumed entry, both learned ones and failed ones.
                val p = progress.incrementAndGet()
                withContext(Dispatchers.Main) {
                    progressAction(step, p, total)
                }
            }
        }

        // The channel is closed only after every producer has finished, so no send can hit a
        // closed channel, and the consumer still drains what is buffered.
        deferredList.joinAll()
        channel.close()
        if (total == 0) {
            launch.cancel()
        } else {
            launch.join()
        }
        // failCount counts only files that were missing when a producer reached them.
        Logger.d("$TAG step$step failCount $failCount")
    }
}
