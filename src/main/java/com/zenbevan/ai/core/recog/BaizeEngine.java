/*
 * Wraps a native recognition engine behind one lazily created instance that owns a single native
 * handle. init turns an AI model number into an engine mode, prepares the work and log
 * directories, and keeps the handle the native side returns; release frees it and sets it back to
 * zero. Each instance method except getVersion checks the handle first and returns null, -1 or
 * nothing while it is zero. Otherwise it copies SKU code and name from app beans into parameter
 * beans and calls the matching static native method. Some calls read results back out of beans the
 * native side fills, and status codes become ints or SDKException.
 */
package com.zenbevan.ai.core.recog;

import android.text.TextUtils;

import com.zenbevan.ai.core.AppPaths;
import com.zenbevan.ai.core.bean.BaizeOutput;
import com.zenbevan.ai.core.bean.BaseGoodsInfo;
import com.zenbevan.ai.core.bean.GoodsFeatInfo;
import com.zenbevan.ai.core.bean.IdentifySkuInfo;
import com.zenbevan.ai.core.bean.LearnDataExportParam;
import com.zenbevan.ai.core.bean.SkuInfo;
import com.zenbevan.ai.core.bean.VersionInfo;
import com.zenbevan.ai.core.common.GsonUtils;
import com.zenbevan.ai.core.common.log.Logger;
import com.zenbevan.ai.core.data.AppData;
import com.zenbevan.ai.core.exception.SDKException;
import com.zenbevan.ai.core.recog.bean.VIVOutputBean;
import com.zenbevan.ai.core.recog.bean.VIVVersionBean;
import com.zenbevan.ai.core.recog.bean.baize.BaizeAlgoFeatDeleteParam;
import com.zenbevan.ai.core.recog.bean.baize.BaizeAlgoFeatQueryParam;
import com.zenbevan.ai.core.recog.bean.baize.BaizeAlgoFeatureAddParam;
import com.zenbevan.ai.core.recog.bean.baize.BaizeAlgoFeatureCorrectParam;
import com.zenbevan.ai.core.recog.bean.baize.BaizeAlgoFeatureQueryInfo;
import com.zenbevan.ai.core.recog.bean.baize.BaizeAlgoInitParamBean;
import com.zenbevan.ai.core.recog.bean.baize.BaizeAlgoLearnDataParam;
import com.zenbevan.ai.core.recog.bean.baize.BaizeAlgoManageInfo;
import com.zenbevan.ai.core.recog.bean.baize.BaizeAlgoOpenSearchInfo;
import com.zenbevan.ai.core.recog.bean.baize.BaizeAlgoOpenSearchUP;
import com.zenbevan.ai.core.recog.bean.baize.BaizeAlgoPreData;
import com.zenbevan.ai.core.recog.bean.baize.BaizeAlgoPreSingleData;
import com.zenbevan.ai.core.recog.bean.baize.BaizeAlgoUp;
import com.zenbevan.ai.core.recog.bean.baize.BaizeAlgoUpInfo;
import com.zenbevan.ai.core.recog.enums.ProductAiMode;
import com.zenbevan.ai.core.recog.enums.RecogStatusModeType;
import com.zenbevan.ai.core.recog.enums.VIVFeatureModeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 识别引擎
 */

final class BaizeEngine {

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object, which double-checked locking needs.
     */
    private volatile static BaizeEngine baizeEngine;

    /**
     * The first check skips the lock once the instance exists; the second, inside the lock, stops
     * two threads that both saw null from creating two engines.
     */
    public static BaizeEngine getInstance() {
        if (baizeEngine == null) {
            synchronized (BaizeEngine.class) {
                if (baizeEngine == null) {
                    baizeEngine = new BaizeEngine();
                }
            }
        }
        return baizeEngine;
    }

    /**
     * Native engine handle shared by every instance method; zero means not initialised or already
     * released. init sets it only from a nonzero native result, and release resets it to zero.
     */
    private long handler;

    /**
     * 初始化引擎
     */

