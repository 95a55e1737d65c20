/*
 * Wraps a native recognition engine behind a long handle that is zero while no engine exists. init
 * creates the handle once, choosing the platform from the NPU flag and the device system and
 * choosing the feature library from the product mode. recog, recogQuick, getRecogImage and
 * getVersion pass the handle to static native methods and return null while it is zero. release
 * frees the native engine and zeroes the handle, so init can create it again.
 */
package com.zenbevan.ai.core.recog;

import android.text.TextUtils;

import com.zenbevan.ai.core.AppPaths;
import com.zenbevan.ai.core.Global;
import com.zenbevan.ai.core.bean.DeviceInfo;
import com.zenbevan.ai.core.bean.VersionInfo;
import com.zenbevan.ai.core.common.log.Logger;
import com.zenbevan.ai.core.exception.SDKException;
import com.zenbevan.ai.core.recog.bean.VIVImageBean;
import com.zenbevan.ai.core.recog.bean.VIVInitParamBean;
import com.zenbevan.ai.core.recog.bean.VIVMatBean;
import com.zenbevan.ai.core.recog.bean.VIVOutputBean;
import com.zenbevan.ai.core.recog.bean.VIVRegionCropBean;
import com.zenbevan.ai.core.recog.bean.VIVVersionBean;
import com.zenbevan.ai.core.recog.enums.ProductAiMode;
import com.zenbevan.ai.core.recog.enums.RecogStatusModeType;
import com.zenbevan.ai.core.recog.enums.VIVFeatureModeType;
import com.zenbevan.ai.core.recog.enums.VIVPlatformType;
import com.zenbevan.ai.core.utils.DeviceUtil;
import com.zenbevan.ai.lib.bean.CameraFrame;

import java.io.File;

/**
 * 二郎神算法
 */
final class ErLangShenEngine {

    /**
     * 识别句柄
     */
    private long handle ;


    /**
     * Creates no native engine; the handle stays zero until init.
     */
    public ErLangShenEngine(){

    }

    /**
     * Zero means not initialised or already released.
     */
    public long getHandle() {
        return handle;
    }

    /**
     * 初始化二郎神算法
     * @param mode
     * @param useNPU
     */
    public long init(int mode  ,boolean useNPU) {
        try {
            // A second init while a handle exists does nothing and returns 0, not the existing
            // handle.
            if (handle == 0) {

                //识别算法初始化
                Logger.i("[erlangshen][init]mode:"+mode);
                Logger.i("[erlangshen][init]useNPU:"+(useNPU) +"  "+ DeviceUtil.getSystem());
                //init handle from VIV Engine to parse.
                VIVPlatformType pformDevice = VIVPlatformType.CPU;

                // NPU is used only when requested and DeviceUtil.getSystem() returns "3568"; every
                // other case falls back to CPU.
                if(!useNPU){
                    Logger.i("[erlangshen][init]CPU模型");
                    pformDevice = VIVPlatformType.CPU  ;
                }else{
                    if("3568".equals(DeviceUtil.getSystem())){
                        //3568 版本 使用NPU
                        Logger.i("[erlangshen][init]NPU模型");
                        pformDevice = VIVPlatformType.NPU;
                    }else{
                        Logger.i("[erlangshen][init]CPU模型");
                        pformDevice = VIVPlatformType.CPU  ;
                    }
                }

                String workPath = AppPaths.INSTANCE.getPathErLangShen();
                Logger.i("[erlangshen][init]workPath:"+(workPath));
                //检查日志文件夹
                File dirLog = new File(workPath,"logs") ;
                if(!dirLog.exists()){
                    dirLog.mkdirs();
                    Logger.i("[erlangshen][init]创建日志目录:"+dirLog.getAbsolutePath());
                }

                VIVFeatureModeType featurePath = VIVFeatureModeType.SMARKET;    //init feature library path

                // Fresh mode maps to SMARKET, snack mode to SSTORE and currency mode to UNIVERSAL;
                // any other mode also gets SMARKET.
                if(mode == ProductAiMode.FreshMode.INSTANCE.getMode()){
                    featurePath = VIVFeatureModeType.SMARKET ;
                    Logger.i("[erlangshen][init]生鲜模型");
                }else if(mode == ProductAiMode.SnackMode.INSTANCE.getMode()){
                    featurePath =  VIVFeatureModeType.SSTORE ;
                    Logger.i("[erlangshen][init]零食模型");
                }else if(mode == ProductAiMode.CurrencyMode.INSTANCE.getMode()){
                    featurePath =  VIVFeatureModeType.UNIVERSAL ;
                    Logger.i("[erlangshen][init]通用模型");
                }else {
                    featurePath = VIVFeatureModeType.SMARKET;
                    Logger.i("[erlangshen][init]生鲜模型");
                }


                //engine init
                handle = ErLangShenEngine.vivEngineInit(new VIVInitParamBean(2, workPath, featurePath, pformDevice));
                //判空确定  初始化成功
                if(handle == 0 ){
                    //initial engine fail
                    Logger.e("[erlangshen][init]handle为null, 二郎神初始化失败");
                    // A zero handle from the native init is a failure; this exception is caught
                    // below and replaced by one with a different message.
                    throw SDKException.failed("二郎神初始化失败");
                }

                return handle ;
            }else{
                return 0 ;
            }
        }catch (Exception e){
            // Every failure, this method's own included, leaves as SDKException "算法库初始化失败", and
            // the handle is left unchanged.
            Logger.e("[erlangshen][init] handle为null，二郎神初始化失败",e);
            throw SDKException.failed("算法库初始化失败");
        }
    }


