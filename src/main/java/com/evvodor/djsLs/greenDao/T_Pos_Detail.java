/*
 * Holds one order line with its quantities, prices, discounts, flavour and add-on data, tax, cost,
 * profit, refund, commission and stock data, nearly all kept as text or Integer fields. A row
 * comes from either of two constructors. The no-argument constructor fills the fields with
 * defaults. The positional constructor takes every persisted field. Plain accessors then read and
 * change single fields. Four conversion methods copy fields out. toPosDetailCart fills a
 * T_Pos_Detail_Cart with almost the whole row. toPosJzDetail and toPosRefundDetail build
 * JzTjBodyBean.ProData checkout payloads for sale and refund lines. toPosDetail makes a partial
 * copy of this same type.
 */
package com.evvodor.djsLs.greenDao;

import com.evvodor.djsLs.bean.post.JzTjBodyBean;

// 零售销售明细
public class T_Pos_Detail {
    /**
     * The transient keyword keeps these seven flag fields out of Java serialization. Neither
     * constructor takes them as arguments, so each new row starts from these initializer values
     * until a setter changes them.
     */
    private transient String dis_yn_id = "10001";//是否可以单项折扣
    private transient String chg_price_yn_id = "10001";//是否可以改价
    private transient String sp_yn_id = "10001";//是否可以特殊折扣
    private transient String gift_yn_id = "10001";//是否可以赠送
    /**
     * price_way_id has a different default code from the four yes/no flags above. toPosDetail does
     * not copy it, so a copy made there always holds this default.
     */
    private transient String price_way_id = "10072";//价格类型id
    /**
     * tax_rate_yn is the only transient flag that leaves the row. toPosJzDetail, toPosRefundDetail
     * and toPosDetail copy it, and toPosDetailCart does not.
     */
    private transient String tax_rate_yn = "N";//是否含税(Y是/N否)
    /**
     * is_check is a primitive boolean, so it can never be null. Both constructors also set it to
     * false explicitly.
     */
    private transient boolean is_check;

    /**
     * rowid and pro_adr are the only persisted fields that the no-argument constructor leaves
     * null. Neither toPosDetailCart nor toPosDetail copies rowid, so converted objects start
     * without one.
     */
    private Long rowid;//自增主键
    private String req_id;/* 唯一请求串 */
    private String mall_id;/* 商家ID */
    private String ord_id;//订单号
    private String bus_time;//单据创建时间
    /**
     * io_mark has no initializer. The no-argument constructor sets it to 1. toPosRefundDetail
     * sends it as text: 3 becomes "3", and a null value becomes the string "null".
     */
    private Integer io_mark;/* 订单类型(1销售单,2商城订单,3销售退单)  */
    private String pro_id;/* 商品ID */
    private String pro_name;/* 商品名称 */
    private String spec_id;  // 规格ID
    private String spec_name;  // 规格名称
    /**
     * spec_num is the one quantity that defaults to "1.0" rather than "0". The no-argument
     * constructor sets that value again, and toPosDetail does not copy it, so a copy always has
     * "1.0".
     */
    private String spec_num = "1.0";  // 规格数量
    private String unit_name;  // 单位名称
    private String sku_id;/* 商品SKUID */
    /**
     * Quantities and money amounts are stored as decimal text, not numbers. Nothing in this class
     * parses or computes them; each value is stored and copied exactly as given.
     */
    private String pro_num = "0";/* 商品数量 */
    private String gift_num = "0";/* 赠品数量 */
    private String pro_price_orig = "0";/* 商品原价(单位转换后) */
    private String pro_price_orig_total = "0";/* 商品原价总价 */
    private String pro_price = "0";/* 商品单项折扣后的单价 */
    private String pro_price_total = "0";/* 商品总价 */
    private String gift_price_total = "0";/* 赠品总金额 */
    /**
     * sp_type_id and its name default to empty text. The conversions copy only the ID, except
     * toPosDetailCart, which also copies sp_type_lng.
     */
    private String sp_type_id = "";/* 商品特殊折扣类型ID */
    private String sp_type_lng = "";/* 商品特殊折扣类型 */
    private String sp_ord_id = "";/* 1整单只优惠会员返点;2优惠整单商品不返点;3仅红冲促销商品和会员折扣商品 */
    /**
     * dis_price_total and otdis_price_total default to empty text rather than "0". A caller that
     * parses them as numbers therefore meets an empty string on a fresh row.
     */
    private String dis_price_total = "";/* 单项折扣金额 */
    private String dis_remark = "";/* 单项折扣备注 */
    private String otdis_price_total = "";/* 特殊折扣金额 */
    private String otdis_remark = "";/* 特殊折扣备注 */

    private String combo_id = "";/* 商品组合ID */
    private String combo_name = "";/* 商品组合名称 */
    private String combo_json = "";/* 商品组合json */
    /**
     * combo_tag is an Integer defaulting to 0, while combo_id, combo_name and combo_json default
     * to empty text. All four conversion methods copy the three text fields, and only
     * toPosDetailCart copies combo_tag.
     */
    private Integer combo_tag = 0;/* 是否为商品组合(1:是;0:否) */
    private String flav_json = "" ;  // 口味
    /**
     * flav_detail is free text that this class never parses; it is only stored and copied as is.
     */
    private String flav_detail = "";    // 口味详情;"+1180.00,+0.00,+2180.00,-1001.00"
    private String flav_price_orig = "0";/* 口味原价单价 */
    private String flav_price_orig_total = "0";/* 口味原价总金额 */
    private String flav_price = "0";/* 口味加价单价 */
    private String flav_price_total = "0";/* 口味加价总金额 */

    private String feed_json = "";    // 加料json
    private String feed_detail = "";          // 加料下拉详情json
    private String feed_price_orig = "0";/* 加料原价单价 */
    private String feed_price_orig_total = "0";/* 加料原价总金额 */
    private String feed_price = "0";/* 加料加价单价 */
    private String feed_price_total = "0";/* 加料加价总金额 */

    /**
     * Every conversion method copies orig_price_total and real_price_total unchanged. No code here
     * recomputes them from pro_num and the unit prices, so they stay as last set.
     */
    private String orig_price_total = "0";/* 商品整单原价合计 */
    private String real_price_total = "0";/* 商品整单总成交金额合计，数量*销售价格 */
    /**
     * sort_id has no initializer; the no-argument constructor gives it 0. Both checkout
     * conversions turn it into text: 0 becomes "0", and null becomes "null".
     */
    private Integer sort_id;/* 商品明细ID */
    private String remark = "";        /* 订单商品备注 */
    private String tax_rate = "0"; // 销售时的税点
    private String tax_fee ="0"; //该商品的税额
    private String un_tax_pro_price = "0"; //不含税的单价
    private String un_tax_pro_price_total  = "0";// 不含税的总金额

    /**
     * ord_dis_rate defaults to "1", unlike the money fields next to it, which default to "0".
     */
    private String ord_dis_rate = "1";/* 整单折扣 */
    private String sys_dis_price = "0";/* 会员折扣(减少的金额) */
    private String sys_dis_price_total = "0";/* 会员折扣合计 */

    private String sale_price = "0";/* 销售价 */
    private String in_price = "0";/* 进货价 */
    private String low_sale_price = "0";/* 最低售价 */
    private String vip_price = "0";/* 会员价 */

    private String vip_price1 = "0";/* 会员价1 */
    private String vip_price2 = "0";/* 会员价2 */
    private String ws_price = "0";/* 批发价 */
    private String ws_price1 = "0";/* 批发价1 */
    private String ws_price2 = "0";/* 批发价2 */

    private String in_price_total = "0";/* 进货总价 */
    private String pro_gp_amt = "0";/* 商品毛利 */
    private String pro_gp_rate = "0";/* 商品毛利率 */
    private String pro_pm_rate = "0";/* 商品纯利率 */

    private String avg_in_price = "0";/* 参考进价 */
    private String avg_in_price_total = "0";/* 参考总进价 */
    private String pro_avg_gp_amt = "0";/* 参考商品毛利 */
    private String pro_avg_gp_rate = "0";/* 参考商品毛利率 */
    private String pro_avg_pm_rate = "0";/* 参考商品纯利率 */
    private String pro_pts = "0";/* 积分 */
    /**
     * sale_inc_id defaults to "0" rather than empty text. toPosRefundDetail and toPosDetailCart
     * send it, while toPosJzDetail and toPosDetail leave it out.
     */
    private String sale_inc_id = "0";/* 关联原订单ID */
    /**
     * No code here reads refund_pro_num except toPosDetailCart. toPosRefundDetail fills the
     * payload's refund quantity from pro_num instead.
     */
    private String refund_pro_num = "0";/* 退货数量 */
    private String refund_pro_price_total = "0";// 退货总金额
    private String refund_remark = "";// 退货备注
    private String bal_num = "0";// 可换货数量
    private String was_user_id = "";/* 技师id */
    private String was_user_name = "";/* 技师姓名 */
    private String was_comm_way_id = "";/* 技师提成方式ID */
    private String was_comm_way_lng = "";/* 技师提成方式 */
    private String was_comm_val = "0";/* 技师提成 */
    private String was_comm_amt = "0";/* 技师提成金额 */
    private String sale_user_id = "";/* 销售员.导购员id */
    private String sale_user_name = "";/* 销售员.导购员姓名 */
    private String sale_comm_way_id = "";/* 销售员提成方式ID */
    private String sale_comm_way_lng = "";/* 销售员提成方式 */
    private String sale_comm_val = "0";/* 销售员提成 */
    private String sale_comm_amt = "0";/* 销售员提成金额 */
    /**
     * stock_yn_id has the same 10001 default as the transient flags, but it is an Integer, a
     * persisted field and a constructor argument. Only toPosDetailCart carries it onward.
     */
    private Integer stock_yn_id = 10001;/* 是否开启库存 */
    private String stock_yn_lng = "";/* 是否开启库存名称 */