    public void init(int aiModel) {
        Logger.i("[BaizeEngine][init]开始" + " aimodel:" + aiModel);
        try {
            // A nonzero handle makes init do nothing, so a second call with another model keeps
            // the first mode; release must run before the engine can switch models.
            if (handler == 0) {
                // The fresh branch and the final fallback both choose SMARKET, so only the snack
                // and general models change the mode; for example, the SnackMode value gives
                // SSTORE.
                int mode = VIVFeatureModeType.SMARKET.getType();
                if (aiModel == ProductAiMode.FreshMode.INSTANCE.getMode()) {
                    Logger.i("[BaizeEngine][init]生鲜模型");
                    mode = VIVFeatureModeType.SMARKET.getType();
                } else if (aiModel == ProductAiMode.SnackMode.INSTANCE.getMode()) {
                    Logger.i("[BaizeEngine][init]零食模型");
                    mode = VIVFeatureModeType.SSTORE.getType();
                } else if (aiModel == ProductAiMode.CurrencyMode.INSTANCE.getMode()) {
                    Logger.i("[BaizeEngine][init]通用模型");
                    mode = VIVFeatureModeType.UNIVERSAL.getType();
                } else {
                    Logger.i("[BaizeEngine][init]默认生鲜模型");
                    mode = VIVFeatureModeType.SMARKET.getType();
                }

                BaizeAlgoInitParamBean baize_info = new BaizeAlgoInitParamBean();
                baize_info.setMode(mode);
                // The native side gets the base work directory, and a logs folder is made under it
                // before init.
                baize_info.setWorkDir(AppPaths.INSTANCE.getPathBaizeAlgo());
                File baizeDir = new File(AppPaths.INSTANCE.getPathBaizeAlgo(), "logs");
                if (!baizeDir.exists()) {
                    // The mkdirs result is only logged, so a failure to create the folder does not
                    // stop initialisation.
                    boolean ret = baizeDir.mkdirs();
                    Logger.i("[erlangshen][init]创建日志目录:" + baizeDir.getAbsolutePath() + "  " + "ret = " + ret);
                }
                Logger.i("[BaizeEngine][init]" + "bean = " + GsonUtils.getGson().toJson(baize_info));
                // The native init returns zero when it fails, which the check below relies on.
                long baizeHandle = initBaizeEngine(baize_info);

                Logger.i("[BaizeEngine][init]Handle = " + baizeHandle);
                if (baizeHandle == 0) {
                    Logger.i("[BaizeEngine][init]初始化失败");
                    // This exception is caught by init's own catch and only logged; handler stays
                    // zero, so later calls return their early value.
                    throw new SDKException();
                }
                // The handle is stored before applying live learning because setWithLiveLearn
                // returns early while the handle is zero.
                handler = baizeHandle;
                Logger.i("[BaizeEngine][init]初始化成功 实时学习 " + AppData.INSTANCE.getLiveLearn());
                // A nonzero status here throws SDKException, which init's catch logs; the handle
                // stays set, so the engine remains usable without the setting.
                setWithLiveLearn(AppData.INSTANCE.getLiveLearn());
            }
        } catch (Exception e) {
            // Every failure inside init ends here, so init never throws to its caller; callers
            // learn about failure only through the handle staying zero.
            Logger.e("[BaizeEngine][init] error:" + e.getMessage());
        }
    }

    /**
     * 算法查询
     *
     * @param mOutput
     * @return
     */
    public BaizeOutput search(VIVOutputBean mOutput) {
        // Returns null, not an empty output, when there is no engine, so callers must check for
        // null.
        if (handler == 0) {
            Logger.i("[BaizeEngine][search] error handler:" + handler);
            return null;
        }

        BaizeAlgoOpenSearchInfo results = new BaizeAlgoOpenSearchInfo();
        // The native call fills results in place; its int return value is not read here.
        baizeAlgoOpenSearch(handler, mOutput, results);
        BaizeOutput outputBean = new BaizeOutput();
        ArrayList<IdentifySkuInfo> mListGoodsInfo = new ArrayList<>();
        // A null candidate list from the native side gives an empty SKU list, not a null one.
        if (results.getUpList() != null) {
            for (BaizeAlgoOpenSearchUP up : results.getUpList()) {
                IdentifySkuInfo info = new IdentifySkuInfo();
                // Each candidate maps code to skuCode, name to skuName, kind to spuCode and score
                // to simi, in the order the native side returned them.
                info.setSkuCode(up.getBaizeAlgoUp().getCode());
                info.setSkuName(up.getBaizeAlgoUp().getName());
                info.setSpuCode(up.getBaizeAlgoUp().getKind());
                info.setSimi(up.getScore());
                mListGoodsInfo.add(info);
            }
        }
        outputBean.setSkuList(mListGoodsInfo);
        // The label list is passed through unchanged and may be null.
        outputBean.setClassList(results.getLabelList());
        return outputBean;
    }

