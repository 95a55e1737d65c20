/*
 * Maps a product-list JSON response onto plain objects for Gson: the outer bean holds result and
 * msg, a PageBean with the TR and TP values, and a list of DataBean rows, one per product. Gson
 * fills fields by reflection. It matches each JSON key to the field of the same name unless
 * @SerializedName names another key, so parsing needs no setters. Every value, prices and counts
 * included, is kept as a String for the caller to parse. Each row also has a checked flag that
 * callers set in memory. All three types implement Serializable, so a whole response can pass
 * through Java serialization.
 */
package com.evvodor.djsLs.bean.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

//商品列表返回数据
public class ProListBodyBean implements Serializable {

    /**
     * result : 0
     * msg :
     * page : {}
     * data : [{}]
     */

    private String result;
    /**
     * Gson leaves this null when the key is absent, while an empty JSON string stays "", so a
     * check for no message has to cover both cases.
     */
    private String msg;
    /**
     * Typed as this file's nested PageBean, which is a different class from SpFxBodyBean.PageBean
     * even though both map the same keys, so one cannot be assigned to the other.
     */
    private PageBean page;
    /**
     * Gson reads the element type from this declared generic type, so changing it to a raw List
     * would fill the list with LinkedTreeMap objects instead of DataBean rows. It is null when the
     * data key is missing and an empty list when the JSON array is empty.
     */
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits made through it change this
     * bean; it may be null, so check before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list are seen here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable because Java serialization walks the outer bean's page field; a
     * non-serializable type here would make writing a ProListBodyBean that has a page throw
     * NotSerializableException.
     */
    public static class PageBean implements Serializable{
        /**
         * TR : 12
         * TP : 12
         */

        @SerializedName("TR")
        private String tr;
        /**
         * The annotation value must match the JSON key exactly, case included, so the Java fields
         * tr and tp can be renamed but the strings "TR" and "TP" cannot.
         */
        @SerializedName("TP")
        private String tp;

        /**
         * Returns the raw text, e.g. "12"; Integer.parseInt throws NumberFormatException on null
         * or "", so guard before converting when the key may be missing.
         */
        public String getTr() {
            return tr;
        }

        public void setTr(String tr) {
            this.tr = tr;
        }

        public String getTp() {
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }
    }

    /**
     * One product row. Gson builds it through the implicit no-arg constructor, so the checked
     * initializer runs, and every key missing from the row JSON leaves its String field null.
     */
    public static class DataBean implements Serializable{
        /**
         * pro_type_id : 8tt8o7lx
         * price_way_id : 8tt8o7lx
         * pro_id : z_prod01
         * pro_name : 小白菜
         * pro_pym : xbc
         * cls_id : z_typ01
         * cls_name : 蔬菜
         * pro_id_ex : 1234
         * unit_name : 斤
         * spec_name : 斤
         * exp_day_num : 0
         * brand_name : 491sz
         * begin_stock_num : 100
         * stock_num : 90
         * in_price : 0.20
         * sale_price : 0.00
         * vip_price : 0.00
         * vip_price1 : 0.00
         * vip_price2 : 0.00
         * ws_price : 0.00
         * ws_price1 : 0.00
         * ws_price2 : 0.00
         * dv_price : 0.00
         * low_sale_price : 0.00
         * pos_gp_rate : 0.00
         * ven_id : 8tt8o7lp
         * ven_name : 批发市场
         * price_way_lng : 进销价
         * bus_type_lng : 普通商品
         * sp_rc_rate : 0.00
         * crt_user_name :
         * crt_time : 2016-08-17 12:08:18
         * sp_price :
         * sp_start_time :
         * sp_over_time :
         * pro_adr :
         * state_lng :
         * pro_type_lng : 普通商品
         * valid_day :
         * sp_yn_lng : 否
         * chg_price_yn_lng : 否
         * dis_yn_lng : 否
         * gift_yn_lng : 否
         * sale_yn_lng : 否
         * stock_yn_lng : 否
         * sale_pts_yn_lng : 否
         * prt_cup_yn_lng : 否
         * cook_prt_yn_lng : 否
         * online_sale_yn_lng :
         * online_sale_low_num :
         * online_sort_id :
         * spec_num : 1.000
         * comm_way_lng :
         * comm_way_val :
         * sale_pts_way_lng :
         * shelf_id :
         * max_stock_num : 0
         * low_stock_num : 0
         * img_url :
         * chg_user_name :
         * chg_time :
         * RN :
         */

