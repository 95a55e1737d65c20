/*
 * Holds the string keys used to store and read values in SharedPreferences, as public static final
 * constants, so every writer and reader of a value spells its key the same way. The class has no
 * methods and no state of its own. Each constant's literal is the real storage key, so the string,
 * not the Java field name, is what ties a saved value to later reads of it.
 */
package com.evvodor.djsLs.util;

/**
 * 作用：SharedPreferences 的 key
 **/
public class SPKeyName {
    /**
     * Most constants use their own field name as their value, so a key seen in stored data can be
     * traced back by searching for that name. The exceptions are pay_alipay_def_yn, pay_alipay_id,
     * pay_alipay_store_id and jjc_jjc_bl, whose literals differ from their field names.
     */
    public static final String user_phone = "user_phone";
    public static final String device_ip = "device_ip";
    /**
     * Each field is a static final String set from a literal, so javac copies the string into
     * every class that reads it. After a value is edited here, classes that use the constant must
     * be recompiled, or they keep using the old key.
     */
    public static final String device_id = "device_id";
    /**
     * Changing a literal, as opposed to renaming the field, changes the storage key itself. Data
     * saved under the old string is no longer found through the constant, and a getter such as
     * getString then returns whatever default the caller passes.
     */
    public static final String is_download_data = "is_download_data";
    public static final String czl_jc_or_zc= "czl_jc_or_zc";
    public static final String user_psw_sjh = "user_psw_sjh";
    public static final String user_psw_ygh = "user_psw_ygh";
    public static final String save_psw_sjh = "save_psw_sjh";
    public static final String save_psw_ygh = "save_psw_ygh";
    public static final String vip_cls_id = "vip_cls_id";
    public static final String vip_cls_name = "vip_cls_name";
    public static final String app_ver_no = "app_ver_no";
    public static final String ck_gd_sj_tj_yd = "ck_gd_sj_tj_yd";
    public static final String ck_gd_dy_xp = "ck_gd_dy_xp";
    public static final String ck_gd_tg_srd_zd_zb = "ck_gd_tg_srd_zd_zb";
    public static final String ck_jz_qz_zd_lr_hh = "ck_jz_qz_zd_lr_hh";
    public static final String ck_jz_qz_sd_or_zd = "ck_jz_qz_sd_or_zd";
    public static final String sp_jc_or_zc = "sp_jc_or_zc";
    public static final String sy_dy_xp = "sy_dy_xp";
    public static final String sf_xs_cz_sz = "sf_xs_cz_sz";
    /**
     * org_id and mch_id are separate from pay_org_id and pay_mch_id further down, since their
     * literals differ. A value written under one is never returned by a read of the other.
     */
    public static final String org_id = "org_id";
    public static final String mch_name = "mch_name";
    public static final String mch_id = "mch_id";
    public static final String lsj_h_zs_sp_dw = "lsj_h_zs_sp_dw";
    public static final String ml_gz = "ml_gz";
    public static final String spk_zs_sp_gg_sm = "spk_zs_sp_gg_sm";
    public static final String ck_spt_scx = "ck_spt_scx";
    public static final String login_fs = "login_fs";
    public static final String screen_number = "screen_number";
    public static final String spxj_ml_gz = "spxj_ml_gz";
    public static final String ck_xj_sp_zj_gwc = "ck_xj_sp_zj_gwc";
    public static final String ck_lx_lc_xt_tg = "ck_lx_lc_xt_tg";
    public static final String product_area_position = "product_area_position";
    public static final String product_cz_ztl_position = "product_cz_ztl_position";
    public static final String product_zt_dx = "product_zt_dx";
    public static final String ck_hy_cz_zf_sf_bzrq_r_js_je_zj_zf = "ck_hy_cz_zf_sf_bzrq_r_js_je_zj_zf";
    public static final String ck_hy_xf_zs_z = "ck_hy_xf_zs_z";
    public static final String ck_qy_jb_zg_gn = "ck_qy_jb_zg_gn";
    public static final String ck_jb_bx_srd_jb_je = "ck_jb_bx_srd_jb_je";
    public static final String ck_sk_je_zd_tr_js_je_srk = "ck_sk_je_zd_tr_js_je_srk";
    public static final String ck_zp_gwc_zs_hxj = "ck_zp_gwc_zs_hxj";
    public static final String ck_ygd_bn_jb = "ck_ygd_bn_jb";
    public static final String ck_ygd_bn_tc_sy = "ck_ygd_bn_tc_sy";
    public static final String ck_gwc_xt_sp_hb = "ck_gwc_xt_sp_hb";
    public static final String ck_fp_gwc_zs_hxj = "ck_fp_gwc_zs_hxj";
    public static final String ck_md_tg_rs_zd_yy = "ck_md_tg_rs_zd_yy";
    public static final String cz_cz_fan_byx_cz = "cz_cz_fan_byx_cz";
    /**
     * Nothing here fixes which type is stored under a key, and SharedPreferences keeps one value
     * per name. Reading a key back with a getter of a different type than it was written with
     * makes the platform throw ClassCastException.
     */
    public static final String user_token = "user_token";
    public static final String zs_yh_xj = "zs_yh_xj";
    public static final String zs_js_xj = "zs_js_xj";
    public static final String zs_yj_xj = "zs_yj_xj";
    public static final String tmc_dy_qz = "tmc_dy_qz";
    public static final String tmc_zd_tb = "tmc_zd_tb";
    public static final String tmc_tb_jg = "tmc_tb_jg";
    public static final String tmc_tm_ws = "tmc_tm_ws";
    public static final String tmc_plu_map = "tmc_plu_map";
    public static final String kx_lj_btlv = "kx_lj_btlv";
    public static final String kx_xs_dj = "kx_xs_dj";
    public static final String kx_lj_dk_id = "kx_lj_dk_id";
    public static final String kx_name_id = "kx_name_id";
    public static final String kx_name_lng = "kx_name_lng";
    public static final String qx_dk_pp_id = "qx_dk_pp_id";
    public static final String qx_dk_pp_lng = "qx_dk_pp_lng";
    public static final String qx_name_id = "qx_name_id";
    public static final String qx_name_lng = "qx_name_lng";
    public static final String fp_zs_yj_yh_show = "fp_zs_yj_yh_show";
    public static final String fp_fw_rx = "fp_fw_rx";
    public static final String fp_sjh_xh_show = "fp_sjh_xh_show";
    public static final String fp_vip_name_xh_show = "fp_vip_name_xh_show";
    public static final String fp_vip_ye_show = "fp_vip_ye_show";
    public static final String fp_vip_jf_show = "fp_vip_jf_show";
    public static final String fp_vip_xh_xs = "fp_vip_xh_xs";
    public static final String fp_zs_weight_gjl = "fp_zs_weight_gjl";
    public static final String fp_zs_sl_zh_xj_show = "fp_zs_sl_zh_xj_show";
    public static final String fp_zt_dx = "fp_zt_dx";
    public static final String mx_zs_sp_bz = "mx_zs_sp_bz";
    public static final String mx_zs_sp_tm = "mx_zs_sp_tm";
    public static final String yy_lx = "yy_lx";
    public static final String fp_sc_lj = "fp_sc_lj";
    public static final String ml_lx = "ml_lx";
    public static final String dy_zdj_sp_cx_hy_bzx = "dy_zdj_sp_cx_hy_bzx";
    public static final String dy_zdj_sp = "dy_zdj_sp";
    public static final String dyj_sp_cx_hy_bzx = "dyj_sp_cx_hy_bzx";
    public static final String dyj_sp = "dyj_sp";
    public static final String spk_size = "spk_size";
    public static final String sp_sj_wei_0 = "sp_sj_wei_0";
    public static final String gb_zl_100_xz = "gb_zl_100_xz";
    public static final String mdev_tag = "mdev_tag";
    public static final String dkq_lj_btlv = "dkq_lj_btlv";
    public static final String dkq_lj_dk_id = "dkq_lj_dk_id";
    public static final String dkq_name_id = "dkq_name_id";
    public static final String dkq_name_lng = "dkq_name_lng";
    public static final String jjc_lj_cz = "jjc_lj_cz";
    public static final String jjc_lj_dk = "jjc_lj_dk";
    public static final String jjc_mc_id = "jjc_mc_id";
    public static final String jjc_mc_lng = "jjc_mc_lng";
    public static final String jjc_qz_plv = "jjc_qz_plv";
    public static final String jjc_qz_plv_lng = "jjc_qz_plv_lng";
    public static final String jjc_zd_qr_zl_yn = "jjc_zd_qr_zl_yn";
    /**
     * The literal is jjc_jjc_dw, not the field name, so stored data and any code using the raw
     * string see the key jjc_jjc_dw. Changing the literal to match the field would leave values
     * already saved under jjc_jjc_dw unreachable through this constant.
     */
    public static final String jjc_jjc_bl = "jjc_jjc_dw";
    public static final String jjc_zd_qz = "jjc_zd_qz";
    public static final String ml_kq_gb = "ml_kq_gb";
    public static final String czsp_ml_kq_gb = "czsp_ml_kq_gb";
    public static final String czsp_ml_gz = "czsp_ml_gz";
    public static final String ck_ybd_dayh_gwc = "ck_ybd_dayh_gwc";
    public static final String hh_js = "hh_js";
    public static final String hh_ks = "hh_ks";
    public static final String ck_sp_jr_gwc_dy_bq = "ck_sp_jr_gwc_dy_bq";
    public static final String srv_url = "srv_url";
    public static final String fp_gd_zm = "fp_gd_zm";
    public static final String sp_mc_hs_xs = "sp_mc_hs_xs";
    public static final String fp_qd_wz = "fp_qd_wz";
    public static final String fp_qd_kd = "fp_qd_kd";
    public static final String fp_qd_cx = "fp_qd_cx";
    public static final String srv_ip = "srv_ip";
    public static final String ck_hy_dd_ts_jc = "ck_hy_dd_ts_jc";
    public static final String fp_qy_fp = "fp_qy_fp";
    public static final String pay_mch_id = "pay_mch_id";
    public static final String pay_app_id = "pay_app_id";
    public static final String pay_zh_id = "pay_zh_id";
    public static final String prv_key = "prv_key";
    public static final String pay_app_sk = "pay_app_sk";
    public static final String pay_app_ak = "pay_app_ak";
    public static final String pay_mch_sk = "pay_mch_sk";
    public static final String pay_url = "pay_url";
    public static final String mall_id = "mall_id";
    public static final String mall_name = "mall_name";
    public static final String pay_mch_mall_id = "pay_mch_mall_id";
    public static final String pay_sb_id = "pay_sb_id";
    public static final String pay_cashier_id = "pay_cashier_id";
    public static final String pay_org_id = "pay_org_id";
    public static final String pay_term_no = "pay_term_no";
    //支付宝
    public static final String pay_alipay_def_yn = "alipay_def_yn";
    public static final String pay_alipay_id = "alipay_id";
    public static final String pay_alipay_store_id = "alipay_store_id";
    /**
     * From here on, the literals again equal the field names, starting with pay_zh_name and
     * pay_boss_phone directly after the three alipay keys.
     */
    public static final String pay_zh_name = "pay_zh_name";
    public static final String pay_boss_phone = "pay_boss_phone";
    public static final String pos_id = "pos_id";