    /**
     * 特征添加
     *
     * @param recogId     识别图像id
     * @param pluBaseInfo 标记的sku
     * @param mode        特征模式
     */
    public int featureAdd(long recogId, SkuInfo pluBaseInfo, int mode) {
        // Returns -1 with no engine; otherwise returns the native status as is.
        if (handler == 0) {
            Logger.i("[BaizeEngine][featureAdd] error handler:" + handler);
            return -1;
        }

        BaizeAlgoFeatureAddParam bean = new BaizeAlgoFeatureAddParam();
        // Only the image id, mode and SKU code and name are sent, not the image itself.
        bean.setImageId(recogId);
        bean.setMode(mode);

        Logger.i("[BaizeEngine][featureAdd]" + "sku:" + pluBaseInfo);
        // pluBaseInfo must not be null; it is dereferenced here without a check.
        bean.setSkuCode(pluBaseInfo.getSkuCode());
        bean.setSkuName(pluBaseInfo.getSkuName());
        Logger.i("[BaizeEngine][featureAdd]" + ">>" + GsonUtils.toJson(bean));
        // This resolves to the static native overload that takes the handle, not to this instance
        // method.
        int status = featureAdd(handler, bean);
        Logger.i("[BaizeEngine][featureAdd]" + ">>" + "标记更新结束 status = " + status);
        return status;
    }

    /**
     * 一键学习
     *
     * @param recogOutputBean
     * @param pluBaseInfo
     * @param mode
     */
    public int oneClickLearning(VIVOutputBean recogOutputBean, SkuInfo pluBaseInfo, int mode) {
        if (handler == 0) {
            Logger.i("[BaizeEngine][oneClickLearning] error handler:" + handler);
            return -1;
        }
        BaizeAlgoFeatureAddParam bean = new BaizeAlgoFeatureAddParam();
        // The output bean's identity serves as the image id, and the whole output bean is passed
        // to the native call as well.
        bean.setImageId(recogOutputBean.getIdentity());
        bean.setMode(mode);
        bean.setSkuCode(pluBaseInfo.getSkuCode());
        bean.setSkuName(pluBaseInfo.getSkuName());
        // The native status is returned unchanged, with no logging or exception handling.
        return oneClickLearning(handler, recogOutputBean, bean);
    }

    /**
     * 获取识别版本
     */
    public VersionInfo getVersion() {
        // No handle check here, so the version can be read before init or after release.
        VIVVersionBean versionBean = new VIVVersionBean();
        int status = getBaizeVersion(versionBean);
        Logger.i("[BaizeEngine]>>获取版本 status = " + status + "  " + GsonUtils.toJson(versionBean));

        // Only the success status yields a VersionInfo; any other status gives null.
        if (status == RecogStatusModeType.STATUS_RECOG_SUCCESS.getStatu()) {

            VersionInfo versionInfo = new VersionInfo();
            versionInfo.setAppType(versionBean.getAppType());
            String version = String.format(Locale.getDefault(), "%d.%d.%d.%d", versionBean.getMajor(), versionBean.getMinor(), versionBean.getPatch(), versionBean.getBuild());
            if (!versionBean.getComment().equals("null") && !TextUtils.isEmpty(versionBean.getComment())) {
                version = version + "-" + versionBean.getComment();
            }
            versionInfo.setVersion(version);
            // 内部版本号
            versionInfo.setInternalVersion(versionBean.getInternal());
            return versionInfo;
        } else {
            return null;
        }
    }

