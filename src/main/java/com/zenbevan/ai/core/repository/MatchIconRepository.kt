/*
 * Picks icon URLs for goods by matching each SKU name against keyword records, and queues matched
 * items for the recognition engine. init loads the keyword data through getFreshIconMatchData,
 * fills a keyword-to-record map and a trie of keywords, and for type 99 a trie of words to ignore.
 * matchIcon and matchIcon2 call init lazily, look up a keyword per SKU, confirm it with isMatch,
 * and add a pre-data entry that stays queued until importPreData sends and clears the queue. Every
 * public method is @Synchronized on the object, so the shared tries, map and queue are changed by
 * one caller at a time.
 */
package com.zenbevan.ai.core.repository

import com.blankj.utilcode.util.FileUtils
import com.zenbevan.ai.core.AppPaths
import com.zenbevan.ai.core.Global
import com.zenbevan.ai.core.bean.BaseGoodsInfo
import com.zenbevan.ai.core.bean.GoodsIconInfo
import com.zenbevan.ai.core.bean.resp.FreshIconData
import com.zenbevan.ai.core.bean.resp.FreshIconInfo
import com.zenbevan.ai.core.common.GsonUtils
import com.zenbevan.ai.core.common.Trie
import com.zenbevan.ai.core.common.log.Logger
import com.zenbevan.ai.core.data.http.HttpService
import com.zenbevan.ai.core.recog.RecogEngineFactory
import com.zenbevan.ai.core.recog.bean.baize.BaizeAlgoPreSingleData
import java.io.FileOutputStream
import com.zenbevan.ai.core.utils.FileUtils as CoreFileUtils

object MatchIconRepository {

    private const val KW_TYPE_1 = 1
    private const val KW_TYPE_99 = 99

    private var freshIconData: FreshIconData? = null
    private val keyTextCuts = Trie()
    private val invalidWords = Trie()
    private val nameIconMap = mutableMapOf<String, FreshIconInfo>()
    private var init = false
    private val needImportPreData = mutableListOf<BaizeAlgoPreSingleData>()

    /**
     * Holds the type from the last init call; isMatch reads it to decide whether the stricter
     * type-99 check applies.
     */
    private var kwType: Int = KW_TYPE_1

    @Synchronized
    fun init(kwType: Int = KW_TYPE_1, enableLocalKw: Boolean = false): Boolean {
        this.kwType = kwType
        // data
        freshIconData = getFreshIconMatchData(kwType, enableLocalKw)
        // A failed load leaves init false, so the next match call tries to initialise again.
        if (freshIconData == null) {
            return false
        }
        init = true
        // invalid cut
        if (kwType == KW_TYPE_99) {
            // Invalid words are loaded only for type 99, since isMatch ignores them for every
            // other type.
            invalidWords.init(freshIconData?.invalidKeys?.filter { it.isNotEmpty() }?.toSet() ?: setOf())
        }
        // icon map
        val records = freshIconData?.records
        if (!records.isNullOrEmpty()) {
            // The map is cleared only when new records exist; an empty record list keeps the
            // previous entries.
            nameIconMap.clear()
            // Records without keys or URLs are skipped, and a key shared by several records maps
            // to the last one seen.
            freshIconData?.records?.filter { it.keys.isNullOrEmpty().not() }?.filter { it.urls.isNullOrEmpty().not() }?.forEach { bean ->
                bean.keys?.forEach { nameIconMap[it] = bean }
            }
        }
        // cut
        val cuts = hashSetOf<String>()
        if (nameIconMap.isNotEmpty()) {
            nameIconMap.entries.forEach {
                cuts.addAll(it.value.keys ?: emptyList<String>())
            }
        }
        // The trie gets every key of every kept record, so any keyword it returns has an entry in
        // nameIconMap.
        keyTextCuts.init(cuts)
        return true
    }

    /**
     * Sources are tried in order: the cache file, then the bundled asset (only when the cache gave
     * nothing and enableLocalKw is set), then the network. A network result overwrites the cache
     * and is returned; otherwise the local result is returned, which may be null.
     */
    private fun getFreshIconMatchData(kwType: Int = KW_TYPE_99, enableLocalKw: Boolean = false): FreshIconData? {
        // load from local
        var txt: FreshIconData? = null
        try {
            val cache = AppPaths.getIconCache(kwType)
            if (FileUtils.isFileExists(cache)) {
                txt = GsonUtils.fromJson(CoreFileUtils.readFileAsString(cache), FreshIconData::class.java)
            }
        } catch (e: Exception) {
            Logger.e("[LocalHttpRepository][getFreshIconMatchData] load error ${e.message}")
        }
        // 没有缓存数据时，使用asset的
        if (txt == null && enableLocalKw) {
            try {
                val cache = AppPaths.getIconCache(kwType)
                // The cache file is deleted and recreated so the asset copy replaces any
                // unreadable content.
                FileUtils.delete(cache)
                FileUtils.createOrExistsFile(cache)
                FileOutputStream(cache, false).use {
                    val fileName = when (kwType) {
                        KW_TYPE_99 -> "icon_99.json"
                        KW_TYPE_1 -> "icon_1.json"
                        else -> "icon_1.json"
                    }
                    // Throws if Global.context is null; the catch below logs it and txt stays
                    // null.
                    Global.context!!.assets.open(fileName).use { src ->
                        src.copyTo(it, bufferSize = 2048)
                    }
                }
                txt = GsonUtils.fromJson(CoreFileUtils.readFileAsString(AppPaths.getIconCache(kwType)), FreshIconData::class.java)
                Logger.i("[LocalHttpRepository][getFreshIconMatchData] load Local success")
            } catch (e: Exception) {
                Logger.e("[LocalHttpRepository][getFreshIconMatchData] load Local error ${e.message}")
            }
        }
        // load from online
        try {
            // Sends the local data's version, or an empty string when nothing was loaded locally.
            val resp = HttpService.v1().getFreshIconData(kwType, txt?.version ?: "").execute()
            // A response without data falls through and keeps the local result.
            if (resp.body()?.data != null) {
                Logger.i("[LocalHttpRepository][getFreshIconMatchData] load data success")
                // save to cache
                val cache = AppPaths.getIconCache(kwType)
                FileUtils.delete(cache)
                FileUtils.createOrExistsFile(cache)
                val content = GsonUtils.toJson(resp.body()?.data)
                CoreFileUtils.writeStringToFile(cache, content)
                return resp.body()?.data
            }
        } catch (e: Exception) {
            Logger.e("[LocalHttpRepository][getFreshIconMatchData] download error ${e.message}")
        }
        return txt
    }

