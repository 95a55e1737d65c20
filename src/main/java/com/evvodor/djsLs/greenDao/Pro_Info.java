package com.evvodor.djsLs.greenDao;

import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.Transient;

//商品信息类
public class Pro_Info {
    @Id
    private Long rowid;

    private String mall_id;//商户ID
    private String pro_id="";//商品ID
    private String sku_id="";//商品SKUID
    private String spec_id="";//商品SpecID
    private String pro_name;//商品名称
    private String pro_pym;//商品拼音码
    private String spec_name;//规格名称
    private String spec_pym;//规格拼音码
    private String unit_name;//单位名称
    private String pro_id_ex;//商品编号
    private String def_tag;//默认标志（Y有默认；N无默认）
    private String cls_id="";//商品分类ID
    private String ven_id="";//供应商id
    private String brand_id="";//品牌id
    private String brand_name="";//品牌名称
    private String pro_adr="";//产地
    private String ven_name="";//供应商名称
    private String state_id;//状态ID
    private String state_lng;//状态语言项
    private String state_tag;//状态标志
    private String state_in_tag;//进销标志
    private String state_sale_tag;//售卖标志
    private String pro_type_id;//商品类型ID
    private String pro_type_lng;//商品类型语言项
    private String pro_type_tag;//商品类型标志（如：M_M_CON普通商品、M_W_WT称重商品、C_CLSCAT商品套餐）
    private String price_way_id;//商品价格模式ID
    private String price_way_lng;//商品价格模式语言项
    private String bus_type_id;//经营模式ID
    private String bus_type_lng;//经营模式语言项
    private String in_price;//进价
    private String sale_price;//零售价
    private String vip_price;//会员价
    private String vip_price1;//会员价1
    private String vip_price2;//会员价2
    private String ws_price;//批发价
    private String ws_price1;//批发价1
    private String ws_price2;//批发价2
    private String dv_price;//配送价
    private String low_sale_price;//最低售价
    private String rec_sale_price;//建议售价
    private String online_price;//线上销售价
    private String in_agree_price;//进货协议价
    private String in_agree_tag;//进货协议标志
    private String in_agree_remark;//进货协议说明
    private String ws_agree_price;//批发协议价
    private String ws_agree_tag;//批发协议标志
    private String ws_agree_remark;//批发协议说明
    private String in_last_price;//上次进价
    private String ws_last_price;//上次批发价
    private String pos_gp_rate;//POS毛利率
    private String ws_gp_rate;//批发毛利率
    private String spec_num;//规格含量
    private String pack_link_pro_id;//套餐绑定商品ID
    private String def_pcs_yn_id;//默认计件ID
    private String def_pcs_yn_lng;//默认计件语言项
    private String begin_stock_num;//期初库存
    private String stock_num;//当前库存
    private String max_stock_num;//仓库上限量
    private String low_stock_num;//仓库下限量
    private String avg_in_price;//平均进价
    private String stock_avg_amt;//平均库存金额
    private String sp_yn_id;//特价商品标志ID
    private String sp_yn_lng;//特价商品标志语言项
    private String chg_price_yn_id;//可变价标志ID
    private String chg_price_yn_lng;//可变价标志语言项
    private String dis_yn_id;//禁止打折标志ID
    private String dis_yn_lng;//禁止打折标志语言项
    private String gift_yn_id;//赠送商品标志ID
    private String gift_yn_lng;//赠送商品标志语言项
    private String sale_yn_id;//禁止销售标志ID
    private String sale_yn_lng;//禁止销售标志语言项
    private String stock_yn_id;//禁止入库标志ID
    private String stock_yn_lng;//禁止入库标志语言项
    private String prt_cup_yn_id;//打印小票标签标志ID
    private String prt_cup_yn_lng;//打印小票标签标志语言项
    private String cook_prt_yn_id;//打印厨房小票标志ID
    private String cook_prt_yn_lng;//打印厨房小票标志语言项
    private String sale_pts_yn_id;//可参与销售返点标志ID
    private String sale_pts_yn_lng;//可参与销售返点标志语言项
    private String sale_pts_way_id;//销售返点规则ID
    private String sale_pts_way_lng;//销售返点规则语言项
    private String sale_pts_amt;//销售返点金额
    private String sale_pts_val;//销售返点比率
    private String sale_low_num;//最低销售数量
    private String sale_channel_id;//销售渠道ID
    private String sale_channel_lng;//销售渠道语言项
    private String last_in_time;//上次进货时间
    private String comm_way_id;//提成方式ID
    private String comm_way_lng;//提成方式语言项
    private String comm_way_val;//提成比率（或金额）
    private String po_yn_id;//禁止补货标志ID
    private String po_yn_lng;//禁止补货标志语言项
    private String po_max_num;//最大补货量
    private String in_tax_rate;//进项税率
    private String sale_tax_rate;//销项税率
    private String valid_day;//有效时长（天）
    private String shelf_id;//货架编号
    private String weight;//单品重量（每件）
    private String tare_weight;//单品皮重（每件）
    private String exp_yn_id;//临期标志ID
    private String exp_yn_lng;//临期标志语言项
    private String pro_crt_time;//生产日期
    private String exp_day_num;//近效期（天）
    private String pro_exp_time;//到效期时间
    private String sp_price;//特价
    private String sp_in_price;//特价进价
    private String sp_start_time;//特价开始时间
    private String sp_over_time;//特价结束时间
    private String sp_rc_rate;//特价利润比率
    private String sp_dis_yn_id;//特价禁止折扣标志ID
    private String sp_dis_yn_lng;//特价禁止折扣标志语言项
    private String req_id;//请求ID（新增返回信息）
    private String remark;//备注
    private String img_url;//LS服务器内图片地址
    private String img_md5;//图片压缩标志（密文）
    private Integer sort_id;//排序ID
    private String crt_mall_id;//创建商户ID
    private String crt_mall_name;//创建商户名称
    private String crt_user_id;//创建员工ID
    private String crt_user_name;//创建员工姓名
    private String crt_time;//创建时间
    private String chg_mall_id;//最后一次修改商户ID
    private String chg_mall_name;//最后一次修改商户名称
    private String chg_user_id;//最后一次修改员工ID
    private String chg_user_name;//最后一次修改员工姓名
    private String chg_time;//最后一次修改时间
    private String chg_from_id;//最后一次修改 来源 ID
    private String chg_from_lng;//最后一次修改 来源 语言项
    private String spec_count;//同款商品数量

