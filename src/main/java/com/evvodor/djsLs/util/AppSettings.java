/*
 * Holds the app's settings as one shared object whose public fields start with built-in defaults
 * and are then overwritten with values read through SPUtils, passing a default with each key.
 * getInstance lazily creates the single instance. Callers then run loadFromSP to refresh every
 * group, or a single group loader to refresh only that part after its settings change. Each loader
 * assigns one field per key, and other code reads the fields directly. Until a loader has run,
 * every field holds its initializer value.
 */
package com.evvodor.djsLs.util;

/**
 * 统一管理应用配置参数，从SharedPreferences加载
 * 使用单例模式确保全局唯一访问
 */
public class AppSettings {
    /**
     * Marked volatile so the double-checked locking in getInstance never hands another thread a
     * reference before the constructor has finished.
     */
    private static volatile AppSettings instance;
    
    // ========== 首页设置相关变量 ==========
    // 收银设置
    public boolean ckKjSm = true;                    // 快捷扫码
    public boolean ckSptScx = true;                  // 商品添加到购物车
    public boolean ckXjSpZjGwc = true;               // 新建商品自动添加到购物车
    public boolean ckSyTybZrdk = false;              // 微商城商品 不允许针对微商城商品进行自动点开商品加减购物车
    public boolean ckYbdDayhGwc = false;             // 扫条形码 第二个商品连扫需要将第一个商品放入购物车
    public boolean ckSpJrGwcDyBq = false;            // 扫描商品进入购物车打印标签
    public boolean ckGwcXtSpHb = true;               // 扫描商品合并购物车相同商品
    public boolean ckZpGwcZsHxj = true;              // 扫描商品将有负价的商品折算后显示
    public boolean ckFpGwcZsHxj = false;             // 扫描商品将负价商品合并到最前面
    public boolean ckJrGwcHxSSpkc = false;           // 进入购物车隐藏商品库存


    // 促销设置
    public boolean ckCzSpXsShj = false;              // 赠品显示划价
    public boolean ckCzSpBqHj = false;               // 商品保留和价
    public boolean ckCzSpBxgSl = false;              // 不显示商品数量
    public boolean ckLxLcXtTg = true;                // 商品商品交易后自动修改免费天数
    public boolean ckSgJgZxCx = false;               // 商品交易修改交易后固件固定有效月份
    public boolean ckSgJgBxLrGjBz = false;           // 商品交易不显示利润是否加备注
    public boolean ckSgJgTbXgDaSj = false;           // 商品交易同步修改当前客户年龄、生日
    public boolean ckMdTgRsZdYy = false;             // 周期同步人数不自动勾选
    public boolean ckScSpTanCTx = false;               // 删除商品提醒
    public boolean ckCzCzHtSzSfXzHy = true;          // 周期交易合同设置是否需要会员
    public boolean ckGdTgSrdZdZb = false;            // 办理固定同步收入单自动作保
    public boolean ckGdDyXp = false;                 // 办理固定打印小票
    
    public boolean ckGdSjTjYd = false;               // 该商品禁止交易
    public boolean ckYgdBnJb = false;                // 该商品不能交易 年交易 交易 合同满
    public boolean ckYgdBnTcSy = false;

    public boolean ckJbBxSrdJbJe = false;            // 年交易 交易 固定 合同 都不限制 合同不显示金额 按当前费用单价生成 且不能修改
    public boolean ckQyJbZgGn = false;               // 启用进步限次放宽功能
    public boolean ckMgDyJbKx = false;


    // 礼加设置
    public boolean ckSyLsHtGrLq = false;             // 使用礼加合同 过了礼加的有效日期不能领取 并进行自动作废
    public boolean ckJzQzZdLrHh = false;              // 将卷转折自动录入返卡
    public boolean ckJzQzSdOrZd = true;              // 将卷转折直接生成或稍后转折
    
    // 缩放设置
    public String spSjWei0 = "2";                    // 收银中的小数位数显示规则
    public String dyjSp = "2";                       // 电子秤商品显示检查
    public String dyZdjSp = "1";                     // 电子秤重磅商品显示检查
    public boolean dyjSpCxHyBzx = true;              // 电子秤商品出现时候是否播报或者显示会员
    public boolean dyZdjSpCxHyBzx = false;           // 电子秤重磅商品出现时候是否播报或者显示会员
    /**
     * hhKs and hhJs are kept as text, so any numeric use must parse them; loadFromXsCzSP reloads
     * both with these same defaults and does not check that the start is not above the end.
     */
    public String hhKs = "1";                        // 扫描海虹 从
    public String hhJs = "999";                      // 扫描海虹 到
    public boolean ckHyBczTsxzHy = false;         // 扫条形码 扫进来的是会员 提示是否选择为会员
    public boolean ckSyTxzHyHxsHyXq = false;      // 使用条形码 没选择会员的时候 点击会员名称显示会员详情
    public boolean ckHyDdTsJc = false;
    public String ckCkXfXy = "2";                    // 从客信息录入输入框 客户姓名-1 手机号2
    public boolean ckCzCfFaByxgCzZsJe = false;       // 充值优惠方案 不允许修改充值赠送金额