    /**
     * 释放识别
     */
    public void release() {
        // With no engine, release only logs and returns.
        if (handler == 0) {
            Logger.i("[BaizeEngine][release] error handler:" + handler);
            return;
        }
        try {
            Logger.i("[BaizeEngine][release]反初始化白泽");
            // The handle is cleared only after unInit returns; if it throws, the handle is kept
            // and the error only logged. The unInit status is not read.
            unInitBaizeEngine(handler);
            handler = 0;
        } catch (Exception e) {
            Logger.e("[BaizeEngine][release] error:" + e.getMessage());
        }
    }

    /**
     * 特征矫正
     * <p>
     * 将ID矫正为另外一个sku
     *
     * @param skuInfo
     * @param baseId
     */
    public int goodsFeatCorrect(BaseGoodsInfo skuInfo, long baseId) {
        // Reassigns the feature with id baseId to the given SKU; only code and name are sent, and
        // the native status is returned unchanged.
        if (handler == 0) {
            Logger.i("[BaizeEngine][goodsFeatCorrect] error handler:" + handler);
            return -1;
        }
        BaizeAlgoFeatureCorrectParam bean = new BaizeAlgoFeatureCorrectParam();
        bean.setId(baseId);
        BaizeAlgoUp baizeAlgoUp = new BaizeAlgoUp();
        baizeAlgoUp.setCode(skuInfo.getSkuCode());
        baizeAlgoUp.setName(skuInfo.getSkuName());
        bean.setUp(baizeAlgoUp);
        return baizeAlgoFeatCorrect(handler, bean);
    }

    /**
     * 查询对应sku下的特征id集合
     *
     * @param goods
     */
    public int goodsFeatQuery(List<GoodsFeatInfo> goods) {
        if (handler == 0) {
            Logger.i("[BaizeEngine][goodsFeatQuery] error handler:" + handler);
            return -1;
        }

        BaizeAlgoFeatQueryParam bean = new BaizeAlgoFeatQueryParam();
        // The query array is sized to the goods list, so its entries line up with the list by
        // index.
        BaizeAlgoFeatureQueryInfo[] query = new BaizeAlgoFeatureQueryInfo[goods.size()];

        //接口参数
        for (int i = 0; i < goods.size(); i++) {
            BaseGoodsInfo info = goods.get(i);
            BaizeAlgoUp up = new BaizeAlgoUp();
            up.setCode(info.getSkuCode());
            up.setName(info.getSkuName());

            BaizeAlgoFeatureQueryInfo queryInfo = new BaizeAlgoFeatureQueryInfo();
            queryInfo.setUp(up);
            query[i] = queryInfo;
        }
        bean.setUpList(query);
        // upSize always equals the array length set just above.
        bean.setUpSize(goods.size());

        //接口调用
        int status = baizeAlgoFeatQuery(handler, bean);

        // The array is read back after the native call, which fills each entry's id list; the
        // results go into the caller's GoodsFeatInfo objects, so the list serves as both input and
        // output.
        BaizeAlgoFeatureQueryInfo[] feats = bean.getUpList();
        //组装返回
        for (int i = 0; i < feats.length; i++) {
            BaizeAlgoFeatureQueryInfo featQueryInfo = feats[i];
            GoodsFeatInfo info = goods.get(i);
            info.setFeats(featQueryInfo.getIdList());
        }
        // The native status is returned even when it signals failure, after the id lists have
        // already been copied.
        return status;
    }

    /**
     * 删除对应sku的特征
     *
     * @param goods
     */
    public int goodsFeatDelete(List<BaseGoodsInfo> goods) {
        if (handler == 0) {
            Logger.i("[BaizeEngine][goodsFeatDelete] error handler:" + handler);
            return -1;
        }
        BaizeAlgoFeatDeleteParam bean = new BaizeAlgoFeatDeleteParam();
        // One entry per goods item holding only its code and name; the native status is returned
        // unchanged.
        BaizeAlgoUp[] query = new BaizeAlgoUp[goods.size()];

        //接口参数
        for (int i = 0; i < goods.size(); i++) {
            BaseGoodsInfo info = goods.get(i);
            BaizeAlgoUp up = new BaizeAlgoUp();
            up.setCode(info.getSkuCode());
            up.setName(info.getSkuName());
            query[i] = up;
        }
        bean.setUpSize(goods.size());
        bean.setUpList(query);
        //接口调用
        return baizeAlgoFeatDelete(handler, bean);
    }