    @Synchronized
    fun importPreData() {
        Logger.i("[MatchIconRepository][importPreData] needImportPreData size: ${needImportPreData.size}")
        RecogEngineFactory.getRecogEngine().preDataImport(needImportPreData)
        needImportPreData.clear()
    }

    @Synchronized
    fun matchIcon(list: List<BaseGoodsInfo>, kwType: Int = KW_TYPE_1): Map<String, String> {
        // 初始化
        val result = mutableMapOf<String, String>()
        // Only the first call's kwType reaches init; once init is true, later kwType arguments are
        // ignored.
        if (!init) {
            if (!init(kwType)) {
                return result
            }
        }
        // 匹配图标
        list.forEach {
            // No trie hit gives an empty key, and the SKU is skipped.
            val key = keyTextCuts.matchLongAndLastest(it.skuName) ?: ""
            if (key.isNotEmpty()) {
                if (nameIconMap.containsKey(key) && isMatch(key, it.skuName)) {
                    var relativePath = nameIconMap[key]?.urls?.firstOrNull()
                    if (!nameIconMap[key]?.urls.isNullOrEmpty()) {
                        // Results are keyed by skuCode, so a repeated code keeps the last match.
                        result[it.skuCode] = "${freshIconData?.prefix}/$relativePath"
                        val preData = BaizeAlgoPreSingleData()
                        preData.code = it.skuCode
                        preData.name = it.skuName
                        // A label that is not an integer is stored as 0.
                        preData.label = try {
                            nameIconMap[key]!!.label.toInt()
                        } catch (e: Exception) {
                            0
                        }
                        needImportPreData.add(preData)
                    }
                }
            }
        }
        return result
    }

    @Synchronized
    fun matchIcon2(list: List<BaseGoodsInfo>, kwType: Int = KW_TYPE_1, enableLocalKw: Boolean = true): Map<String, GoodsIconInfo> {
        // 初始化
        val result = mutableMapOf<String, GoodsIconInfo>()
        if (!init) {
            if (!init(kwType, enableLocalKw)) {
                Logger.d("[MatchIconRepository][matchIcon2] init error")
                return result
            }
        }
        // 匹配图标
        list.forEach {
            val key = keyTextCuts.matchLongAndLastest(it.skuName) ?: ""
            if (key.isNotEmpty()) {
                if (nameIconMap.containsKey(key) && isMatch(key, it.skuName)) {
                    var relativePath = nameIconMap[key]?.urls?.firstOrNull()
                    if (!nameIconMap[key]?.urls.isNullOrEmpty()) {
                        result[it.skuCode] = GoodsIconInfo().also { info ->
                            info.prefix = freshIconData?.prefix
                            info.relativePath = relativePath
                        }
                        val preData = BaizeAlgoPreSingleData()
                        preData.code = it.skuCode
                        preData.name = it.skuName
                        preData.label = try {
                            nameIconMap[key]!!.label.toInt()
                        } catch (e: Exception) {
                            0
                        }
                        needImportPreData.add(preData)
                    }
                }
            }
        }
        return result
    }

    /**
     * For type 99 the name is first stripped of invalid words. A keyword longer than two
     * characters must then be at least half the remaining length: "apple" passes a 10-character
     * name (5 >= 5.0) but fails an 11-character one (5 >= 5.5). A shorter keyword must end the
     * name.
     */
    private fun isMatch(word: String, skuName: String): Boolean {
        if (kwType != KW_TYPE_99) {
            return true
        }
        var skuName = skuName
        // Inside this lambda, word is the matched invalid word and shadows the keyword parameter;
        // every occurrence of it is removed.
        invalidWords.matchAll(skuName).forEach { word ->
            skuName = skuName.replace(word, "")
        }
        return if (word.length > 2) {
            word.length >= skuName.length / 2.0f
        } else {
            skuName.endsWith(word)
        }
    }

}
