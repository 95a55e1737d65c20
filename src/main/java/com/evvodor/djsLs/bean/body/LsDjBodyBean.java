/*
 * Holds one parsed response made of a result string, a message, a page block, a totals block and a
 * list of rows, with every value kept as a string. When read with Gson, each field is filled from
 * the JSON key of the same name, or from the name given in @SerializedName, and callers then read
 * the values through the getters. A key missing from the JSON leaves its field null, except
 * link_pos_ord_id in a row, which starts as an empty string. Any number or time must be parsed by
 * the caller.
 */
package com.evvodor.djsLs.bean.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type also implements Serializable because Java serialization of this object walks
 * into page, total and each row. The data list must also be a Serializable implementation, which
 * the ArrayList that Gson creates for a List field is.
 */
public class LsDjBodyBean implements Serializable {

    /**
     * result and msg are stored exactly as received; nothing here checks or interprets them, so
     * the caller decides what a given result value means.
     */
    private String result;
    private String msg;
    private PageBean page;
    private TotalBean total;
    /**
     * Null when the key is absent, while an empty JSON array gives an empty list, so callers
     * walking the rows need to handle both cases.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Its four amount fields share their names with fields in each row, so the same key spelling
     * fills both. Nothing here sums the rows or checks that the totals match them.
     */
    public static class TotalBean implements Serializable {

        private String pro_gp_amt;
        private String ord_must_amt;
        private String ord_dis_amt;
        private String ord_amt;
        /**
         * Binds the upper-case JSON key TR to this lower-case field; under Gson's default naming,
         * dropping the annotation would make it look for tr and leave the field null.
         */
        @SerializedName("TR")
        private String tr;

        public String getTr() {
            return tr;
        }

        public void setTr(String tr) {
            this.tr = tr;
        }

        public String getPro_gp_amt() {
            return pro_gp_amt;
        }

        public void setPro_gp_amt(String pro_gp_amt) {
            this.pro_gp_amt = pro_gp_amt;
        }

        public String getOrd_must_amt() {
            return ord_must_amt;
        }

        public void setOrd_must_amt(String ord_must_amt) {
            this.ord_must_amt = ord_must_amt;
        }

        public String getOrd_dis_amt() {
            return ord_dis_amt;
        }

        public void setOrd_dis_amt(String ord_dis_amt) {
            this.ord_dis_amt = ord_dis_amt;
        }

        public String getOrd_amt() {
            return ord_amt;
        }

        public void setOrd_amt(String ord_amt) {
            this.ord_amt = ord_amt;
        }
    }

    public static class DataBean implements Serializable {

        private String bus_time;
        private String req_id;
        private String t_type_lng;
        private String ord_id;
        private String pos_ord_id;
        private String link_ord_id;
        /**
         * Amounts stay as text; Gson's String adapter also accepts a JSON number here and keeps
         * its digits. Arithmetic or comparison therefore needs an explicit parse, which fails on
         * an empty or malformed value.
         */
        private String ord_amt;
        private String ord_must_amt;
        private String pay_acct_lng;
        private String ord_dis_amt;
        private String remark;
        private String pro_gp_amt;
        private String chg_from_lng;
        /**
         * The only initialized field. Gson builds rows through the implicit no-arg constructor, so
         * when the JSON omits this key the getter returns an empty string rather than null. An
         * explicit JSON null, or a setter call with null, still replaces it.
         */
        private String link_pos_ord_id = "";
        private String mall_id;
        private String crto_user_name;
        /**
         * As with TR in TotalBean, the key RN is upper case and the field is not, so this
         * annotation is what binds them.
         */
        @SerializedName("RN")
        private String rn;

        public String getLink_pos_ord_id() {
            return link_pos_ord_id;
        }

        public void setLink_pos_ord_id(String link_pos_ord_id) {
            this.link_pos_ord_id = link_pos_ord_id;
        }

        public String getOrd_id() {
            return ord_id;
        }

        public void setOrd_id(String ord_id) {
            this.ord_id = ord_id;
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

        public String getT_type_lng() {
            return t_type_lng;
        }

        public void setT_type_lng(String t_type_lng) {
            this.t_type_lng = t_type_lng;
        }

        public String getBus_time() {
            return bus_time;
        }

        public void setBus_time(String bus_time) {
            this.bus_time = bus_time;
        }

        public String getPos_ord_id() {
            return pos_ord_id;
        }

        public void setPos_ord_id(String pos_ord_id) {
            this.pos_ord_id = pos_ord_id;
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

        public String getPro_gp_amt() {
            return pro_gp_amt;
        }

        public void setPro_gp_amt(String pro_gp_amt) {
            this.pro_gp_amt = pro_gp_amt;
        }

        public String getPay_acct_lng() {
            return pay_acct_lng;
        }

        public void setPay_acct_lng(String pay_acct_lng) {
            this.pay_acct_lng = pay_acct_lng;
        }

        public String getLink_ord_id() {
            return link_ord_id;
        }

        public void setLink_ord_id(String link_ord_id) {
            this.link_ord_id = link_ord_id;
        }

        public String getCrto_user_name() {
            return crto_user_name;
        }

        public void setCrto_user_name(String crto_user_name) {
            this.crto_user_name = crto_user_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getChg_from_lng() {
            return chg_from_lng;
        }

        public void setChg_from_lng(String chg_from_lng) {
            this.chg_from_lng = chg_from_lng;
        }

        public String getRn() {
            return rn;
        }

        public void setRn(String rn) {
            this.rn = rn;
        }
    }
    /**
     * Filled from an object holding the keys TP and TR; both fields stay null if that object or
     * either key is missing.
     */
    public static class PageBean implements Serializable{

        @SerializedName("TP")
        private String tp;
        @SerializedName("TR")
        private String tr;

    }
}
