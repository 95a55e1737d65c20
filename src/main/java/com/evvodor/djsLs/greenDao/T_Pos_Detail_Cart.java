/*
 * Holds one product line of a sales order: its identity, quantities, prices, promotion totals,
 * tax, cost, profit, refund and commission data. Almost every amount is stored as a string, and
 * the fields start with defaults such as "0", "1" or "10001". A line comes either from the no-arg
 * constructor, which keeps those defaults, or from the positional all-args constructor, and
 * setters then change it in place. Two converters read the current state through the getters.
 * toPosDetail copies most fields into a new T_Pos_Detail, and toPosJzDetail copies a smaller
 * subset into a JzTjBodyBean.ProData. The check flag, the permission flags, the cx and vip
 * promotion fields, cartRowid and isSpBf go to neither target.
 */
package com.evvodor.djsLs.greenDao;

import com.evvodor.djsLs.bean.post.JzTjBodyBean;

/**
 * Mutable bean with no validation: each setter stores its argument as given and each getter
 * returns the stored value, so numeric strings are never parsed, rounded or range-checked in this
 * class. Code that computes with them has to parse and format them itself. A new line from the
 * no-arg constructor starts with, for example, pro_num "0", spec_num "1.0", ord_dis_rate "1" and
 * io_mark 1.
 */
public class T_Pos_Detail_Cart {
    /**
     * 是否被选中
     */
    private transient boolean is_check = false;
    /**
     * 是否同意打折 10001:同意;  10002:不同意
     */
    private String dis_yn_id = "10001";
    /**
     * 是否允许改价 10001:同意;  10002:不同意
     */
    private String chg_price_yn_id = "10001";
    /**
     * 是否允许赠送 10001:同意;  10002:不同意
     */
    private String sp_yn_id = "10001";
    //允许赠积分
    private String gift_yn_id = "10001";
    //当前价格方式
    private String price_way_id = "10072";
    //是否存在含税价
    private String tax_rate_yn = "N";
    // 总计 天降
    private String cxTjTotalPrice = "0";
    //总计 特价\限时\折扣\第二件折扣\会员折扣
    private String cxZkTotalPrice = "0";
    //第二件折扣
    private String cxDpZkTotalPrice = "0";
    //会员折扣
    private String vipZkTotalPrice = "0";
    // 总计 买1送1 的情况
    private String cxZkSpNum = "";
    //购物车实体中的促销活动类别: 0:默认 10054:天降 10053:特价 10052:限时 10051:折扣
    private String cxTypeId = "";
    //购物车实体中的促销活动类别语言id
    private String cxTypeLng = "";
    //当前活动的单号
    private String cxOrdId = "";
    /**
     * Free-text promotion remark, empty by default. Like the other cx fields it is neither set nor
     * read by any method here except its own getter, setter and the all-args constructor, so it
     * never reaches T_Pos_Detail or ProData.
     */
    private String cxYhRemark = "";
    //买赠递交商品编号和数量(买一送一会员 特价，折扣买几赠几)
    private String cxSpDisYnId = "10002";