    private Integer exp_day_num = 0;/* 有效期天数 */
    private Integer sd_tag = 0;/* 是否首单消费(1:是;0:否) */
    /**
     * ord_post defaults to 0, and only toPosDetailCart copies it.
     */
    private Integer ord_post = 0;//订单是否已上传
    private String chg_time = "";//改价时间
    /**
     * chg_from_id goes out through all four conversion methods. Its name, chg_from_lng, is copied
     * only by toPosDetailCart.
     */
    private String chg_from_id = "";//改价来源(1自动改价 2手动改价)
    private String chg_from_lng = "";//改价来源名称

    private String cls_id;/* 商品所属类别id */
    private String ven_id;/* 商品所属供应商 */
    private String brand_id;/* 商品所属品牌 */
    /**
     * pro_dis_rate defaults to empty text, unlike ord_dis_rate's "1". Only toPosDetailCart copies
     * it.
     */
    private String pro_dis_rate = "";/* 商品折扣率 */
    /**
     * pro_adr has no initializer, and the no-argument constructor does not assign it, so it stays
     * null until the full constructor or setPro_adr sets it.
     */
    private String pro_adr ; //产地

    /**
     * def_tag defaults to "1" and stock_num to "0". Only the full constructor, the setters and
     * toPosDetailCart use them.
     */
    private String def_tag="1"; // 商品默认图片(1为默认,0为不默认)
    private String stock_num="0"; // 库存数量
    private String ven_name = ""; //厂家名称
    private String brand_name = ""; //品牌名称

    /**
     * Repeats most field initializers, so many defaults live in two places. Changing only an
     * initializer has no effect on rows built here: the body runs after the initializers. For
     * example, changing spec_num's initializer to "2.0" would still give "1.0" because of the
     * assignment below. rowid and pro_adr are not touched and stay null. chg_from_lng keeps its
     * initializer value of empty text. toPosDetail builds its copies with this constructor.
     */
    public T_Pos_Detail() {
        // req_id, mall_id, ord_id, bus_time, pro_id, pro_name, spec_id, spec_name, unit_name and
        // sku_id have no initializers. These assignments are what turn them from null into empty
        // text.
        req_id = "";
        mall_id = "";
        ord_id = "";
        bus_time = "";
        // io_mark has no initializer, so this line is its only default.
        io_mark=1;/* 订单类型(1销售单,2商城订单,3销售退单)  */
        pro_id = "";/* 商品ID */
        pro_name = "";/* 商品名称 */
        spec_id = "";  // 规格ID
        spec_name = "";  // 规格名称
        spec_num = "1.0";  // 规格数量
        unit_name = "";  // 单位名称
        sku_id = "";/* 商品SKUID */
        pro_num = "0";/* 商品数量 */
        gift_num = "0";/* 赠品数量 */
        pro_price_orig = "0";/* 商品原价 */
        pro_price_orig_total = "0";/* 商品原价总价 */
        pro_price ="0";/* 商品单项折扣后的单价 */
        pro_price_total = "0";/* 商品总价 */
        gift_price_total = "0";/* 赠品总价 */
        sp_type_id = "";/* 商品特殊折扣类型ID */
        sp_type_lng = "";/* 商品特殊折扣类型 */
        sp_ord_id = "";/* 是否整单会员折扣 */
        dis_price_total = "";/* 单项折扣金额 */
        otdis_price_total = "";/* 特殊折扣金额 */
        dis_remark = "";/* 单项折扣备注 */
        otdis_remark = "";/* 特殊折扣备注 */

        combo_id = "";/* 商品组合ID */
        combo_name = "";/* 商品组合名称 */
        combo_json = "";/* 商品组合json */
        combo_tag = 0;/* 是否为商品组合(1:是;0:否) */

        flav_json = "" ;  // 口味
        flav_detail = "" ;  // 口味
        flav_price = "0";/* 商品口味加价的单价 */
        flav_price_orig = "0";/* 商品口味原价的单价 */
        flav_price_orig_total = "0";/* 商品口味原价的总金额 */
        flav_price_total = "0";/* 商品口味加价的总金额 */

        feed_json = "";    // 加料json
        feed_detail = "";          // 加料下拉详情json
        feed_price_orig= "0";/* 加料原价的单价 */
        feed_price = "0";/* 加料加价的单价 */
        feed_price_orig_total= "0";/* 加料原价的总金额 */
        feed_price_total= "0";/* 加料加价的总金额 */

        orig_price_total= "0";/* 商品整单原价合计 */
        real_price_total= "0";/* 商品整单总成交金额合计，数量*销售价格 */
        // sort_id has no initializer either, so this line is its only default. Both checkout
        // conversions would otherwise send the text "null" for a fresh row.
        sort_id = 0;/* 商品明细ID */
        remark = "";/* 备注 */
        tax_rate= "0"; // 销售时的税点
        tax_fee="0"; //该商品的税额
        un_tax_pro_price= "0"; //不含税的单价
        un_tax_pro_price_total= "0";// 不含税的总金额

        ord_dis_rate = "1";/* 整单折扣 */
        sys_dis_price = "0";/* 会员折扣 */
        sys_dis_price_total = "0";/* 会员折扣合计 */

        sale_price = "0";/* 销售价 */
        in_price = "0";/* 进货价 */
        low_sale_price = "0";/* 最低售价 */
        vip_price = "0";/* 会员价 */

        vip_price1 = "0";/* 会员价1 */
        vip_price2 = "0";/* 会员价2 */
        ws_price = "0";/* 批发价 */
        ws_price1 = "0";/* 批发价1 */
        ws_price2 = "0";/* 批发价2 */

        in_price_total = "0";/* 进货总价 */
        pro_gp_amt = "0";/* 商品毛利 */
        pro_gp_rate = "0";/* 商品毛利率 */
        pro_pm_rate = "0";/* 商品纯利率 */

        avg_in_price = "0";/* 参考进价 */
        avg_in_price_total = "0";/* 参考总进价 */
        pro_avg_gp_amt = "0";/* 参考商品毛利 */
        pro_avg_gp_rate = "0";/* 参考商品毛利率 */
        pro_avg_pm_rate = "0";/* 参考商品纯利率 */
        pro_pts = "0";/* 商品积分 */
        sale_inc_id = "0";/* 关联原订单ID */
        refund_pro_num = "0";// 退货数量
        refund_pro_price_total = "0";// 退货总金额
        refund_remark = "";// 退货备注
        bal_num = "0";// 可换货数量
        was_user_id = "";/* 技师id */
        was_user_name = "";/* 技师姓名 */
        was_comm_way_id = "";/* 技师提成方式ID */
        was_comm_way_lng = "";/* 技师提成方式 */
        was_comm_val = "0";/* 技师提成 */
        was_comm_amt = "0";/* 技师提成金额 */
        sale_user_id = "";/* 销售员.导购员id */
        sale_user_name = "";/* 销售员.导购员姓名 */
        sale_comm_way_id = "";/* 销售员.导购员提成方式ID */
        sale_comm_way_lng = "";/* 销售员.导购员提成方式 */
        sale_comm_val = "0";/* 销售员.导购员提成 */
        sale_comm_amt = "0";/* 销售员.导购员提成金额 */
        stock_yn_id = 10001;/* 是否开启库存 */
        stock_yn_lng = "";/* 是否开启库存名称 */

        exp_day_num = 0;/* 有效期天数 */
        sd_tag = 0;/* 是否首单消费(1:是;0:否) */
        ord_post = 0;//订单是否已上传

        chg_time = "";//改价时间
        chg_from_id = "";//改价来源(1自动改价 2手动改价)

        // cls_id, ven_id and brand_id also lack initializers, so these lines are what give them
        // empty text instead of null.
        is_check=false;
        cls_id="";
        ven_id="";
        brand_id="";
        pro_dis_rate = "";/* 商品折扣率 */

        def_tag="1";
        stock_num="0";
        ven_name = ""; //厂家名称
        brand_name = ""; //品牌名称

    }

