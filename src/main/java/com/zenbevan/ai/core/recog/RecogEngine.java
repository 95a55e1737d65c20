package com.zenbevan.ai.core.recog;

import com.zenbevan.ai.core.bean.AppVersion;
import com.zenbevan.ai.core.bean.BaseGoodsInfo;
import com.zenbevan.ai.core.bean.GoodsFeatInfo;
import com.zenbevan.ai.core.bean.LearnDataExportParam;
import com.zenbevan.ai.core.bean.RecogAreaInfo;
import com.zenbevan.ai.core.bean.RecogDurationInfo;
import com.zenbevan.ai.core.bean.RecogOutput;
import com.zenbevan.ai.core.bean.SkuInfo;
import com.zenbevan.ai.core.bean.VersionInfo;
import com.zenbevan.ai.core.recog.bean.VIVMatBean;
import com.zenbevan.ai.core.recog.bean.VIVOutputBean;
import com.zenbevan.ai.core.recog.bean.baize.BaizeAlgoPreSingleData;
import com.zenbevan.ai.lib.bean.CameraFrame;

import java.util.List;

/**
 * 识别引擎
 */
public interface RecogEngine {

    /***
     * 引擎初始化
     **/
    public void init();

    /****
     * 资源释放
     */
    public void release();

    /**
     * 识别商品
     * @param matBean 识别参数
     * @param recogDuration 返回记录时间
     */
    VIVOutputBean recog(VIVMatBean matBean , RecogDurationInfo recogDuration);

    /**
     * 识别商品
     * @param matBean 识别参数
     * @param recogDuration 返回记录时间
     */
    VIVOutputBean recogByFrame(VIVMatBean matBean , RecogDurationInfo recogDuration);

    /**
     * 快速识别
     * @param matBean 识别参数
     */
    VIVOutputBean recogQuickByFrame(VIVMatBean matBean);

    /**
     * 获取识别结果
     * @param outputBean
     * @param recogDuration 返回记录时间
     */
    RecogOutput getRecogResult(VIVOutputBean outputBean ,RecogDurationInfo recogDuration);

    /**
     * 标注接口
     * @param identity 第一次识别的回调id
     * @param mode 标记模式  ai.BaizeAlgoFeatureLevel_SINGLE：单品
     */
    int mark(long identity, SkuInfo skuInfo ,int mode);

    /**
     * 快速学习接口
     * 注释:  快速学习商品, 一步操作 无需执行识别， 然后手动标注， 可以直接学习商品
     * @param vivMatBean
     * @param skuInfo  待标注的商品信息
     * @param mode 模式
     */
    int quickStudy(VIVMatBean vivMatBean, SkuInfo skuInfo, int mode);


    /**
     * 一键学习
     * 1.识别
     * 2.标记
     * @param vivOutputBean  识别结果
     * @param skuInfo  待标注的商品信息
     * @param mode 模式
     */
    int oneClickLearning(VIVOutputBean vivOutputBean, SkuInfo skuInfo, int mode);

    /**
     * 获取识别过程图像
     * @param params
     */
    CameraFrame getRecogImage(VIVMatBean params);

    /**
     * 获取SDK版本信息
     */
    AppVersion getVersion();

    /**
     * 获取百泽版本信息
     */
    VersionInfo getBaizeVersion();

    /**
     * 获取二郎神版本信息
     */
    VersionInfo getErlangshengVersion();

    /**
     * 商品学习数据导入
     * @param goodSbatchImportMode  主数据批量导入模式(0-追加 1-重置)
     * @param path  主数据存储文件夹目录
     * @param requestId step1 接口返回的唯一id
     */
    int goodsLearnDataImport(int goodSbatchImportMode,String path,long requestId);

    /**
     * 商品学习数据导出
     * @param param
     */
    int goodsLearnDataExport(LearnDataExportParam param);

    /**
     * 商品粒度特征信息清除
     * @return 返回SUCCESS表示成功
     */
    int goodsLearnDataClear();

    /**
     * 商品粒度特征信息删除
     * @param goodsFeaturesBos
     * @return 返回SUCCESS表示成功
     */
    int goodsFeatDelete(List<BaseGoodsInfo> goodsFeaturesBos);

    /**
     * 商品粒度特征信息查询
     * @param goodsFeaturesBos
     * @return 返回SUCCESS表示成功
     */
    int goodsFeatQuery(List<GoodsFeatInfo> goodsFeaturesBos);

    /**
     * 商品粒度特征信息矫正
     * @param goodsFeatures
     * @param relationId
     * @return 返回SUCCESS表示成功
     */
    int goodsFeatCorrect(BaseGoodsInfo goodsFeatures,long relationId);

    /**
     * 商品粒度特征信息管理
     * @param value (1 增加 2 删除) 此字段必填
     * @param goodsFeaturesBos
     * @return 返回SUCCESS表示成功
     */
    int goodsManage(int value,List<BaseGoodsInfo> goodsFeaturesBos);
    
    /**
     * 设置识别区域
     * @param recogArea
     */
    void setRecogArea(RecogAreaInfo recogArea );

    /**
     * 设置百泽实时学习
     * @param isWithLiveLearn
     */
    void setWithLiveLearn(boolean isWithLiveLearn);

    /**
     * 设置百泽演示模式
     * @param isWithDemoMode
     */
    void setWithDemoMode(boolean isWithDemoMode);

    /**
     * 更新阈值
     * @param limitThresshold 识别阈值
     */
    void setLimitThresshold(float limitThresshold);

    /**
     * 预学习初始化接口
     * @param goodsFeatures 预学习数据
     */
    void preDataImport(List<BaizeAlgoPreSingleData> goodsFeatures);

    /**
     * 预识别套装id与套装pic切换使用
     * @param code 切换参数
     */
    void preSwitch(int code);
}