        private String pro_type_id;
        private String price_way_id;
        private String pro_id;
        private String pro_name;
        private String pro_pym;
        private String cls_id;
        private String cls_name;
        private String pro_id_ex;
        private String unit_name;
        private String spec_name;
        private String exp_day_num;
        private String brand_name;
        private String begin_stock_num;
        /**
         * begin_stock_num and stock_num are separate values and nothing here links them; a
         * difference such as 100 - 90 = 10 must be worked out by the caller after parsing both.
         */
        private String stock_num;
        /**
         * Gson's String adapter also accepts a JSON number and keeps its literal text, so 0.20
         * arrives as "0.20" with the trailing zero. Parsing with new BigDecimal keeps that scale
         * exactly, e.g. "0.20" times 3 gives 0.60, where double arithmetic can drift.
         */
        private String in_price;
        private String sale_price;
        /**
         * vip_price, vip_price1 and vip_price2 are three independent fields, as are the ws_price
         * trio below; nothing in this class chooses between them.
         */
        private String vip_price;
        private String vip_price1;
        private String vip_price2;
        private String ws_price;
        private String ws_price1;
        private String ws_price2;
        private String dv_price;
        private String low_sale_price;
        private String pos_gp_rate;
        private String ven_id;
        private String ven_name;
        private String price_way_lng;
        private String bus_type_lng;
        private String sp_rc_rate;
        private String crt_user_name;
        /**
         * Kept as raw text, in a yyyy-MM-dd HH:mm:ss shape in the sample; converting it needs a
         * matching pattern, and empty values must be guarded first.
         */
        private String crt_time;
        private String sp_price;
        private String sp_in_price;
        private String sp_start_time;
        private String sp_over_time;
        private String pro_adr;
        private String state_lng;
        private String pro_type_lng;
        private String valid_day;
        private String sp_yn_lng;
        private String chg_price_yn_lng;
        private String dis_yn_lng;
        private String gift_yn_lng;
        private String sale_yn_lng;
        private String stock_yn_lng;
        private String sale_pts_yn_lng;
        private String prt_cup_yn_lng;
        private String cook_prt_yn_lng;
        private String online_sale_yn_lng;
        private String online_sale_low_num;
        private String online_sort_id;
        private String spec_num;
        private String comm_way_lng;
        private String comm_way_val;
        private String sale_pts_way_lng;
        private String shelf_id;
        private String max_stock_num;
        private String low_stock_num;
        private String img_url;
        private String chg_user_name;
        private String chg_time;
        @SerializedName("RN")
        private String rn;
        /**
         * Primitive, so it is false rather than null when the row JSON has no checked key. It is
         * not transient, so Gson writes it when serializing a row and Java serialization carries
         * it along.
         */
        private boolean checked = false; //是否选中

        /**
         * remark, pro_exp_time and the three ids below are ordinary fields too, so Gson fills them
         * from JSON keys with exactly these names when present and leaves them null otherwise.
         */
        private String remark;// 两个字段
        private String pro_exp_time;

        private String spec_id;
        private String brand_id;
        private String sku_id;

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getPro_exp_time() {
            return pro_exp_time;
        }

        public void setPro_exp_time(String pro_exp_time) {
            this.pro_exp_time = pro_exp_time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }


        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        /**
         * Gson reads fields, not methods, so the is-prefix has no effect on the JSON key, which
         * stays checked.
         */
        public boolean isChecked() {
            return checked;
        }