    /**
     * Stores each argument as given, with the parameters in field declaration order, and does no
     * null checks or parsing. A null argument replaces the field's "0" or empty default with null.
     * Many neighbouring parameters are Strings, so swapping two of them at a call site still
     * compiles and stores values in the wrong fields. None of the seven transient flags is a
     * parameter. The six String flags keep their initializer values, and is_check is set below.
     */
    public T_Pos_Detail(Long rowid, String req_id, String mall_id, String ord_id, String bus_time, Integer io_mark, String pro_id, String pro_name, String spec_id, String spec_name, String spec_num, String unit_name, String sku_id, String pro_num, String gift_num, String pro_price_orig, String pro_price_orig_total, String pro_price, String pro_price_total, String gift_price_total, String sp_type_id, String sp_type_lng, String sp_ord_id, String dis_price_total, String dis_remark, String otdis_price_total, String otdis_remark, String combo_id, String combo_name, String combo_json, Integer combo_tag, String flav_json, String flav_detail, String flav_price_orig, String flav_price_orig_total, String flav_price,String flav_price_total, String feed_json,String feed_detail, String feed_price_orig, String feed_price_orig_total,String feed_price,String feed_price_total,String orig_price_total,String real_price_total, Integer sort_id, String remark, String tax_rate, String tax_fee, String un_tax_pro_price,String un_tax_pro_price_total,String ord_dis_rate, String sys_dis_price, String sys_dis_price_total, String sale_price, String in_price, String low_sale_price, String vip_price, String vip_price1, String vip_price2, String ws_price, String ws_price1, String ws_price2, String in_price_total, String pro_gp_amt, String pro_gp_rate, String pro_pm_rate, String avg_in_price, String avg_in_price_total, String pro_avg_gp_amt, String pro_avg_gp_rate, String pro_avg_pm_rate, String pro_pts, String sale_inc_id, String refund_pro_num, String refund_pro_price_total, String refund_remark, String bal_num, String was_user_id, String was_user_name, String was_comm_way_id, String was_comm_way_lng, String was_comm_val, String was_comm_amt, String sale_user_id, String sale_user_name, String sale_comm_way_id, String sale_comm_way_lng, String sale_comm_val, String sale_comm_amt, Integer stock_yn_id, String stock_yn_lng, Integer exp_day_num, Integer sd_tag, Integer ord_post, String chg_time, String chg_from_id, String chg_from_lng, String cls_id, String ven_id, String brand_id, String pro_dis_rate,String pro_adr, String def_tag, String stock_num, String ven_name, String brand_name) {
        // Set before the other fields. It is the only transient field this constructor touches.
        is_check=false;
        this.rowid = rowid;
        this.req_id = req_id;
        this.mall_id = mall_id;
        this.ord_id = ord_id;
        this.bus_time = bus_time;
        this.io_mark = io_mark;
        this.pro_id = pro_id;
        this.pro_name = pro_name;
        this.spec_id = spec_id;
        this.spec_name = spec_name;
        this.spec_num = spec_num;
        this.unit_name = unit_name;
        this.sku_id = sku_id;
        this.pro_num = pro_num;
        this.gift_num = gift_num;
        this.pro_price_orig = pro_price_orig;
        this.pro_price_orig_total = pro_price_orig_total;
        this.pro_price = pro_price;
        this.pro_price_total = pro_price_total;
        this.gift_price_total = gift_price_total;
        this.sp_type_id = sp_type_id;
        this.sp_type_lng = sp_type_lng;
        this.sp_ord_id = sp_ord_id;
        this.dis_price_total = dis_price_total;
        this.dis_remark = dis_remark;
        this.otdis_price_total = otdis_price_total;
        this.otdis_remark = otdis_remark;
        this.combo_id = combo_id;
        this.combo_name = combo_name;
        this.combo_json = combo_json;
        this.combo_tag = combo_tag;
        this.flav_json = flav_json;
        this.flav_detail = flav_detail;
        this.flav_price_orig = flav_price_orig;
        this.flav_price_orig_total = flav_price_orig_total;
        this.flav_price = flav_price;
        this.flav_price_total = flav_price_total;
        this.feed_json = feed_json;
        this.feed_detail = feed_detail;
        this.feed_price_orig = feed_price_orig;
        this.feed_price_orig_total = feed_price_orig_total;
        this.feed_price = feed_price;
        this.feed_price_total = feed_price_total;
        this.orig_price_total = orig_price_total;
        this.real_price_total = real_price_total;

        this.sort_id = sort_id;
        this.remark = remark;
        this.tax_rate = tax_rate;
        this.tax_fee = tax_fee;
        this.un_tax_pro_price = un_tax_pro_price;
        this.un_tax_pro_price_total = un_tax_pro_price_total;
        this.ord_dis_rate = ord_dis_rate;
        this.sys_dis_price = sys_dis_price;
        this.sys_dis_price_total = sys_dis_price_total;
        this.sale_price = sale_price;
        this.in_price = in_price;
        this.low_sale_price = low_sale_price;
        this.vip_price = vip_price;
        this.vip_price1 = vip_price1;
        this.vip_price2 = vip_price2;
        this.ws_price = ws_price;
        this.ws_price1 = ws_price1;
        this.ws_price2 = ws_price2;
        this.in_price_total = in_price_total;
        this.pro_gp_amt = pro_gp_amt;
        this.pro_gp_rate = pro_gp_rate;
        this.pro_pm_rate = pro_pm_rate;
        this.avg_in_price = avg_in_price;
        this.avg_in_price_total = avg_in_price_total;
        this.pro_avg_gp_amt = pro_avg_gp_amt;
        this.pro_avg_gp_rate = pro_avg_gp_rate;
        this.pro_avg_pm_rate = pro_avg_pm_rate;
        this.pro_pts = pro_pts;
        this.sale_inc_id = sale_inc_id;

        this.refund_pro_num = refund_pro_num;
        this.refund_pro_price_total = refund_pro_price_total;
        this.refund_remark = refund_remark;
        this.bal_num = bal_num;
        this.was_user_id = was_user_id;
        this.was_user_name = was_user_name;
        this.was_comm_way_id = was_comm_way_id;
        this.was_comm_way_lng = was_comm_way_lng;
        this.was_comm_val = was_comm_val;
        this.was_comm_amt = was_comm_amt;
        this.sale_user_id = sale_user_id;
        this.sale_user_name = sale_user_name;
        this.sale_comm_way_id = sale_comm_way_id;
        this.sale_comm_way_lng = sale_comm_way_lng;
        this.sale_comm_val = sale_comm_val;
        this.sale_comm_amt = sale_comm_amt;
        this.stock_yn_id = stock_yn_id;
        this.stock_yn_lng = stock_yn_lng;
        this.exp_day_num = exp_day_num;
        this.sd_tag = sd_tag;
        this.ord_post = ord_post;
        this.chg_time = chg_time;
        this.chg_from_id = chg_from_id;
        this.chg_from_lng = chg_from_lng;
        this.cls_id = cls_id;
        this.ven_id = ven_id;
        this.brand_id = brand_id;
        this.pro_dis_rate = pro_dis_rate;
        // pro_adr is set only here and in setPro_adr, never by the no-argument constructor.
        this.pro_adr = pro_adr;

        // The last four fields come after pro_adr in the same declaration order as the parameter
        // list.
        this.def_tag=def_tag;
        this.stock_num=stock_num;
        this.ven_name=ven_name; //厂家名称
        this.brand_name=brand_name; //品牌名称

    }

    /**
     * Returns "N" unless setTax_rate_yn was called, since no constructor assigns it.
     * toPosJzDetail, toPosRefundDetail and toPosDetail read it.
     */
    public String getTax_rate_yn() {
        return tax_rate_yn;
    }

    /**
     * Stores any text. Nothing here checks for the Y or N values named in the field's comment.
     */
    public void setTax_rate_yn(String tax_rate_yn) {
        this.tax_rate_yn = tax_rate_yn;
    }

    /**
     * This accessor and the ones for chg_price_yn_id, sp_yn_id, gift_yn_id and price_way_id are
     * the only way to change those flags, because neither constructor accepts them.
     */
    public String getDis_yn_id() {
        return dis_yn_id;
    }

    public void setDis_yn_id(String dis_yn_id) {
        this.dis_yn_id = dis_yn_id;
    }

    public String getChg_price_yn_id() {
        return chg_price_yn_id;
    }

    public void setChg_price_yn_id(String chg_price_yn_id) {
        this.chg_price_yn_id = chg_price_yn_id;
    }

    public String getSp_yn_id() {
        return sp_yn_id;
    }

    public void setSp_yn_id(String sp_yn_id) {
        this.sp_yn_id = sp_yn_id;
    }

    public String getGift_yn_id() {
        return gift_yn_id;
    }

    public void setGift_yn_id(String gift_yn_id) {
        this.gift_yn_id = gift_yn_id;
    }

