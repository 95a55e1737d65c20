/*
 * Registers eight skin styles with QMUI's default skin manager under the integer ids below, and
 * switches between them while keeping the chosen index in QDPreferenceManager. Call install before
 * changeSkin or getCurrentSkin, because only ids registered there can be applied. install also
 * re-applies the stored index at startup.
 */
package com.evvodor.djsLs.util.qmUi;

import android.content.Context;

import com.evvodor.djsLs.R;
import com.evvodor.djsLs.base.BaseApp;
import com.qmuiteam.qmui.skin.QMUISkinManager;

/**
 * 切换皮肤
 */

public class QDSkinManager {

    public static final int SKIN_DEFAULT = 1;
    public static final int SKIN_2 = 2;
    public static final int SKIN_3 = 3;
    public static final int SKIN_4 = 4;
    public static final int SKIN_5 = 5;
    public static final int SKIN_6 = 6;
    public static final int SKIN_7 = 7;
    public static final int SKIN_8 = 8;


    public static void install(Context context) {
        //安装,并附加皮肤
        QMUISkinManager qmuiSkinManager = QMUISkinManager.defaultInstance(context.getApplicationContext());
        qmuiSkinManager.addSkin(SKIN_DEFAULT, R.style.App_Skin_Defult);
        qmuiSkinManager.addSkin(SKIN_2, R.style.App_Skin_2);
        qmuiSkinManager.addSkin(SKIN_3, R.style.App_Skin_3);
        qmuiSkinManager.addSkin(SKIN_4, R.style.App_Skin_4);
        qmuiSkinManager.addSkin(SKIN_5, R.style.App_Skin_5);
        qmuiSkinManager.addSkin(SKIN_6, R.style.App_Skin_6);
        qmuiSkinManager.addSkin(SKIN_7, R.style.App_Skin_7);
        qmuiSkinManager.addSkin(SKIN_8, R.style.App_Skin_8);

        // Applies whatever getSkinIndex returns, so an index saved through setSkinIndex by
        // changeSkin or changeSetIn is used here.
        qmuiSkinManager.changeSkin(QDPreferenceManager.getInstance().getSkinIndex());
    }

    //切换皮肤
    public static void changeSkin(int skinIndex) {
        QMUISkinManager.defaultInstance(BaseApp.getInstance()).changeSkin(skinIndex);
        //保存到本地sp
        QDPreferenceManager.getInstance().setSkinIndex(skinIndex);
    }

    /**
     * Saves the index without calling QMUI's changeSkin, so the visible skin stays as it is until
     * install reads the index back.
     */
    public static void changeSetIn(int skinIndex) {
        //保存到本地sp
        QDPreferenceManager.getInstance().setSkinIndex(skinIndex);
    }

    public static int getCurrentSkin() {
        return QMUISkinManager.defaultInstance(BaseApp.getInstance()).getCurrentSkin();
    }


}