        /**
         * Changes only this row and does not clear the flag on other rows, so any single-selection
         * rule has to be kept by the caller.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getPro_type_id() {
            return pro_type_id;
        }

        public void setPro_type_id(String pro_type_id) {
            this.pro_type_id = pro_type_id;
        }

        public String getPrice_way_id() {
            return price_way_id;
        }

        public void setPrice_way_id(String price_way_id) {
            this.price_way_id = price_way_id;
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

        public String getCls_id() {
            return cls_id;
        }

        public void setCls_id(String cls_id) {
            this.cls_id = cls_id;
        }

        public String getCls_name() {
            return cls_name;
        }

        public void setCls_name(String cls_name) {
            this.cls_name = cls_name;
        }

        public String getPro_id_ex() {
            return pro_id_ex;
        }

        public void setPro_id_ex(String pro_id_ex) {
            this.pro_id_ex = pro_id_ex;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getExp_day_num() {
            return exp_day_num;
        }

        public void setExp_day_num(String exp_day_num) {
            this.exp_day_num = exp_day_num;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getBegin_stock_num() {
            return begin_stock_num;
        }

        public void setBegin_stock_num(String begin_stock_num) {
            this.begin_stock_num = begin_stock_num;
        }

        public String getStock_num() {
            return stock_num;
        }

        public void setStock_num(String stock_num) {
            this.stock_num = stock_num;
        }

        /**
         * Returns the literal price text; compare parsed values with BigDecimal.compareTo, because
         * BigDecimal.equals treats 0.0 and 0.00 as different.
         */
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

        public String getPos_gp_rate() {
            return pos_gp_rate;
        }

        public void setPos_gp_rate(String pos_gp_rate) {
            this.pos_gp_rate = pos_gp_rate;
        }

        public String getVen_id() {
            return ven_id;
        }

        public void setVen_id(String ven_id) {
            this.ven_id = ven_id;
        }

        public String getVen_name() {
            return ven_name;
        }

        public void setVen_name(String ven_name) {
            this.ven_name = ven_name;
        }

        public String getPrice_way_lng() {
            return price_way_lng;
        }

        public void setPrice_way_lng(String price_way_lng) {
            this.price_way_lng = price_way_lng;
        }

        public String getBus_type_lng() {
            return bus_type_lng;
        }

        public void setBus_type_lng(String bus_type_lng) {
            this.bus_type_lng = bus_type_lng;
        }

        public String getSp_rc_rate() {
            return sp_rc_rate;
        }