    public static final String camera_name = "camera_name";
    public static final String camera_lj_fs = "camera_lj_fs";
    public static final String button_an_left1 = "button_an_left1";
    public static final String camera_id = "camera_id";
    public static final String bdj_sp_zs_lsj = "bdj_sp_zs_lsj";
    public static final String flow_no = "flow_no";
    public static final String wt_yt_ms = "wt_yt_ms";

    /**
     * user_id and user_id_ygh are two distinct keys. As with every constant in this class, no two
     * share a literal, so each names its own slot and writing one never overwrites another.
     */
    public static final String user_id = "user_id";
    public static final String user_id_ygh = "user_id_ygh";
    public static final String user_name = "user_name";
    public static final String user_cls_id = "user_cls_id";
    public static final String pro_cls_id = "pro_cls_id";
    public static final String pro_cls_name = "pro_cls_name";
    public static final String ven_cls_id = "ven_cls_id";
    public static final String ven_cls_name = "ven_cls_name";
    public static final String ven_id = "ven_id";
    public static final String ven_name = "ven_name";
    public static final String exp_soft_time = "exp_soft_time";

/**
 * The missing indentation on this line and on a few later ones has no effect; the key is just the
 * literal. The yybb_ entries are independent keys that each hold one value, and any grouping of
 * them is up to the code that reads them.
 */
public static final String yybb_addgwc_pro_total = "yybb_addgwc_pro_total";
    public static final String yybb_online_count = "yybb_online_count";
    public static final String yybb_online_interval = "yybb_online_interval";
    public static final String yybb_pay_fail_type = "yybb_pay_fail_type";
    public static final String yybb_pay_success_amount = "yybb_pay_success_amount";
    public static final String yybb_addgwc_fail_pro_name = "yybb_addgwc_fail_pro_name";
    public static final String yybb_addgwc_fail_pro_price = "yybb_addgwc_fail_pro_price";
    public static final String yybb_bbfs_xt = "yybb_bbfs_xt";
    public static final String yybb_pay_fail_amount = "yybb_pay_fail_amount";
    public static final String yybb_addgwc_pro_price = "yybb_addgwc_pro_price";
    public static final String yybb_addgwc_after_amount = "yybb_addgwc_after_amount";
    public static final String yybb_pay_success_type = "yybb_pay_success_type";
    public static final String yybb_addgwc_after_qty = "yybb_addgwc_after_qty";
    public static final String yybb_addgwc_fail_pro_total = "yybb_addgwc_fail_pro_total";
    public static final String yybb_addgwc_pro_name = "yybb_addgwc_pro_name";
    public static final String yybb_bbfs_yy = "yybb_bbfs_yy";
    public static final String yybb_other_success_tone = "yybb_other_success_tone";
    public static final String yybb_other_barcode = "yybb_other_barcode";
    public static final String yybb_other_nocode = "yybb_other_nocode";
    public static final String jp_tc_kz = "jp_tc_kz";
    public static final String jz_kj_type = "jz_kj_type";
    /**
     * jz_kj_je1 to jz_kj_je4 and jz_kj_zk1 to jz_kj_zk4 are two fixed sets of four numbered keys.
     * Code that builds these names by appending an index must stay within 1 to 4 to reach a key
     * defined here. With index 5, for example, it would read jz_kj_je5, which matches no constant
     * and returns the caller's default.
     */
    public static final String jz_kj_je1 = "jz_kj_je1";
    public static final String jz_kj_je2 = "jz_kj_je2";
    public static final String jz_kj_je3 = "jz_kj_je3";
    public static final String jz_kj_je4 = "jz_kj_je4";
    public static final String jz_kj_zk1 = "jz_kj_zk1";
    public static final String jz_kj_zk2 = "jz_kj_zk2";
    public static final String jz_kj_zk3 = "jz_kj_zk3";
    public static final String jz_kj_zk4 = "jz_kj_zk4";
    public static final String saas_type_id = "saas_type_id";
    /**
     * The double space after final and the missing spaces around the equals sign do not change the
     * constant. Its key is jjc_btl, distinct from kx_lj_btlv and dkq_lj_btlv.
     */
    public static final  String jjc_btl="jjc_btl";
    public static final String ed_zf_dd_sc = "ed_zf_dd_sc";

