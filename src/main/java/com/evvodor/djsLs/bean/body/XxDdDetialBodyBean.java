/*
 * Describes a JSON object with result, msg, a single data object and a pro array of item objects,
 * all bound by Gson through exact field names, since no @SerializedName is used anywhere here.
 * Each leaf is a String, so numeric text is passed through unchanged and parsing is left to the
 * caller. DataBean carries the header-level values and each ProBean carries one item line. Both
 * nested types are static and Serializable, so a parsed instance can be serialized whole.
 */
package com.evvodor.djsLs.bean.body;

import java.io.Serializable;
import java.util.List;

/**
 * The outer keys result and msg match XxDdBodyBean, but data here is one object rather than an
 * array, so a reply of one shape cannot be parsed into the other class.
 */
public class XxDdDetialBodyBean implements Serializable {

    private String result;
    private String msg;
    /**
     * If the JSON sends an array under data, Gson throws while parsing instead of picking an
     * element. If the key is missing, the field stays null.
     */
    private DataBean data;
    /**
     * Gson builds an ArrayList for this field. A missing pro key leaves it null, not empty, so
     * code that loops over the items checks for null first.
     */
    private List<ProBean> pro;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns the held list itself, so edits through it change this bean.
     */
    public List<ProBean> getPro() {
        return pro;
    }

    public void setPro(List<ProBean> pro) {
        this.pro = pro;
    }

    /**
     * Every field is matched to a JSON key with the identical underscore name. Several fields are
     * declared after the accessors that use them, which Java allows, and binding does not depend
     * on where they sit.
     */
    public static class DataBean implements Serializable {
        private String ord_id;
        private String pos_ord_id;
        private String pos_id;
        private String vip_id;
        private String vip_name;
        private String vip_phone;

        /**
         * The accessors come before the vip_schg_amt field they use. The field is still read and
         * written by Gson under the key vip_schg_amt.
         */
        public String getVip_schg_amt() {
            return vip_schg_amt;
        }

        public void setVip_schg_amt(String vip_schg_amt) {
            this.vip_schg_amt = vip_schg_amt;
        }

        private String vip_schg_amt;
        private String chg_user_name;
        private String was_user_name;
        private String sale_user_name;
        private String bus_time;
        private String chg_time;
        private String t_type_lng;
        private String state_id;
        private String state_lng;
        private String ord_amt;
        private String ord_must_amt;
        private String ord_pay_amt;
        private String pay_acct_lng;
        /**
         * This remark has no initializer, unlike ProBean.remark, so it is null when the JSON omits
         * the key. Code reading both kinds of remark handles null here but not always there.
         */
        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        private String remark;
        private String crt_time;
        private String req_id;

        public String getReq_id() {
            return req_id;
        }

        public void setReq_id(String req_id) {
            this.req_id = req_id;
        }

        public String getOrd_gchg_amt() {
            return ord_gchg_amt;
        }

        public void setOrd_gchg_amt(String ord_gchg_amt) {
            this.ord_gchg_amt = ord_gchg_amt;
        }

        public String getFee_amt() {
            return fee_amt;
        }

        public void setFee_amt(String fee_amt) {
            this.fee_amt = fee_amt;
        }

        public String getRefund_amt() {
            return refund_amt;
        }

        public void setRefund_amt(String refund_amt) {
            this.refund_amt = refund_amt;
        }

        /**
         * These three amount fields are declared after their getters and setters. Like every
         * amount here, they stay as the text received, so a blank or non-numeric value reaches the
         * caller untouched.
         */
        private String ord_gchg_amt;
        private String fee_amt;
        private String refund_amt;

        public String getRefund_ord_id_list() {
            return refund_ord_id_list;
        }

        public void setRefund_ord_id_list(String refund_ord_id_list) {
            this.refund_ord_id_list = refund_ord_id_list;
        }

        /**
         * Held as one String. An array sent under this key makes Gson fail the whole parse instead
         * of joining the elements.
         */
        private String refund_ord_id_list;

        public String getPos_id() {
            return pos_id;
        }

        public void setPos_id(String pos_id) {
            this.pos_id = pos_id;
        }

        public String getPos_ord_id() {
            return pos_ord_id;
        }

