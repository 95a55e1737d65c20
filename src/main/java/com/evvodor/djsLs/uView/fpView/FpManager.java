/*
 * Keeps one shared FpManager that owns at most one FpScreenView, a presentation on a second
 * display, and passes updates on to it. initFpShowWindow reads the "fp_qy_fp" preference. It then
 * either builds and shows the view or tears it down through closeFp. The setters act on the cached
 * view only while it exists. Each method that touches the view catches its exceptions and logs
 * them instead of throwing.
 */
package com.evvodor.djsLs.uView.fpView;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.util.LogUtil;
import com.evvodor.djsLs.util.SPUtils;

public class FpManager {

    /**
     * Declared volatile so that the double-checked locking in getInstance hands other threads a
     * fully built object.
     */
    private static volatile FpManager instance = null;
    private DisplayManager displayManager;
    /**
     * Created lazily by initFpShowWindow and reused across calls. Only closeFp sets it back to
     * null, so the next init builds a fresh view.
     */
    private FpScreenView presentationFp;

    private FpManager() {
    }

    public static FpManager getInstance() {
        if (instance == null) {
            synchronized (FpManager.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {
                    instance = new FpManager();
                }
            }
        }
        return instance;
    }

    public void initFpShowWindow() {
        try {
            if(SPUtils.getBoolean("fp_qy_fp",false)){
                Context mContext = BaseApp.getInstance();
                displayManager = (DisplayManager) mContext.getSystemService(Context.DISPLAY_SERVICE);
                Display[] displays = displayManager.getDisplays();
                // On Q and above at least two displays are needed, and the last one is used, so
                // three displays give index 2. Below Q, index 1 is taken and the window type is
                // set to system alert.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (displays.length < 2) {
                        return;
                    }
                    if (null == presentationFp) {
                        presentationFp = FpScreenView.geInFpScreenView(mContext, displays[displays.length - 1]);
                    }
                } else {
                    if (null == presentationFp) {
                        presentationFp = FpScreenView.geInFpScreenView(mContext, displays[1]);
                    }
                    presentationFp.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
                // Returning here means repeated init calls neither show the screen twice nor
                // reload its settings and banner.
                if (presentationFp.isShowing()) {
                    return;
                }
                presentationFp.show();
                // Settings and banner are loaded only once show has actually made the view
                // visible.
                if(null!=presentationFp && presentationFp.isShowing()){
                    setFpUpdateImg();
                }
            }else{
                // With the preference off, init also tears down any screen that is already up.
                closeFp();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("副屏初始化错误:"+e);
        }
    }

    public void setProductList(FpDataBean shop_product_list) {
        try {
            // Unlike the other setters, this one also requires the view to be showing, so product
            // lists sent while it is hidden are silently dropped.
            if ((null==presentationFp)||(!presentationFp.isShowing()) ) {return;}
            presentationFp.setProductList(shop_product_list);
        } catch (Exception e) {
            LogUtil.e("设置商品列表错误:"+e);
        }
    }

    public void setFpUpdateImg() {
        try {
            if ((null!=presentationFp)) {
                presentationFp.initFpSetting();
                presentationFp.setVideoBanner();
            }
        }catch (Exception e){
            LogUtil.e("更新副屏图片错误:"+e);
        }
    }
    public void setFpWeight(String message) {
        try {
            if ((null!=presentationFp)) {
                presentationFp.setFpWeight(message);
            }
        }catch (Exception e){
            LogUtil.e("更新副屏图片错误:"+e);
        }
    }


    public void setFpClear(){
        try {
            if ((null!=presentationFp)) {presentationFp.clearFp();}
        }catch (Exception e){
            LogUtil.e("清空副屏错误:"+e);
        }
    }

    public void closeFp() {
        try {
            if ((null!=presentationFp)) {
                // The view is dismissed before its own cleanup runs. Nulling it afterwards makes
                // isFpShowing return false and forces the next init to create a new view.
                presentationFp.dismiss();
                presentationFp.closeFp();
                presentationFp = null;
            }
            if (null!=displayManager){
                displayManager =null;
            }
        }catch (Exception e){
            LogUtil.e("关闭副屏错误:"+e);
        }
    }

    public FpScreenView getPresentationFp() {
        return presentationFp;
    }
    public boolean isFpShowing() {
        // Returns false both when no view exists and when one exists but is not showing.
        return (null !=presentationFp && presentationFp.isShowing());
    }
}
