/*
 * Connects a camera-frame recognizer (ErLangShenEngine) with a feature search and learning engine
 * (BaizeEngine). The recognizer turns an image plus a crop region into a VIVOutputBean, and that
 * bean is then passed to the search or learning calls. init must run first, because it creates
 * both engines and reads the recognition area; every other method uses those fields without
 * checking them. The recognition area holds percentages of the frame size and is turned into pixel
 * corners for each frame, so one setting fits any resolution. Most of the management and learning
 * methods simply forward to BaizeEngine and return its status code unchanged.
 */
package com.zenbevan.ai.core.recog;

import com.zenbevan.ai.core.GlobalProxy;
import com.zenbevan.ai.core.bean.AppVersion;
import com.zenbevan.ai.core.bean.BaizeOutput;
import com.zenbevan.ai.core.bean.BaseGoodsInfo;
import com.zenbevan.ai.core.bean.GoodsFeatInfo;
import com.zenbevan.ai.core.bean.IdentifySkuInfo;
import com.zenbevan.ai.core.bean.LearnDataExportParam;
import com.zenbevan.ai.core.bean.RecogAreaInfo;
import com.zenbevan.ai.core.bean.RecogDurationInfo;
import com.zenbevan.ai.core.bean.RecogOutput;
import com.zenbevan.ai.core.bean.SkuInfo;
import com.zenbevan.ai.core.bean.VersionInfo;
import com.zenbevan.ai.core.camera.CameraUtil;
import com.zenbevan.ai.core.common.GsonUtils;
import com.zenbevan.ai.core.common.log.Logger;
import com.zenbevan.ai.core.exception.SDKException;
import com.zenbevan.ai.core.recog.bean.EngineParameter;
import com.zenbevan.ai.core.recog.bean.VIVMatBean;
import com.zenbevan.ai.core.recog.bean.VIVOutputBean;
import com.zenbevan.ai.core.recog.bean.VIVRegionCropBean;
import com.zenbevan.ai.core.recog.bean.baize.BaizeAlgoPreSingleData;
import com.zenbevan.ai.lib.bean.CameraFrame;
import com.zenbevan.ai.lib.bean.Size;

import java.util.ArrayList;
import java.util.List;

/**
 * 默认识别引擎
 */
final class DefaultRecogEngine implements RecogEngine {

    /**
     * 引擎配置
     */
    private EngineParameter engineParameter;

    /**
     * 识别引擎
     */
    private ErLangShenEngine erlangShenEngine;

    /**
     * 百泽引擎
     */
    private BaizeEngine baizeEngine;


    /**
     * 识别区域
     */
    private RecogAreaInfo recogArea ;

    /**
     * 百泽算法版本
     */
    private VersionInfo baizeEngineeVersion ;

    /**
     * 二郎神算法版本
     */
    private VersionInfo erlangShenEngineeVersion ;

    /**
     * 批量
     */
    public static final int BaizeAlgoFeatureLevel_BATCH = 0 ;


    /**
     * 单品
     */
    public static final int BaizeAlgoFeatureLevel_SINGLE = 1 ;


    /**
     * Only stores the parameter. Both engines and the recognition area are set later in init, so
     * calling other methods before init finds null fields.
     */
    public DefaultRecogEngine(EngineParameter engineParameter) {
        this.engineParameter = engineParameter;

    }

    @Override
    public void init() {
        // Any exception is logged and swallowed, so init can end partway through. For example, if
        // a Baize init failure throws, recogArea is never read from the parameter, and the next
        // crop computation throws SDKException.
        try{
            Logger.i("[defaultEnginee][init] init ");
            erlangShenEngine = new ErLangShenEngine() ;
            // The Baize engine comes from getInstance, while the ErLangShen engine is built new on
            // each init.
            baizeEngine = BaizeEngine.getInstance() ;

            // Both engines are initialised from the same AI model; only ErLangShen also receives
            // the NPU flag.
            erlangShenEngine.init(engineParameter.getAiModel() ,engineParameter.isUseNPU());

            baizeEngine.init(engineParameter.getAiModel()) ;

            // These are the percentage corners that getCropBean scales by each frame's width and
            // height.
            this.recogArea =engineParameter.getRecogArea() ;

            Logger.i("[defaultEnginee][init] recogArea:"+ GsonUtils.toJson(this.recogArea));
        }catch (Exception e){
            Logger.e("[defaultEnginee][init]",e);
        }
    }

