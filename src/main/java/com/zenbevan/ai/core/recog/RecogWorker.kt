/*
 * Drives weight-triggered product recognition and the marking and learning of recognized goods,
 * all on the one engine from RecogEngineFactory. performRecog gates each reading through
 * WeightDetect, then launches in recogScope either a one-shot forced pass or a bounded continuous
 * loop. Each pass runs the engine, builds a RecogLogInfo via formatRecogOutput, saves the crop
 * image, caches the output in RecogCache under its recogId and hands a RecogData to
 * Global.onRecogListener. mark and markv2 later look up that cache by recogId to teach the engine
 * the chosen goods (learn) and to write a log record (doMark) that is queued into
 * AIRecogRepository. The camera-frame entry points repeat the same steps on a supplied frame
 * instead.
 */
package com.zenbevan.ai.core.recog

import com.blankj.utilcode.util.FileUtils
import com.zenbevan.ai.core.Global
import com.zenbevan.ai.core.GlobalProxy
import com.zenbevan.ai.core.bean.BaizeOutput
import com.zenbevan.ai.core.bean.BaseGoodsInfo
import com.zenbevan.ai.core.bean.BaseLearnInfo
import com.zenbevan.ai.core.bean.LearnInfo
import com.zenbevan.ai.core.bean.RecogAreaInfo
import com.zenbevan.ai.core.bean.RecogDurationInfo
import com.zenbevan.ai.core.bean.RecogOutput
import com.zenbevan.ai.core.bean.SkuInfo
import com.zenbevan.ai.core.bean.VersionInfo
import com.zenbevan.ai.core.bean.entity.RecogLogInfo
import com.zenbevan.ai.core.camera.CameraUtil
import com.zenbevan.ai.core.common.cloudstore.CloudStore
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.core.data.AppData
import com.zenbevan.ai.core.recog.bean.VIVMatBean
import com.zenbevan.ai.core.repository.AIRecogRepository
import com.zenbevan.ai.core.utils.MD5Utils
import com.zenbevan.ai.core.utils.RecogImageUtil
import com.zenbevan.ai.core.utils.ext.toOriginFile
import com.zenbevan.ai.core.utils.ext.toVIVMatBean
import com.zenbevan.ai.core.utils.ext.toLearnType
import com.zenbevan.ai.lib.bean.CameraFrame
import com.zenbevan.ai.lib.bean.MarkType
import com.zenbevan.ai.lib.bean.RecogData

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.math.pow
import kotlin.math.sqrt

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Main class for managing recognition process.
 */
object RecogWorker {
    /**
     * Thresholds are read from AppData when the object is first loaded. miniCheckWeight and
     * recogIntervalWeight change afterwards only through updateMiniRecogWeight and
     * updateRecogWeightInterval, which also push the new value into WeightDetect.
     */
    private var miniCheckWeight: Int = AppData.minCheckWeight
    /**
     * Milliseconds passed to delay before each attempt of the continuous loop; a value of 0 or
     * less skips the wait.
     */
    var recogIntevrval: Long = AppData.recogInterval
    /**
     * One-time wait in milliseconds before the continuous loop starts, skipped when 0 or less.
     */
    var recogBeforeDelay = AppData.recogBeforeDelay
    private var recogIntervalWeight: Int = AppData.recogIntervalWeight
    /**
     * IO-dispatched scope that runs both recognition jobs; the SupervisorJob keeps one failed job
     * from cancelling the scope, so later launches still work. foreRecogJob and recogJob each hold
     * at most one running job and are reset to null in that job's own finally.
     */
    private val recogScope = CoroutineScope(Dispatchers.IO + CoroutineName("recogThread") + SupervisorJob())

    /**
     * 非连续识别任务
     */
    @Volatile
    private var foreRecogJob: Job? = null

    /**
     * 连续识别任务
     */
    @Volatile
    private var recogJob: Job? = null

    /**
     * 学习锁
     */
    private val studyMutex = Object()

    /**
     * 跳过学习
     */
    private val skipLearnSet = mutableSetOf(MarkType.prepacked, MarkType.quick, MarkType.reprint, MarkType.category)