    @Transient
    private transient String pro_price;//商品单价
    @Transient
    private transient String tmType="";//计价类型
    @Transient
    private transient String pro_num;//商品数量
    @Transient
    private transient String pro_unit;//商品单位
    @Transient
    private transient String pro_price_total;// 总金额（进货）

    @Keep
    public Pro_Info(Long rowid, String mall_id, String sku_id, String pro_id, String spec_id, String pro_name, String pro_pym, String spec_name, String spec_pym, String unit_name, String pro_id_ex, String def_tag, String cls_id, String ven_id, String brand_id, String brand_name, String pro_adr, String state_id, String state_lng, String state_tag, String state_in_tag, String state_sale_tag, String pro_type_id, String pro_type_lng, String pro_type_tag, String price_way_id, String price_way_lng, String bus_type_id, String bus_type_lng, String in_price, String sale_price, String vip_price, String vip_price1, String vip_price2, String ws_price, String ws_price1, String ws_price2, String dv_price, String low_sale_price, String rec_sale_price, String online_price, String in_agree_price, String in_agree_tag, String in_agree_remark, String ws_agree_price, String ws_agree_tag, String ws_agree_remark, String in_last_price, String ws_last_price, String pos_gp_rate, String ws_gp_rate, String spec_num, String pack_link_pro_id, String def_pcs_yn_id, String def_pcs_yn_lng, String begin_stock_num, String stock_num, String max_stock_num, String low_stock_num, String avg_in_price, String stock_avg_amt, String sp_yn_id, String sp_yn_lng, String chg_price_yn_id, String chg_price_yn_lng, String dis_yn_id, String dis_yn_lng, String gift_yn_id, String gift_yn_lng, String sale_yn_id, String sale_yn_lng, String stock_yn_id, String stock_yn_lng, String prt_cup_yn_id, String prt_cup_yn_lng, String cook_prt_yn_id, String cook_prt_yn_lng, String sale_pts_yn_id, String sale_pts_yn_lng, String sale_pts_way_id, String sale_pts_way_lng, String sale_pts_amt, String sale_pts_val, String sale_low_num, String sale_channel_id, String sale_channel_lng, String last_in_time, String comm_way_id, String comm_way_lng, String comm_way_val, String po_yn_id, String po_yn_lng, String po_max_num, String in_tax_rate, String sale_tax_rate, String valid_day, String shelf_id, String weight, String tare_weight, String exp_yn_id, String exp_yn_lng, String pro_crt_time, String exp_day_num, String pro_exp_time, String sp_price, String sp_in_price, String sp_start_time, String sp_over_time, String sp_rc_rate, String sp_dis_yn_id, String sp_dis_yn_lng, String req_id, String img_url, String img_md5, Integer sort_id, String remark, String crt_mall_id, String crt_mall_name, String crt_user_id, String crt_user_name, String crt_time, String chg_mall_id, String chg_mall_name, String chg_user_id, String chg_user_name, String chg_time, String chg_from_id, String chg_from_lng, String spec_count,String ven_name) {
        this.rowid = rowid;
        this.mall_id = mall_id;
        this.sku_id = sku_id;
        this.pro_id = pro_id;
        this.spec_id = spec_id;
        this.pro_name = pro_name;
        this.pro_pym = pro_pym;
        this.spec_name = spec_name;
        this.spec_pym = spec_pym;
        this.unit_name = unit_name;
        this.pro_id_ex = pro_id_ex;
        this.def_tag = def_tag;
        this.cls_id = cls_id;
        this.ven_id = ven_id;
        this.brand_id = brand_id;
        this.brand_name = brand_name;
        this.pro_adr = pro_adr;
        this.state_id = state_id;
        this.state_lng = state_lng;
        this.state_tag = state_tag;
        this.state_in_tag = state_in_tag;
        this.state_sale_tag = state_sale_tag;
        this.pro_type_id = pro_type_id;
        this.pro_type_lng = pro_type_lng;
        this.pro_type_tag = pro_type_tag;
        this.price_way_id = price_way_id;
        this.price_way_lng = price_way_lng;
        this.bus_type_id = bus_type_id;
        this.bus_type_lng = bus_type_lng;
        this.in_price = in_price;
        this.sale_price = sale_price;
        this.vip_price = vip_price;
        this.vip_price1 = vip_price1;
        this.vip_price2 = vip_price2;
        this.ws_price = ws_price;
        this.ws_price1 = ws_price1;
        this.ws_price2 = ws_price2;
        this.dv_price = dv_price;
        this.low_sale_price = low_sale_price;
        this.rec_sale_price = rec_sale_price;
        this.online_price = online_price;
        this.in_agree_price = in_agree_price;
        this.in_agree_tag = in_agree_tag;
        this.in_agree_remark = in_agree_remark;
        this.ws_agree_price = ws_agree_price;
        this.ws_agree_tag = ws_agree_tag;
        this.ws_agree_remark = ws_agree_remark;
        this.in_last_price = in_last_price;
        this.ws_last_price = ws_last_price;
        this.pos_gp_rate = pos_gp_rate;
        this.ws_gp_rate = ws_gp_rate;
        this.spec_num = spec_num;
        this.pack_link_pro_id = pack_link_pro_id;
        this.def_pcs_yn_id = def_pcs_yn_id;
        this.def_pcs_yn_lng = def_pcs_yn_lng;
        this.begin_stock_num = begin_stock_num;
        this.stock_num = stock_num;
        this.max_stock_num = max_stock_num;
        this.low_stock_num = low_stock_num;
        this.avg_in_price = avg_in_price;
        this.stock_avg_amt = stock_avg_amt;
        this.sp_yn_id = sp_yn_id;
        this.sp_yn_lng = sp_yn_lng;
        this.chg_price_yn_id = chg_price_yn_id;
        this.chg_price_yn_lng = chg_price_yn_lng;
        this.dis_yn_id = dis_yn_id;
        this.dis_yn_lng = dis_yn_lng;
        this.gift_yn_id = gift_yn_id;
        this.gift_yn_lng = gift_yn_lng;
        this.sale_yn_id = sale_yn_id;
        this.sale_yn_lng = sale_yn_lng;
        this.stock_yn_id = stock_yn_id;
        this.stock_yn_lng = stock_yn_lng;
        this.prt_cup_yn_id = prt_cup_yn_id;
        this.prt_cup_yn_lng = prt_cup_yn_lng;
        this.cook_prt_yn_id = cook_prt_yn_id;
        this.cook_prt_yn_lng = cook_prt_yn_lng;
        this.sale_pts_yn_id = sale_pts_yn_id;
        this.sale_pts_yn_lng = sale_pts_yn_lng;
        this.sale_pts_way_id = sale_pts_way_id;
        this.sale_pts_way_lng = sale_pts_way_lng;
        this.sale_pts_amt = sale_pts_amt;
        this.sale_pts_val = sale_pts_val;
        this.sale_low_num = sale_low_num;
        this.sale_channel_id = sale_channel_id;
        this.sale_channel_lng = sale_channel_lng;
        this.last_in_time = last_in_time;
        this.comm_way_id = comm_way_id;
        this.comm_way_lng = comm_way_lng;
        this.comm_way_val = comm_way_val;
        this.po_yn_id = po_yn_id;
        this.po_yn_lng = po_yn_lng;
        this.po_max_num = po_max_num;
        this.in_tax_rate = in_tax_rate;
        this.sale_tax_rate = sale_tax_rate;
        this.valid_day = valid_day;
        this.shelf_id = shelf_id;
        this.weight = weight;
        this.tare_weight = tare_weight;
        this.exp_yn_id = exp_yn_id;
        this.exp_yn_lng = exp_yn_lng;
        this.pro_crt_time = pro_crt_time;
        this.exp_day_num = exp_day_num;
        this.pro_exp_time = pro_exp_time;
        this.sp_price = sp_price;
        this.sp_in_price = sp_in_price;
        this.sp_start_time = sp_start_time;
        this.sp_over_time = sp_over_time;
        this.sp_rc_rate = sp_rc_rate;
        this.sp_dis_yn_id = sp_dis_yn_id;
        this.sp_dis_yn_lng = sp_dis_yn_lng;
        this.req_id = req_id;
        this.img_url = img_url;
        this.img_md5 = img_md5;
        this.sort_id = sort_id;
        this.remark = remark;
        this.crt_mall_id = crt_mall_id;
        this.crt_mall_name = crt_mall_name;
        this.crt_user_id = crt_user_id;
        this.crt_user_name = crt_user_name;
        this.crt_time = crt_time;
        this.chg_mall_id = chg_mall_id;
        this.chg_mall_name = chg_mall_name;
        this.chg_user_id = chg_user_id;
        this.chg_user_name = chg_user_name;
        this.chg_time = chg_time;
        this.chg_from_id = chg_from_id;
        this.chg_from_lng = chg_from_lng;
        this.spec_count = spec_count;
        this.ven_name = ven_name;
    }

