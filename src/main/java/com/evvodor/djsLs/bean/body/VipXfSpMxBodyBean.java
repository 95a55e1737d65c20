/*
 * Holds the parsed reply of a paged query for per-item member purchase records. Gson fills the
 * outer object from JSON: a result and msg string, a page block, a totals block and a list of line
 * records. Each JSON key maps to the field of the same name, except TP, TR and RN, which are
 * renamed through @SerializedName. Every value arrives as a String, money and quantities included,
 * so callers parse numbers themselves and must expect null for any key the reply omitted. The
 * outer class and its three nested types all implement Serializable, so a filled object can be
 * written out by Java serialization as one tree.
 */
package com.evvodor.djsLs.bean.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 会员消费商品明细
 */
public class VipXfSpMxBodyBean implements Serializable {

    /**
     * Stored exactly as sent. Nothing in this class checks it, so page, total and data may be null
     * or empty whatever its value is.
     */
    private String result;
    /**
     * Free text that travels with result. It stays null when the reply has no msg key.
     */
    private String msg;
    /**
     * Gson creates a PageBean only when the page key is present, so this is null otherwise.
     */
    private PageBean page;
    /**
     * Summary figures kept apart from the line list. Several of its fields share names with
     * DataBean fields, but nothing here computes one from the other, so both hold whatever the
     * server sent.
     */
    private TotalBean total;
    /**
     * Built from the data array in the array's order. It is null when the key is absent and empty
     * for an empty array, so callers check both before iterating.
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

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Paging block of the reply. Its two fields come from the upper-case JSON keys TP and TR and
     * stay unparsed strings.
     */
    public static class PageBean implements Serializable {

        /**
         * Gson matches keys case-sensitively. Without this annotation it would look for a key
         * named tp, find none in a reply that sends TP, and leave the field null.
         */
        @SerializedName("TP")
        private String tp;
        @SerializedName("TR")
        private String tr;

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
     * Summary block. TR is read the same way as in PageBean but into a separate object, so the two
     * values are not linked.
     */
    public static class TotalBean implements Serializable {
        @SerializedName("TR")
        private String tr;
        /**
         * Amount totals held as text such as "12.50". Parsing with new BigDecimal keeps cents
         * exact. Double.parseDouble throws NullPointerException on null and NumberFormatException
         * on "", so callers guard both cases.
         */
        private String in_price_total;
        private String pro_pts;
        private String real_price_total;
        private String pro_gp_amt;
        /**
         * Quantity total kept as text. A caller that needs a number parses it and handles null
         * when the key is missing.
         */
        private String pro_num;

        public String getTr() {
            return tr;
        }

        public void setTr(String tr) {
            this.tr = tr;
        }

        public String getPro_num() {
            return pro_num;
        }

        public void setPro_num(String pro_num) {
            this.pro_num = pro_num;
        }

        public String getReal_price_total() {
            return real_price_total;
        }

        public void setReal_price_total(String real_price_total) {
            this.real_price_total = real_price_total;
        }

        public String getPro_pts() {
            return pro_pts;
        }

        public void setPro_pts(String pro_pts) {
            this.pro_pts = pro_pts;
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
    }

    /**
     * One element of the data array. The fields are flat strings with no nested objects, so
     * member, store and order values are carried on every element rather than shared.
     */
    public static class DataBean implements Serializable{
        /**
         * Filled from JSON key RN. Every other field in this class uses its own name as the key.
         */
        @SerializedName("RN")
        private String rn;
        /**
         * Store identifier and name for the line. Both are plain text with no lookup.
         */
        private String mall_id;
        private String mall_name;
        /**
         * Member fields for the line. Holding vip_phone as a String keeps leading zeros and
         * symbols that a numeric type would drop.
         */
        private String vip_id;
        private String vip_name;
        private String vip_phone;
        /**
         * pos_ord_id here and ord_id further down are stored independently. Nothing links them or
         * checks that they agree.
         */
        private String pos_ord_id;
        /**
         * Accessed through getId and setId, which sit near the end of the class. Gson matches by
         * field name, so where the accessors sit changes nothing.
         */
        private String id;
        /**
         * Product and specification identifiers. sku_id and spec_sku_id are separate keys that
         * Gson fills independently.
         */
        private String sku_id;
        private String pro_id;
        private String pro_id_ex;
        private String pro_name;
        private String pro_cls_name;
        private String spec_id;
        private String spec_sku_id;
        private String spec_name;
        private String unit_name;
        /**
         * Original and charged unit prices as strings. Comparing them needs parsing both; for
         * example "10.00" and "8.00" give a difference of 2.00 through BigDecimal subtract.
         */
        private String pro_price_orig;
        private String pro_price;
        /**
         * Quantity, line total, points, cost total, gross amount and rate for this one line, all
         * as text. The same names in TotalBean carry the summary values.
         */
        private String pro_num;
        private String real_price_total;
        private String pro_pts;
        private String in_price_total;
        private String pro_gp_amt;
        private String pro_gp_rate;
        /**
         * Received as text already. No lookup or translation happens in this class.
         */
        private String t_type_lng;
        private String chg_user_name;
        private String bus_time;
        /**
         * Member profile values repeated on each line, copied from the reply without change.
         */
        private String vip_remark;
        private String vip_cls_name;
        private String adr_detail;
        /**
         * id_card and vip_bir travel with the rest of the bean, so Java serialization of the
         * object writes them out too.
         */
        private String id_card;
        private String vip_bir;
        /**
         * Free-text remarks, which may be empty or null depending on the reply.
         */
        private String ord_remark;
        private String ord_id;
        /**
         * Staff names for this line, kept as display text.
         */
        private String was_user_name;
        private String sale_user_name;
        private String pro_remark;