    public boolean ckJfDhSpByxgJf = false;
    public boolean ckHyXfZsZ = false;
    
    public boolean ckXjZdyKjSkBxyqcSsJe = false;
    public boolean ckSkJeZdTrJsJeSrk = true;        // 收款界面自动填入结算金额输入框
    public boolean ckKjTsLzz = true;
    public boolean ckJsHtsXydy = false;
    public boolean ckJscqQtBz = false;               // 结算成功 有其他备注不自动打印小票
    /**
     * Both durations are stored as strings, and loadFromJzSzSP copies whatever text is saved
     * without parsing or range checks, so a consumer converting them must handle non-numeric
     * input.
     */
    public String edZfDdSc = "30";                 // 支付订单时长
    public String edSjTbSj = "5";                  // 数据同步间隔
    public boolean edSjTbSjYn = false;


    public boolean ckDlsZdXgbJsjWfwqSj = true;
    
    public boolean ckCzCzHtSzSfXzHyJxSk = true;
    public boolean ckXzHyHMrRsycCkZf = false;
    public boolean ckCzZfBxFkqk = false;
    public boolean ckHyCzZfSfBzrqRJsJeZjZf = false;
    public String edKzzlJeXy = "100";


    // 面料设置
    public String mlKqGb = "2";                // 收银设置 → 商品价格设置 → 面料服装 是否开启（1/2）
    public String mlLx = "1";                  // 面料款式（1: 金额单位, 2: 单独设置）
    public String mlGz = "1";                  // 面料规则（1: 固定金额, 2: 根据其他数值而定）
    /**
     * isCzspMlEnabled treats only the exact text "1" as on, so this default of "2" leaves the
     * feature off until a saved value says otherwise.
     */
    public String czspMlKqGb = "2";            // 充值商品面料开启状态
    public String czspMlGz = "1";              // 充值商品面料规则（1: 固定金额, 2: 根据其他数值而定）
    public String spxjMlGz = "1";              // 商品详情面料规则

    // 简加成参数
    public String jjcMcId = "jjcNot";
    public String jjcMcLng = "";
    public String jjcLjDk = "";
    public String jjcBtl = "9600";
    public String jjcQzPlv = "";
    public String jjcQzPlvLng = "";
    public String jjcBl = "0";
    public boolean jjcZdQrZl = false;
    public boolean jjcLjCz = false;
    
    
    // ========== UI样式设置相关变量 ==========
    // 外贸版本LOGO设置
    public String wtYtms = "hideImg";
    
    // 商品区域位置设置
    public String productAreaPosition = "left";
    
    // 批量操作位置设置
    public String productztlPosition = "cenner";
    
    // 豆豆版照片框居中显示
    public String jpTcKz = "hide";
    
    // 商品资料字体大小设置
    public String productZtDx = "default";
    
    // 手册字号
    public String spkSize = "";
    
    // 是否显示产左侧
    public boolean sfXsCzSz = false;
    
    // 是否显示商品名称：合并显示
    public String spMcHsXs = "2";
    
    // 是否显示商品图标：显示、占位、不显示
    public String spJcOrZc = "0";
    
    // 购物车图标：1占位/2删除
    public String spCzlJcOrZc = "1";
    
    // 是否开启零售价和标准价浮动向下设置
    public boolean lsjHZsSpDw = true;
    
    // 手开单商品显示规格说明
    public boolean spkZsSpGgSm = false;
    
    // 扫描枪扫描进来的商品直接显示零售价
    public boolean bdjSpZsLsj = false;
    
    // 商品开单的条形码商品看商品库存里是否有存在
    public boolean mxZsSpTm = false;
    
    // 商品开单的标准商品看商品库存里没有是否显示
    public boolean mxZsSpBz = false;
    
    // 开具结算金额小写密码-加积分
    public boolean zsJsXj = true;
    
    // 开具预交金额小写密码-加积分
    public boolean zsYjXj = true;
    
    // 开具优惠金额小写密码-加积分
    public boolean zsYhXj = true;