    public static final String ck_sy_tyb_zrdk = "ck_sy_tyb_zrdk";
    public static final String ck_sy_ls_ht_gr_lq = "ck_sy_ls_ht_gr_lq";
    public static final String ck_sy_txzhy_hxs_hyxq = "ck_sy_txzhy_hxs_hyxq";

/**
 * ed_sj_tb_sj and ed_sj_tb_yn differ only in their last part. A one-letter slip in a literal like
 * these creates a new, empty key without any compile error, because SharedPreferences accepts any
 * string as a name.
 */
public static final String ed_sj_tb_sj="ed_sj_tb_sj";
public static final String ed_sj_tb_yn="ed_sj_tb_yn";

    public static final String ck_xj_zdy_kj_sk_bxyqc_ss_je = "ck_xj_zdy_kj_sk_bxyqc_ss_je";
    public static final String ck_xz_hy_h_mr_rsyc_ck_zf = "ck_xz_hy_h_mr_rsyc_ck_zf";
    public static final String ck_cz_zf_bx_fkqk = "ck_cz_zf_bx_fkqk";
    public static final String ed_kzzl_je_xy = "ed_kzzl_je_xy";

    public static final String ai_sb_cf = "ai_sb_cf";
    public static final String ai_sb_cf_zt = "ai_sb_cf_zt";
    public static final String ai_sb_code_id = "ai_sb_code_id";

/**
 * Where a constant sits in the class, and how it is indented, has no effect on storage; only its
 * literal matters. This key, ck_cz_cf_fa_byxg_cz_zs_je, is separate from cz_cz_fan_byx_cz declared
 * earlier.
 */
public static final String ck_cz_cf_fa_byxg_cz_zs_je="ck_cz_cf_fa_byxg_cz_zs_je";