        public String getMall_id() {
            return mall_id;
        }

        public void setMall_id(String mall_id) {
            this.mall_id = mall_id;
        }

        public String getMall_name() {
            return mall_name;
        }

        public void setMall_name(String mall_name) {
            this.mall_name = mall_name;
        }

        public String getVip_id() {
            return vip_id;
        }

        public void setVip_id(String vip_id) {
            this.vip_id = vip_id;
        }

        public String getVip_name() {
            return vip_name;
        }

        public void setVip_name(String vip_name) {
            this.vip_name = vip_name;
        }

        public String getVip_phone() {
            return vip_phone;
        }

        public void setVip_phone(String vip_phone) {
            this.vip_phone = vip_phone;
        }

        public String getPos_ord_id() {
            return pos_ord_id;
        }

        public void setPos_ord_id(String pos_ord_id) {
            this.pos_ord_id = pos_ord_id;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getPro_id() {
            return pro_id;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
        }

        public String getPro_id_ex() {
            return pro_id_ex;
        }

        public void setPro_id_ex(String pro_id_ex) {
            this.pro_id_ex = pro_id_ex;
        }

        public String getPro_name() {
            return pro_name;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }

        public String getPro_cls_name() {
            return pro_cls_name;
        }

        public void setPro_cls_name(String pro_cls_name) {
            this.pro_cls_name = pro_cls_name;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }

        public String getSpec_sku_id() {
            return spec_sku_id;
        }

        public void setSpec_sku_id(String spec_sku_id) {
            this.spec_sku_id = spec_sku_id;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getPro_price_orig() {
            return pro_price_orig;
        }

        public void setPro_price_orig(String pro_price_orig) {
            this.pro_price_orig = pro_price_orig;
        }

        public String getPro_price() {
            return pro_price;
        }

        public void setPro_price(String pro_price) {
            this.pro_price = pro_price;
        }

        /**
         * Returns the quantity as text, or null if the key was missing. It is not converted here.
         */
        public String getPro_num() {
            return pro_num;
        }

        public void setPro_num(String pro_num) {
            this.pro_num = pro_num;
        }

        public String getReal_price_total() {
            return real_price_total;
        }

        public void setReal_price_total(String real_price_total) {
            this.real_price_total = real_price_total;
        }

        public String getPro_pts() {
            return pro_pts;
        }

        public void setPro_pts(String pro_pts) {
            this.pro_pts = pro_pts;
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

        public String getT_type_lng() {
            return t_type_lng;
        }

        public void setT_type_lng(String t_type_lng) {
            this.t_type_lng = t_type_lng;
        }

        public String getChg_user_name() {
            return chg_user_name;
        }

        public void setChg_user_name(String chg_user_name) {
            this.chg_user_name = chg_user_name;
        }

        public String getBus_time() {
            return bus_time;
        }

        public void setBus_time(String bus_time) {
            this.bus_time = bus_time;
        }

        public String getVip_remark() {
            return vip_remark;
        }

        public void setVip_remark(String vip_remark) {
            this.vip_remark = vip_remark;
        }

        public String getVip_cls_name() {
            return vip_cls_name;
        }

        public void setVip_cls_name(String vip_cls_name) {
            this.vip_cls_name = vip_cls_name;
        }

        public String getAdr_detail() {
            return adr_detail;
        }

        public void setAdr_detail(String adr_detail) {
            this.adr_detail = adr_detail;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getVip_bir() {
            return vip_bir;
        }

        public void setVip_bir(String vip_bir) {
            this.vip_bir = vip_bir;
        }

        public String getOrd_remark() {
            return ord_remark;
        }

        public void setOrd_remark(String ord_remark) {
            this.ord_remark = ord_remark;
        }

        public String getPro_remark() {
            return pro_remark;
        }

        public void setPro_remark(String pro_remark) {
            this.pro_remark = pro_remark;
        }

        public String getWas_user_name() {
            return was_user_name;
        }

        public void setWas_user_name(String was_user_name) {
            this.was_user_name = was_user_name;
        }

        public String getSale_user_name() {
            return sale_user_name;
        }

        public void setSale_user_name(String sale_user_name) {
            this.sale_user_name = sale_user_name;
        }

        public String getOrd_id() {
            return ord_id;
        }

        public void setOrd_id(String ord_id) {
            this.ord_id = ord_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Holds the value Gson read from key RN, not from a key named rn.
         */
        public String getRn() {
            return rn;
        }

        public void setRn(String rn) {
            this.rn = rn;
        }
    }
}