    /**
     * Boxed Long with no initializer, so it is null after the no-arg constructor until
     * setCartRowid or the all-args constructor gives it a value. It is the only non-primitive
     * field here without a default. Neither converter copies it, so it identifies the line only
     * while it is held in this class.
     */
    private Long cartRowid;
    /**
     * 订单请求ID
     */
    private String req_id = "";
    /**
     * 品牌ID
     */
    private String mall_id = "";
    /**
     * 订单ID
     */
    private String ord_id = "";
    /**
     * 营业时间
     */
    private String bus_time = "";
    /**
     * 1:销售出库  0销售退货
     */
    private Integer io_mark = 1;
    /**
     * 商品码
     */
    private String pro_id = "";
    /**
     * 商品名称
     */
    private String pro_name = "";
    /**
     * 规格码
     */
    private String spec_id = "";
    /**
     * 商品规格
     */
    private String spec_name = "";
    /**
     * 规格倍率
     */
    private String spec_num = "1.0";
    /**
     * 单位名
     */
    private String unit_name = "";
    /**
     * 唯一码  多规格下  商品码+规格码
     */
    private String sku_id = "";
    /**
     * 销售数量
     */
    private String pro_num = "0";
    /**
     * 赠送数量
     */
    private String gift_num = "0";
    /**
     * 原价
     */
    private String pro_price_orig = "0";
    /**
     * 原值 总价
     */
    private String pro_price_orig_total = "0";
    /**
     * 售价
     */
    private String pro_price = "0";
    /**
     * 总售额
     */
    private String pro_price_total = "0";
    /**
     * 总赠送金额
     */
    private String gift_price_total = "0";
    /**
     * 0:默认 10053:特价 10052:限时 10051:折扣
     */
    private String sp_type_id = "";
    /**
     * 日销明细:特价、限时、会员号、第二件最小值 折扣语言ID
     */
    private String sp_type_lng = "";
    /**
     * 特价、限时、会员号、第二件最小值 折扣的单号
     */
    private String sp_ord_id = "";
    /**
     * 折扣金额 日销明细
     */
    private String dis_price_total = "";
    /**
     * '商品折扣(日销明细)(当前订单商品信息备注)',
     */
    private String dis_remark = "";
    /**
     * '其他金额(金额要约数  为负值)',
     */
    private String otdis_price_total = "0";
    /**
     * '其他原因（mgr表，客户单的其他原因）',
     */
    private String otdis_remark = "";
    /**
     * '优惠id',
     */
    private String combo_id = "";
    /**
     * '优惠名称',
     */
    private String combo_name = "";
    /**
     * '优惠详情',
     */
    private String combo_json = "";
    /**
     * '标识 : 1:套餐  2:加菜',
     */
    private Integer combo_tag = 0;
    /**
     * '口味详情',
     */
    private String flav_json = "";
    /**
     * '口味详情名称',
     */
    private String flav_detail = "";
    /**
     * '口味原价',
     */
    private String flav_price_orig = "0";
    /**
     * '口味总原售额',
     */
    private String flav_price_orig_total = "0";
    /**
     * '口味售价',
     */
    private String flav_price = "0";
    /**
     * '口味总售价',
     */
    private String flav_price_total = "0";
    /**
     * '加料详情',
     */
    private String feed_json = "";
    /**
     * '加料详情名称',
     */
    private String feed_detail = "";
    /**
     * '加料原价',
     */
    private String feed_price_orig = "0";
    /**
     * '加料总原售额',
     */
    private String feed_price_orig_total = "0";
    /**
     * '加料售价',
     */
    private String feed_price = "0";
    /**
     * '加料总售价',
     */
    private String feed_price_total = "0";
    /**
     * '商品原值（sum(pro_price_orig_total)）',
     */
    private String orig_price_total = "0";
    /**
     * '总售额（口味+加料+原售价+促销价）',
     */
    private String real_price_total = "0";
    /**
     * '商品排序',
     */
    private Integer sort_id = 0;
    /**
     * '商品日销备注',
     */
    private String remark = "";
    /**
     * '税率（商品正向销售的时候  的税率）',
     */
    private String tax_rate = "0";
    /**
     * '销项税',
     */
    private String tax_fee = "0";
    /**
     * '不含税售价',
     */
    private String un_tax_pro_price = "0";
    /**
     * '不含税总售价',
     */
    private String un_tax_pro_price_total = "0";
    /**
     * '订单折扣率',
     */
    private String ord_dis_rate = "1";
    /**
     * '商品日销订单折扣（折扣后单个订单金额）',
     */
    private String sys_dis_price = "0";
    /**
     * '商品日销订单折扣总金额（折扣后单个订单总金额）',
     */
    private String sys_dis_price_total = "0";
    /**
     * '零售价',
     */
    private String sale_price = "0";
    /**
     * '进价',
     */
    private String in_price = "0";
    /**
     * '最低售价',
     */
    private String low_sale_price = "0";
    /**
     * 'VIP售价',
     */
    private String vip_price = "0";
    /**
     * 'VIP售价1',
     */
    private String vip_price1 = "0";
    /**
     * 'VIP售价2',
     */
    private String vip_price2 = "0";
    /**
     * '批发价',
     */
    private String ws_price = "0";
    /**
     * '批发价1',
     */
    private String ws_price1 = "0";
    /**
     * '批发价2',
     */
    private String ws_price2 = "0";
    /**
     * '进价总金额',
     */
    private String in_price_total = "0";
    /**
     * '序时明细:营业利润',
     */
    private String pro_gp_amt = "0";
    /**
     * '序时明细:营业毛利率',
     */
    private String pro_gp_rate = "0";
    /**
     * '序时明细:营业净利率',
     */
    private String pro_pm_rate = "0";
    /**
     * '平均进价',
     */
    private String avg_in_price = "0";
    /**
     * '平均进价总金额',
     */
    private String avg_in_price_total = "0";
    /**
     * '商品日销营业利润（实销-（数量*进价））',
     */
    private String pro_avg_gp_amt = "0";
    /**
     * '商品日销营业毛利率（商品日销营业利润 / 实销）',
     */
    private String pro_avg_gp_rate = "0";
    /**
     * '商品日销营业净利润率（商品日销营业利润 / 实销）',
     */
    private String pro_avg_pm_rate = "0";
    /**
     * '序时差值',
     */
    private String pro_pts = "0";
    /**
     * '取有序列的增长ID  商品日销策略单销售提成',
     */
    private String sale_inc_id = "0";
    /**
     * '前台退货数',
     */
    private String refund_pro_num = "0";
    /**
     * '退货总额',
     */
    private String refund_pro_price_total = "0";
    /**
     * '退货原因',
     */
    private String refund_remark = "";
    /**
     * '退货后剩余销售数',
     */
    private String bal_num = "0";
    /**
     * '商品日销营销人ID',
     */
    private String was_user_id = "";
    /**
     * '商品日销营销人名称',
     */
    private String was_user_name = "";
    /**
     * '商品日销营销人提成方法ID',
     */
    private String was_comm_way_id = "";
    /**
     * '商品日销营销人提成方法语言ID',
     */
    private String was_comm_way_lng = "";
    /**
     * '商品日销营销人提成值',
     */
    private String was_comm_val = "0";
    /**
     * '商品日销营销人提成金额',
     */
    private String was_comm_amt = "0";
    /**
     * '商品日销顾问ID',
     */
    private String sale_user_id = "";
    /**
     * '商品日销顾问名称',
     */
    private String sale_user_name = "";
    /**
     * '商品日销顾问提成方法ID',
     */
    private String sale_comm_way_id = "";
    /**
     * '商品日销顾问提成方法语言ID',
     */
    private String sale_comm_way_lng = "";
    /**
     * '商品日销顾问提成值',
     */
    private String sale_comm_val = "0";
    /**
     * '商品日销顾问提成金额',
     */
    private String sale_comm_amt = "0";
    /**
     * '是否管库存',
     */
    private Integer stock_yn_id = 10001;
    /**
     * '是否管库存语言编码',
     */
    private String stock_yn_lng = "";
    /**
     * '保质期天数',
     */
    private Integer exp_day_num = 0;
    /**
     * '拣货标识（相同品牌0表示不拆分;1表示拆分）',
     */
    private Integer sd_tag = 0;
    /**
     * '商品过帐标识',
     */
    private Integer ord_post = 0;
    /**
     * 改价的改变时间
     */
    private String chg_time = "";
    /**
     * 商品折扣原因id
     */
    private String chg_from_id = "";
    /**
     * 商品折扣原因语言id
     */
    private String chg_from_lng = "";