    /**
     * Recognizes without a camera frame, using a weight of 0; any exception thrown inside is
     * swallowed and reported as null, the same as when the engine is not ready.
     */
    fun startGetImage(): RecogData? {
        return runCatching {
            getImage(0)
        }.getOrNull()
    }

    /**
     * Same as above but for a supplied frame; its image is saved on the executor, so the returned
     * RecogData carries no imagePath.
     */
    fun startGetImage(weight: Int, cameraFrame: CameraFrame): RecogData? {
        return runCatching {
            getImage(weight, cameraFrame)
        }.getOrNull()
    }

    /**
     * 以相机传入图片帧进行学习
     * @return Boolean 是否学习成功
     */
    fun study(cameraFrame: CameraFrame, baseGoodsInfo: BaseGoodsInfo, markType: MarkType): Boolean {
        // study and quickStudy share studyMutex, so only one learning call reaches the engine at a
        // time. isStudy=true saves the image synchronously before mark runs, so the cached
        // RecogLogInfo already has localFile for the backup in doMark. The result is false only
        // when getImage yields null.
        synchronized(studyMutex) {
            return getImage(0, cameraFrame, true)?.let {
                mark(baseGoodsInfo, markType, it.recogId)
                true
            } ?: false
        }
    }


    /**
     * 以类别的方式学习
     */
    fun quickStudy(cameraFrame: CameraFrame, baseGoodsInfo: BaseGoodsInfo): Boolean {
        synchronized(studyMutex) {
            // The frame is used uncropped, and baseGoodsInfo must be a SkuInfo or the cast throws;
            // engine status 0 gives true and any other value gives false.
            val vivMatBean = cameraFrame.toVIVMatBean()
            vivMatBean.crop = false
            return RecogEngineFactory.recogEngine.quickStudy(vivMatBean, baseGoodsInfo as SkuInfo, 1) == 0
        }
    }