    @Override
    public void release() {
        // Each release has its own try, so a failure in the first still lets the second engine
        // release. If init never ran, the null field throws, and that exception is printed.
        try {
            erlangShenEngine.release();
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            baizeEngine.release();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Synchronized on this engine, so concurrent recog calls run one at a time, including their
     * retry pauses. The other recognition methods are not synchronized.
     */
    @Override
    public synchronized VIVOutputBean recog(VIVMatBean vivMatBean , RecogDurationInfo recogDuration) {
        //如果图像未获取到，重新获取图像
        if(vivMatBean.getDataSize() <= 0){

            //重新获取影像
            long cameraStartMills = System.currentTimeMillis() ;
            //获取新数据
            //当前帧
            CameraFrame frame = null ;
            //重试次数
            int retryCount = 3 ;
            // retryCount starts at 3 and the loop runs while it is 0 or more. That allows up to
            // four getNextFrame attempts (counts 3, 2, 1, 0), and each attempt after the first
            // waits one second, so at most about three seconds of pauses.
            while( retryCount >= 0 &&  frame  == null){
                //重试前暂停1秒钟
                if(retryCount < 3){
                    Logger.i("[defaultEnginee][recog] 未获取到帧,尝试重新获取..");
                    // An interrupt during the pause restores the flag and ends this call with null.
                    try {
                        // An interrupt during the pause restores the interrupt flag and ends this
                        // call with null.
                        Thread.sleep(1* 1000);
                    }catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return null ;
                    }
                }
                frame = CameraUtil.getDefaultCameraManager().getNextFrame();
                retryCount -- ;
            }

            // A frame with null data counts as a failure too. The camera manager is asked to check
            // it is open, and the caller receives null.
            if(frame == null || frame.getData() == null){
                //需要重启摄像机
                Logger.i("[defaultEnginee][recog]未获取到帧 需要重启相机");
                CameraUtil.getDefaultCameraManager().checkOpen();
                return null ;
            }
            long cameraEndMills = System.currentTimeMillis();
            Logger.i("[defaultEnginee][recog]拍照耗时:"+(cameraEndMills - cameraStartMills));

            //如果未获取到数据 使用以前的方法
            vivMatBean.setFormat(frame.getFormat());
            // Copies the frame into the caller's bean, so that bean is changed as a side effect.
            // The crop flag is set to true here, whereas recogQuickByFrame sets it to false.
            vivMatBean.setData(frame.getData());
            vivMatBean.setDataSize(frame.getData().length);
            vivMatBean.setWidth(frame.getWidth());
            vivMatBean.setHeight(frame.getHeight());
            vivMatBean.setCrop(true);
        }

        // Also catches a bean whose dataSize was positive but whose data is null.
        if (vivMatBean.getData() ==  null) {
            Logger.i("[defaultEnginee][recog]未获取到帧 return");
            return null;
        }

        long startTime = System.currentTimeMillis() ;

        // The crop comes from the bean's own size, so the same percentage area scales to each
        // frame.
        VIVRegionCropBean recogRegionCropBean = obtainCropBean(vivMatBean.getWidth(),vivMatBean.getHeight()) ;



        //识别
        VIVOutputBean identity = erlangShenEngine.recog(vivMatBean,recogRegionCropBean);

        // The measured time covers only crop building and recognition, not camera retries. It is
        // stored as int milliseconds.
        long endTime = System.currentTimeMillis();

        //二郎神算法耗时
        recogDuration.setElsAlgo((int) (endTime - startTime)) ;

        return identity ;
    }

    @Override
    public VIVOutputBean recogByFrame(VIVMatBean vivMatBean , RecogDurationInfo recogDuration) {
        //如果图像未获取到，直接返回
        if(vivMatBean.getDataSize() <= 0){

            // Unlike recog, no camera frame is fetched here; an empty bean simply yields null.
            Logger.i("[defaultEnginee][recog]未获取到帧");

            return null;
        }


        long startTime = System.currentTimeMillis() ;

        VIVRegionCropBean recogRegionCropBean = obtainCropBean(vivMatBean.getWidth(),vivMatBean.getHeight()) ;



        //识别
        VIVOutputBean identity = erlangShenEngine.recog(vivMatBean,recogRegionCropBean);

        long endTime = System.currentTimeMillis();

        //二郎神算法耗时
        recogDuration.setElsAlgo((int) (endTime - startTime)) ;

        return identity ;
    }

    @Override
    public VIVOutputBean recogQuickByFrame(VIVMatBean vivMatBean) {

        if(vivMatBean.getDataSize() <= 0){

            Logger.i("[defaultEnginee][recog]未获取到帧");

            return null;
        }

        // Quick recognition turns cropping off on the caller's bean and passes an empty default
        // crop instead of the configured area.
        vivMatBean.setCrop(false);


        return erlangShenEngine.recogQuick(vivMatBean,obtainDefaultCrop());
    }


    @Override
    public RecogOutput getRecogResult(VIVOutputBean iData ,RecogDurationInfo recogDuration) {
     // A null recognition output gives a null result, and no Baize search runs.
     if(iData != null){
         RecogOutput result = new RecogOutput() ;
         // This duration covers only the Baize search; the SKU mapping below is not timed.
         long bzStartTime = System.currentTimeMillis() ;
         //百泽识别返回单品
         Logger.i("[defaultEnginee][getRecogResult] identify:"+iData.getIdentity());
         BaizeOutput bzResult = baizeEngine.search(iData) ;
         long bzEndTime = System.currentTimeMillis() ;
         int bzAlgoDuration = (int) (bzEndTime - bzStartTime) ;


         result.setBzOut(bzResult);
         //查看售卖信息
         ArrayList<SkuInfo> skuList = new ArrayList<>();

         // Each IdentifySkuInfo becomes a SkuInfo carrying only its code and name. List order and
         // any duplicates are kept.
         for(IdentifySkuInfo sku : bzResult.getSkuList()){
             SkuInfo  vo = new SkuInfo();
             vo.setSkuCode(sku.getSkuCode());
             vo.setSkuName(sku.getSkuName());
             skuList.add(vo) ;
         }
         result.setData(skuList);


         // The recognition identity is passed back to the caller and can later be given to mark.
         result.setRecogId(iData.getIdentity());
         result.setAlgoVersion(erlangShenEngine.getVersion());
         result.setBaizeVersion(baizeEngine.getVersion());

         // Written into the same duration object whose ErLangShen time was set during recognition.
         recogDuration.setBzAlgo(bzAlgoDuration);

         return result ;
     }
        return null ;
    }


    /**
     * Delegates to featureAdd with the identity of an earlier recognition. mode matches
     * BaizeAlgoFeatureLevel_SINGLE (1) or BaizeAlgoFeatureLevel_BATCH (0).
     */
    @Override
    public int mark(long identity, SkuInfo skuInfo ,int mode) {

        //学习
        return   baizeEngine.featureAdd(identity,skuInfo,mode);
    }

    @Override
    public int quickStudy(VIVMatBean matBean, SkuInfo skuInfo ,int mode) {
        // An empty frame returns -1 without calling either engine.
        if(matBean.getDataSize() <= 0){

            Logger.i("[defaultEnginee][quickStudy]未获取到帧");

            return -1;
        }
        // Unlike recogQuickByFrame, quick study uses the configured area crop and leaves the
        // bean's crop flag as it is.
        VIVOutputBean iData = erlangShenEngine.recogQuick(matBean,obtainCropBean(matBean.getWidth(),matBean.getHeight()));

        return  baizeEngine.oneClickLearning(iData,skuInfo,mode);
    }

    @Override
    public int oneClickLearning(VIVOutputBean outputBean, SkuInfo skuInfo, int mode) {
        return  baizeEngine.oneClickLearning(outputBean,skuInfo,mode);
    }

    @Override
    public CameraFrame getRecogImage(VIVMatBean matBean) {
        // Uses the same percentage-based crop as recog for this bean's size.
        return erlangShenEngine.getRecogImage(matBean,obtainCropBean(matBean.getWidth(),matBean.getHeight()));
    }

    @Override
    public AppVersion getVersion() {
        // Queries both engines on every call, unlike getBaizeVersion and getErlangshengVersion,
        // which cache their result.
        AppVersion version = new AppVersion() ;
        //获取sdk版本
        version.setSdk(GlobalProxy.sdkVersion);
        //识别算法
        version.setIdentifyModel(erlangShenEngine.getVersion().getVersion());
        //学习算法
        version.setLearningModel(baizeEngine.getVersion().getVersion());
        return version;
    }

    @Override
    public VersionInfo getBaizeVersion() {
        // Cached on first use, so later calls return the same object. If the engine returns null,
        // nothing is cached and the engine is asked again next time.
        if(this.baizeEngineeVersion == null ){
            this.baizeEngineeVersion = baizeEngine.getVersion();
        }
        return baizeEngineeVersion;
    }

    @Override
    public VersionInfo getErlangshengVersion() {
        // Same lazy caching as the Baize version, kept in a separate field.
        if(this.erlangShenEngineeVersion == null ){
            this.erlangShenEngineeVersion = erlangShenEngine.getVersion();
        }
        return erlangShenEngineeVersion;
    }

    @Override
    public int goodsLearnDataImport(int goodSbatchImportMode, String path, long requestId) {
        return baizeEngine.goodsLearnDataImport(goodSbatchImportMode,path,requestId);
    }

    @Override
    public int goodsLearnDataExport(LearnDataExportParam params) {
        return baizeEngine.goodsLearnDataExport(params);
    }

    @Override
    public int goodsLearnDataClear() {
        return baizeEngine.goodsLearnDataClear();
    }

    @Override
    public int goodsFeatDelete(List<BaseGoodsInfo> goodsInfoBos) {
        return baizeEngine.goodsFeatDelete(goodsInfoBos) ;
    }

    @Override
    public int goodsFeatQuery(List<GoodsFeatInfo> goodsInfoBos) {
        return baizeEngine.goodsFeatQuery(goodsInfoBos);
    }

    @Override
    public int goodsFeatCorrect(BaseGoodsInfo goodsFeat , long relationId) {
        return baizeEngine.goodsFeatCorrect(goodsFeat,relationId);
    }

    @Override
    public int goodsManage(int value, List<BaseGoodsInfo> goodsInfoBos) {
        return baizeEngine.goodsManage(value,goodsInfoBos);
    }

    @Override
    public void setRecogArea(RecogAreaInfo recogArea) {
        // Replaces the area used by every later crop computation. Frames already being processed
        // keep the crop they already built.
        this.recogArea = recogArea;
    }

    @Override
    public void setWithLiveLearn(boolean isWithLiveLearn) {
        baizeEngine.setWithLiveLearn(isWithLiveLearn);
    }

    @Override
    public void setWithDemoMode(boolean isWithDemoMode) {
        baizeEngine.setWithDemoMode(isWithDemoMode);
    }

    @Override
    public void setLimitThresshold(float limitThresshold) {
        baizeEngine.setLimitThresshold(limitThresshold);
    }

    @Override
    public void preDataImport(List<BaizeAlgoPreSingleData> goodsFeaturesBos) {
        baizeEngine.preDataImport(goodsFeaturesBos);
    }

    @Override
    public void preSwitch(int i) {
        baizeEngine.preSwitch(i);
    }


    /**
     * A fresh crop bean whose fields keep their default values.
     */
    private VIVRegionCropBean obtainDefaultCrop() {
        return new VIVRegionCropBean() ;
    }


    /**
     * 识别部分截图
     */
    private  VIVRegionCropBean  obtainCropBean(int imageWidth ,int imageHeight){
        // Any exception while building the crop is turned into SDKException(-1) with the "area not
        // set" message. One example is the NullPointerException thrown when recogArea was never
        // set.
        try {
            //默认相机宽高
            Size size = new Size(imageWidth,imageHeight);

            return getCropBean(size) ;
        }catch (Exception e){
            e.printStackTrace();
            Logger.e("[defaultEnginee][recog] 识别区域未设置");
            throw  new SDKException(-1, "识别区域未设置") ;
        }
    }

    /***
     * 获取裁剪区域
     */
    private  VIVRegionCropBean getCropBean(Size mCamerasize) {
        // Each coordinate is percentage times dimension divided by 100, cut down to an int. For
        // example, leftTopX 25 with width 1280 gives 25*1280/100 = 320, and leftTopY 10 with
        // height 720 gives 72.
        VIVRegionCropBean recogRegionCropBean = new VIVRegionCropBean();
        {
            int x0 = (int) (recogArea.getLeftTopX() * mCamerasize.getWidth() / 100.0f);
            recogRegionCropBean.setX0(x0);

            int y0 = (int) (recogArea.getLeftTopY() * mCamerasize.getHeight() / 100.0f);
            recogRegionCropBean.setY0(y0);
        }
        {
            // The corners go clockwise from top-left: point 0 top-left, 1 top-right, 2
            // bottom-right, 3 bottom-left.
            int x1 = (int) (recogArea.getRightTopX() * mCamerasize.getWidth() / 100.0f);
            recogRegionCropBean.setX1(x1);
            int y1 = (int) (recogArea.getRightTopY() * mCamerasize.getHeight() / 100.0f);
            recogRegionCropBean.setY1(y1);
        }
        {
            int x2 = (int) (recogArea.getRightBottomX() * mCamerasize.getWidth() / 100.0f);
            recogRegionCropBean.setX2(x2);
            int y2 = (int) (recogArea.getRightBottomY() * mCamerasize.getHeight() / 100.0f);
            recogRegionCropBean.setY2(y2);
        }
        {
            int x3 = (int) (recogArea.getLeftBottomX() * mCamerasize.getWidth() / 100.0f);
            recogRegionCropBean.setX3(x3);
            int y3 = (int) (recogArea.getLeftBottomY() * mCamerasize.getHeight() / 100.0f);
            recogRegionCropBean.setY3(y3);
        }

        return  recogRegionCropBean ;
    }

}