    @Generated
    public Pro_Info() {
    }

    public String getPro_unit() {
        return pro_unit;
    }

    public void setPro_unit(String pro_unit) {
        this.pro_unit = pro_unit;
    }

    public String getPro_price() {
        return pro_price;
    }

    public void setPro_price(String pro_price) {
        this.pro_price = pro_price;
    }

    public String getTmType() {
        return tmType;
    }

    public void setTmType(String tmType) {
        this.tmType = tmType;
    }

    public String getPro_price_total() {
        return pro_price_total;
    }

    public void setPro_price_total(String pro_price_total) {
        this.pro_price_total = pro_price_total;
    }

    public String getPro_num() {
        return pro_num;
    }

    public void setPro_num(String pro_num) {
        this.pro_num = pro_num;
    }

    public Long getRowid() {
        return rowid;
    }

    public void setRowid(Long rowid) {
        this.rowid = rowid;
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

    public String getPro_pym() {
        return pro_pym;
    }

    public void setPro_pym(String pro_pym) {
        this.pro_pym = pro_pym;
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

    public String getSpec_pym() {
        return spec_pym;
    }

    public void setSpec_pym(String spec_pym) {
        this.spec_pym = spec_pym;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getCls_id() {
        return cls_id;
    }

    public void setCls_id(String cls_id) {
        this.cls_id = cls_id;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getState_lng() {
        return state_lng;
    }

    public void setState_lng(String state_lng) {
        this.state_lng = state_lng;
    }

    public String getPro_type_id() {
        return pro_type_id;
    }

    public void setPro_type_id(String pro_type_id) {
        this.pro_type_id = pro_type_id;
    }

    public String getPro_type_lng() {
        return pro_type_lng;
    }

    public void setPro_type_lng(String pro_type_lng) {
        this.pro_type_lng = pro_type_lng;
    }

    public String getPrice_way_id() {
        return price_way_id;
    }

    public void setPrice_way_id(String price_way_id) {
        this.price_way_id = price_way_id;
    }

    public String getPrice_way_lng() {
        return price_way_lng;
    }

    public void setPrice_way_lng(String price_way_lng) {
        this.price_way_lng = price_way_lng;
    }

    public String getBus_type_id() {
        return bus_type_id;
    }

    public void setBus_type_id(String bus_type_id) {
        this.bus_type_id = bus_type_id;
    }

    public String getBus_type_lng() {
        return bus_type_lng;
    }

    public void setBus_type_lng(String bus_type_lng) {
        this.bus_type_lng = bus_type_lng;
    }

    public String getIn_price() {
        return in_price;
    }

    public void setIn_price(String in_price) {
        this.in_price = in_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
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

    public String getDv_price() {
        return dv_price;
    }

    public void setDv_price(String dv_price) {
        this.dv_price = dv_price;
    }

    public String getLow_sale_price() {
        return low_sale_price;
    }

    public void setLow_sale_price(String low_sale_price) {
        this.low_sale_price = low_sale_price;
    }

    public String getSpec_num() {
        return spec_num;
    }

    public void setSpec_num(String spec_num) {
        this.spec_num = spec_num;
    }

    public String getPack_link_pro_id() {
        return pack_link_pro_id;
    }

    public void setPack_link_pro_id(String pack_link_pro_id) {
        this.pack_link_pro_id = pack_link_pro_id;
    }

    public String getStock_num() {
        return stock_num;
    }

    public void setStock_num(String stock_num) {
        this.stock_num = stock_num;
    }

    public String getSp_yn_id() {
        return sp_yn_id;
    }

    public void setSp_yn_id(String sp_yn_id) {
        this.sp_yn_id = sp_yn_id;
    }

    public String getSp_yn_lng() {
        return sp_yn_lng;
    }

    public void setSp_yn_lng(String sp_yn_lng) {
        this.sp_yn_lng = sp_yn_lng;
    }

    public String getChg_price_yn_id() {
        return chg_price_yn_id;
    }

    public void setChg_price_yn_id(String chg_price_yn_id) {
        this.chg_price_yn_id = chg_price_yn_id;
    }

    public String getChg_price_yn_lng() {
        return chg_price_yn_lng;
    }

    public void setChg_price_yn_lng(String chg_price_yn_lng) {
        this.chg_price_yn_lng = chg_price_yn_lng;
    }

    public String getDis_yn_id() {
        return dis_yn_id;
    }

    public void setDis_yn_id(String dis_yn_id) {
        this.dis_yn_id = dis_yn_id;
    }

    public String getDis_yn_lng() {
        return dis_yn_lng;
    }

    public void setDis_yn_lng(String dis_yn_lng) {
        this.dis_yn_lng = dis_yn_lng;
    }

    public String getGift_yn_id() {
        return gift_yn_id;
    }

    public void setGift_yn_id(String gift_yn_id) {
        this.gift_yn_id = gift_yn_id;
    }

    public String getGift_yn_lng() {
        return gift_yn_lng;
    }

    public void setGift_yn_lng(String gift_yn_lng) {
        this.gift_yn_lng = gift_yn_lng;
    }

    public String getSale_yn_id() {
        return sale_yn_id;
    }

    public void setSale_yn_id(String sale_yn_id) {
        this.sale_yn_id = sale_yn_id;
    }

    public String getSale_yn_lng() {
        return sale_yn_lng;
    }

    public void setSale_yn_lng(String sale_yn_lng) {
        this.sale_yn_lng = sale_yn_lng;
    }

    public String getStock_yn_id() {
        return stock_yn_id;
    }

    public void setStock_yn_id(String stock_yn_id) {
        this.stock_yn_id = stock_yn_id;
    }

    public String getStock_yn_lng() {
        return stock_yn_lng;
    }

    public void setStock_yn_lng(String stock_yn_lng) {
        this.stock_yn_lng = stock_yn_lng;
    }

    public String getPrt_cup_yn_id() {
        return prt_cup_yn_id;
    }

    public void setPrt_cup_yn_id(String prt_cup_yn_id) {
        this.prt_cup_yn_id = prt_cup_yn_id;
    }

    public String getPrt_cup_yn_lng() {
        return prt_cup_yn_lng;
    }

    public void setPrt_cup_yn_lng(String prt_cup_yn_lng) {
        this.prt_cup_yn_lng = prt_cup_yn_lng;
    }

    public String getCook_prt_yn_id() {
        return cook_prt_yn_id;
    }

    public void setCook_prt_yn_id(String cook_prt_yn_id) {
        this.cook_prt_yn_id = cook_prt_yn_id;
    }

    public String getCook_prt_yn_lng() {
        return cook_prt_yn_lng;
    }

    public void setCook_prt_yn_lng(String cook_prt_yn_lng) {
        this.cook_prt_yn_lng = cook_prt_yn_lng;
    }

    public String getSale_pts_amt() {
        return sale_pts_amt;
    }

    public void setSale_pts_amt(String sale_pts_amt) {
        this.sale_pts_amt = sale_pts_amt;
    }

    public String getSale_pts_val() {
        return sale_pts_val;
    }

    public void setSale_pts_val(String sale_pts_val) {
        this.sale_pts_val = sale_pts_val;
    }

    public String getSale_low_num() {
        return sale_low_num;
    }

    public void setSale_low_num(String sale_low_num) {
        this.sale_low_num = sale_low_num;
    }

    public String getSp_price() {
        return sp_price;
    }

    public void setSp_price(String sp_price) {
        this.sp_price = sp_price;
    }

    public String getSp_in_price() {
        return sp_in_price;
    }

    public void setSp_in_price(String sp_in_price) {
        this.sp_in_price = sp_in_price;
    }

    public String getSp_start_time() {
        return sp_start_time;
    }

    public void setSp_start_time(String sp_start_time) {
        this.sp_start_time = sp_start_time;
    }

    public String getSp_over_time() {
        return sp_over_time;
    }

    public void setSp_over_time(String sp_over_time) {
        this.sp_over_time = sp_over_time;
    }

    public String getSp_rc_rate() {
        return sp_rc_rate;
    }

    public void setSp_rc_rate(String sp_rc_rate) {
        this.sp_rc_rate = sp_rc_rate;
    }

    public String getSp_dis_yn_id() {
        return sp_dis_yn_id;
    }

    public void setSp_dis_yn_id(String sp_dis_yn_id) {
        this.sp_dis_yn_id = sp_dis_yn_id;
    }

    public String getSp_dis_yn_lng() {
        return sp_dis_yn_lng;
    }

    public void setSp_dis_yn_lng(String sp_dis_yn_lng) {
        this.sp_dis_yn_lng = sp_dis_yn_lng;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getImg_md5() {
        return img_md5;
    }

    public void setImg_md5(String img_md5) {
        this.img_md5 = img_md5;
    }

    public Integer getSort_id() {
        return sort_id;
    }

    public void setSort_id(Integer sort_id) {
        this.sort_id = sort_id;
    }

    public String getChg_time() {
        return chg_time;
    }

    public void setChg_time(String chg_time) {
        this.chg_time = chg_time;
    }

    public String getMall_id() {
        return mall_id;
    }

    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }

    public String getPro_id_ex() {
        return pro_id_ex;
    }

    public void setPro_id_ex(String pro_id_ex) {
        this.pro_id_ex = pro_id_ex;
    }

    public String getDef_tag() {
        return def_tag;
    }

    public void setDef_tag(String def_tag) {
        this.def_tag = def_tag;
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

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getPro_adr() {
        return pro_adr;
    }

    public void setPro_adr(String pro_adr) {
        this.pro_adr = pro_adr;
    }

    public String getState_tag() {
        return state_tag;
    }

    public void setState_tag(String state_tag) {
        this.state_tag = state_tag;
    }

    public String getState_in_tag() {
        return state_in_tag;
    }

    public void setState_in_tag(String state_in_tag) {
        this.state_in_tag = state_in_tag;
    }

    public String getState_sale_tag() {
        return state_sale_tag;
    }

    public void setState_sale_tag(String state_sale_tag) {
        this.state_sale_tag = state_sale_tag;
    }

    public String getPro_type_tag() {
        return pro_type_tag;
    }

    public void setPro_type_tag(String pro_type_tag) {
        this.pro_type_tag = pro_type_tag;
    }

    public String getRec_sale_price() {
        return rec_sale_price;
    }

    public void setRec_sale_price(String rec_sale_price) {
        this.rec_sale_price = rec_sale_price;
    }

    public String getOnline_price() {
        return online_price;
    }

    public void setOnline_price(String online_price) {
        this.online_price = online_price;
    }

    public String getIn_agree_price() {
        return in_agree_price;
    }

    public void setIn_agree_price(String in_agree_price) {
        this.in_agree_price = in_agree_price;
    }

    public String getIn_agree_tag() {
        return in_agree_tag;
    }

    public void setIn_agree_tag(String in_agree_tag) {
        this.in_agree_tag = in_agree_tag;
    }

    public String getIn_agree_remark() {
        return in_agree_remark;
    }

    public void setIn_agree_remark(String in_agree_remark) {
        this.in_agree_remark = in_agree_remark;
    }

    public String getWs_agree_price() {
        return ws_agree_price;
    }

    public void setWs_agree_price(String ws_agree_price) {
        this.ws_agree_price = ws_agree_price;
    }

    public String getWs_agree_tag() {
        return ws_agree_tag;
    }

    public void setWs_agree_tag(String ws_agree_tag) {
        this.ws_agree_tag = ws_agree_tag;
    }

    public String getWs_agree_remark() {
        return ws_agree_remark;
    }

    public void setWs_agree_remark(String ws_agree_remark) {
        this.ws_agree_remark = ws_agree_remark;
    }

    public String getIn_last_price() {
        return in_last_price;
    }

    public void setIn_last_price(String in_last_price) {
        this.in_last_price = in_last_price;
    }

    public String getWs_last_price() {
        return ws_last_price;
    }

    public void setWs_last_price(String ws_last_price) {
        this.ws_last_price = ws_last_price;
    }

    public String getPos_gp_rate() {
        return pos_gp_rate;
    }

    public void setPos_gp_rate(String pos_gp_rate) {
        this.pos_gp_rate = pos_gp_rate;
    }

    public String getWs_gp_rate() {
        return ws_gp_rate;
    }

    public void setWs_gp_rate(String ws_gp_rate) {
        this.ws_gp_rate = ws_gp_rate;
    }

    public String getDef_pcs_yn_id() {
        return def_pcs_yn_id;
    }

    public void setDef_pcs_yn_id(String def_pcs_yn_id) {
        this.def_pcs_yn_id = def_pcs_yn_id;
    }

    public String getDef_pcs_yn_lng() {
        return def_pcs_yn_lng;
    }

    public void setDef_pcs_yn_lng(String def_pcs_yn_lng) {
        this.def_pcs_yn_lng = def_pcs_yn_lng;
    }

    public String getBegin_stock_num() {
        return begin_stock_num;
    }

    public void setBegin_stock_num(String begin_stock_num) {
        this.begin_stock_num = begin_stock_num;
    }

    public String getMax_stock_num() {
        return max_stock_num;
    }

    public void setMax_stock_num(String max_stock_num) {
        this.max_stock_num = max_stock_num;
    }

    public String getLow_stock_num() {
        return low_stock_num;
    }

    public void setLow_stock_num(String low_stock_num) {
        this.low_stock_num = low_stock_num;
    }

    public String getAvg_in_price() {
        return avg_in_price;
    }

    public void setAvg_in_price(String avg_in_price) {
        this.avg_in_price = avg_in_price;
    }

    public String getStock_avg_amt() {
        return stock_avg_amt;
    }

    public void setStock_avg_amt(String stock_avg_amt) {
        this.stock_avg_amt = stock_avg_amt;
    }

    public String getSale_pts_yn_id() {
        return sale_pts_yn_id;
    }

    public void setSale_pts_yn_id(String sale_pts_yn_id) {
        this.sale_pts_yn_id = sale_pts_yn_id;
    }

    public String getSale_pts_yn_lng() {
        return sale_pts_yn_lng;
    }

    public void setSale_pts_yn_lng(String sale_pts_yn_lng) {
        this.sale_pts_yn_lng = sale_pts_yn_lng;
    }

    public String getSale_pts_way_id() {
        return sale_pts_way_id;
    }

    public void setSale_pts_way_id(String sale_pts_way_id) {
        this.sale_pts_way_id = sale_pts_way_id;
    }

    public String getSale_pts_way_lng() {
        return sale_pts_way_lng;
    }

    public void setSale_pts_way_lng(String sale_pts_way_lng) {
        this.sale_pts_way_lng = sale_pts_way_lng;
    }

    public String getSale_channel_id() {
        return sale_channel_id;
    }

    public void setSale_channel_id(String sale_channel_id) {
        this.sale_channel_id = sale_channel_id;
    }

    public String getSale_channel_lng() {
        return sale_channel_lng;
    }

    public void setSale_channel_lng(String sale_channel_lng) {
        this.sale_channel_lng = sale_channel_lng;
    }

    public String getLast_in_time() {
        return last_in_time;
    }

    public void setLast_in_time(String last_in_time) {
        this.last_in_time = last_in_time;
    }

    public String getComm_way_id() {
        return comm_way_id;
    }

    public void setComm_way_id(String comm_way_id) {
        this.comm_way_id = comm_way_id;
    }

    public String getComm_way_lng() {
        return comm_way_lng;
    }

    public void setComm_way_lng(String comm_way_lng) {
        this.comm_way_lng = comm_way_lng;
    }

    public String getComm_way_val() {
        return comm_way_val;
    }

    public void setComm_way_val(String comm_way_val) {
        this.comm_way_val = comm_way_val;
    }

    public String getPo_yn_id() {
        return po_yn_id;
    }

    public void setPo_yn_id(String po_yn_id) {
        this.po_yn_id = po_yn_id;
    }

    public String getPo_yn_lng() {
        return po_yn_lng;
    }

    public void setPo_yn_lng(String po_yn_lng) {
        this.po_yn_lng = po_yn_lng;
    }

    public String getPo_max_num() {
        return po_max_num;
    }

    public void setPo_max_num(String po_max_num) {
        this.po_max_num = po_max_num;
    }

    public String getIn_tax_rate() {
        return in_tax_rate;
    }

    public void setIn_tax_rate(String in_tax_rate) {
        this.in_tax_rate = in_tax_rate;
    }

    public String getSale_tax_rate() {
        return sale_tax_rate;
    }

    public void setSale_tax_rate(String sale_tax_rate) {
        this.sale_tax_rate = sale_tax_rate;
    }

    public String getValid_day() {
        return valid_day;
    }

    public void setValid_day(String valid_day) {
        this.valid_day = valid_day;
    }

    public String getShelf_id() {
        return shelf_id;
    }

    public void setShelf_id(String shelf_id) {
        this.shelf_id = shelf_id;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getTare_weight() {
        return tare_weight;
    }

    public void setTare_weight(String tare_weight) {
        this.tare_weight = tare_weight;
    }

    public String getExp_yn_id() {
        return exp_yn_id;
    }

    public void setExp_yn_id(String exp_yn_id) {
        this.exp_yn_id = exp_yn_id;
    }

    public String getExp_yn_lng() {
        return exp_yn_lng;
    }

    public void setExp_yn_lng(String exp_yn_lng) {
        this.exp_yn_lng = exp_yn_lng;
    }

    public String getPro_crt_time() {
        return pro_crt_time;
    }

    public void setPro_crt_time(String pro_crt_time) {
        this.pro_crt_time = pro_crt_time;
    }

    public String getExp_day_num() {
        return exp_day_num;
    }

    public void setExp_day_num(String exp_day_num) {
        this.exp_day_num = exp_day_num;
    }

    public String getPro_exp_time() {
        return pro_exp_time;
    }

    public void setPro_exp_time(String pro_exp_time) {
        this.pro_exp_time = pro_exp_time;
    }

    public String getReq_id() {
        return req_id;
    }

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCrt_mall_id() {
        return crt_mall_id;
    }

    public void setCrt_mall_id(String crt_mall_id) {
        this.crt_mall_id = crt_mall_id;
    }

    public String getCrt_mall_name() {
        return crt_mall_name;
    }

    public void setCrt_mall_name(String crt_mall_name) {
        this.crt_mall_name = crt_mall_name;
    }

    public String getCrt_user_id() {
        return crt_user_id;
    }

    public void setCrt_user_id(String crt_user_id) {
        this.crt_user_id = crt_user_id;
    }

    public String getCrt_user_name() {
        return crt_user_name;
    }

    public void setCrt_user_name(String crt_user_name) {
        this.crt_user_name = crt_user_name;
    }

    public String getCrt_time() {
        return crt_time;
    }

    public void setCrt_time(String crt_time) {
        this.crt_time = crt_time;
    }

    public String getChg_mall_id() {
        return chg_mall_id;
    }

    public void setChg_mall_id(String chg_mall_id) {
        this.chg_mall_id = chg_mall_id;
    }

    public String getChg_mall_name() {
        return chg_mall_name;
    }

    public void setChg_mall_name(String chg_mall_name) {
        this.chg_mall_name = chg_mall_name;
    }

    public String getChg_user_id() {
        return chg_user_id;
    }

    public void setChg_user_id(String chg_user_id) {
        this.chg_user_id = chg_user_id;
    }

    public String getChg_user_name() {
        return chg_user_name;
    }

    public void setChg_user_name(String chg_user_name) {
        this.chg_user_name = chg_user_name;
    }

    public String getChg_from_id() {
        return chg_from_id;
    }

    public void setChg_from_id(String chg_from_id) {
        this.chg_from_id = chg_from_id;
    }

    public String getChg_from_lng() {
        return chg_from_lng;
    }

    public void setChg_from_lng(String chg_from_lng) {
        this.chg_from_lng = chg_from_lng;
    }

    public String getSpec_count() {
        return spec_count;
    }

    public void setSpec_count(String spec_count) {
        this.spec_count = spec_count;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getVen_name() {
        return ven_name;
    }

    public void setVen_name(String ven_name) {
        this.ven_name = ven_name;
    }
}