    /**
     * 商品管理（商品状态）
     *
     * @param status
     * @param listBean
     */
    public int goodsManage(int status, List<BaseGoodsInfo> listBean) {
        // The status argument is the management mode sent to the native side, while each goods
        // item also carries its own SKU status.
        if (handler == 0) {
            Logger.i("[BaizeEngine][goodsManage] error handler:" + handler);
            return -1;
        }

        try {
            Logger.i("[BaizeEngine][goodsManage]" + ">>开始 mHandle = " + handler + " , mode = " + status);
            BaizeAlgoManageInfo info = new BaizeAlgoManageInfo();
            info.setMode(status);
            // upInfoSize equals the length of the array built below.
            info.setUpInfoSize(listBean.size());
            BaizeAlgoUpInfo[] upInfos = new BaizeAlgoUpInfo[listBean.size()];

            for (int i = 0; i < listBean.size(); i++) {
                BaseGoodsInfo goods = listBean.get(i);
                BaizeAlgoUpInfo upInfo = new BaizeAlgoUpInfo();
                BaizeAlgoUp up = new BaizeAlgoUp();
                up.setCode(goods.getSkuCode());
                up.setName(goods.getSkuName());
                upInfo.setUp(up);
                // Each item's own SKU status goes to the native side alongside its code and name.
                upInfo.setStatus(goods.getSkuStatus());
                upInfos[i] = upInfo;
            }
            info.setUpInfoList(upInfos);
            int i = baizeAlgoUpManage(handler, info);
            Logger.i("[BaizeEngine][goodsManage]" + "结束 status = " + i);
            // Native codes collapse to 0 for success and -1 for anything else, exceptions
            // included; the exact native code appears only in the log.
            if (i == 0) {
                return 0;
            }
        } catch (Exception e) {
            Logger.e("[BaizeEngine][goodsManage] error:" + e.getMessage());
        }
        return -1;
    }

    /**
     * 商品学习导入
     *
     * @param status
     * @param dir
     * @param timeStamp
     */
    public int goodsLearnDataImport(int status, String dir, long timeStamp) {
        // The status argument becomes the import mode, and dir and timeStamp are passed as the
        // data folder and node timestamp.
        if (handler == 0) {
            Logger.i("[BaizeEngine][goodsLearnDataImport]" + "error handler:" + handler);
            return -1;
        }

        try {
            Logger.i("[BaizeEngine][goodsLearnDataImport]" + "开始 mHandle = " + handler + " , mode = " + status);
            BaizeAlgoLearnDataParam info = new BaizeAlgoLearnDataParam();
            info.setMode(status);
            info.setOutDir(dir);
            info.setNodeTimestamp(timeStamp);

            int i = baizeAlgoLearnDataImport(handler, info);
            // Same collapse as goodsManage: 0 on success, -1 on any native error or exception.
            if (i == 0) {
                Logger.i("[BaizeEngine][goodsLearnDataImport]" + "结束 status = " + i);
                return 0;
            } else {
                Logger.i("[BaizeEngine][goodsLearnDataImport]" + "结束 status = " + i);
            }
        } catch (Exception e) {
            Logger.e("[BaizeEngine][goodsLearnDataImport] error:" + e.getMessage());
        }
        return -1;
    }

