/*
 * Decides whether the signed-in user may use a feature identified by a string permission id, and
 * reads that user's discount limits. Permission checks read the user id and class id through
 * SPUtils, query the greenDAO Auth_Info table for a row matching both, then fall back to
 * authLsList, an in-memory list of ids added through setAuthLsList that lives as long as the
 * singleton. When both miss, queryQx opens a UserAuthSqDialog for the requested id, and only one
 * such dialog is tracked at a time; queryQxNoAuth just answers false. The DAOs are fetched from
 * BaseApp's DaoSession on first use and cached on the single instance.
 */
package com.evvodor.djsLs.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.evvodor.djsLs.activity.dloag.user.UserAuthSqDialog;
import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.greenDao.Auth_Info;
import com.evvodor.djsLs.greenDao.Auth_InfoDao;
import com.evvodor.djsLs.greenDao.User_Info;
import com.evvodor.djsLs.greenDao.User_InfoDao;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 权限处理类
 */
public class QxQueryUtil {


    /**
     * Ids granted at runtime, consulted after the database lookup misses. It is public and shared
     * through the singleton, and no method here removes entries.
     */
    public List<String> authLsList = new ArrayList<>();

    /**
     * Adds an id unless an equal one is already present. The check is a linear scan, so adding
     * "sy_th" twice leaves one entry.
     */
    public void setAuthLsList(String auth_id){
        try{
            if(authLsList != null && !authLsList.isEmpty()){
                for (String dd: authLsList) {
                    if (dd.equals(auth_id)) return;
                }
            }
            // The field is public and can be set to null from outside, so it is recreated before
            // adding.
            if(authLsList == null) authLsList = new ArrayList<>();
            authLsList.add(auth_id);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Returns the single instance that SingletonHolder creates.
     */
    public static QxQueryUtil getInstance(){
        return SingletonHolder.INSTANCE;
    }

    /**
     * The JVM initialises this holder class the first time getInstance reads INSTANCE, so the
     * instance is built once and only when first needed.
     */
    private static class SingletonHolder{
        private static final QxQueryUtil INSTANCE = new QxQueryUtil();
    }

    // 收银功能
    public static final String sy_zs = "sy_zs";
    public static final String sy_sl = "sy_sl";
    public static final String sy_sh = "sy_sh";
    public static final String sy_dpyh = "sy_dpyh";
    public static final String sy_th = "sy_th";
    public static final String sy_sk = "sy_sk";
    public static final String sy_sljj = "sy_sljj";
    public static final String sy_xjsp = "sy_xjsp";
    public static final String sy_zdzf = "sy_zdzf";
    public static final String sy_ggg = "sy_ggg";
    public static final String sy_dpbz = "sy_dpbz";
    public static final String sy_jjb = "sy_jjb";
    public static final String sy_jrht = "sy_jrht";
    public static final String sy_tghx = "sy_tghx";
    public static final String sy_wmsp = "sy_wmsp";
    public static final String sy_zdzk = "sy_zdzk";
    public static final String sy_zdbz = "sy_zdbz";
    public static final String sy_yyy = "sy_yyy";
    public static final String sy_qp = "sy_qp";
    public static final String sy_zl = "sy_zl";
    public static final String sy_qz = "sy_qz";
    public static final String sy_hy_ck = "sy_hy_ck";
    public static final String sy_hy_szmm = "sy_hy_szmm";
    public static final String sy_hy_bjhy = "sy_hy_bjhy";
    public static final String sy_hy_hycz = "sy_hy_hycz";
    public static final String sy_xzhy_xzhy = "sy_xzhy_xzhy";
    public static final String sy_xzhy_rlsb = "sy_xzhy_rlsb";
    public static final String sy_xzhy_zchy = "sy_xzhy_zchy";
    public static final String sy_hy_hyhc = "sy_hy_hyhc";
    public static final String sy_hy_jfbg = "sy_hy_jfbg";
    public static final String sy_xzhy_dhyk = "sy_xzhy_dhyk";
    public static final String sy_yb = "sy_yb";
    public static final String sy_gdqd_qd = "sy_gdqd_qd";
    public static final String sy_gdqd_ck = "sy_gdqd_ck";
    public static final String sy_gdqd_sc = "sy_gdqd_sc";
    public static final String sy_gdqd_plsc = "sy_gdqd_plsc";
    public static final String sy_gdqd_qjz = "sy_gdqd_qjz";
    public static final String sy_hy_hytk = "sy_hy_hytk";
    public static final String sy_qx = "sy_qx";
    public static final String sy_cdsd = "sy_cdsd";
    public static final String sy_gj = "sy_gj";
    public static final String sy_dy = "sy_dy";

    // 订单
    public static final String dd_xq = "dd_xq";
    public static final String dd_ck = "dd_ck";
    public static final String dd_bftk = "dd_bftk";
    public static final String dd_zdtk = "dd_zdtk";
    public static final String dd_xslbzje = "dd_xslbzje";

    public static final String hy_xq = "hy_xq";
    public static final String hy_ck = "hy_ck";
    public static final String hy_bj = "hy_bj";
    public static final String hy_xz = "hy_xz";

    // 库存
    public static final String kc_kcls = "kc_kcls";
    public static final String kc_ck = "kc_ck";

    // 管理
    public static final String gl_tmc = "gl_tmc";
    public static final String gl_aisb = "gl_aisb";
    public static final String gl_txc = "gl_txc";
    public static final String gl_sycs = "gl_sycs";
    public static final String gl_kjj = "gl_kjj";
    public static final String gl_jmsz = "gl_jmsz";
    public static final String gl_zfpz = "gl_zfpz";
    public static final String gl_dyj = "gl_dyj";
    public static final String gl_fpsz = "gl_fpsz";
    public static final String gl_hysl = "gl_hysl";
    public static final String gl_yybb = "gl_yybb";
    public static final String gl_xsbb_ck = "gl_xsbb_ck";
    public static final String gl_wssz = "gl_wssz";
    public static final String gl_kccx_ck = "gl_kccx_ck";
    public static final String gl_hybb_ck = "gl_hybb_ck";
    public static final String gl_hybb_mdxfhz = "gl_hybb_mdxfhz";
    public static final String gl_hybb_xfhz = "gl_hybb_xfhz";
    public static final String gl_hybb_xfspmx = "gl_hybb_xfspmx";
    public static final String gl_hybb_xfspfx = "gl_hybb_xfspfx";
    public static final String gl_hybb_xfdjmx = "gl_hybb_xfdjmx";
    public static final String gl_spda_ck = "gl_spda_ck";
    public static final String gl_spda_scsp = "gl_spda_scsp";
    public static final String gl_spda_xzsp = "gl_spda_xzsp";
    public static final String gl_spda_bjsp = "gl_spda_bjsp";
    public static final String gl_hyda_ck = "gl_hyda_ck";
    public static final String gl_hyda_xzhy = "gl_hyda_xzhy";
    public static final String gl_hyda_bjhy = "gl_hyda_bjhy";
    public static final String gl_hyda_hyxq = "gl_hyda_hyxq";

    public static final String bb_lsmx = "bb_lsmx";
    public static final String bb_yygk ="bb_yygk";
    public static final String bb_skhz = "bb_skhz";
    public static final String bb_spfx = "bb_spfx";
    public static final String bb_hchz = "bb_hchz";
    public static final String bb_xhhz = "bb_xhhz";
    public static final String bb_yyfx = "bb_yyfx";
    public static final String bb_lsdj = "bb_lsdj";
    public static final String bb_kcbb = "bb_kcbb";
    public static final String bb_sytj = "bb_sytj";
    public static final String bb_spph = "bb_spph";



    // 以下是各种权限集合
    public static final List<String> hy_xq_jh = new ArrayList<String>(){
        {
            add(hy_xq);
            add(gl_hyda_hyxq);
        }
    };
    public static final List<String> hy_xz_jh = new ArrayList<String>(){
        {
            add(hy_xz);
            add(gl_hyda_xzhy);
        }
    };
    public static final List<String> hy_bj_jh = new ArrayList<String>(){
        {
            add(hy_bj);
            add(gl_hyda_bjhy);
        }
    };

    /**
     * Checks in order: user id "1001", then a stored Auth_Info row for the class and auth_id, then
     * authLsList. On a miss it opens the authorization dialog and returns false at once. The
     * result does not wait for the dialog.
     */
    public boolean queryQx(Activity activity,String auth_id){
        // The DAO is fetched once and cached in a field shared by all the query methods.
        if(authInfoDao == null) authInfoDao = BaseApp.getInstance().getDaoSession().getAuth_InfoDao();
        // The user's class is read from preferences under "user_cls_id" and matched against the
        // Cls_id column.
        String cls_id = SPUtils.getString("user_cls_id", "");
        // User id "1001" skips every lookup and always passes.
        if(SPUtils.getString("user_id", "").equals("1001")) return true;
        // The two where clauses are combined with AND. Any matching row grants access, whatever
        // the row count.
        List<Auth_Info> list = authInfoDao.queryBuilder()
                .where(Auth_InfoDao.Properties.Cls_id.eq(cls_id))
                .where(Auth_InfoDao.Properties.Auth_id.eq(auth_id)).list();

        if (list != null && list.size() > 0){
            LogUtil.cx("权限存在"+list.size());
            return true;
        } else {
            // The runtime list is checked only after the database has no matching row.
            if(!authLsList.isEmpty() && authLsList.size() > 0){
                for (String dd: authLsList) {
                    if(dd.equals(auth_id)) return true;
                }
            }
            // The dialog opens, but this call still returns false. Any grant from the dialog
            // applies to later checks.
            userAuthSq(activity,auth_id);
        }
        return false;
    }

    /**
     * Passes when any one of auth_ids matches, through an IN query and then the runtime list.
     * auth_ids must not be empty, because on a miss auth_ids.get(0) throws
     * IndexOutOfBoundsException.
     */
    public boolean queryQx(Activity activity,List<String> auth_ids){
        if(authInfoDao == null) authInfoDao = BaseApp.getInstance().getDaoSession().getAuth_InfoDao();
        String cls_id = SPUtils.getString("user_cls_id", "");
        if(SPUtils.getString("user_id", "").equals("1001")) return true;
        List<Auth_Info> list = authInfoDao.queryBuilder()
                .where(Auth_InfoDao.Properties.Cls_id.eq(cls_id))
                .where(Auth_InfoDao.Properties.Auth_id.in(auth_ids)).list();

        if (list != null && list.size() > 0){
            LogUtil.cx("权限存在"+list.size());
            return true;
        } else {
            if(!authLsList.isEmpty() && authLsList.size() > 0){
                for (String dd: authLsList) {
                    for (String cc: auth_ids) {
                        if (cc.equals(dd)) return true;
                    }
                }
            }
            // The dialog is opened for the first id only.
            userAuthSq(activity,auth_ids.get(0));
        }
        return false;
    }

    /***
     * true 无附加权限，只看用户权限或授权
     * @param activity
     * @param auth_id
     * @return
     */
    public boolean queryQxNoAuth(Activity activity,String auth_id){
        // Makes the same checks as queryQx(Activity, String) but never opens a dialog, so it is a
        // pure check.
        if(authInfoDao == null) authInfoDao = BaseApp.getInstance().getDaoSession().getAuth_InfoDao();
        String cls_id = SPUtils.getString("user_cls_id", "");
        if(SPUtils.getString("user_id", "").equals("1001")) return true;
        List<Auth_Info> list = authInfoDao.queryBuilder()
                .where(Auth_InfoDao.Properties.Cls_id.eq(cls_id))
                .where(Auth_InfoDao.Properties.Auth_id.eq(auth_id)).list();

        if (list != null && list.size() > 0){
            return true;
        } else {
            if(!authLsList.isEmpty() && authLsList.size() > 0){
                for (String dd: authLsList) {
                    if(dd.equals(auth_id)) return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows the authorization dialog for one id and ignores the request while a tracked dialog is
     * still showing.
     */
    private void userAuthSq(Activity activity,String auth_id){
        try{
            // This guard keeps repeated failed checks from stacking dialogs.
            if(userAuthSqDialog != null && userAuthSqDialog.isShowing()) return;
            final UserAuthSqDialog dialog = new UserAuthSqDialog(activity,auth_id);
            userAuthSqDialog = dialog;
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    // The field is cleared only if it still refers to this dialog, so dismissing
                    // an older dialog does not forget a newer one.
                    if(userAuthSqDialog == dialog) userAuthSqDialog = null;
                }
            });
            userAuthSqDialog.show();
        }catch (Exception e){
            // Failures while creating or showing the dialog are only printed.
            e.printStackTrace();
        }
    }

    /**
     * The dialog currently tracked by userAuthSq, or null.
     */
    private UserAuthSqDialog userAuthSqDialog;
    /**
     * The DAOs start null and are filled on first use by the query methods.
     */
    private Auth_InfoDao authInfoDao;
    private User_InfoDao userInfoDao;


    /***
     * 查询当前使用人最大折扣或优惠
     * @param type 0是折扣，1是优惠
     * @return
     */
    public double queryUserMaxZkOrYh(int type){
        // The User_Info DAO is cached the same way as authInfoDao.
        if(userInfoDao == null) userInfoDao = BaseApp.getInstance().getDaoSession().getUser_InfoDao();
        String pp_id = SPUtils.getString("user_id", "");
        String dis_mem_id = SPUtils.getString("mall_id", "");
        // The result is 0 when no User_Info row matches mall_id and user_id, or when type is
        // neither 0 nor 1.
        double num = 0;
        List<User_Info> list = userInfoDao.queryBuilder()
                .where(User_InfoDao.Properties.Mall_id.eq(dis_mem_id))
                .where(User_InfoDao.Properties.User_id.eq(pp_id))
                .list();
        if (list != null && list.size() > 0){
            // Only the first matching row is read, and its text is converted with
            // NumberUtil.parseFloat and then widened to double.
            switch (type){
                case 0:
                    num = NumberUtil.parseFloat(list.get(0).getMin_dis_rate());
                    break;
                case 1:
                    num = NumberUtil.parseFloat(list.get(0).getMax_gchg_amt());
                    break;
            }
        }
        return num;
    }

}