        public void setSp_rc_rate(String sp_rc_rate) {
            this.sp_rc_rate = sp_rc_rate;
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

        /**
         * sp_start_time and sp_over_time are separate strings with no check between them here; an
         * empty value, as in the sample, must be handled before parsing.
         */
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

        public String getPro_adr() {
            return pro_adr;
        }

        public void setPro_adr(String pro_adr) {
            this.pro_adr = pro_adr;
        }

        public String getState_lng() {
            return state_lng;
        }

        public void setState_lng(String state_lng) {
            this.state_lng = state_lng;
        }

        public String getPro_type_lng() {
            return pro_type_lng;
        }

        public void setPro_type_lng(String pro_type_lng) {
            this.pro_type_lng = pro_type_lng;
        }

        /**
         * The *_yn_lng values are text, not booleans. Boolean.parseBoolean returns true only for
         * "true" in any letter case, so it would yield false for each value in the sample; compare
         * the strings instead.
         */
        public String getSp_yn_lng() {
            return sp_yn_lng;
        }

        public void setSp_yn_lng(String sp_yn_lng) {
            this.sp_yn_lng = sp_yn_lng;
        }

        public String getChg_price_yn_lng() {
            return chg_price_yn_lng;
        }

        public void setChg_price_yn_lng(String chg_price_yn_lng) {
            this.chg_price_yn_lng = chg_price_yn_lng;
        }

        public String getDis_yn_lng() {
            return dis_yn_lng;
        }

        public void setDis_yn_lng(String dis_yn_lng) {
            this.dis_yn_lng = dis_yn_lng;
        }

        public String getGift_yn_lng() {
            return gift_yn_lng;
        }

        public void setGift_yn_lng(String gift_yn_lng) {
            this.gift_yn_lng = gift_yn_lng;
        }

        public String getSale_yn_lng() {
            return sale_yn_lng;
        }

        public void setSale_yn_lng(String sale_yn_lng) {
            this.sale_yn_lng = sale_yn_lng;
        }

        public String getStock_yn_lng() {
            return stock_yn_lng;
        }

        public void setStock_yn_lng(String stock_yn_lng) {
            this.stock_yn_lng = stock_yn_lng;
        }

        public String getSale_pts_yn_lng() {
            return sale_pts_yn_lng;
        }

        public void setSale_pts_yn_lng(String sale_pts_yn_lng) {
            this.sale_pts_yn_lng = sale_pts_yn_lng;
        }

        public String getPrt_cup_yn_lng() {
            return prt_cup_yn_lng;
        }

        public void setPrt_cup_yn_lng(String prt_cup_yn_lng) {
            this.prt_cup_yn_lng = prt_cup_yn_lng;
        }

        public String getCook_prt_yn_lng() {
            return cook_prt_yn_lng;
        }

        public void setCook_prt_yn_lng(String cook_prt_yn_lng) {
            this.cook_prt_yn_lng = cook_prt_yn_lng;
        }

        public String getOnline_sale_yn_lng() {
            return online_sale_yn_lng;
        }

        public void setOnline_sale_yn_lng(String online_sale_yn_lng) {
            this.online_sale_yn_lng = online_sale_yn_lng;
        }

        /**
         * Empty in the sample, so check for null and "" before parsing; Integer.parseInt("")
         * throws NumberFormatException.
         */
        public String getOnline_sale_low_num() {
            return online_sale_low_num;
        }

        public void setOnline_sale_low_num(String online_sale_low_num) {
            this.online_sale_low_num = online_sale_low_num;
        }

        public String getOnline_sort_id() {
            return online_sort_id;
        }

        public void setOnline_sort_id(String online_sort_id) {
            this.online_sort_id = online_sort_id;
        }

        /**
         * Returns text such as "1.000"; Integer.parseInt throws NumberFormatException on the
         * decimal point, so parse it with BigDecimal or Double.
         */
        public String getSpec_num() {
            return spec_num;
        }

        public void setSpec_num(String spec_num) {
            this.spec_num = spec_num;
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

        public String getSale_pts_way_lng() {
            return sale_pts_way_lng;
        }

        public void setSale_pts_way_lng(String sale_pts_way_lng) {
            this.sale_pts_way_lng = sale_pts_way_lng;
        }

        public String getShelf_id() {
            return shelf_id;
        }

        public void setShelf_id(String shelf_id) {
            this.shelf_id = shelf_id;
        }

        /**
         * Compare stock limits numerically after parsing. As strings, "100".compareTo("90") is
         * negative, so a text comparison would rank 100 below 90.
         */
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

        /**
         * The sample leaves this empty, so treat both null and "" as no image before loading it.
         */
        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getValid_day() {
            return valid_day;
        }

        public void setValid_day(String valid_day) {
            this.valid_day = valid_day;
        }

        public String getChg_user_name() {
            return chg_user_name;
        }

        public void setChg_user_name(String chg_user_name) {
            this.chg_user_name = chg_user_name;
        }

        public String getChg_time() {
            return chg_time;
        }

        public void setChg_time(String chg_time) {
            this.chg_time = chg_time;
        }

        /**
         * Returns the value read from the upper-case RN key through the annotation on rn; like the
         * other fields, it is text.
         */
        public String getRn() {
            return rn;
        }

        public void setRn(String rn) {
            this.rn = rn;
        }
    }
}