    /**
     * 商品学习导出
     */
    public int goodsLearnDataExport(LearnDataExportParam mLearnDataExportParam) {
        // The caller's param supplies mode, path and timestamp; on success it also receives the
        // results.
        if (handler == 0) {
            Logger.i("[baize][goodsLearnDataExport]" + "error handler:" + handler);
            return -1;
        }
        try {
            BaizeAlgoLearnDataParam info = new BaizeAlgoLearnDataParam();
            info.setMode(mLearnDataExportParam.getMode());
            info.setOutDir(mLearnDataExportParam.getPath());
            info.setNodeTimestamp(mLearnDataExportParam.getTimestamp());
            Logger.i("[BaizeEngine][goodsLearnDataExport]" + "开始 " + GsonUtils.toJson(info));
            // The native side may update nodeTimestamp and count inside info.
            int i = baizeAlgoLearnDataExport(handler, info);
            if (i == 0) {
                // On success the updated timestamp and count are copied back into the caller's
                // param; on failure the param is left as it was.
                mLearnDataExportParam.setTimestamp(info.getNodeTimestamp());
                mLearnDataExportParam.setCount(info.getCount());
                Logger.i("[BaizeEngine][goodsLearnDataExport]" + "结束 status = " + i + "," + "count = " + info.getCount());
                return 0;
            } else {
                Logger.i("[BaizeEngine][goodsLearnDataExport]" + "结束 status = " + i + "," + "count = " + info.getCount());
            }

        } catch (Exception e) {
            Logger.e("[BaizeEngine][goodsLearnDataExport] error:" + e.getMessage());
        }
        return -1;
    }

    /**
     * 商品清空学习数据
     */
    public int goodsLearnDataClear() {
        // Clears the learned data through the native side and collapses the result to 0 or -1 like
        // the other data calls.
        if (handler == 0) {
            Logger.i("[BaizeEngine][goodsLearnDataClear] error handler:" + handler);
            return -1;
        }
        try {
            Logger.i("[BaizeEngine][goodsLearnDataClear]" + ">>开始");
            int i = baizeAlgoLearnDataClear(handler);
            if (i == 0) {
                Logger.i("[BaizeEngine][goodsLearnDataClear]" + "结束 status = " + i);
                return 0;
            } else {
                Logger.i("[BaizeEngine][goodsLearnDataClear]" + "结束 status = " + i);
            }

        } catch (Exception e) {
            Logger.e("[BaizeEngine][goodsLearnDataClear] error:" + e.getMessage());
        }
        return -1;
    }

    /**
     * 是否实时学习
     *
     * @param value
     */
    public void setWithLiveLearn(boolean value) {
        // The config setters return quietly when there is no engine, but throw SDKException on a
        // nonzero native status, so unlike the data calls their failures reach the caller.
        if (handler == 0) {
            Logger.i("[BaizeEngine][setWithLiveLearn] error handler:" + handler);
            return;
        }
        // The boolean is sent as 1 for true and 0 for false.
        int status = baizeAlgoConfigSetWithLiveLearn(handler, value ? 1 : 0);
        if (status != 0) {
            throw new SDKException(-1, "实时学习设置失败 code:" + status);
        }
    }

    /**
     * 是否使用演示模式
     *
     * @param value
     */
    public void setWithDemoMode(boolean value) {
        // Same pattern as setWithLiveLearn, with 1 or 0 sent for the demo mode flag.
        if (handler == 0) {
            Logger.i("[BaizeEngine][setWithLiveLearn] error handler:" + handler);
            return;
        }
        int status = baizeAlgoConfigSetWithDemoMode(handler, value ? 1 : 0);
        if (status != 0) {
            throw new SDKException(-1, "演示模式设置失败 code:" + status);
        }
    }

    /**
     * 以硬匹配的限制阈值
     */
    public void setLimitThresshold(float val) {
        if (handler == 0) {
            Logger.i("[BaizeEngine][setLimitThresshold] error handler:" + handler);
            return;
        }
        // The threshold value is passed to the native side unchanged; any nonzero status throws.
        int status = baizeAlgoConfigSetLimitThresshold(handler, val);
        if (status != 0) {
            throw new SDKException(-1, "设置输出阈值失败 code:" + status);
        }
    }

    /**
     * 导入预学习数据
     *
     * @param list
     */
    public void preDataImport(List<BaizeAlgoPreSingleData> list) {

        // With no engine the pre-learning data is dropped without an error.
        if (handler == 0) {
            Logger.i("[BaizeEngine][preDataImport] error handler:" + handler);
            return;
        }
        BaizeAlgoPreData preData = new BaizeAlgoPreData();
        BaizeAlgoPreSingleData[] arr = new BaizeAlgoPreSingleData[list.size()];
        // toArray fills the presized array in list order, so count equals the list size.
        list.toArray(arr);
        preData.setPreData(arr);
        preData.setCount(arr.length);
        // Any nonzero native status throws SDKException with that code.
        int status = baizeAlgoPreDataImport(handler, preData);
        if (status != 0) {
            throw new SDKException(-1, "导入预学习数据失败 code:" + status);
        }
    }