    /**
     * Returns the initializer's code unless the setter below changed it. No conversion method
     * reads it.
     */
    public String getPrice_way_id() {
        return price_way_id;
    }

    public void setPrice_way_id(String price_way_id) {
        this.price_way_id = price_way_id;
    }

    /**
     * The getter name adds the usual "is" prefix for a boolean in front of a field that is already
     * called is_check, which gives isIs_check.
     */
    public boolean isIs_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }

    /**
     * Can return null: the no-argument constructor never sets rowid, and the full constructor
     * stores whatever it receives.
     */
    public Long getRowid() {
        return rowid;
    }

    public void setRowid(Long rowid) {
        this.rowid = rowid;
    }

    public String getReq_id() {
        return req_id;
    }

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    public String getMall_id() {
        return mall_id;
    }

    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }

    public String getOrd_id() {
        return ord_id;
    }

    public void setOrd_id(String ord_id) {
        this.ord_id = ord_id;
    }

    public String getBus_time() {
        return bus_time;
    }

    public void setBus_time(String bus_time) {
        this.bus_time = bus_time;
    }

    /**
     * Returns an Integer that can be null only if the full constructor or the setter received
     * null. A null value reaches toPosRefundDetail as the text "null".
     */
    public Integer getIo_mark() {
        return io_mark;
    }

    public void setIo_mark(Integer io_mark) {
        this.io_mark = io_mark;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getSpec_num() {
        return spec_num;
    }

    public void setSpec_num(String spec_num) {
        this.spec_num = spec_num;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    /**
     * Besides being the sale quantity, this value is what toPosRefundDetail sends as the refund
     * quantity.
     */
    public String getPro_num() {
        return pro_num;
    }

    public void setPro_num(String pro_num) {
        this.pro_num = pro_num;
    }

    public String getGift_num() {
        return gift_num;
    }

    public void setGift_num(String gift_num) {
        this.gift_num = gift_num;
    }

    public String getPro_price_orig() {
        return pro_price_orig;
    }

    public void setPro_price_orig(String pro_price_orig) {
        this.pro_price_orig = pro_price_orig;
    }

    public String getPro_price_orig_total() {
        return pro_price_orig_total;
    }

    public void setPro_price_orig_total(String pro_price_orig_total) {
        this.pro_price_orig_total = pro_price_orig_total;
    }

    public String getPro_price() {
        return pro_price;
    }

    public void setPro_price(String pro_price) {
        this.pro_price = pro_price;
    }

    /**
     * Besides being the line total, this value is what toPosRefundDetail sends as the refund
     * amount.
     */
    public String getPro_price_total() {
        return pro_price_total;
    }

    public void setPro_price_total(String pro_price_total) {
        this.pro_price_total = pro_price_total;
    }

    public String getGift_price_total() {
        return gift_price_total;
    }

    public void setGift_price_total(String gift_price_total) {
        this.gift_price_total = gift_price_total;
    }

    public String getSp_type_id() {
        return sp_type_id;
    }

    public void setSp_type_id(String sp_type_id) {
        this.sp_type_id = sp_type_id;
    }

    public String getSp_type_lng() {
        return sp_type_lng;
    }

    public void setSp_type_lng(String sp_type_lng) {
        this.sp_type_lng = sp_type_lng;
    }

    public String getSp_ord_id() {
        return sp_ord_id;
    }

    public void setSp_ord_id(String sp_ord_id) {
        this.sp_ord_id = sp_ord_id;
    }

    /**
     * Can return empty text on a fresh row rather than "0", because of the field's empty default.
     */
    public String getDis_price_total() {
        return dis_price_total;
    }

    public void setDis_price_total(String dis_price_total) {
        this.dis_price_total = dis_price_total;
    }

    public String getDis_remark() {
        return dis_remark;
    }

    public void setDis_remark(String dis_remark) {
        this.dis_remark = dis_remark;
    }

    public String getOtdis_price_total() {
        return otdis_price_total;
    }

    public void setOtdis_price_total(String otdis_price_total) {
        this.otdis_price_total = otdis_price_total;
    }

    public String getOtdis_remark() {
        return otdis_remark;
    }

    public void setOtdis_remark(String otdis_remark) {
        this.otdis_remark = otdis_remark;
    }

    public String getCombo_id() {
        return combo_id;
    }

    public void setCombo_id(String combo_id) {
        this.combo_id = combo_id;
    }

    public String getCombo_name() {
        return combo_name;
    }

    public void setCombo_name(String combo_name) {
        this.combo_name = combo_name;
    }

    public String getCombo_json() {
        return combo_json;
    }

    public void setCombo_json(String combo_json) {
        this.combo_json = combo_json;
    }

    public Integer getCombo_tag() {
        return combo_tag;
    }

    public void setCombo_tag(Integer combo_tag) {
        this.combo_tag = combo_tag;
    }

    public String getFlav_json() {
        return flav_json;
    }

    public void setFlav_json(String flav_json) {
        this.flav_json = flav_json;
    }

    public String getFlav_detail() {
        return flav_detail;
    }

    public void setFlav_detail(String flav_detail) {
        this.flav_detail = flav_detail;
    }

    public String getFlav_price_orig() {
        return flav_price_orig;
    }

    public void setFlav_price_orig(String flav_price_orig) {
        this.flav_price_orig = flav_price_orig;
    }

    public String getFlav_price_orig_total() {
        return flav_price_orig_total;
    }

    public void setFlav_price_orig_total(String flav_price_orig_total) {
        this.flav_price_orig_total = flav_price_orig_total;
    }

    public String getFlav_price() {
        return flav_price;
    }

    public void setFlav_price(String flav_price) {
        this.flav_price = flav_price;
    }

    public String getFlav_price_total() {
        return flav_price_total;
    }

    public void setFlav_price_total(String flav_price_total) {
        this.flav_price_total = flav_price_total;
    }

    public String getFeed_json() {
        return feed_json;
    }

    public void setFeed_json(String feed_json) {
        this.feed_json = feed_json;
    }

    public String getFeed_detail() {
        return feed_detail;
    }

    public void setFeed_detail(String feed_detail) {
        this.feed_detail = feed_detail;
    }

    public String getFeed_price_orig() {
        return feed_price_orig;
    }

    public void setFeed_price_orig(String feed_price_orig) {
        this.feed_price_orig = feed_price_orig;
    }

    public String getFeed_price_orig_total() {
        return feed_price_orig_total;
    }

    public void setFeed_price_orig_total(String feed_price_orig_total) {
        this.feed_price_orig_total = feed_price_orig_total;
    }

    public String getFeed_price() {
        return feed_price;
    }

    public void setFeed_price(String feed_price) {
        this.feed_price = feed_price;
    }

    public String getFeed_price_total() {
        return feed_price_total;
    }

    public void setFeed_price_total(String feed_price_total) {
        this.feed_price_total = feed_price_total;
    }

    public String getOrig_price_total() {
        return orig_price_total;
    }

    public void setOrig_price_total(String orig_price_total) {
        this.orig_price_total = orig_price_total;
    }

    public String getReal_price_total() {
        return real_price_total;
    }

    public void setReal_price_total(String real_price_total) {
        this.real_price_total = real_price_total;
    }

    /**
     * Both checkout conversions concatenate this value with empty text, so null reaches them as
     * "null".
     */
    public Integer getSort_id() {
        return sort_id;
    }

    public void setSort_id(Integer sort_id) {
        this.sort_id = sort_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getTax_fee() {
        return tax_fee;
    }

    public void setTax_fee(String tax_fee) {
        this.tax_fee = tax_fee;
    }

    public String getUn_tax_pro_price() {
        return un_tax_pro_price;
    }

    public void setUn_tax_pro_price(String un_tax_pro_price) {
        this.un_tax_pro_price = un_tax_pro_price;
    }

    public String getUn_tax_pro_price_total() {
        return un_tax_pro_price_total;
    }

    public void setUn_tax_pro_price_total(String un_tax_pro_price_total) {
        this.un_tax_pro_price_total = un_tax_pro_price_total;
    }

    public String getOrd_dis_rate() {
        return ord_dis_rate;
    }

    public void setOrd_dis_rate(String ord_dis_rate) {
        this.ord_dis_rate = ord_dis_rate;
    }

    public String getSys_dis_price() {
        return sys_dis_price;
    }

    public void setSys_dis_price(String sys_dis_price) {
        this.sys_dis_price = sys_dis_price;
    }

    public String getSys_dis_price_total() {
        return sys_dis_price_total;
    }

    public void setSys_dis_price_total(String sys_dis_price_total) {
        this.sys_dis_price_total = sys_dis_price_total;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getIn_price() {
        return in_price;
    }

    public void setIn_price(String in_price) {
        this.in_price = in_price;
    }

    public String getLow_sale_price() {
        return low_sale_price;
    }

    public void setLow_sale_price(String low_sale_price) {
        this.low_sale_price = low_sale_price;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public String getIn_price_total() {
        return in_price_total;
    }

    public void setIn_price_total(String in_price_total) {
        this.in_price_total = in_price_total;
    }

    public String getPro_gp_amt() {
        return pro_gp_amt;
    }

    public void setPro_gp_amt(String pro_gp_amt) {
        this.pro_gp_amt = pro_gp_amt;
    }

    public String getPro_gp_rate() {
        return pro_gp_rate;
    }

    public void setPro_gp_rate(String pro_gp_rate) {
        this.pro_gp_rate = pro_gp_rate;
    }

    public String getPro_pm_rate() {
        return pro_pm_rate;
    }

    public void setPro_pm_rate(String pro_pm_rate) {
        this.pro_pm_rate = pro_pm_rate;
    }

    public String getAvg_in_price() {
        return avg_in_price;
    }

    public void setAvg_in_price(String avg_in_price) {
        this.avg_in_price = avg_in_price;
    }

    public String getAvg_in_price_total() {
        return avg_in_price_total;
    }

    public void setAvg_in_price_total(String avg_in_price_total) {
        this.avg_in_price_total = avg_in_price_total;
    }

    public String getPro_avg_gp_amt() {
        return pro_avg_gp_amt;
    }

    public void setPro_avg_gp_amt(String pro_avg_gp_amt) {
        this.pro_avg_gp_amt = pro_avg_gp_amt;
    }

    public String getPro_avg_gp_rate() {
        return pro_avg_gp_rate;
    }

    public void setPro_avg_gp_rate(String pro_avg_gp_rate) {
        this.pro_avg_gp_rate = pro_avg_gp_rate;
    }

    public String getPro_avg_pm_rate() {
        return pro_avg_pm_rate;
    }

    public void setPro_avg_pm_rate(String pro_avg_pm_rate) {
        this.pro_avg_pm_rate = pro_avg_pm_rate;
    }

    public String getPro_pts() {
        return pro_pts;
    }

    public void setPro_pts(String pro_pts) {
        this.pro_pts = pro_pts;
    }

    public String getSale_inc_id() {
        return sale_inc_id;
    }

    public void setSale_inc_id(String sale_inc_id) {
        this.sale_inc_id = sale_inc_id;
    }

    /**
     * Only toPosDetailCart reads this getter. The refund payload takes its quantity from
     * getPro_num.
     */
    public String getRefund_pro_num() {
        return refund_pro_num;
    }

    public void setRefund_pro_num(String refund_pro_num) {
        this.refund_pro_num = refund_pro_num;
    }

    public String getRefund_pro_price_total() {
        return refund_pro_price_total;
    }

    public void setRefund_pro_price_total(String refund_pro_price_total) {
        this.refund_pro_price_total = refund_pro_price_total;
    }

    /**
     * toPosRefundDetail reads this value and passes it to the payload's setRefund_mark, which has
     * a different name.
     */
    public String getRefund_remark() {
        return refund_remark;
    }

    public void setRefund_remark(String refund_remark) {
        this.refund_remark = refund_remark;
    }

    /**
     * Defaults to "0". Only toPosRefundDetail and toPosDetailCart send it onward.
     */
    public String getBal_num() {
        return bal_num;
    }

    public void setBal_num(String bal_num) {
        this.bal_num = bal_num;
    }

    public String getWas_user_id() {
        return was_user_id;
    }

    public void setWas_user_id(String was_user_id) {
        this.was_user_id = was_user_id;
    }

    public String getWas_user_name() {
        return was_user_name;
    }

    public void setWas_user_name(String was_user_name) {
        this.was_user_name = was_user_name;
    }

    public String getWas_comm_way_id() {
        return was_comm_way_id;
    }

    public void setWas_comm_way_id(String was_comm_way_id) {
        this.was_comm_way_id = was_comm_way_id;
    }

    public String getWas_comm_way_lng() {
        return was_comm_way_lng;
    }

    public void setWas_comm_way_lng(String was_comm_way_lng) {
        this.was_comm_way_lng = was_comm_way_lng;
    }

    public String getWas_comm_val() {
        return was_comm_val;
    }

    public void setWas_comm_val(String was_comm_val) {
        this.was_comm_val = was_comm_val;
    }

    public String getWas_comm_amt() {
        return was_comm_amt;
    }

    public void setWas_comm_amt(String was_comm_amt) {
        this.was_comm_amt = was_comm_amt;
    }

    /**
     * toPosJzDetail sends this ID with the seller name. toPosRefundDetail sends neither of them.
     */
    public String getSale_user_id() {
        return sale_user_id;
    }

    public void setSale_user_id(String sale_user_id) {
        this.sale_user_id = sale_user_id;
    }

    public String getSale_user_name() {
        return sale_user_name;
    }

    public void setSale_user_name(String sale_user_name) {
        this.sale_user_name = sale_user_name;
    }

    public String getSale_comm_way_id() {
        return sale_comm_way_id;
    }

    public void setSale_comm_way_id(String sale_comm_way_id) {
        this.sale_comm_way_id = sale_comm_way_id;
    }

    public String getSale_comm_way_lng() {
        return sale_comm_way_lng;
    }

    public void setSale_comm_way_lng(String sale_comm_way_lng) {
        this.sale_comm_way_lng = sale_comm_way_lng;
    }

    public String getSale_comm_val() {
        return sale_comm_val;
    }

    public void setSale_comm_val(String sale_comm_val) {
        this.sale_comm_val = sale_comm_val;
    }

    public String getSale_comm_amt() {
        return sale_comm_amt;
    }

    public void setSale_comm_amt(String sale_comm_amt) {
        this.sale_comm_amt = sale_comm_amt;
    }

    /**
     * Returns an Integer defaulting to 10001. Only toPosDetailCart reads it.
     */
    public Integer getStock_yn_id() {
        return stock_yn_id;
    }

    public void setStock_yn_id(Integer stock_yn_id) {
        this.stock_yn_id = stock_yn_id;
    }

    public String getStock_yn_lng() {
        return stock_yn_lng;
    }

    public void setStock_yn_lng(String stock_yn_lng) {
        this.stock_yn_lng = stock_yn_lng;
    }

    public Integer getExp_day_num() {
        return exp_day_num;
    }

    public void setExp_day_num(Integer exp_day_num) {
        this.exp_day_num = exp_day_num;
    }

    public Integer getSd_tag() {
        return sd_tag;
    }

    public void setSd_tag(Integer sd_tag) {
        this.sd_tag = sd_tag;
    }

    public Integer getOrd_post() {
        return ord_post;
    }

    public void setOrd_post(Integer ord_post) {
        this.ord_post = ord_post;
    }

    public String getChg_time() {
        return chg_time;
    }

    public void setChg_time(String chg_time) {
        this.chg_time = chg_time;
    }

    public String getChg_from_id() {
        return chg_from_id;
    }

    public void setChg_from_id(String chg_from_id) {
        this.chg_from_id = chg_from_id;
    }

    /**
     * Only toPosDetailCart reads this name. toPosDetail and both checkout conversions copy only
     * chg_from_id.
     */
    public String getChg_from_lng() {
        return chg_from_lng;
    }

    public void setChg_from_lng(String chg_from_lng) {
        this.chg_from_lng = chg_from_lng;
    }

    /**
     * Returns empty text on a fresh row, not a number such as "1".
     */
    public String getPro_dis_rate() {
        return pro_dis_rate;
    }

    public void setPro_dis_rate(String pro_dis_rate) {
        this.pro_dis_rate = pro_dis_rate;
    }

    /**
     * vip_price1, vip_price2 and the three ws_price values reach toPosDetailCart only. No other
     * conversion reads them.
     */
    public String getVip_price1() {
        return vip_price1;
    }

    public void setVip_price1(String vip_price1) {
        this.vip_price1 = vip_price1;
    }

    public String getVip_price2() {
        return vip_price2;
    }

    public void setVip_price2(String vip_price2) {
        this.vip_price2 = vip_price2;
    }

    public String getWs_price() {
        return ws_price;
    }

    public void setWs_price(String ws_price) {
        this.ws_price = ws_price;
    }

    public String getWs_price1() {
        return ws_price1;
    }

    public void setWs_price1(String ws_price1) {
        this.ws_price1 = ws_price1;
    }

    public String getWs_price2() {
        return ws_price2;
    }

    public void setWs_price2(String ws_price2) {
        this.ws_price2 = ws_price2;
    }

    //类型转换  收银详情表单转换成购物车
    public T_Pos_Detail_Cart toPosDetailCart(){
        // Copies every persisted field except rowid into a new cart object through the cart's
        // setters. None of the seven transient fields is carried over, so tax_rate_yn and is_check
        // are lost in the cart. The String and Integer references are passed as they are; both
        // types are immutable, so later setter calls on this row do not show in the cart. This
        // method has no try/catch, unlike the other conversions, so an exception from a cart
        // setter reaches the caller.
        T_Pos_Detail_Cart cart =new T_Pos_Detail_Cart();
        cart.setReq_id(getReq_id()); // 唯一请求串
        cart.setMall_id(getMall_id()); // 商家ID
        cart.setOrd_id(getOrd_id()); // 订单号
        cart.setBus_time(getBus_time()); // 单据创建时间
        // io_mark is passed on as an Integer here, while toPosRefundDetail turns it into text.
        cart.setIo_mark(getIo_mark()); // 订单类型(1销售单,2商城订单,3销售退单)
        cart.setSku_id(getSku_id()); // 商品SKUID
        // The category, supplier and brand IDs are copied only by this conversion. toPosDetail
        // copies only the names ven_name and brand_name.
        cart.setVen_id(getVen_id()); // 供应商id
        cart.setCls_id(getCls_id()); // 商品分类id
        cart.setBrand_id(getBrand_id()); // 品牌id
        cart.setPro_id(getPro_id()); // 商品ID
        cart.setPro_name(getPro_name()); // 商品名称
        cart.setSpec_id(getSpec_id()); // 规格id
        cart.setSpec_name(getSpec_name()); // 规格名称
        cart.setSpec_num(getSpec_num()); // 规格数量
        cart.setUnit_name(getUnit_name()); // 单位名称
        // The sale quantity and all prices are copied as text exactly as stored, including empty
        // text for unset discount amounts.
        cart.setPro_num(getPro_num()); // 销售数量
        cart.setGift_num(getGift_num()); // 赠品数量
        cart.setPro_price_orig(getPro_price_orig()); // 商品原价(单位转换后)
        cart.setPro_price_orig_total(getPro_price_orig_total()); // 商品原价总价
        cart.setPro_price(getPro_price()); // 商品单项折扣后的单价(单价)
        cart.setPro_price_total(getPro_price_total()); // 商品单项折扣后的总价(单价*数量)
        cart.setGift_price_total(getGift_price_total()); // 赠品总金额
        cart.setSp_type_id(getSp_type_id()); // 商品特殊折扣类型ID
        cart.setSp_type_lng(getSp_type_lng()); // 商品特殊折扣类型
        cart.setSp_ord_id(getSp_ord_id());  //是否整单特殊会员折扣
        cart.setDis_price_total(getDis_price_total()); // 单项折扣金额
        cart.setDis_remark(getDis_remark()); // 单项折扣备注
        cart.setOtdis_price_total(getOtdis_price_total());    //特殊折扣金额
        cart.setOtdis_remark(getOtdis_remark());     //特殊折扣备注
        cart.setCombo_id(getCombo_id()); // 商品组合ID
        cart.setCombo_name(getCombo_name()); // 商品组合名称
        cart.setCombo_json(getCombo_json()); // 商品组合json
        cart.setCombo_tag(getCombo_tag()); // 是否为商品组合(1:是;0:否)
        cart.setFlav_json(getFlav_json());   // 口味json
        cart.setFlav_detail(getFlav_detail()); // 口味下拉详情
        cart.setFlav_price_orig(getFlav_price_orig());// 口味原价单价
        cart.setFlav_price_orig_total(getFlav_price_orig_total()); // 口味原价总金额
        cart.setFlav_price(getFlav_price()); // 口味加价单价
        cart.setFlav_price_total(getFlav_price_total()); // 口味加价总金额
        cart.setFeed_json(getFeed_json()); // 加料json
        cart.setFeed_detail(getFeed_detail()); // 加料下拉详情json
        cart.setFeed_price_orig(getFeed_price_orig()); // 加料原价单价
        cart.setFeed_price_orig_total(getFeed_price_orig_total()); // 加料原价总金额
        cart.setFeed_price(getFeed_price()); // 加料加价单价
        cart.setFeed_price_total(getFeed_price_total()); // 加料加价总金额
        cart.setOrig_price_total(getOrig_price_total());     //整单原价合计
        cart.setReal_price_total(getReal_price_total());     //整单总成交金额合计
        cart.setSort_id(getSort_id()); // 商品明细ID(商品添加顺序)
        cart.setRemark(getRemark());     // 订单商品备注
        cart.setTax_rate(getTax_rate());     // 销售时的税点
        cart.setTax_fee(getTax_fee()); // 该商品的税额
        cart.setUn_tax_pro_price(getUn_tax_pro_price()); // 不含税的单价
        cart.setUn_tax_pro_price_total(getUn_tax_pro_price_total());// 不含税的总金额
        cart.setOrd_dis_rate(getOrd_dis_rate());  // 整单折扣(整单折扣)
        cart.setSys_dis_price(getSys_dis_price()); // 会员折扣(减少的金额)
        cart.setSys_dis_price_total(getSys_dis_price_total());  // 会员折扣合计
        cart.setSale_price(getSale_price()); // 销售价
        cart.setIn_price(getIn_price()); // 进货价(进货价)
        cart.setLow_sale_price(getLow_sale_price());  // 最低售价(最低售价)
        cart.setVip_price(getVip_price()); // 会员价(会员价)

        cart.setVip_price1(getVip_price1());  // 会员价1(会员价1)
        cart.setVip_price2(getVip_price2());  // 会员价2(会员价2)

        cart.setWs_price(getWs_price()); // 批发价(批发价)
        cart.setWs_price1(getWs_price1()); // 批发价1(批发价1)
        cart.setWs_price2(getWs_price2()); // 批发价2(批发价2)

        cart.setIn_price_total(getIn_price_total()); // 进货总价(进货总价)
        cart.setPro_gp_amt(getPro_gp_amt()); // 商品毛利
        cart.setPro_gp_rate(getPro_gp_rate()); // 商品毛利率
        cart.setPro_pm_rate(getPro_pm_rate()); // 商品纯利率

        cart.setAvg_in_price(getAvg_in_price());   // 参考进价(参考进价)
        cart.setAvg_in_price_total(getAvg_in_price_total());  // 参考总进价(参考总进价)
        cart.setPro_avg_gp_amt(getPro_avg_gp_amt());  // 参考商品毛利(参考商品毛利)
        cart.setPro_avg_gp_rate(getPro_avg_gp_rate()); // 参考商品毛利率(参考商品毛利率)
        cart.setPro_avg_pm_rate(getPro_avg_pm_rate());  // 参考商品纯利率(参考商品纯利率)

        cart.setPro_pts(getPro_pts());  // 商品积分
        cart.setSale_inc_id(getSale_inc_id());  // (关联原订单ID)
        // Here the refund quantity and total come from their own fields, unlike toPosRefundDetail,
        // which uses pro_num and pro_price_total.
        cart.setRefund_pro_num(getRefund_pro_num()); // 退货数量
        cart.setRefund_pro_price_total(getRefund_pro_price_total()); // 退货总金额
        cart.setRefund_remark(getRefund_remark());// 退货备注
        cart.setBal_num(getBal_num());// 可换货数量

        cart.setWas_user_id(getWas_user_id()); // 技师ID
        cart.setWas_user_name(getWas_user_name()); // 技师名称
        cart.setWas_comm_way_id(getWas_comm_way_id()); // 技师的提成方式ID
        cart.setWas_comm_way_lng(getWas_comm_way_lng()); // 技师的提成方式
        cart.setWas_comm_val(getWas_comm_val()); // 技师提成
        cart.setWas_comm_amt(getWas_comm_amt()); // 技师提成金额(技师提成金额)

        cart.setSale_user_id(getSale_user_id()); // 销售员.导购员id
        cart.setSale_user_name(getSale_user_name()); // 销售员.导购员名称
        cart.setSale_comm_way_id(getSale_comm_way_id());// 销售员.导购员提成方式ID
        cart.setSale_comm_way_lng(getSale_comm_way_lng());// 销售员.导购员提成方式
        cart.setSale_comm_val(getSale_comm_val()); // 销售员.导购员提成
        cart.setSale_comm_amt(getSale_comm_amt()); // 销售员.导购员提成金额

        // stock_yn_id and the fields that follow are copied only by this conversion.
        cart.setStock_yn_id(getStock_yn_id()); // 商品是否启用库存
        cart.setStock_yn_lng(getStock_yn_lng()); // 商品是否启用库存名称
        cart.setExp_day_num(getExp_day_num()); // 有效期天数
        cart.setSd_tag(getSd_tag()); // 是否是首次购买商品
        cart.setOrd_post(getOrd_post());//订单是否已上传
        cart.setChg_time(getChg_time());//改价时间
        cart.setChg_from_id(getChg_from_id());//改价来源(1自动改价 2手动改价)
        cart.setChg_from_lng(getChg_from_lng());//改价来源名称
        cart.setPro_dis_rate(getPro_dis_rate()); //折扣率

        // pro_adr can be null on a row built with the no-argument constructor, and the null is
        // passed to the cart as is.
        cart.setPro_adr(getPro_adr()); //产地
        cart.setDef_tag(getDef_tag()); // 商品默认图片(1为默认,0为不默认)
        cart.setStock_num(getStock_num()); // 库存数量
        cart.setVen_name(getVen_name()); //厂家名称
        cart.setBrand_name(getBrand_name()); //品牌名称

        // Returns a new cart object each time; this row is not changed.
        return cart;
    }

    //类型转换  明细转换成结账提交数据
    public JzTjBodyBean.ProData toPosJzDetail() {
        // Builds the checkout payload for a sale line from part of the row. It sends the line's
        // identity, quantities, unit and total prices, discount data, flavour and add-on data,
        // totals, member discount, seller and tax flag. spec_num, unit_name, io_mark, sp_type_lng,
        // otdis_price_total, otdis_remark, tax_fee, the untaxed prices, the cost and profit fields
        // and the refund fields are not sent.
        JzTjBodyBean.ProData jzProData = new JzTjBodyBean.ProData();
        // If any setter throws, the stack trace is printed and the partly filled object is still
        // returned. Only the fields set before the failure hold values.
        try {
            // The sort ID becomes text through concatenation: 0 gives "0", 12 gives "12", and null
            // gives "null".
            jzProData.setSort_id(getSort_id() + ""); // 商品明细ID
            jzProData.setChg_time(getChg_time()); // 改价时间
            jzProData.setChg_from_id(getChg_from_id()); // 改价来源

            jzProData.setCombo_id(getCombo_id()); // 组合ID
            jzProData.setCombo_name(getCombo_name()); // 组合名称
            jzProData.setCombo_json(getCombo_json()); // 组合json

            jzProData.setSku_id(getSku_id()); // 商品sku_id
            jzProData.setPro_id(getPro_id()); // 商品ID
            jzProData.setPro_name(getPro_name()); // 商品名称
            jzProData.setSpec_id(getSpec_id()); // 商品规格id
            jzProData.setSpec_name(getSpec_name()); // 商品规格名称
            jzProData.setPro_num(getPro_num()); // 销售数量
            jzProData.setGift_num(getGift_num()); // 赠品数量
            jzProData.setPro_price_orig(getPro_price_orig()); // 商品原价
            jzProData.setPro_price(getPro_price()); // 单价
            jzProData.setPro_price_orig_total(getPro_price_orig_total()); // 原价总金额
            jzProData.setPro_price_total(getPro_price_total()); // 总金额
            jzProData.setGift_price_total(getGift_price_total()); // 赠品总金额

            // sp_ord_id goes out as stored, which is empty text on a fresh row.
            jzProData.setSp_ord_id(getSp_ord_id()); //是否整单会员折扣;1整单只优惠会员返点;2优惠整单商品不返点;3仅红冲促销商品和会员折扣商品
            // Only the special discount type ID is sent, without its name sp_type_lng.
            jzProData.setSp_type_id(getSp_type_id()); // 特殊折扣类型
            // The single-item discount amount can be empty text rather than "0", as stored.
            jzProData.setDis_price_total(getDis_price_total()); //单项折扣金额
            jzProData.setDis_remark(getDis_remark()); // 单项折扣备注

            jzProData.setFlav_json(getFlav_json()); // 口味json
            jzProData.setFlav_detail(getFlav_detail()); // 口味下拉详情

            jzProData.setFlav_price_orig(getFlav_price_orig());//商品口味原价单价
            jzProData.setFlav_price_orig_total(getFlav_price_orig_total());//商品口味原价总金额

            jzProData.setFlav_price(getFlav_price());// 商品口味加价单价(加单价)
            jzProData.setFlav_price_total(getFlav_price_total());// 商品口味加价总金额

            jzProData.setFeed_json(getFeed_json()); // 加料json
            jzProData.setFeed_detail(getFeed_detail()); // 加料下拉详情
            jzProData.setFeed_price_orig(getFeed_price_orig()); // 加料原价单价
            jzProData.setFeed_price_orig_total(getFeed_price_orig_total());// 加料原价总金额

            jzProData.setFeed_price(getFeed_price() ); // 加料加价单价
            jzProData.setFeed_price_total(getFeed_price_total());  // 加料加价总金额

            // The two order totals are sent as stored; nothing recomputes them here.
            jzProData.setOrig_price_total(getOrig_price_total());     //整单原价合计
            jzProData.setReal_price_total(getReal_price_total());     //整单总成交金额合计

            jzProData.setOrd_dis_rate(getOrd_dis_rate());  // 整单折扣(整单折扣)

            jzProData.setSys_dis_price(getSys_dis_price()); // 会员折扣(减少的金额)
            jzProData.setSys_dis_price_total(getSys_dis_price_total());  // 会员折扣合计

            // The seller ID and name appear in this sale payload and not in the refund payload.
            jzProData.setSale_user_id(getSale_user_id()); //销售员.导购员id
            jzProData.setSale_user_name(getSale_user_name()); //销售员.导购员名称

            // Only the tax rate goes out. tax_fee and the two untaxed amounts stay on the row.
            jzProData.setTax_rate(getTax_rate());  // 税点
            jzProData.setRemark(getRemark());  // 获取 明细 订单的备注

            // This value comes from a transient field, so it is "N" unless a setter changed it on
            // this instance.
            jzProData.setTax_rate_yn(getTax_rate_yn()); //是否含税(Y是/N否)

        } catch (Exception e) {
            // Printing the trace is the only reaction to a failure, so the caller cannot tell a
            // complete payload from a partial one.
            e.printStackTrace();
        }

        // Always returns a non-null payload, even after an exception.
        return jzProData;
    }

    //类型转换  复制明细的部分字段
    public T_Pos_Detail toPosDetail() {
        // Starts from the no-argument constructor, so each field not copied below keeps its
        // default. For example, a source row with io_mark 3 and a set ord_id gives a copy with
        // io_mark 1 and empty ord_id. rowid and pro_adr are null, spec_num is "1.0", and the
        // refund, cost and commission fields are "0" or empty. The transient flags other than
        // tax_rate_yn keep their initializer values. The copy therefore carries the line's
        // product, price, discount, add-on and tax data, but not its order identity.
        T_Pos_Detail posDetail = new T_Pos_Detail();

        // If any setter throws, the stack trace is printed and the copy is returned with only the
        // fields copied before the failure.
        try {
            //明细单公共转换
            posDetail.setSort_id(getSort_id()); // 商品明细ID
            // chg_from_id is copied but chg_from_lng is not, so the copy pairs the source's ID
            // with an empty name.
            posDetail.setChg_time(getChg_time()); // 改价时间
            posDetail.setChg_from_id(getChg_from_id()); // 改价来源

            posDetail.setCombo_id(getCombo_id()); // 组合ID
            posDetail.setCombo_name(getCombo_name()); // 组合名称
            posDetail.setCombo_json(getCombo_json()); // 组合json

            posDetail.setSku_id(getSku_id()); // 商品sku_id
            posDetail.setPro_id(getPro_id()); // 商品ID
            posDetail.setPro_name(getPro_name()); // 商品名称
            posDetail.setSpec_id(getSpec_id()); // 商品规格id
            posDetail.setSpec_name(getSpec_name()); // 商品规格名称
            posDetail.setPro_num(getPro_num()); // 销售数量
            posDetail.setGift_num(getGift_num()); // 赠品数量
            posDetail.setPro_price_orig(getPro_price_orig()); // 商品原价
            posDetail.setPro_price(getPro_price()); // 单价
            posDetail.setPro_price_orig_total(getPro_price_orig_total()); // 原价总金额
            posDetail.setPro_price_total(getPro_price_total()); // 总金额
            posDetail.setGift_price_total(getGift_price_total()); // 赠品总金额
            // The special discount type ID is copied without its name, so sp_type_lng stays empty
            // on the copy.
            posDetail.setSp_type_id(getSp_type_id()); // 特殊折扣类型
            posDetail.setSp_ord_id(getSp_ord_id()); // 是否整单会员折扣
            // The single-item discount is copied. otdis_price_total and otdis_remark are not, so
            // they stay at empty text on the copy.
            posDetail.setDis_price_total(getDis_price_total()); //单项折扣金额
            posDetail.setDis_remark(getDis_remark()); // 单项折扣备注

            posDetail.setFlav_json(getFlav_json()); // 口味json
            posDetail.setFlav_detail(getFlav_detail());//  口味下拉详情json

            posDetail.setFlav_price_orig(getFlav_price_orig());// 商品口味原价单价
            posDetail.setFlav_price_orig_total( getFlav_price_orig_total());// 口味原价总金额

            posDetail.setFlav_price(getFlav_price());// 商品口味加价单价
            posDetail.setFlav_price_total(getFlav_price_total()); //商品口味加价总金额

            posDetail.setFeed_json(getFeed_json()); // 加料json
            posDetail.setFeed_detail(getFeed_detail()); // 加料下拉json

            posDetail.setFeed_price_orig(getFeed_price_orig()); // 加料原价单价
            posDetail.setFeed_price_orig_total(getFeed_price_orig_total());// 加料原价总金额

            posDetail.setFeed_price(getFeed_price()); // 加料加价单价

            posDetail.setFeed_price_total(getFeed_price_total());  // 加料加价总金额

            posDetail.setOrig_price_total(getOrig_price_total());     //整单原价合计
            posDetail.setReal_price_total(getReal_price_total());     //整单总成交金额合计

            // ord_dis_rate is copied, so a copy keeps the source's rate rather than the default
            // "1".
            posDetail.setOrd_dis_rate(getOrd_dis_rate());  // 整单折扣(整单折扣)

            posDetail.setSys_dis_price(getSys_dis_price()); // 会员折扣(减少的金额)
            posDetail.setSys_dis_price_total(getSys_dis_price_total());  // 会员折扣合计

            // The line remark is copied, but refund_remark is not.
            posDetail.setRemark(getRemark());  // 备注

            // The copy takes tax_rate_yn, tax_rate and tax_fee from this row.
            posDetail.setTax_rate_yn(getTax_rate_yn()); //是否含税(Y是/N否)
            posDetail.setTax_rate(getTax_rate()); // 销售时的税点
            posDetail.setTax_fee(getTax_fee()); //  该商品的税额

            // Only the supplier and brand names are copied. ven_id, brand_id and cls_id stay at
            // empty text on the copy.
            posDetail.setVen_name(getVen_name()); // 厂家名称
            posDetail.setBrand_name(getBrand_name()); // 品牌名称

        } catch (Exception e) {
            // Only the stack trace is printed; the caller receives the copy without knowing
            // whether it is complete.
            e.printStackTrace();
        }

        // The returned row is a separate object, and it never takes over this row's rowid.
        return posDetail;
    }

    //类型转换   退货明细转换成结账提交数据
    public JzTjBodyBean.ProData toPosRefundDetail() {
        // Builds the checkout payload for a refund line. It sends the same product, price,
        // discount, add-on, total and tax fields as toPosJzDetail, without sale_user_id and
        // sale_user_name. It adds io_mark, the refund quantity and amount, the refund remark,
        // sale_inc_id and bal_num.
        JzTjBodyBean.ProData jzProData = new JzTjBodyBean.ProData();
        // As in the other conversions, an exception from any setter is printed and the partly
        // filled payload is still returned.
        try {

            jzProData.setSort_id(getSort_id() + ""); // 商品明细ID
            jzProData.setChg_time(getChg_time()); // 改价时间
            jzProData.setChg_from_id(getChg_from_id()); // 改价来源

            // io_mark becomes text by concatenation: 1 gives "1", 3 gives "3", and null gives
            // "null".
            jzProData.setIo_mark(getIo_mark() + ""); // 订单类型
            // The refund figures are whatever pro_num and pro_price_total hold, not refund_pro_num
            // or refund_pro_price_total. For example, pro_num "2" and pro_price_total "30.00" send
            // refund_pro_num "2" and refund_pro_price_total "30.00", and the same two values go
            // out again as pro_num and pro_price_total below.
            jzProData.setRefund_pro_num(getPro_num()); // 退货数量
            jzProData.setRefund_pro_price_total(getPro_price_total()); //退货金额
            // The row's refund_remark is sent through the payload setter named setRefund_mark.
            jzProData.setRefund_mark(getRefund_remark());  //退货备注

            // Sends "0" unless the row was linked to an earlier order through setSale_inc_id or
            // the full constructor.
            jzProData.setSale_inc_id(getSale_inc_id()); // 关联原订单ID
            // The exchangeable quantity is sent as stored, "0" by default.
            jzProData.setBal_num(getBal_num()); // 可换货数量

            jzProData.setCombo_id(getCombo_id()); // 组合ID
            jzProData.setCombo_name(getCombo_name()); // 组合名称
            jzProData.setCombo_json(getCombo_json()); // 组合json

            jzProData.setSku_id(getSku_id()); // 商品sku_id
            jzProData.setPro_id(getPro_id()); // 商品ID
            jzProData.setPro_name(getPro_name()); // 商品名称
            jzProData.setSpec_id(getSpec_id()); // 商品规格id
            jzProData.setSpec_name(getSpec_name()); // 商品规格名称
            // The same pro_num value already went out above as the refund quantity.
            jzProData.setPro_num(getPro_num()); // 销售数量
            jzProData.setGift_num(getGift_num()); // 赠品数量
            jzProData.setPro_price_orig(getPro_price_orig()); // 商品原价
            jzProData.setPro_price(getPro_price()); // 单价
            jzProData.setPro_price_orig_total(getPro_price_orig_total()); // 原价总金额
            jzProData.setPro_price_total(getPro_price_total()); // 总金额
            jzProData.setGift_price_total(getGift_price_total()); // 赠品总金额
            // The special discount fields go out as in toPosJzDetail; sp_type_lng is not sent.
            jzProData.setSp_ord_id(getSp_ord_id()); // 是否整单会员折扣;1整单只优惠会员返点;2优惠整单商品不返点;3仅红冲促销商品和会员折扣商品
            jzProData.setSp_type_id(getSp_type_id()); // 特殊折扣类型
            jzProData.setDis_price_total(getDis_price_total()); //单项折扣金额
            jzProData.setDis_remark(getDis_remark()); // 折扣备注

            jzProData.setFlav_json(getFlav_json()); // 口味json
            jzProData.setFlav_detail(getFlav_detail()); // 口味下拉详情

            jzProData.setFlav_price_orig(getFlav_price_orig());//商品口味原价单价
            jzProData.setFlav_price_orig_total(getFlav_price_orig_total());//商品口味原价总金额

            jzProData.setFlav_price(getFlav_price());// 商品口味加价单价(加单价)
            jzProData.setFlav_price_total(getFlav_price_total());// 商品口味加价总金额

            jzProData.setFeed_json(getFeed_json()); // 加料json
            jzProData.setFeed_detail(getFeed_detail()); // 加料下拉详情
            jzProData.setFeed_price_orig(getFeed_price_orig()); // 加料原价单价
            jzProData.setFeed_price_orig_total(getFeed_price_orig_total());// 加料原价总金额

            jzProData.setFeed_price(getFeed_price() ); // 加料加价单价
            jzProData.setFeed_price_total(getFeed_price_total());  // 加料加价总金额

            // The two order totals are sent unchanged, just as in the sale payload.
            jzProData.setOrig_price_total(getOrig_price_total());     //整单原价合计
            jzProData.setReal_price_total(getReal_price_total());     //整单总成交金额合计

            jzProData.setOrd_dis_rate(getOrd_dis_rate());  // 整单折扣(整单折扣)

            jzProData.setSys_dis_price(getSys_dis_price()); // 会员折扣(减少的金额)
            jzProData.setSys_dis_price_total(getSys_dis_price_total());  // 会员折扣合计

            // As in the sale payload, only the rate is sent; tax_fee and the untaxed amounts are
            // not.
            jzProData.setTax_rate(getTax_rate());  // 税点

            jzProData.setRemark(getRemark());  // 获取 明细 订单的备注

            // Comes from the transient flag, "N" unless a setter changed it.
            jzProData.setTax_rate_yn(getTax_rate_yn()); //是否含税(Y是/N否)

        } catch (Exception e) {
            // The failure is only printed; the method still returns normally.
            e.printStackTrace();
        }

        // Always returns a non-null payload, even after an exception.
        return jzProData;
    }

    /**
     * Only toPosDetailCart reads the category ID. toPosDetail leaves it empty on its copy.
     */
    public String getCls_id() {
        return cls_id;
    }

    public void setCls_id(String cls_id) {
        this.cls_id = cls_id;
    }

    public String getVen_id() {
        return ven_id;
    }

    public void setVen_id(String ven_id) {
        this.ven_id = ven_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    /**
     * Can return null, because no initializer and no line of the no-argument constructor sets
     * pro_adr.
     */
    public String getPro_adr() {
        return pro_adr;
    }

    public void setPro_adr(String pro_adr) {
        this.pro_adr = pro_adr;
    }

    /**
     * Defaults to "1". Only toPosDetailCart passes it on.
     */
    public String getDef_tag() {
        return def_tag;
    }

    public void setDef_tag(String def_tag) {
        this.def_tag = def_tag;
    }

    /**
     * Holds stock as text defaulting to "0". Nothing here updates it from sales or refunds.
     */
    public String getStock_num() {
        return stock_num;
    }

    public void setStock_num(String stock_num) {
        this.stock_num = stock_num;
    }

    /**
     * toPosDetailCart and toPosDetail both copy this name. Neither checkout payload includes it.
     */
    public String getVen_name() {
        return ven_name;
    }

    public void setVen_name(String ven_name) {
        this.ven_name = ven_name;
    }

    /**
     * Copied by toPosDetailCart and toPosDetail. The brand ID itself goes only to the cart.
     */
    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }
}