    /**
     * ck_cz_sp_bxg_sl and the ck_cz_ keys below are each read and written on their own. Two names
     * that share a prefix share nothing in storage.
     */
    public static final String ck_cz_sp_bxg_sl="ck_cz_sp_bxg_sl";
public static final String ai_sb_kq_setting="ai_sb_kq_setting";

    public static final String ck_hy_bcz_tsxz_hy = "ck_hy_bcz_tsxz_hy";

    public static final String ck_ck_xf_xy = "ck_ck_xf_xy";
    public static final String ck_cz_cz_ht_sz_sf_xz_hy = "ck_cz_cz_ht_sz_sf_xz_hy";
    public static final String ck_cz_cz_ht_sz_sf_xz_hy_jx_sk = "ck_cz_cz_ht_sz_sf_xz_hy_jx_sk";
    public static final String ck_cz_sp_bq_hj = "ck_cz_sp_bq_hj";
    public static final String ck_cz_sp_xs_shj = "ck_cz_sp_xs_shj";
    /**
     * Long literals such as this one are stored exactly as written. A caller that passes a
     * hand-typed string instead of the constant must match every character, or it silently reads
     * and writes a different key.
     */
    public static final String ck_dls_zd_xgb_jsj_wfwq_sj = "ck_dls_zd_xgb_jsj_wfwq_sj";
    public static final String ck_jf_dh_sp_byxg_jf = "ck_jf_dh_sp_byxg_jf";
    public static final String ck_jr_gwc_hx_s_spkc = "ck_jr_gwc_hx_s_spkc";
    public static final String ck_js_cq_qt_bz = "ck_js_cq_qt_bz";
    public static final String ck_js_hts_xydy = "ck_js_hts_xydy";
    public static final String ck_kj_sm = "ck_kj_sm";
    public static final String ck_kj_ts_lzz = "ck_kj_ts_lzz";
    public static final String ck_mg_dy_jb_kx = "ck_mg_dy_jb_kx";
    public static final String ck_sc_sp_tan_c_tx = "ck_sc_sp_tan_c_tx";
    public static final String ck_sg_jg_bx_lr_gj_bz = "ck_sg_jg_bx_lr_gj_bz";
    public static final String ck_sg_jg_tb_xg_da_sj = "ck_sg_jg_tb_xg_da_sj";
    public static final String ck_sg_jg_zx_cx = "ck_sg_jg_zx_cx";
    public static final String cx_wx_qr_yn = "cx_wx_qr_yn";
    /**
     * Keys added at the end behave like the ones above. A new key needs a literal not already used
     * in this class, since two constants with the same literal would read and write the same
     * stored value.
     */
    public static final String sp_jm_sm_ks_fk = "sp_jm_sm_ks_fk";
}