    /**
     * 刷新UI主题设置
     */
    public void loadFromTheme() {
        // Runs inside try so that a failing read stops this group only. Fields assigned before the
        // failure keep their new values, and the rest keep whatever they held before.
        try {
            wtYtms = SPUtils.getString("wt_yt_ms","hideImg");
            productAreaPosition = SPUtils.getString("product_area_position", "left");
            // The saved keys do not always mirror the field names; product_cz_ztl_position feeds
            // productztlPosition. A screen that writes these values must use the key shown here.
            productztlPosition = SPUtils.getString("product_cz_ztl_position","cenner");
            jpTcKz = SPUtils.getString("jp_tc_kz","hide");
            productZtDx = SPUtils.getString("product_zt_dx", "defult");
            spkSize = SPUtils.getString("spk_size", "center");
            spMcHsXs = SPUtils.getString("sp_mc_hs_xs","2");
            spJcOrZc = SPUtils.getString("sp_jc_or_zc","0");
            // The key is czl_jc_or_zc, without the sp_ prefix the field name suggests.
            spCzlJcOrZc = SPUtils.getString("czl_jc_or_zc","1");
            sfXsCzSz = SPUtils.getBoolean("sf_xs_cz_sz", false);
            // loadFromSySzSP reads this same key with the same default, so refreshing either the
            // theme group or the cashier group updates the merge-identical-items flag.
            ckGwcXtSpHb = SPUtils.getBoolean("ck_gwc_xt_sp_hb",true);
            lsjHZsSpDw = SPUtils.getBoolean("lsj_h_zs_sp_dw", true);
            spkZsSpGgSm = SPUtils.getBoolean("spk_zs_sp_gg_sm", false);
            bdjSpZsLsj = SPUtils.getBoolean("bdj_sp_zs_lsj", false);
            mxZsSpTm = SPUtils.getBoolean("mx_zs_sp_tm", false);
            mxZsSpBz = SPUtils.getBoolean("mx_zs_sp_bz", false);
            zsJsXj = SPUtils.getBoolean("zs_js_xj", true);
            zsYjXj = SPUtils.getBoolean("zs_yj_xj", true);
            zsYhXj = SPUtils.getBoolean("zs_yh_xj", true);
        } catch (Exception e) {
            // The exception is only printed, so callers never learn that a load failed and simply
            // see partly refreshed fields.
            e.printStackTrace();
        }
    }