    //类别id
    private String cls_id = "";
    //厂家id
    private String ven_id = "";
    //品牌id
    private String brand_id = "";
    //商品品牌折扣率
    private String pro_dis_rate = "";
    //商品是否有改价权限
    private String is_chg_price = "10001";
    //商品地址
    private String pro_adr = "";
    //默认商品标识为1(天降，折扣，限时，第二件，第三件......)
    private String def_tag = "1";
    /**
     * Stock quantity kept as a string, default "0". toPosDetail forwards it unchanged to
     * T_Pos_Detail, and toPosJzDetail leaves it out.
     */
    private String stock_num = "0";
    /**标记是否已经计算过缺陷*/
    private Integer isSpBf = 0;
    /**
     * Vendor name that goes with ven_id, empty by default. Only toPosDetail copies it.
     */
    private String ven_name = "";
    /**
     * Brand name that goes with brand_id, empty by default. Like ven_name, only toPosDetail copies
     * it, and neither name is derived from its id anywhere in this class.
     */
    private String brand_name = "";

    /**
     * Positional all-args constructor that assigns every field except the transient is_check. Any
     * null argument therefore replaces that field's default with null, including Integer fields
     * such as io_mark or sort_id. The parameters do not follow declaration order: cxZkSpNum comes
     * after cxYhRemark here, though it is declared before cxTypeId, and cxSpDisYnId follows it.
     * Nearly all parameters are String, so an argument moved to the wrong position still compiles
     * and lands silently in another field.
     */
    public T_Pos_Detail_Cart(String dis_yn_id, String chg_price_yn_id,
                             String sp_yn_id, String gift_yn_id, String price_way_id,
                             String tax_rate_yn, String cxTjTotalPrice,
                             String cxZkTotalPrice, String cxDpZkTotalPrice,
                             String vipZkTotalPrice, String cxTypeId,
                             String cxTypeLng, String cxOrdId, String cxYhRemark,
                             String cxZkSpNum, String cxSpDisYnId, Long cartRowid,
                             String req_id, String mall_id, String ord_id,
                             String bus_time, Integer io_mark, String pro_id,
                             String pro_name, String spec_id, String spec_name,
                             String spec_num, String unit_name, String sku_id,
                             String pro_num, String gift_num, String pro_price_orig,
                             String pro_price_orig_total, String pro_price,
                             String pro_price_total, String gift_price_total,
                             String sp_type_id, String sp_type_lng, String sp_ord_id,
                             String dis_price_total, String dis_remark,
                             String otdis_price_total, String otdis_remark,
                             String combo_id, String combo_name, String combo_json,
                             Integer combo_tag, String flav_json, String flav_detail,
                             String flav_price_orig, String flav_price_orig_total,
                             String flav_price, String flav_price_total,
                             String feed_json, String feed_detail,
                             String feed_price_orig, String feed_price_orig_total,
                             String feed_price, String feed_price_total,
                             String orig_price_total, String real_price_total,
                             Integer sort_id, String remark, String tax_rate,
                             String tax_fee, String un_tax_pro_price,
                             String un_tax_pro_price_total, String ord_dis_rate,
                             String sys_dis_price, String sys_dis_price_total,
                             String sale_price, String in_price,
                             String low_sale_price, String vip_price,
                             String vip_price1, String vip_price2, String ws_price,
                             String ws_price1, String ws_price2,
                             String in_price_total, String pro_gp_amt,
                             String pro_gp_rate, String pro_pm_rate,
                             String avg_in_price, String avg_in_price_total,
                             String pro_avg_gp_amt, String pro_avg_gp_rate,
                             String pro_avg_pm_rate, String pro_pts,
                             String sale_inc_id, String refund_pro_num,
                             String refund_pro_price_total, String refund_remark,
                             String bal_num, String was_user_id,
                             String was_user_name, String was_comm_way_id,
                             String was_comm_way_lng, String was_comm_val,
                             String was_comm_amt, String sale_user_id,
                             String sale_user_name, String sale_comm_way_id,
                             String sale_comm_way_lng, String sale_comm_val,
                             String sale_comm_amt, Integer stock_yn_id,
                             String stock_yn_lng, Integer exp_day_num, Integer sd_tag,
                             Integer ord_post, String chg_time, String chg_from_id,
                             String chg_from_lng, String cls_id, String ven_id,
                             String brand_id, String pro_dis_rate,
                             String is_chg_price, String pro_adr, String def_tag,
                             String stock_num, Integer isSpBf, String ven_name,
                             String brand_name) {
        // The assignments copy each argument straight into the field without parsing or checking
        // it. A value such as "abc" passed for an amount is stored as it is and surfaces only when
        // some other code tries to use it as a number.
        this.dis_yn_id = dis_yn_id;
        this.chg_price_yn_id = chg_price_yn_id;
        this.sp_yn_id = sp_yn_id;
        this.gift_yn_id = gift_yn_id;
        this.price_way_id = price_way_id;
        this.tax_rate_yn = tax_rate_yn;
        // The promotion totals cxTjTotalPrice, cxZkTotalPrice, cxDpZkTotalPrice and
        // vipZkTotalPrice start at "0" when built by the no-arg constructor. Here they take
        // whatever string the caller passes, an empty one included.
        this.cxTjTotalPrice = cxTjTotalPrice;
        this.cxZkTotalPrice = cxZkTotalPrice;
        this.cxDpZkTotalPrice = cxDpZkTotalPrice;
        this.vipZkTotalPrice = vipZkTotalPrice;
        this.cxTypeId = cxTypeId;
        this.cxTypeLng = cxTypeLng;
        this.cxOrdId = cxOrdId;
        this.cxYhRemark = cxYhRemark;
        // cxZkSpNum is the fifteenth parameter, right after cxYhRemark, even though the field sits
        // before cxTypeId. Keep this pairing in step with the parameter list if either is
        // reordered.
        this.cxZkSpNum = cxZkSpNum;
        this.cxSpDisYnId = cxSpDisYnId;
        // cartRowid may be null here as well, which matches its state after the no-arg
        // constructor.
        this.cartRowid = cartRowid;
        this.req_id = req_id;
        this.mall_id = mall_id;
        this.ord_id = ord_id;
        this.bus_time = bus_time;
        // io_mark is a boxed Integer, so a null argument is stored as null. Unboxing that value
        // anywhere, for example in an arithmetic comparison, would throw NullPointerException.
        this.io_mark = io_mark;
        this.pro_id = pro_id;
        this.pro_name = pro_name;
        this.spec_id = spec_id;
        this.spec_name = spec_name;
        // spec_num otherwise defaults to "1.0". This assignment overwrites that default with the
        // caller's value, whatever it is.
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
        // sort_id feeds toPosJzDetail, which turns it into text by string concatenation. A null
        // stored here becomes the literal text "null" there instead of raising an error.
        this.sort_id = sort_id;
        this.remark = remark;
        this.tax_rate = tax_rate;
        this.tax_fee = tax_fee;
        this.un_tax_pro_price = un_tax_pro_price;
        this.un_tax_pro_price_total = un_tax_pro_price_total;
        // ord_dis_rate otherwise defaults to "1". Passing an empty string or null here removes
        // that neutral value.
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
        // stock_yn_id is an Integer (default 10001), while the other flag fields ending in _yn_id
        // are Strings. A caller that copies between them has to convert the type.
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
        this.is_chg_price = is_chg_price;
        this.pro_adr = pro_adr;
        this.def_tag = def_tag;
        this.stock_num = stock_num;
        // isSpBf is an Integer, default 0. It is stored here but read only through getIsSpBf,
        // since neither converter copies it.
        this.isSpBf = isSpBf;
        this.ven_name = ven_name;
        this.brand_name = brand_name;
    }