        public void setPos_ord_id(String pos_ord_id) {
            this.pos_ord_id = pos_ord_id;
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

        public String getChg_time() {
            return chg_time;
        }

        public void setChg_time(String chg_time) {
            this.chg_time = chg_time;
        }

        public String getCrt_time() {
            return crt_time;
        }

        public void setCrt_time(String crt_time) {
            this.crt_time = crt_time;
        }

        public String getT_type_lng() {
            return t_type_lng;
        }

        public void setT_type_lng(String t_type_lng) {
            this.t_type_lng = t_type_lng;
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

        public String getPay_acct_lng() {
            return pay_acct_lng;
        }

        public void setPay_acct_lng(String pay_acct_lng) {
            this.pay_acct_lng = pay_acct_lng;
        }

        public String getOrd_amt() {
            return ord_amt;
        }

        public void setOrd_amt(String ord_amt) {
            this.ord_amt = ord_amt;
        }

        public String getOrd_dis_amt() {
            return ord_dis_amt;
        }

        public void setOrd_dis_amt(String ord_dis_amt) {
            this.ord_dis_amt = ord_dis_amt;
        }

        public String getOrd_must_amt() {
            return ord_must_amt;
        }

        public void setOrd_must_amt(String ord_must_amt) {
            this.ord_must_amt = ord_must_amt;
        }

        public String getOrd_pay_amt() {
            return ord_pay_amt;
        }

        public void setOrd_pay_amt(String ord_pay_amt) {
            this.ord_pay_amt = ord_pay_amt;
        }

        /**
         * The field behind getOrd_dis_amt and setOrd_dis_amt is declared well after them. Renaming
         * it means updating both accessors and the JSON key it binds to.
         */
        private String ord_dis_amt;

        /**
         * pro_num_total is text like the rest, so a fractional or empty value is kept exactly as
         * sent and any summing is up to the caller.
         */
        public String getPro_num_total() {
            return pro_num_total;
        }

        public void setPro_num_total(String pro_num_total) {
            this.pro_num_total = pro_num_total;
        }

        private String pro_num_total;

        public String getPro_real_amt() {
            return pro_real_amt;
        }

        public void setPro_real_amt(String pro_real_amt) {
            this.pro_real_amt = pro_real_amt;
        }

        private String pro_real_amt;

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

        public String getChg_user_name() {
            return chg_user_name;
        }

        public void setChg_user_name(String chg_user_name) {
            this.chg_user_name = chg_user_name;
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

        public String getCrto_user_name() {
            return crto_user_name;
        }

        public void setCrto_user_name(String crto_user_name) {
            this.crto_user_name = crto_user_name;
        }

        /**
         * chg_from_lng and crto_user_name are bound by their exact names. Moving or renaming these
         * declarations affects only the key they read, not the accessors elsewhere in the class.
         */
        private String chg_from_lng;
        private String crto_user_name;

        public String getChg_from_lng() {
            return chg_from_lng;
        }

        public void setChg_from_lng(String chg_from_lng) {
            this.chg_from_lng = chg_from_lng;
        }
    }

    /**
     * Matches one element of the pro array. Gson creates each instance through the class's
     * implicit no-argument constructor, so field initializers such as the one on remark run before
     * JSON values are applied.
     */
    public static class ProBean implements Serializable {
        public String getPro_price_orig() {
            return pro_price_orig;
        }

        public void setPro_price_orig(String pro_price_orig) {
            this.pro_price_orig = pro_price_orig;
        }

        /**
         * The getter and setter for pro_price_orig precede its declaration. The field binds to the
         * JSON key pro_price_orig.
         */
        private String pro_price_orig;
        private String sku_id;
        private String pro_id;
        private String pro_name;
        private String spec_id;
        private String spec_name;
        private String unit_name;
        private String pro_num;
        private String pro_price;
        private String pro_price_total;
        private String dis_price_total;
        private String sys_dis_price_total;

        public String getDis_price_total() {
            return dis_price_total;
        }

        public void setDis_price_total(String dis_price_total) {
            this.dis_price_total = dis_price_total;
        }

        public String getGift_num() {
            return gift_num;
        }

        public void setGift_num(String gift_num) {
            this.gift_num = gift_num;
        }

        /**
         * gift_num is a String even though it holds a count, so a JSON number arrives as its text
         * and any arithmetic needs parsing first.
         */
        private String gift_num;
        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Starts as an empty string, so a remark key missing from the JSON leaves "" rather than
         * null. An explicit JSON null still overwrites it with null, because Gson sets null on
         * non-primitive fields.
         */
        private String remark="";

        public String getSys_dis_price_total() {
            return sys_dis_price_total;
        }

        public void setSys_dis_price_total(String sys_dis_price_total) {
            this.sys_dis_price_total = sys_dis_price_total;
        }

        public String getFlav_price_total() {
            return flav_price_total;
        }

        public void setFlav_price_total(String flav_price_total) {
            this.flav_price_total = flav_price_total;
        }

        /**
         * This total is text. Combining it with the other price totals requires parsing each one,
         * and no relation between them is enforced here.
         */
        private String flav_price_total;

        public String getFeed_price_total() {
            return feed_price_total;
        }

        public void setFeed_price_total(String feed_price_total) {
            this.feed_price_total = feed_price_total;
        }

        public String getReal_price_total() {
            return real_price_total;
        }

        public void setReal_price_total(String real_price_total) {
            this.real_price_total = real_price_total;
        }

        private String feed_price_total;
        private String real_price_total;

        public String getFlav_detail() {
            return flav_detail;
        }

        public void setFlav_detail(String flav_detail) {
            this.flav_detail = flav_detail;
        }

        public String getFeed_detail() {
            return feed_detail;
        }

        public void setFeed_detail(String feed_detail) {
            this.feed_detail = feed_detail;
        }

        /**
         * flav_detail and feed_detail each hold one String. If either key carries an array or
         * object, Gson's String adapter rejects it and the whole reply fails to parse.
         */
        private String flav_detail;
        private String feed_detail;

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

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getPro_num() {
            return pro_num;
        }

        public void setPro_num(String pro_num) {
            this.pro_num = pro_num;
        }

        public String getPro_price() {
            return pro_price;
        }

        public void setPro_price(String pro_price) {
            this.pro_price = pro_price;
        }

        /**
         * Returns pro_price_total as the text received, or null if the key was absent.
         */
        public String getPro_price_total() {
            return pro_price_total;
        }

        public void setPro_price_total(String pro_price_total) {
            this.pro_price_total = pro_price_total;
        }
    }
}