    /**
     * 刷新简加成设置
     */
    public void loadFromJjcSP() {
        // Refreshes the jjc group on its own, so code that changes one of these keys can call it
        // without reloading the other groups.
        try {
            jjcMcId = SPUtils.getString("jjc_mc_id", "jjcNot");
            jjcMcLng = SPUtils.getString("jjc_mc_lng", "");
            jjcLjDk = SPUtils.getString("jjc_lj_dk", "");
            jjcBtl = SPUtils.getString("jjc_btl", "9600");
            jjcQzPlv = SPUtils.getString("jjc_qz_plv", "");
            jjcQzPlvLng = SPUtils.getString("jjc_qz_plv_lng", "");
            // Reads key jjc_jjc_dw, whose name does not follow the field name jjcBl.
            jjcBl = SPUtils.getString("jjc_jjc_dw", "");
            // This key carries a _yn suffix that the field name lacks.
            jjcZdQrZl = SPUtils.getBoolean("jjc_zd_qr_zl_yn", false);
            jjcLjCz = SPUtils.getBoolean("jjc_lj_cz", false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 刷新海虹会员信息
     */
    public void loadFromHySP() {
        // Reloads the fields declared from ckHyBczTsxzHy through ckHyXfZsZ. ckCkXfXy is the only
        // one held as a string code rather than a boolean.
        try {
            ckHyBczTsxzHy = SPUtils.getBoolean("ck_hy_bcz_tsxz_hy", false);
            // This key runs words together (txzhy, hyxq) instead of following the field's word
            // breaks.
            ckSyTxzHyHxsHyXq = SPUtils.getBoolean("ck_sy_txzhy_hxs_hyxq", false);
            ckHyDdTsJc = SPUtils.getBoolean("ck_hy_dd_ts_jc", false);
            ckCkXfXy = SPUtils.getString("ck_ck_xf_xy", "2");
            ckCzCfFaByxgCzZsJe = SPUtils.getBoolean("ck_cz_cf_fa_byxg_cz_zs_je", false);
            ckJfDhSpByxgJf = SPUtils.getBoolean("ck_jf_dh_sp_byxg_jf", false);
            ckHyXfZsZ = SPUtils.getBoolean("ck_hy_xf_zs_z", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reloads the fields declared from ckXjZdyKjSkBxyqcSsJe through edKzzlJeXy, mixing booleans
     * with three string values that are copied as saved text.
     */
    public void loadFromJzSzSP() {
        try {
            ckXjZdyKjSkBxyqcSsJe = SPUtils.getBoolean("ck_xj_zdy_kj_sk_bxyqc_ss_je", false);
            ckSkJeZdTrJsJeSrk = SPUtils.getBoolean("ck_sk_je_zd_tr_js_je_srk", true);
            ckKjTsLzz = SPUtils.getBoolean("ck_kj_ts_lzz", true);
            ckJsHtsXydy = SPUtils.getBoolean("ck_js_hts_xydy", false);

            ckJscqQtBz = SPUtils.getBoolean("ck_js_cq_qt_bz", false);
            edZfDdSc = SPUtils.getString("ed_zf_dd_sc", "30");
            edSjTbSj = SPUtils.getString("ed_sj_tb_sj", "5");
            // The on/off flag for edSjTbSj is stored under ed_sj_tb_yn, a key separate from the
            // interval value itself.
            edSjTbSjYn = SPUtils.getBoolean("ed_sj_tb_yn", false);

            ckDlsZdXgbJsjWfwqSj = SPUtils.getBoolean("ck_dls_zd_xgb_jsj_wfwq_sj", true);

            ckCzCzHtSzSfXzHyJxSk = SPUtils.getBoolean("ck_cz_cz_ht_sz_sf_xz_hy_jx_sk", true);
            ckXzHyHMrRsycCkZf = SPUtils.getBoolean("ck_xz_hy_h_mr_rsyc_ck_zf", false);
            ckCzZfBxFkqk = SPUtils.getBoolean("ck_cz_zf_bx_fkqk",false);
            ckHyCzZfSfBzrqRJsJeZjZf = SPUtils.getBoolean("ck_hy_cz_zf_sf_bzrq_r_js_je_zj_zf",false);
            // edKzzlJeXy stays text; a saved value of "250" reaches callers as the string "250",
            // not as a number.
            edKzzlJeXy = SPUtils.getString("ed_kzzl_je_xy", "100");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 私有构造函数，防止外部实例化
    private AppSettings() {
    }
    
    /**
     * 获取单例实例
     */
    public static AppSettings getInstance() {
        // The first check runs without the lock, so once the instance exists, later calls skip
        // synchronization entirely.
        if (instance == null) {
            synchronized (AppSettings.class) {
                // Two threads can both pass the outer check while the instance is still null.
                // Re-checking inside the lock makes sure only the first of them constructs the
                // object.
                if (instance == null) {
                    instance = new AppSettings();
                }
            }
        }
        return instance;
    }
    
    /**
     * 从SharedPreferences加载所有设置
     */
    public void loadFromSP() {
        // Each group loader catches its own exceptions, so a failure in one group does not stop
        // the groups after it from loading.
        try {
            // 加载首页设置
            loadFromSySzSP();
            loadFromXsCzSP();
            loadFromHySP();
            loadFromJzSzSP();
            loadFromMlSzSP();
            loadFromJjcSP();
            // The theme group runs last, so ckGwcXtSpHb ends with the theme read. It uses the same
            // key and default as the cashier group, so both reads yield the same value.
            loadFromTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reloads the ten cart and scanning flags declared first in the class. Every one of them is a
     * boolean whose default here matches its initializer.
     */
    public void loadFromSySzSP() {
        try {
            ckKjSm = SPUtils.getBoolean("ck_kj_sm", true);
            ckSptScx = SPUtils.getBoolean("ck_spt_scx", true);
            ckXjSpZjGwc = SPUtils.getBoolean("ck_xj_sp_zj_gwc", true);
            ckSyTybZrdk = SPUtils.getBoolean("ck_sy_tyb_zrdk", false);
            ckYbdDayhGwc = SPUtils.getBoolean("ck_ybd_dayh_gwc", false);

            ckSpJrGwcDyBq = SPUtils.getBoolean("ck_sp_jr_gwc_dy_bq", false);
            ckGwcXtSpHb = SPUtils.getBoolean("ck_gwc_xt_sp_hb", true);
            ckZpGwcZsHxj = SPUtils.getBoolean("ck_zp_gwc_zs_hxj", true);
            ckFpGwcZsHxj = SPUtils.getBoolean("ck_fp_gwc_zs_hxj", false);
            ckJrGwcHxSSpkc = SPUtils.getBoolean("ck_jr_gwc_hx_s_spkc", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Spans the fields under several headings: every promotion and gift flag, plus the scale and
     * decimal display values. The member-related fields declared among these are left to
     * loadFromHySP.
     */
    public void loadFromXsCzSP() {
        try {
            ckCzSpXsShj = SPUtils.getBoolean("ck_cz_sp_xs_shj", false);
            ckCzSpBqHj = SPUtils.getBoolean("ck_cz_sp_bq_hj", false);
            ckCzSpBxgSl = SPUtils.getBoolean("ck_cz_sp_bxg_sl", false);
            ckLxLcXtTg = SPUtils.getBoolean("ck_lx_lc_xt_tg", true);
            ckSgJgZxCx = SPUtils.getBoolean("ck_sg_jg_zx_cx", false);
            ckSgJgBxLrGjBz = SPUtils.getBoolean("ck_sg_jg_bx_lr_gj_bz", false);
            ckSgJgTbXgDaSj = SPUtils.getBoolean("ck_sg_jg_tb_xg_da_sj", false);

            ckMdTgRsZdYy = SPUtils.getBoolean("ck_md_tg_rs_zd_yy", false);
            ckScSpTanCTx = SPUtils.getBoolean("ck_sc_sp_tan_c_tx", false);
            ckCzCzHtSzSfXzHy = SPUtils.getBoolean("ck_cz_cz_ht_sz_sf_xz_hy", true);
            ckGdTgSrdZdZb = SPUtils.getBoolean("ck_gd_tg_srd_zd_zb", false);
            ckGdDyXp = SPUtils.getBoolean("ck_gd_dy_xp", false);
            ckGdSjTjYd = SPUtils.getBoolean("ck_gd_sj_tj_yd",false);

            ckYgdBnJb = SPUtils.getBoolean("ck_ygd_bn_jb", false);
            ckYgdBnTcSy = SPUtils.getBoolean("ck_ygd_bn_tc_sy", false);
            ckJbBxSrdJbJe = SPUtils.getBoolean("ck_jb_bx_srd_jb_je", false);
            ckQyJbZgGn = SPUtils.getBoolean("ck_qy_jb_zg_gn", false);

            ckMgDyJbKx = SPUtils.getBoolean("ck_mg_dy_jb_kx",false);
            ckSyLsHtGrLq = SPUtils.getBoolean("ck_sy_ls_ht_gr_lq",false);
            ckJzQzZdLrHh = SPUtils.getBoolean("ck_jz_qz_zd_lr_hh",false);
            ckJzQzSdOrZd = SPUtils.getBoolean("ck_jz_qz_sd_or_zd",true);


            // Read from key sp_sj_wei_0 and kept as a string, so the count of decimals must be
            // parsed where it is used.
            spSjWei0 = SPUtils.getString("sp_sj_wei_0", "2");

            dyjSp = SPUtils.getString("dyj_sp", "2");
            hhKs = SPUtils.getString("hh_ks", "1");
            hhJs = SPUtils.getString("hh_js", "999");
            // dyZdjSp is read after hhKs and hhJs, although it is declared before them. The order
            // of these independent reads does not affect the result.
            dyZdjSp = SPUtils.getString("dy_zdj_sp", "1");
            dyjSpCxHyBzx = SPUtils.getBoolean("dyj_sp_cx_hy_bzx", true);
            dyZdjSpCxHyBzx = SPUtils.getBoolean("dy_zdj_sp_cx_hy_bzx", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Reloads the six string codes that the two enabled checks below compare against. Calling
     * either check before this runs reports the initializer state, which is "2", meaning off.
     */
    public void loadFromMlSzSP() {
        try {
            // 加载面料设置
            mlKqGb = SPUtils.getString("ml_kq_gb", "2");
            mlLx = SPUtils.getString("ml_lx", "1");
            mlGz = SPUtils.getString("ml_gz", "1");
            czspMlKqGb = SPUtils.getString("czsp_ml_kq_gb", "2");
            czspMlGz = SPUtils.getString("czsp_ml_gz", "1");
            spxjMlGz = SPUtils.getString("spxj_ml_gz", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 面料设置是否开启
     */
    public boolean isMlEnabled() {
        // Comparing from the literal means a null field yields false instead of throwing. Anything
        // other than exactly "1" counts as off, whether that is "2", " 1" or an empty string.
        return "1".equals(mlKqGb);
    }
    
    /**
     * 充值商品面料是否开启
     */
    public boolean isCzspMlEnabled() {
        // Uses the same exact-match rule as isMlEnabled, but reads czspMlKqGb, which is loaded
        // from its own key czsp_ml_kq_gb, so the two switches are independent.
        return "1".equals(czspMlKqGb);
    }
}