    /**
     * Leaves every field at its initializer: amounts at "0", flags such as dis_yn_id at "10001",
     * cxSpDisYnId at "10002", tax_rate_yn at "N", is_check false and cartRowid null. Callers then
     * fill in the line through the setters.
     */
    public T_Pos_Detail_Cart() {

    }

    /**
     * Defaults to "10002", while the other String flags ending in _yn_id start at "10001". Neither
     * converter reads it.
     */
    public String getCxSpDisYnId() {
        return cxSpDisYnId;
    }

    public void setCxSpDisYnId(String cxSpDisYnId) {
        this.cxSpDisYnId = cxSpDisYnId;
    }

    /**
     * Language id that goes with cxTypeId, empty by default and kept only on this object.
     */
    public String getCxTypeLng() {
        return cxTypeLng;
    }

    public void setCxTypeLng(String cxTypeLng) {
        this.cxTypeLng = cxTypeLng;
    }

    /**
     * Defaults to "0". It is read only through this getter, because neither converter copies any
     * of the vip or cx totals.
     */
    public String getVipZkTotalPrice() {
        return vipZkTotalPrice;
    }

    public void setVipZkTotalPrice(String vipZkTotalPrice) {
        this.vipZkTotalPrice = vipZkTotalPrice;
    }

    /**
     * Defaults to an empty string rather than "0", unlike the cx price totals, so numeric use
     * needs a guard for the empty value.
     */
    public String getCxZkSpNum() {
        return cxZkSpNum;
    }

    public void setCxZkSpNum(String cxZkSpNum) {
        this.cxZkSpNum = cxZkSpNum;
    }

    public String getCxYhRemark() {
        return cxYhRemark;
    }

    public void setCxYhRemark(String cxYhRemark) {
        this.cxYhRemark = cxYhRemark;
    }

    /**
     * Promotion order id, empty by default. Unlike sp_ord_id it is not copied by either converter.
     */
    public String getCxOrdId() {
        return cxOrdId;
    }

    public void setCxOrdId(String cxOrdId) {
        this.cxOrdId = cxOrdId;
    }

    /**
     * Defaults to "0" and, like the other cx totals, stays only on this object.
     */
    public String getCxTjTotalPrice() {
        return cxTjTotalPrice;
    }

    public void setCxTjTotalPrice(String cxTjTotalPrice) {
        this.cxTjTotalPrice = cxTjTotalPrice;
    }

    public String getCxZkTotalPrice() {
        return cxZkTotalPrice;
    }

    public void setCxZkTotalPrice(String cxZkTotalPrice) {
        this.cxZkTotalPrice = cxZkTotalPrice;
    }

    /**
     * Empty by default, meaning no promotion type has been set on the line. It is separate from
     * sp_type_id, which is the field the converters copy.
     */
    public String getCxTypeId() {
        return cxTypeId;
    }

    public void setCxTypeId(String cxTypeId) {
        this.cxTypeId = cxTypeId;
    }

    /**
     * Defaults to "N". It is the only flag-type field that toPosJzDetail forwards, and toPosDetail
     * does not copy it.
     */
    public String getTax_rate_yn() {
        return tax_rate_yn;
    }

    public void setTax_rate_yn(String tax_rate_yn) {
        this.tax_rate_yn = tax_rate_yn;
    }