    /**
     * start recog entry
     * 若是强制唤醒，直接进行识别
     * @param weight 重量
     * @param stable 是否稳定
     * @param isForce 是否强制唤醒
     */
    fun performRecog(weight: Int, stable: Boolean, isForce: Boolean, asyncSaveImage: Boolean) {
        // 经过称重检测、一致性检测后再进行识别
        val staus = if (stable) Status.STABLE else Status.UNSTABLE
        // WeightDetect.process returns a pair: first decides whether recognition may run at all,
        // and second becomes the batchId of every pass launched from this call.
        val check = WeightDetect.process(weight, staus, isForce)
        if (!check.first) return

        Logger.i("[RecogWoker][performRecog]重量检测通过 isForce:$isForce weight:$weight stable:$stable $miniCheckWeight $recogIntervalWeight")

        // A non-forced call starts a continuous loop only if none is running; a call made while
        // the loop runs is dropped, so the loop keeps the weight it was started with.
        if (!isForce) {
            if (recogJob == null) {
                // The job is created LAZY, stored in recogJob and only then started, so recogJob
                // is set before the body runs and the finally cannot clear it before it was
                // assigned.
                recogScope.launch(start = CoroutineStart.LAZY) {
                    try {
                        var lastFeatData: FloatArray? = null
                        if (recogBeforeDelay > 0) {
                            delay(recogBeforeDelay)
                        }
                        // At most five engine passes run per loop. The loop ends early when a
                        // forced job appears, when the launch weight is below miniCheckWeight
                        // (read again on each pass), or when recog reports an unchanged view.
                        // Example: passes 1 and 2 see different goods; pass 3's feature has cosine
                        // 0.9 to pass 2's, so the loop stops at pass 3 without a result.
                        var noRecogCount = 5
                        while (true) {
                            if (foreRecogJob != null || weight < miniCheckWeight || noRecogCount <= 0) {
                                break
                            }
                            try {
                                if (recogIntevrval > 0) {
                                    delay(recogIntevrval)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // The check.second read here is the outer WeightDetect pair, not this
                            // line's result, so all passes share one batchId. The returned feature
                            // becomes the reference for the next pass.
                            val check = recog(weight, false, check.second, lastFeatData, asyncSaveImage)
                            if (check.first) {
                                break
                            }
                            lastFeatData = check.second
                            noRecogCount--
                        }
                        Logger.i("[RecogWoker][performRecog]已经退出识别逻辑")
                    } catch (e: Exception) {
                        Logger.e("[RecogWoker][performRecog]识别异常 e:${e.message}")
                    } finally {
                        // Clearing the field lets the next performRecog start a new loop, whether
                        // this loop ended normally or by an exception.
                        recogJob = null
                    }
                }.also { recogJob = it }.start()
            }
        } else {
            // A forced call runs a single pass without the similarity check, unless a forced pass
            // is already running. While that job exists, a running continuous loop stops at its
            // next check.
            if (foreRecogJob == null) {
                recogScope.launch(start = CoroutineStart.LAZY) {
                    try {
                        recog(weight, true, check.second, asyncSaveImage = asyncSaveImage)
                    } finally {
                        foreRecogJob = null
                    }
                }.also { foreRecogJob = it }.start()
            }
        }
    }

    /**
     * 实时获取的图片帧进行识别
     * @param weight (g)
     * @return RecogData? 识别结果
     */
    private fun getImage(weight: Int): RecogData? {
        Logger.i("[RecogWoker][getImage] threadId:${Thread.currentThread().id}")
        // Returns null while the engine is not initialised or when either engine stage gives no
        // result; in those cases nothing is saved or cached.
        if (!RecogEngineFactory.isInit())
            return null
        val start = System.currentTimeMillis()
        val vivMatBean = VIVMatBean()
        val duratinInfo = RecogDurationInfo()
        // An empty VIVMatBean is handed to recog instead of a camera frame; the same bean is later
        // passed to recogSave for the crop image.
        val input = RecogEngineFactory.recogEngine.recog(vivMatBean, duratinInfo) ?: return null
        val output = RecogEngineFactory.recogEngine.getRecogResult(input, duratinInfo) ?: return null
        output.duration = duratinInfo
        val durTime = System.currentTimeMillis() - start
        val recogId = output.recogId
        output.batchId = System.currentTimeMillis()
        Logger.i("[RecogWoker][getImage]识别结束 recogData:$output ")
        Logger.i("[RecogWoker][getImage]识别总耗时:$durTime")

        val recogData = RecogData(output.data, recogId, weight, true)
        // formatRecogOutput must run before saving and caching: it replaces recogLogInfo, which
        // recogSave then fills with imgMD5 and localFile, and which doMark later reads back from
        // RecogCache.
        formatRecogOutput(output, weight, durTime.toInt())
        // Saved synchronously so the path can be returned; it is an empty string when no image
        // data was available.
        recogData.imagePath = recogSave(output, vivMatBean)
        RecogCache.cacheMatchData(recogId, output)
        Logger.i("[RecogWoker][getImage]path:${recogData.imagePath}")
        return recogData
    }

    /**
     * 计算两个向量之间的余弦相似度
     * @param vector1 第一个向量
     * @param vector2 第二个向量
     * @return 相似度（范围在-1到1之间）
     */
    private fun calculateCosineSimilarity(
        vector1: FloatArray,
        vector2: FloatArray
    ): Double {
        // Returns dot(a,b)/(|a|·|b|). Example: [1,2] and [2,4] give 10/(√5·√20)=1.0, and [1,0] and
        // [0,1] give 0. If either vector is all zeros the result is NaN, which fails the > 0.8
        // test in recog.
        if (vector1.size != vector2.size) {
            throw IllegalArgumentException("Vector sizes should be equal")
        }

        var dotProduct = 0.0
        var vector1Magnitude = 0.0
        var vector2Magnitude = 0.0

        for (i in vector1.indices) {
            dotProduct += vector1[i].toDouble() * vector2[i]
            vector1Magnitude += vector1[i].toDouble().pow(2.0)
            vector2Magnitude += vector2[i].toDouble().pow(2.0)
        }

        return dotProduct / (sqrt(vector1Magnitude) * sqrt(vector2Magnitude))
    }

    /**
     * 以相机传入图片帧进行识别
     * @return RecogData? 识别结果
     */
    private fun getImage(weight: Int, cameraFrame: CameraFrame, isStudy: Boolean = false): RecogData? {
        Logger.i("[RecogWoker][getImage] threadId:${Thread.currentThread().id}")
        if (!RecogEngineFactory.isInit())
            return null
        val start = System.currentTimeMillis()
        val vivMatBean = cameraFrame.toVIVMatBean()
        // crop=false is set on every frame-based path before the engine sees the bean.
        vivMatBean.crop = false
        val duratinInfo = RecogDurationInfo()
        val input = RecogEngineFactory.recogEngine.recogByFrame(vivMatBean, duratinInfo) ?: return null
        val output = RecogEngineFactory.recogEngine.getRecogResult(input, duratinInfo) ?: return null
        output.duration = duratinInfo
        val recogId = output.recogId
        output.batchId = System.currentTimeMillis()

        val recogData = RecogData(output.data, recogId, weight, true)
        val durTime = System.currentTimeMillis() - start
        formatRecogOutput(output, weight, durTime.toInt())
        // Only study saves synchronously, so only then does the returned RecogData carry
        // imagePath; otherwise the save runs on Global.executors and may finish after this method
        // returns.
        if (isStudy) {
            recogData.imagePath = recogSave(output, vivMatBean)
        } else {
            asyncRecogSave(output, vivMatBean)
        }
        RecogCache.cacheMatchData(recogId, output)
        Logger.i("[RecogWoker][getImage]识别结束 recogData:$output ")
        Logger.i("[RecogWoker][getImage]识别总耗时:$durTime")
        return recogData
    }

    /**
     * 以相机传入图片帧进行识别
     * 阻塞线程
     */
    fun recog(weight: Int, cameraFrame: CameraFrame, isStudy: Boolean = false) {
        Logger.i("[RecogWoker][recog] threadId:${Thread.currentThread().id}")
        if (!RecogEngineFactory.isInit())
            return
        val start = System.currentTimeMillis()
        val vivMatBean = cameraFrame.toVIVMatBean()
        vivMatBean.crop = false
        // This blocking variant returns nothing and reports through Global.onRecogListener; a
        // frame without data stops here, before any engine call.
        if (vivMatBean.dataSize <= 0) return
        val duratinInfo = RecogDurationInfo()
        val input = RecogEngineFactory.recogEngine.recogByFrame(vivMatBean, duratinInfo) ?: return
        val output = RecogEngineFactory.recogEngine.getRecogResult(input, duratinInfo) ?: return
        output.duration = duratinInfo
        val durTime = System.currentTimeMillis() - start
        val recogId = output.recogId
        output.batchId = System.currentTimeMillis()
        val recogData = RecogData(output.data, recogId, weight, true)
        formatRecogOutput(output, weight, durTime.toInt())
        if (isStudy) {
            recogData.imagePath = recogSave(output, vivMatBean)
        } else {
            asyncRecogSave(output, vivMatBean)
        }
        RecogCache.cacheMatchData(recogId, output)
        Logger.i("[RecogWoker][recog]识别结束 recogData:$output ")
        // The listener is called only after caching, so a mark made from the listener finds this
        // recogId in RecogCache.
        Global.onRecogListener?.onRecog(recogData)
    }

    /**
     * 实时获取的图片帧进行识别
     * @param weight (g)
     * @return Pair<Boolean, FloatArray?> 是否因相似度过高退出识别,特征数据
     */
    private fun recog(weight: Int, force: Boolean = false, batchId: Long, lastFeatData: FloatArray? = null, asyncSaveImage: Boolean): Pair<Boolean, FloatArray?> {
        // featData is what the loop compares the next pass against. It starts as the previous
        // pass's feature and stays unchanged for forced passes and early failures.
        var featData = lastFeatData
        Logger.i("[RecogWoker][recog]识别 threadId:${Thread.currentThread().id}  weight:$weight force:$force")
        val start = System.currentTimeMillis()
        val vivMatBean = VIVMatBean()
        val duratinInfo = RecogDurationInfo()
        // An uninitialised engine or a missing first-stage result counts as a failed pass: the
        // loop goes on with the same reference feature and one attempt fewer.
        if (!RecogEngineFactory.isInit()) return Pair(false, lastFeatData)
        val input = RecogEngineFactory.recogEngine.recog(vivMatBean, duratinInfo) ?: return Pair(false, lastFeatData)
        // Non-forced passes compare the first featList entry with the previous feature before
        // getRecogResult runs. featList must hold at least one entry with featData; otherwise the
        // thrown exception ends the loop through its outer catch.
        if (!force) {
            if (lastFeatData != null) {
                val curFeat = input.featList!![0].featData!!
                val similarity = calculateCosineSimilarity(lastFeatData, curFeat)
                Logger.i("[RecogWoker][recog]相似度 $similarity")
                featData = input.featList!![0].featData
                val similarity2 = calculateCosineSimilarity(lastFeatData, input.featList!![0].featData!!)
                // Above 0.8 the view is treated as unchanged: the pass returns true without a
                // result, which stops the loop.
                if (similarity2 > 0.8) {
                    Logger.i("[RecogWoker][recog]相似度过高, 退出识别 $similarity")
                    return Pair(true, featData)
                }
            } else
                featData = input.featList!![0].featData
        }
        val output = RecogEngineFactory.recogEngine.getRecogResult(input, duratinInfo) ?: return Pair(false, featData)
        output.duration = duratinInfo
        val recogId = output.recogId
        // All passes of one performRecog share the batchId from WeightDetect, whereas the other
        // entry points stamp the current time.
        output.batchId = batchId
        val recogData = RecogData(output.data, recogId, weight, force)
        val durTime = System.currentTimeMillis() - start
        formatRecogOutput(output, weight, durTime.toInt())
        // With asyncSaveImage, imagePath stays unset on the RecogData the listener receives.
        if (asyncSaveImage) asyncRecogSave(output, vivMatBean)
        else
            recogData.imagePath = recogSave(output, vivMatBean)
        RecogCache.cacheMatchData(output.recogId, output)
        Logger.i("[RecogWoker][recog]识别结束 recogData:$output")
        Logger.i("[RecogWoker][recog]识别总耗时:$durTime")
        Global.onRecogListener?.onRecog(recogData)
        return Pair(false, featData)
    }

    /**
     * Builds the log record of a mark. If recogId is still cached, its RecogLogInfo is reused.
     * When RecogCache.lastIdentifyID is 0, the cached object itself is changed. Otherwise a copy
     * gets lastIdentifyID set to that value and identifyID set to now. The resulting identifyID
     * becomes the new lastIdentifyID. Example: a first mark on cached recogId 1001 stores 1001,
     * and the next mark produces a copy with lastIdentifyID 1001.
     */
    private fun doMark(baseGoodsInfo: BaseGoodsInfo, mode: MarkType, recogId: Long?, addClickImage: Boolean = false): RecogLogInfo {
        Logger.d("[RecogWoker][mark] start")
        // 缓存中存在recogId则复用
        var recogLogInfo: RecogLogInfo? = RecogCache.getMatchCache(recogId)?.recogLogInfo?.let {
            // 设置同一个句柄上的上一个定位时间
            val lastIdentifyID = RecogCache.lastIdentifyID
            val info = if (lastIdentifyID == 0.toLong()) {
                it.apply {
                    this.lastIdentifyID = 0
                }
            } else {
                it.copy().apply {
                    this.lastIdentifyID = lastIdentifyID
                    this.identifyID = System.currentTimeMillis()
                }
            }
            RecogCache.lastIdentifyID = info.identifyID
            info
        }
        val curTime = System.currentTimeMillis()
        // Without a cached recognition, a fresh record is made whose id, batch and creation time
        // all equal the current time, with weight 0 and empty duration and bzOut.
        recogLogInfo = recogLogInfo ?: RecogLogInfo().apply {
            createAt = curTime
            identifyID = curTime
            lastIdentifyID = 0
            identifyBatchID = curTime
            weight = 0
            algoModel = Global.aiMode
            operator = Global.operator
            outMaxNum = 5
            versions = mutableListOf(
                VersionInfo().apply { // 版本信息
                    appType = Global.appType
                    version = GlobalProxy.sdkVersion
                    internalVersion = "2003"
                },
                RecogEngineFactory.recogEngine.erlangshengVersion,
                RecogEngineFactory.recogEngine.baizeVersion
            )
            duration = RecogDurationInfo()
            bzOut = BaizeOutput()
        }

        // A LearnInfo argument is stored itself and its createAt is overwritten; any other goods
        // are wrapped in a new LearnInfo. Both get the learnType mapped from mode.
        if (baseGoodsInfo is LearnInfo) {
            baseGoodsInfo.createAt = curTime
            recogLogInfo.learnInfo = baseGoodsInfo
            recogLogInfo.learnInfo.learnType = mode.toLearnType()
        } else {
            recogLogInfo.learnInfo = LearnInfo(baseGoodsInfo)
            recogLogInfo.learnInfo.createAt = curTime
            recogLogInfo.learnInfo.learnType = mode.toLearnType()
        }

        // 判断是否需要备份
        if (recogLogInfo.localFile?.isEmpty() == false) {
            RecogImageUtil.backup(baseGoodsInfo.skuCode, recogLogInfo.localFile ?: "")
        }

        // The click image comes from the camera's next frame at mark time, not from the
        // recognition frame; a null key means it could not be captured or uploaded.
        if (addClickImage) {
            Logger.d("[RecogWoker][mark] addClickImage start")
            recogLogInfo.clickImgKey = getClickImageKey(curTime, recogLogInfo.learnInfo)
            Logger.d("[RecogWoker][mark] addClickImage end ==>" + recogLogInfo.clickImgKey)
        }

        // The repository and the caller each receive their own copy() of the record, made
        // separately.
        Global.executors.execute {
            AIRecogRepository.addToList(recogLogInfo.copy())
        }
        Logger.d("[RecogWoker][mark] end")
        return recogLogInfo.copy()
    }

    /**
     * 标记方法
     * @param mode 操作类型
     * @param baseGoodsInfo sku信息
     * @param recogId 识别id
     * @param skipLearn 是否跳过学习
     */
    fun mark(baseGoodsInfo: BaseGoodsInfo, mode: MarkType, recogId: Long?, skipLearn: Boolean = false, addClickImage: Boolean = false): Boolean {
        var isSuccess = false
        // Engine learning runs only when skipLearn is false and mode is not in skipLearnSet
        // (prepacked, quick, reprint, category). study maps to engine mode 0 and every other mode
        // to 1. The log record is written in every case, and the result is false whenever learning
        // was skipped or failed.
        if (!skipLearn && !skipLearnSet.contains(mode)) {
            isSuccess = learn(baseGoodsInfo, if (mode == MarkType.study) 0 else 1, recogId)
        }
        Logger.i("[RecogWoker][mark] MarkType:${mode.name} skipLearn:$skipLearn  recogId:${recogId} goodsInfo:$baseGoodsInfo")
        doMark(baseGoodsInfo, mode, recogId, addClickImage)
        return isSuccess
    }

    /**
     * Same steps as mark, but returns the record written by doMark and ignores whether learning
     * succeeded.
     */
    fun markv2(baseGoodsInfo: BaseGoodsInfo, mode: MarkType, recogId: Long?, skipLearn: Boolean = false, addClickImage: Boolean = false): RecogLogInfo {
        if (!skipLearn && !skipLearnSet.contains(mode)) {
            learn(baseGoodsInfo, if (mode == MarkType.study) 0 else 1, recogId)
        }
        Logger.i("[RecogWoker][mark] MarkType:${mode.name} skipLearn:$skipLearn  recogId:${recogId} goodsInfo:$baseGoodsInfo")
        return doMark(baseGoodsInfo, mode, recogId, addClickImage)
    }

    private fun learn(baseGoodsInfo: BaseGoodsInfo, mode: Int, recogId: Long?): Boolean {
        Logger.i("[RecogWoker][learn] Start recogId:${recogId}")
        // A null or non-positive recogId means no recognition has run yet, so there is nothing to
        // learn from.
        if (recogId == null || recogId <= 0) {
            Logger.e("[RecogWoker][learn] 先点击识别,再标记")
            return false
        }
        val matchCache = RecogCache.getMatchCache(recogId)
        // Each cached recognition can be learned only once: a missing entry, or one already
        // flagged isMarked, fails here. Example: marking recogId 1001 twice gives true if the
        // first call succeeds, then false with the expired-data log.
        val status = if (matchCache != null && !matchCache.isMarked) {
            try {
                // baseGoodsInfo must be a SkuInfo; a failed cast or an engine exception becomes
                // status -1.
                RecogEngineFactory.recogEngine.mark(recogId, baseGoodsInfo as SkuInfo, mode)
            } catch (e: Exception) {
                Logger.e("[RecogWoker][learn] mark error:${e.message}")
                -1
            }
        } else {
            Logger.e("[RecogWoker][learn] 数据已失效")
            return false
        }
        // Only status 0 counts as learned; 116 and 118 get their own log lines but return false
        // like any other non-zero status.
        if (status != 0) {
            Logger.e("[RecogWoker][learn] mark status:$status")
            when (status) {
                116 -> Logger.i("[RecogWoker][learn] 使用最新的recogId标记")
                118 -> Logger.i("[RecogWoker][learn] sku${baseGoodsInfo.skuCode}已经永久锁定")
            }
            return false
        }
        // isMarked is set only after success, so a failed mark can be retried on the same recogId.
        matchCache.isMarked = true
        Logger.i("[RecogWoker][learn] Success")
        return true
    }

    /**
     * Pattern for the year-month folder followed by the day folder at the start of the remote key.
     */
    private val imgKeyFormat = SimpleDateFormat("yyyyMM/dd")
    /**
     * Crops the camera's next frame through the engine and writes it to a temporary file named by
     * its MD5 in the click cache. It then uploads the file with tags and returns the key from
     * CloudStore. Any failure, including an exception, yields null, and the temporary file is
     * deleted after the upload attempt whether or not it succeeded.
     */
    private fun getClickImageKey(createTime: Long, learnInfo: BaseLearnInfo?): String? {
        try {
            val frame = CameraUtil.getDefaultCameraManager().nextFrame
            val rowData = frame?.data
            if (frame == null || rowData == null) {
                Logger.e("[AIRecogRepository][getClickImageKey]失败 未获取到裁剪图")
                return null
            }
            val data = frame.toVIVMatBean()
            val dectectMatBean = RecogEngineFactory.recogEngine.getRecogImage(data)
            if (dectectMatBean == null || dectectMatBean.data == null) {
                Logger.e("[AIRecogRepository][getClickImageKey]失败 未获取到裁剪图")
                return null
            }

            if (createTime <= 0) {
                Logger.e("[AIRecogRepository][getClickImageKey]失败 时间丢失")
                return null
            }

            if (dectectMatBean.data == null) {
                Logger.e("[AIRecogRepository][getClickImageKey]失败 图片不存在")
                return null
            }

            val fileMd5 = MD5Utils.md5(dectectMatBean.data)
            if (fileMd5.isNullOrEmpty()) {
                Logger.e("[AIRecogRepository][getClickImageKey]失败 图片MD5计算异常")
                return null
            }

            val imgPath = File(RecogImageUtil.getClickCachePath(), "${fileMd5}.jpg")
            FileUtils.createOrExistsFile(imgPath)
            if (!dectectMatBean.toOriginFile(imgPath)) {
                Logger.e("[AIRecogRepository][getClickImageKey]失败 图片保存失败")
                FileUtils.delete(imgPath)
                return null
            }

            // The remote key is date folders, then the shop code, then the MD5 file name, so
            // identical crops get the same name within one day and shop.
            val remoteKey = "${imgKeyFormat.format(Date())}/${Global.deviceInfo?.shopCode}/${fileMd5}.jpg"
            val tags = mutableMapOf<String, String>()
            // Tags carry the skuCode, or "-" when there is no learn info, plus a fixed learn-type
            // of "10".
            tags["sku-code"] = (learnInfo?.skuCode ?: "-")
            tags["learn-type"] = "10"
            try {
                val imageKey = CloudStore.instance.uploadFile(CloudStore.TYPE_RECOG_IMAGE, imgPath.absolutePath, remoteKey, tags)
                Logger.d("[AIRecogRepository][getClickImageKey]imageKey:$imageKey")
                return imageKey
            } finally {
                FileUtils.delete(imgPath)
            }
        } catch (e: Exception) {
            Logger.e("[AIRecogRepository][getClickImageKey]获取点击截图失败")
            return null
        }
    }

    fun setRecogArea(recogAreaRequest: RecogAreaInfo) {
        // Copies only the eight corner coordinates into a new RecogAreaInfo, applies it to the
        // engine and stores it in AppData.
        val recogAreaInfo = RecogAreaInfo()
        recogAreaInfo.leftTopX = recogAreaRequest.leftTopX
        recogAreaInfo.leftTopY = recogAreaRequest.leftTopY
        recogAreaInfo.rightTopX = recogAreaRequest.rightTopX
        recogAreaInfo.rightTopY = recogAreaRequest.rightTopY
        recogAreaInfo.rightBottomX = recogAreaRequest.rightBottomX
        recogAreaInfo.rightBottomY = recogAreaRequest.rightBottomY
        recogAreaInfo.leftBottomX = recogAreaRequest.leftBottomX
        recogAreaInfo.leftBottomY = recogAreaRequest.leftBottomY

        RecogEngineFactory.recogEngine?.setRecogArea(recogAreaInfo)
        AppData.recogArea = recogAreaInfo
    }

    /**
     * Replaces recogLogInfo with a new record built from the output. identifyID is the recogId,
     * identifyBatchID is whatever batchId the caller set beforehand, and the engine's duration
     * object gets total set to the measured milliseconds. lastIdentifyID starts at 0; doMark sets
     * it when the record is marked.
     */
    private fun formatRecogOutput(recogOutput: RecogOutput, weight: Int, duration: Int) {
        val curTime = Date().time
        recogOutput.recogLogInfo = RecogLogInfo().apply {
            createAt = curTime
            identifyID = recogOutput.recogId
            lastIdentifyID = 0
            identifyBatchID = recogOutput.batchId
            this.weight = weight
            algoModel = Global.aiMode
            operator = Global.operator
            outMaxNum = 5
            versions = mutableListOf(
                VersionInfo().apply { // 版本信息
                    appType = Global.appType
                    version = GlobalProxy.sdkVersion
                    internalVersion = "2003"
                },
                recogOutput.algoVersion,
                recogOutput.baizeVersion
            )
            this.duration = recogOutput.duration.apply {
                total = duration
            }
            bzOut = recogOutput.bzOut
        }
    }

    /**
     * The saved path is discarded, so the caller's RecogData keeps no imagePath.
     */
    private fun asyncRecogSave(recogOutput: RecogOutput, vivMatBean: VIVMatBean) {
        Global.executors.execute(Runnable { recogSave(recogOutput, vivMatBean) })

    }

    /**
     * Uses the image already on the output and asks the engine to crop the bean only when that is
     * null. Returns "" when no image data exists, in which case nothing is cached or queued.
     * Otherwise localFile holds just the file name, not the returned path.
     */
    private fun recogSave(recogOutput: RecogOutput, vivMatBean: VIVMatBean): String {
        val start = System.currentTimeMillis()
        Logger.i("[RecogWoker][recogSave]开始缓存识别结果")
        val imgName = "${recogOutput.recogId}.jpg"
        val imgData = recogOutput.imageData ?: RecogEngineFactory.recogEngine.getRecogImage(vivMatBean)
        if (imgData == null || imgData.data == null) {
            Logger.e("[RecogWoker][recogSave]结束缓存识别结果,图片数据为空")
            return ""
        }
        // imgMD5 and localFile are written before the copy below is queued, so the repository
        // record includes them.
        val md5 = MD5Utils.md5(imgData.data)
        recogOutput.recogLogInfo.imgMD5 = md5
        val finalPath = RecogImageUtil.cache(imgName, imgData)
        recogOutput.recogLogInfo.localFile = imgName

        Global.executors.execute {
            AIRecogRepository.addToList(recogOutput.recogLogInfo.copy())
        }
        Logger.i("[RecogWoker][recogSave]结束缓存识别结果,耗时:${System.currentTimeMillis() - start}")
        return finalPath
    }

    /**
     * Changes both the continuous loop's weight floor, which takes effect on a running loop's next
     * pass, and WeightDetect's minimum; AppData is not updated here.
     */
    fun updateMiniRecogWeight(weight: Int) {
        miniCheckWeight = weight
        WeightDetect.setMinDetectWeight(weight)
    }

    /**
     * Here recogIntervalWeight is only logged; the value that affects detection goes to
     * WeightDetect.
     */
    fun updateRecogWeightInterval(weight: Int) {
        recogIntervalWeight = weight
        WeightDetect.setAppendMinDetectWeight(weight)
    }
}