    /**
     * 识别
     * @param frameBean
     * @param cropBean
     */
    public VIVOutputBean recog(VIVMatBean frameBean , VIVRegionCropBean cropBean){
        if(handle == 0  ){
            Logger.i("[erlangshen][recog] error handler:"+handle );
            return null ;
        }

        // A null crop is treated as the camera not being ready and yields null.
        if(cropBean == null ){
            Logger.i("[erlangshen][recog] 相机未准备好" );
            return  null;
        }


        // The native call fills this fresh bean with the identity and feature data.
        VIVOutputBean identity = new VIVOutputBean();
        long recogHandle = this.handle;

        // Logs the frame length, so the bean must already hold data.
        Logger.i("[erlangshen][recog] recogHandle:"+recogHandle+"  "+frameBean.getData().length );

        int vivProgStatus = vivProcess(recogHandle, frameBean, cropBean, identity);

        // A non-success status is not logged, and the bean is still returned in whatever state the
        // native call left it.
        if(vivProgStatus == RecogStatusModeType.STATUS_RECOG_SUCCESS.getStatu()){
            Logger.i("[erlangshen][recog] 识别成功 featLen:"+identity.getFeatList().length);
        }

        return identity ;
    }


    /**
     * 快速识别
     * @param frameBean
     * @param cropBean
     */
    public VIVOutputBean recogQuick(VIVMatBean frameBean , VIVRegionCropBean cropBean){
        // Unlike recog there is no null-crop check and the status is ignored.
        if(handle == 0  ){
            Logger.i("[erlangshen][recog] error handler:"+handle );
            return null ;
        }

        VIVOutputBean identity = new VIVOutputBean();
        long recogHandle = this.handle;

        vivProcess(recogHandle, frameBean, cropBean, identity);

        return identity ;
    }