    /**
     * 预学习开关
     *
     * @param status
     */
    public void preSwitch(int status) {

        // With no engine the switch call is skipped without an error.
        if (handler == 0) {
            Logger.i("[BaizeEngine][preSwitch] error handler:" + handler);
            return;
        }

        // The int is forwarded as the flag, which the native declaration documents as 1 for on and
        // 0 for off.
        int code = baizeAlgoPreSwitch(handler, status);
        if (code != 0) {
            throw new SDKException(-1, "设置预学习开关失败 code:" + code);
        }
    }

    /*----------- native interface ---------*/

    public native static int getBaizeVersion(VIVVersionBean object);

    /**
     * Returns the engine handle, with zero meaning failure, as init checks.
     */
    public native static long initBaizeEngine(BaizeAlgoInitParamBean baizeAlgoInitParamBean);

    /**
     * Frees the native engine for the handle; release ignores the returned status.
     */
    public native static int unInitBaizeEngine(long mHandle);

    /**
     * @param mHandle
     * @param r_info
     */
    public native static int featureAdd(long mHandle, BaizeAlgoFeatureAddParam r_info);

    /**
     * @param mHandle
     * @param frame
     * @param object
     */
    public native static int baizeAlgoOpenSearch(long mHandle, VIVOutputBean frame, BaizeAlgoOpenSearchInfo object);

    /**
     * 一键学习特殊接口
     *
     * @param handle
     * @param frame
     * @param r_info
     */
    public native static int oneClickLearning(long handle, VIVOutputBean frame, BaizeAlgoFeatureAddParam r_info);

    /**
     * 特征矫正
     * 将ID矫正为另外一个sku
     */
    public native static int baizeAlgoFeatCorrect(long handler, BaizeAlgoFeatureCorrectParam param);

    /**
     * 查询对应sku下的特征id集合
     */
    public native static int baizeAlgoFeatQuery(long handle, BaizeAlgoFeatQueryParam param);

    /**
     * 删除对应sku的特征
     */
    public native static int baizeAlgoFeatDelete(long handle, BaizeAlgoFeatDeleteParam param);

    /**
     * 商品管理接口
     */
    public native static int baizeAlgoUpManage(long handle, BaizeAlgoManageInfo object);

    /**
     * 商品学习数据导入
     *
     * @param handle   操作句柄
     * @param manageUp 学习数据参数
     */
    public static native int baizeAlgoLearnDataImport(long handle, BaizeAlgoLearnDataParam manageUp);

    /**
     * 商品学习数据导出
     *
     * @param handle   操作句柄
     * @param manageUp 学习数据参数
     */
    public static native int baizeAlgoLearnDataExport(long handle, BaizeAlgoLearnDataParam manageUp);

    /**
     * 清空商品学习数据
     *
     * @param handle 操作句柄
     */
    public static native int baizeAlgoLearnDataClear(long handle);

    /**
     * 设置实时学习
     */
    public static native int baizeAlgoConfigSetWithLiveLearn(long handle, int value);

    /**
     * 设置使用演示模式
     */
    public static native int baizeAlgoConfigSetWithDemoMode(long handle, int value);

    /**
     * 以硬匹配的限制阈值
     */
    public static native int baizeAlgoConfigSetLimitThresshold(long handle, float val);

    /**
     * @brief 设置指定输出硬匹分数下限值
     */
    public static native int baizeAlgoConfigSetWithThreshold(long handle, float val);

    /**
     * 导入预学习数据
     *
     * @param handler
     * @param preData
     */
    public static native int baizeAlgoPreDataImport(long handler, BaizeAlgoPreData preData);

    /**
     * 预学习开关
     *
     * @param handler
     * @param flag    开启标志1开0关
     */
    public static native int baizeAlgoPreSwitch(long handler, int flag);
}