    /**
     * is_check is declared transient, so serializers that honour the modifier leave it out. The
     * all-args constructor does not set it either, which means only setIs_check changes it from
     * false.
     */
    public boolean isIs_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }

    /**
     * Defaults to "10001". Like chg_price_yn_id, sp_yn_id and gift_yn_id, it is a String flag that
     * neither converter copies.
     */
    public String getDis_yn_id() {
        return dis_yn_id;
    }

    public void setDis_yn_id(String dis_yn_id) {
        this.dis_yn_id = dis_yn_id;
    }

    /**
     * Defaults to "10001" and is read only through this getter. is_chg_price is a separate field
     * with the same default.
     */
    public String getChg_price_yn_id() {
        return chg_price_yn_id;
    }

    public void setChg_price_yn_id(String chg_price_yn_id) {
        this.chg_price_yn_id = chg_price_yn_id;
    }

    /**
     * Defaults to "10001" and is kept only on this object.
     */
    public String getSp_yn_id() {
        return sp_yn_id;
    }

    public void setSp_yn_id(String sp_yn_id) {
        this.sp_yn_id = sp_yn_id;
    }

    /**
     * Defaults to "10001" and is kept only on this object.
     */
    public String getGift_yn_id() {
        return gift_yn_id;
    }

    public void setGift_yn_id(String gift_yn_id) {
        this.gift_yn_id = gift_yn_id;
    }

    /**
     * Defaults to "10072" and is kept only on this object. Neither converter passes it on.
     */
    public String getPrice_way_id() {
        return price_way_id;
    }

    public void setPrice_way_id(String price_way_id) {
        this.price_way_id = price_way_id;
    }

    /**
     * Returns null until a row id has been assigned; see the field.
     */
    public Long getCartRowid() {
        return cartRowid;
    }

    public void setCartRowid(Long cartRowid) {
        this.cartRowid = cartRowid;
    }

    /**
     * Empty by default. Only toPosDetail copies it, along with mall_id, ord_id and bus_time.
     */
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

    /**
     * bus_time is stored as an unparsed string. This class never reads a date or time from it.
     */
    public String getBus_time() {
        return bus_time;
    }

    public void setBus_time(String bus_time) {
        this.bus_time = bus_time;
    }

    /**
     * Boxed Integer, default 1. A null stored through the constructor or setter is returned as
     * null.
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

    /**
     * Defaults to "1.0". It is copied by toPosDetail but not by toPosJzDetail.
     */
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
     * The quantity is a string, default "0". Nothing in this class multiplies it by a price; the
     * totals are separate fields that callers keep in step.
     */
    public String getPro_num() {
        return pro_num;
    }

    public void setPro_num(String pro_num) {
        this.pro_num = pro_num;
    }

    /**
     * Defaults to "0" and is copied by both converters, together with gift_price_total.
     */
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

    public String getPro_price_total() {
        return pro_price_total;
    }

    public void setPro_price_total(String pro_price_total) {
        this.pro_price_total = pro_price_total;
    }

    /**
     * Defaults to "0". It is not derived from gift_num here.
     */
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

    /**
     * Empty by default. Only toPosDetail copies it, while toPosJzDetail carries sp_type_id and
     * sp_ord_id without this language id.
     */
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
     * Starts as an empty string, unlike most amounts here, which start at "0". Numeric parsing of
     * the default needs a guard.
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

    /**
     * Defaults to "0". It is copied only by toPosDetail, together with otdis_remark.
     */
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

    /**
     * Integer, default 0. toPosDetail copies it, but toPosJzDetail does not, even though it copies
     * the other combo fields.
     */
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

    /**
     * Defaults to "0" and is never computed in this class. Both converters pass on whatever value
     * the caller last set.
     */
    public String getReal_price_total() {
        return real_price_total;
    }

    public void setReal_price_total(String real_price_total) {
        this.real_price_total = real_price_total;
    }

    /**
     * Integer, default 0. toPosDetail passes it as an Integer and toPosJzDetail converts it to a
     * string.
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

    /**
     * Defaults to "0". Both converters copy it, but tax_fee and the untaxed prices go only to
     * T_Pos_Detail.
     */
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

    /**
     * Defaults to "1" and is copied by both converters.
     */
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
     * Defaults to "0". Refund fields go only to T_Pos_Detail.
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

    public String getRefund_remark() {
        return refund_remark;
    }

    public void setRefund_remark(String refund_remark) {
        this.refund_remark = refund_remark;
    }

    /**
     * Defaults to "0" and is not recomputed from pro_num and refund_pro_num here.
     */
    public String getBal_num() {
        return bal_num;
    }

    public void setBal_num(String bal_num) {
        this.bal_num = bal_num;
    }

    /**
     * Empty by default. The was_ user and commission fields are copied only by toPosDetail.
     */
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

    /**
     * Defaults to "0". Sale commission fields reach only T_Pos_Detail, while toPosJzDetail carries
     * only the sale user id and name.
     */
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
     * Integer, default 10001. It is passed to T_Pos_Detail as an Integer.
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

    /**
     * Integer, default 0. Only toPosDetail copies it.
     */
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

    /**
     * Change time as an unparsed string, empty by default. Both converters copy it.
     */
    public String getChg_time() {
        return chg_time;
    }

    public void setChg_time(String chg_time) {
        this.chg_time = chg_time;
    }

    /**
     * Copied by both converters.
     */
    public String getChg_from_id() {
        return chg_from_id;
    }

    public void setChg_from_id(String chg_from_id) {
        this.chg_from_id = chg_from_id;
    }

    /**
     * Copied only by toPosDetail, because toPosJzDetail sends chg_from_id without its language id.
     */
    public String getChg_from_lng() {
        return chg_from_lng;
    }

    public void setChg_from_lng(String chg_from_lng) {
        this.chg_from_lng = chg_from_lng;
    }

    /**
     * Empty by default rather than "0" or "1", so a rate read before it has been set is an empty
     * string.
     */
    public String getPro_dis_rate() {
        return pro_dis_rate;
    }

    public void setPro_dis_rate(String pro_dis_rate) {
        this.pro_dis_rate = pro_dis_rate;
    }

    //和主表转换
    public T_Pos_Detail toPosDetail() {
        // Creates a new T_Pos_Detail and copies fields one setter at a time through this object's
        // getters, so values, nulls included, pass exactly as stored. is_check, the permission
        // flags (dis_yn_id, chg_price_yn_id, sp_yn_id, gift_yn_id, is_chg_price), price_way_id,
        // tax_rate_yn, the cx and vip promotion fields, cartRowid and isSpBf are not copied. A
        // field added to this class reaches T_Pos_Detail only if a line for it is added here.
        T_Pos_Detail t_pos_detail = new T_Pos_Detail();
        t_pos_detail.setReq_id(getReq_id());//订单请求ID
        t_pos_detail.setMall_id(getMall_id());//品牌ID
        t_pos_detail.setOrd_id(getOrd_id());//订单ID
        t_pos_detail.setBus_time(getBus_time());//营业时间
        t_pos_detail.setIo_mark(getIo_mark());//1:销售出库  0销售退货
        t_pos_detail.setSku_id(getSku_id());//唯一码  多规格下  商品码+规格码
        // The vendor, class and brand ids come only from what was set on this line. Nothing here
        // looks them up from pro_id.
        t_pos_detail.setVen_id(getVen_id());//'物料厂家ID',
        t_pos_detail.setCls_id(getCls_id());//'类别编码',
        t_pos_detail.setBrand_id(getBrand_id());//品牌编码id',
        t_pos_detail.setPro_id(getPro_id());//商品码
        t_pos_detail.setPro_name(getPro_name());//商品名称
        t_pos_detail.setSpec_id(getSpec_id());//规格码
        t_pos_detail.setSpec_name(getSpec_name());//商品规格
        t_pos_detail.setSpec_num(getSpec_num());//规格倍率
        t_pos_detail.setUnit_name(getUnit_name());//单位名
        t_pos_detail.setSku_id(getSku_id());//唯一码   多规格下    商品码+规格码
        t_pos_detail.setPro_num(getPro_num());//销售数量
        t_pos_detail.setGift_num(getGift_num());//赠送数量
        // Prices are copied as strings without rounding or recomputation. pro_price_total is not
        // rebuilt from pro_num and pro_price, so the caller has to make the totals consistent
        // before converting.
        t_pos_detail.setPro_price_orig(getPro_price_orig());//原价 因为有换算率
        t_pos_detail.setPro_price_orig_total(getPro_price_orig_total());//原值 总价
        t_pos_detail.setPro_price(getPro_price());//售价
        t_pos_detail.setPro_price_total(getPro_price_total());//总售额
        t_pos_detail.setGift_price_total(getGift_price_total());//总赠送金额
        t_pos_detail.setSp_type_id(getSp_type_id());//0:默认 10053:特价 10052:限时 10051:折扣
        t_pos_detail.setSp_type_lng(getSp_type_lng());//日销明细:特价、限时、会员号、第二件最小值 折扣语言ID
        t_pos_detail.setSp_ord_id(getSp_ord_id());//特价、限时、会员号、第二件最小值 折扣的单号
        t_pos_detail.setDis_price_total(getDis_price_total());//折扣金额 日销明细
        t_pos_detail.setDis_remark(getDis_remark());//商品折扣(日销明细)(当前订单商品信息备注)
        t_pos_detail.setOtdis_price_total(getOtdis_price_total());//其他金额(金额要约数  为负值)
        t_pos_detail.setOtdis_remark(getOtdis_remark());//其他原因（mgr表，客户单的其他原因
        t_pos_detail.setCombo_id(getCombo_id());//优惠id'
        t_pos_detail.setCombo_name(getCombo_name());//优惠名称',
        t_pos_detail.setCombo_json(getCombo_json());//优惠详情',
        t_pos_detail.setCombo_tag(getCombo_tag());//标识 : 1:套餐  2:加菜',
        t_pos_detail.setFlav_json(getFlav_json());//口味详情',
        t_pos_detail.setFlav_detail(getFlav_detail());//口味详情名称',
        t_pos_detail.setFlav_price_orig(getFlav_price_orig());//口味原价',
        t_pos_detail.setFlav_price_orig_total(getFlav_price_orig_total());//口味总原售额',
        t_pos_detail.setFlav_price(getFlav_price());//口味售价',
        t_pos_detail.setFlav_price_total(getFlav_price_total());//口味总售价',
        t_pos_detail.setFeed_json(getFeed_json());//加料详情',
        t_pos_detail.setFeed_detail(getFeed_detail());//加料详情名称',
        t_pos_detail.setFeed_price_orig(getFeed_price_orig());//加料原价',
        t_pos_detail.setFeed_price_orig_total(getFeed_price_orig_total());//加料总原售额',
        t_pos_detail.setFeed_price(getFeed_price());//加料售价',
        t_pos_detail.setFeed_price_total(getFeed_price_total());//加料总售价',
        // The order-level totals are passed through as they are. For example, if orig_price_total
        // was left at "0" while pro_price_orig_total is "12", T_Pos_Detail receives "0".
        t_pos_detail.setOrig_price_total(getOrig_price_total());//商品原值（sum(pro_price_orig_total)）',
        t_pos_detail.setReal_price_total(getReal_price_total());//总售额（口味+加料+原售价+促销价格）',
        t_pos_detail.setSort_id(getSort_id());//商品排序',
        t_pos_detail.setRemark(getRemark());//商品日销备注',
        t_pos_detail.setTax_rate(getTax_rate());//税率（商品正向销售的时候  的税率',
        t_pos_detail.setTax_fee(getTax_fee());//销项税',
        t_pos_detail.setUn_tax_pro_price(getUn_tax_pro_price());//不含税售价',
        t_pos_detail.setUn_tax_pro_price_total(getUn_tax_pro_price_total());//不含税总售价',
        t_pos_detail.setOrd_dis_rate(getOrd_dis_rate());//订单折扣率',
        t_pos_detail.setSys_dis_price(getSys_dis_price());//商品日销订单折扣（折扣后单个订单金额）',
        t_pos_detail.setSys_dis_price_total(getSys_dis_price_total());//商品日销订单折扣总金额（折扣后单个订单总金额）',
        t_pos_detail.setSale_price(getSale_price());//零售价',
        t_pos_detail.setIn_price(getIn_price());//进价',
        t_pos_detail.setLow_sale_price(getLow_sale_price());//最低售价',
        t_pos_detail.setVip_price(getVip_price());//VIP售价',
        t_pos_detail.setVip_price1(getVip_price1());//VIP售价1',
        t_pos_detail.setVip_price2(getVip_price2());//VIP售价2',
        t_pos_detail.setWs_price(getWs_price());//批发价',
        t_pos_detail.setWs_price1(getWs_price1());//批发价1',
        t_pos_detail.setWs_price2(getWs_price2());//批发价2',
        t_pos_detail.setIn_price_total(getIn_price_total());//进价总金额',
        t_pos_detail.setPro_gp_amt(getPro_gp_amt());//序时明细:营业利润',
        t_pos_detail.setPro_gp_rate(getPro_gp_rate());//序时明细:营业毛利率',
        t_pos_detail.setPro_pm_rate(getPro_pm_rate());//序时明细:营业净利率',
        t_pos_detail.setAvg_in_price(getAvg_in_price());//平均进价',
        t_pos_detail.setAvg_in_price_total(getAvg_in_price_total());//平均进价总金额',
        t_pos_detail.setPro_avg_gp_amt(getPro_avg_gp_amt());//商品日销营业利润（实销-（数量*进价））',
        t_pos_detail.setPro_avg_gp_rate(getPro_avg_gp_rate());//商品日销营业毛利率（商品日销营业利润 / 实销）',
        t_pos_detail.setPro_avg_pm_rate(getPro_avg_pm_rate());//商品日销营业净利润率（商品日销营业利润 / 实销）',
        t_pos_detail.setPro_pts(getPro_pts());//序时差值',
        t_pos_detail.setSale_inc_id(getSale_inc_id());//取有序列的增长ID  商品日销策略单销售提成',
        t_pos_detail.setRefund_pro_num(getRefund_pro_num());//前台退货数',
        t_pos_detail.setRefund_pro_price_total(getRefund_pro_price_total());//退货总额',
        t_pos_detail.setRefund_remark(getRefund_remark());//退货原因
        t_pos_detail.setBal_num(getBal_num());//退货后剩余销售数',
        t_pos_detail.setWas_user_id(getWas_user_id());//商品日销营销人ID',
        t_pos_detail.setWas_user_name(getWas_user_name());//商品日销营销人名称',
        t_pos_detail.setWas_comm_way_id(getWas_comm_way_id());//商品日销营销人提成方法ID',
        t_pos_detail.setWas_comm_way_lng(getWas_comm_way_lng());//商品日销营销人提成方法语言ID',
        t_pos_detail.setWas_comm_val(getWas_comm_val());//商品日销营销人提成值',
        t_pos_detail.setWas_comm_amt(getWas_comm_amt());//商品日销营销人提成金额',
        t_pos_detail.setSale_user_id(getSale_user_id());//商品日销顾问ID',
        t_pos_detail.setSale_user_name(getSale_user_name());//商品日销顾问名称',
        t_pos_detail.setSale_comm_way_id(getSale_comm_way_id());//商品日销顾问提成方法ID',
        t_pos_detail.setSale_comm_way_lng(getSale_comm_way_lng());//商品日销顾问提成方法语言ID',
        t_pos_detail.setSale_comm_val(getSale_comm_val());//商品日销顾问提成值',
        t_pos_detail.setSale_comm_amt(getSale_comm_amt());//商品日销顾问提成金额',
        // The stock flag is handed over as an Integer and may be null if it was set that way.
        t_pos_detail.setStock_yn_id(getStock_yn_id());//是否管库存',
        t_pos_detail.setStock_yn_lng(getStock_yn_lng());//是否管库存语言编码',
        t_pos_detail.setExp_day_num(getExp_day_num());//保质期天数',
        t_pos_detail.setSd_tag(getSd_tag());//拣货标识（相同品牌0表示不拆分;1表示拆分）
        t_pos_detail.setOrd_post(getOrd_post());//商品过帐标识',
        t_pos_detail.setChg_time(getChg_time());//改价的改变时间
        t_pos_detail.setChg_from_id(getChg_from_id());//商品折扣原因id
        t_pos_detail.setChg_from_lng(getChg_from_lng());//商品折扣原因语言id
        // pro_dis_rate may still be its empty default at this point and is copied as it is.
        t_pos_detail.setPro_dis_rate(getPro_dis_rate());//商品品牌折扣率
        t_pos_detail.setPro_adr(getPro_adr());//商品地址
        t_pos_detail.setDef_tag(getDef_tag());//默认商品标识(天降，折扣，限时，第二件，第三件......)
        t_pos_detail.setStock_num(getStock_num());//当前库存
        t_pos_detail.setVen_name(getVen_name());//厂家名称
        t_pos_detail.setBrand_name(getBrand_name());//品牌名称

        // Each call returns a new object. Later setter calls on this line replace only this
        // object's own fields and do not change a T_Pos_Detail built earlier.
        return t_pos_detail;
    }

    /**
     * Builds a JzTjBodyBean.ProData from a narrower set than toPosDetail uses. It copies sort
     * order, change time and reason id, combo, product, spec, quantity, price, promotion id and
     * type, discount, flavour, feed, totals, order discount, tax rate, remark, tax_rate_yn and the
     * sale user id and name. It leaves out the order identity fields (req_id, mall_id, ord_id,
     * bus_time, io_mark), cost, profit, refund, marketing-user and commission fields, unit_name,
     * spec_num and chg_from_lng.
     */
    public JzTjBodyBean.ProData toPosJzDetail() {
        JzTjBodyBean.ProData t_pos_detail = new JzTjBodyBean.ProData();
        // Any exception thrown inside this block is caught below. The method then still returns
        // the object with the fields set before the exception, and the rest stay as the ProData
        // constructor left them.
        try {
            // sort_id is converted by string concatenation, so 3 becomes "3" and a null sort_id
            // becomes "null" instead of throwing.
            t_pos_detail.setSort_id(getSort_id() + "");//商品顺序
            t_pos_detail.setChg_time(getChg_time());//改价的改变时间
            // Only the reason id is sent. chg_from_lng stays behind, unlike in toPosDetail.
            t_pos_detail.setChg_from_id(getChg_from_id());//商品折扣原因id

            t_pos_detail.setCombo_id(getCombo_id());//优惠id'
            t_pos_detail.setCombo_name(getCombo_name());//优惠名称',
            t_pos_detail.setCombo_json(getCombo_json());//优惠详情',
            t_pos_detail.setSku_id(getSku_id());//唯一码  多规格下  商品码+规格码
            t_pos_detail.setPro_id(getPro_id());//商品码
            t_pos_detail.setPro_name(getPro_name());//商品名称
            t_pos_detail.setSpec_id(getSpec_id());//规格码
            t_pos_detail.setSpec_name(getSpec_name());//商品规格
            t_pos_detail.setPro_num(getPro_num());//销售数量
            t_pos_detail.setGift_num(getGift_num());//赠送数量
            t_pos_detail.setPro_price_orig(getPro_price_orig());//原价 因为有换算率
            t_pos_detail.setPro_price(getPro_price());//售价
            t_pos_detail.setPro_price_orig_total(getPro_price_orig_total());//原值 总价
            t_pos_detail.setPro_price_total(getPro_price_total());//总售额
            t_pos_detail.setGift_price_total(getGift_price_total());//总赠送金额
            t_pos_detail.setSp_ord_id(getSp_ord_id());//特价\限时\折扣的单号
            // sp_type_id is passed as the stored string. No code mapping or check happens here.
            t_pos_detail.setSp_type_id(getSp_type_id());//0:默认 10051:折扣 10052:限时 10053:特价
            t_pos_detail.setDis_price_total(getDis_price_total());//日销明细\商品折扣
            t_pos_detail.setDis_remark(getDis_remark());//日销明细\商品折扣
            t_pos_detail.setFlav_json(getFlav_json());//口味详情
            t_pos_detail.setFlav_detail(getFlav_detail());//口味详情名称
            t_pos_detail.setFlav_price_orig(getFlav_price_orig());//口味原价
            t_pos_detail.setFlav_price_orig_total(getFlav_price_orig_total());//口味原价
            t_pos_detail.setFlav_price(getFlav_price());//口味售价
            t_pos_detail.setFlav_price_total(getFlav_price_total());//口味售额
            t_pos_detail.setFeed_json(getFeed_json());//加料详情
            t_pos_detail.setFeed_detail(getFeed_detail());//加料详情名称
            t_pos_detail.setFeed_price_orig(getFeed_price_orig());//加料原价
            t_pos_detail.setFeed_price_orig_total(getFeed_price_orig_total());//加料原价
            t_pos_detail.setFeed_price(getFeed_price());//加料售价
            t_pos_detail.setFeed_price_total(getFeed_price_total());//加料售额
            t_pos_detail.setOrig_price_total(getOrig_price_total());//原售额(因为有换算单位)
            t_pos_detail.setReal_price_total(getReal_price_total());//总售额(因为有换算单位)
            // The order discount rate goes over with its "1" default if it was never changed.
            t_pos_detail.setOrd_dis_rate(getOrd_dis_rate());//订单折扣率
            t_pos_detail.setSys_dis_price(getSys_dis_price());//商品日销订单折扣
            t_pos_detail.setSys_dis_price_total(getSys_dis_price_total());//商品日销订单折扣总金额
            t_pos_detail.setTax_rate(getTax_rate());//商品日销税率
            t_pos_detail.setRemark(getRemark());//商品日销备注
            // tax_rate_yn is sent only on this path. toPosDetail does not carry it.
            t_pos_detail.setTax_rate_yn(getTax_rate_yn());//yn(标记商品是否有税率 或者不含税价)

            // Only the sale user's name and id are sent. The commission way, value and amount stay
            // on this line and reach only T_Pos_Detail.
            t_pos_detail.setSale_user_name(getSale_user_name());//顾问名称
            t_pos_detail.setSale_user_id(getSale_user_id());//顾问编码
        } catch (Exception e) {
            // The stack trace goes to standard error and the exception is not rethrown, so the
            // caller gets the partly filled object with no other signal.
            e.printStackTrace();
        }
        // Returns a new ProData on each call, even after an exception.
        return t_pos_detail;
    }

    public String getCls_id() {
        return cls_id;
    }

    public void setCls_id(String cls_id) {
        this.cls_id = cls_id;
    }

    /**
     * Empty by default. Only toPosDetail copies ven_id, cls_id and brand_id.
     */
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
     * Defaults to "10001" and is kept only on this object, since neither converter reads it.
     */
    public String getIs_chg_price() {
        return is_chg_price;
    }

    public void setIs_chg_price(String is_chg_price) {
        this.is_chg_price = is_chg_price;
    }

    public String getPro_adr() {
        return pro_adr;
    }

    public void setPro_adr(String pro_adr) {
        this.pro_adr = pro_adr;
    }

    /**
     * Defaults to "1". It is copied by toPosDetail but not by toPosJzDetail.
     */
    public String getDef_tag() {
        return def_tag;
    }

    public void setDef_tag(String def_tag) {
        this.def_tag = def_tag;
    }

    /**
     * Returns the stored stock string, default "0". No stock check is made in this class.
     */
    public String getStock_num() {
        return stock_num;
    }

    public void setStock_num(String stock_num) {
        this.stock_num = stock_num;
    }

    /**
     * Stores the Integer as given, null included. The field defaults to 0 and neither converter
     * copies it.
     */
    public void setIsSpBf(Integer isSpBf) {
        this.isSpBf = isSpBf;
    }

    /**
     * Returns 0 unless a setter or the all-args constructor has changed it.
     */
    public Integer getIsSpBf() {
        return isSpBf;
    }

    public String getVen_name() {
        return ven_name;
    }

    public void setVen_name(String ven_name) {
        this.ven_name = ven_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    /**
     * Defaults to "0". Like the other cx totals, it is read only through this getter and never
     * converted.
     */
    public String getCxDpZkTotalPrice() {
        return cxDpZkTotalPrice;
    }

    public void setCxDpZkTotalPrice(String cxDpZkTotalPrice) {
        this.cxDpZkTotalPrice = cxDpZkTotalPrice;
    }
}