    /**
     * 返回识别处理后的带框图像
     * @param frameBean
     * @param cropBean
     */
    public CameraFrame getRecogImage(VIVMatBean frameBean ,VIVRegionCropBean cropBean){
        long getImageStartMills = System.currentTimeMillis() ;
        Logger.d("[erlangshen][getRecogImage] 开始");
        if(handle ==  0){
            Logger.i("[erlangshen][getRecogImage] error handler:"+handle );
            return null ;
        }
        // Compression defaults to 45 and is replaced by the device info value when Global has one.
        int compressRate = 45;
        DeviceInfo devInfo = Global.INSTANCE.getDeviceInfo();
        if(devInfo  != null){
            compressRate = devInfo.getCompressRate() ;
        }
        Logger.i("[erlangshen][getRecogImage] recogHandle:"+handle+"  compressRate>>"+compressRate );
        VIVImageBean recogImage = new VIVImageBean();
        int getImageResult = vivGetImage(handle, frameBean  ,cropBean,recogImage,compressRate);
        // Only a success status yields a frame, holding the native image bytes with format set to
        // 22; any other status gives null.
        if(getImageResult == RecogStatusModeType.STATUS_RECOG_SUCCESS.getStatu()){
            CameraFrame result = new CameraFrame() ;
            result.setFormat(22);
            result.setData(recogImage.getData());
            long getImageEndMills = System.currentTimeMillis();
            Logger.d("[erlangshen][getRecogImage] 耗时:"+(getImageEndMills- getImageStartMills));

            return result ;
        }

        return null ;

    }


    /**
     * 获取版本号
     */
    public VersionInfo getVersion(){
        if(handle == 0  ){
            Logger.i("[erlangshen][getVersion] error handler:"+handle );
            return null ;
        }

        VIVVersionBean version = new VIVVersionBean();
        // The native version call takes no handle, yet the method still refuses to run while the
        // handle is zero.
        int vivProgStatus =  vivVersion(version);

        if(vivProgStatus == RecogStatusModeType.STATUS_RECOG_SUCCESS.getStatu()){
            VersionInfo result = new VersionInfo() ;
            result.setAppType(version.getAppType());
            String verStr = String.format("%d.%d.%d.%d",version.getMajor(),version.getMinor(),version.getPatch(),version.getBuild());
            if(!TextUtils.isEmpty(version.getComment())){
                verStr  = verStr +"-"+version.getComment();
            }
            result.setVersion(verStr);
            result.setInternalVersion(version.getInternal());


            return result ;
        }
        return null ;
    }

    /**
     * 资源释放
     */
    public void release() {
        // A second release finds a zero handle and only logs.
        if(handle == 0  ){
            Logger.i("[erlangshen][release] error handler:"+handle );
            return  ;
        }
        vivEngineUninit(handle) ;

        // Zeroing the handle makes every later call return null and lets init create a new engine.
        this.handle = 0 ;
    }

    /**
     * 检查result
     */
    private void checkHandle(){
        // Throws SDKException(-1) when no engine handle exists.
        if(this.handle == 0){
            throw new SDKException(-1,"算法库未初始化");
        }
    }


    /**
     * engine init
     * @param param
     */
    public static native long vivEngineInit(VIVInitParamBean param);

    /**
     * engine uninit
     * @param recogHandle
     */
    public static native int vivEngineUninit(long recogHandle);

    /**
     * vivial engine process
     * @param recogHandle  engine init handle
     * @param input frame params
     * @param output identity and featureData
     * @return process status
     */
    public static native int vivProcess(long recogHandle, VIVMatBean input,VIVRegionCropBean cropBean, VIVOutputBean output);

    /**
     *
     * @param recogHandle engine init handle
     * @param input frame params
     * @param recogRegion recognize area
     * @param outputImg  img
     * @param compressRate img compress rate
     */
    public static native int vivGetImage(long recogHandle, VIVMatBean input,
                                         VIVRegionCropBean recogRegion, VIVImageBean outputImg,int compressRate);

    /**
     *
     * @param recogHandle engine init handle
     */
    public static native int vivSetParam(long recogHandle, int svrPort);

    /**
     *
     * @param recogHandle engine init handle
     * @return param
     */
    public static native int vivGetParam(long recogHandle, int pName);

    /**
     * version
     * @param version
     * @return version
     */
    public static native int vivVersion(VIVVersionBean version);

}
