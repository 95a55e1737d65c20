/*
 * Describes a response body that Gson fills by reflection: result and msg strings, a page object,
 * one total object and a list of per-row records. JSON keys map to fields of the same name, except
 * the upper-case keys, which @SerializedName binds to lower-case fields. Every value is a String,
 * so counts and amounts keep the sender's exact text, and nothing here computes or checks them.
 * All nested classes implement Serializable, so the complete object graph can be written with Java
 * serialization.
 */
package com.evvodor.djsLs.bean.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SyTjBodyBean implements Serializable {

    /**
     * This class never inspects result or msg; their values are stored and returned exactly as
     * they arrived.
     */
    private String result;
    private String msg;
    private PageBean page;
    private TotalBean total;
    /**
     * Stays null when the JSON has no data key or sends null, so iterate only after a null check.
     * An empty JSON array gives an empty list instead.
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
     * Hands back the live list, so changing it changes this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class PageBean implements Serializable{

        @SerializedName("TR")
        private String tr;

        @SerializedName("TP")
        private String tp;

    }

    /**
     * A single object, not a list. It reuses DataBean's order count, quantity and amount keys, but
     * has no user fields and no rate.
     */
    public static class TotalBean implements Serializable{

        private String ord_count;
        private String pro_num_total;
        private String ord_dis_amt;
        private String ord_sale_amt;
        private String ord_refund_amt;
        private String ord_gp_amt;

        @SerializedName("TR")
         private String tr;

        public String getTr() {
            return tr;
        }

        public void setTr(String tr) {
            this.tr = tr;
        }

        public String getOrd_count() {
            return ord_count;
        }

        public void setOrd_count(String ord_count) {
            this.ord_count = ord_count;
        }

        public String getPro_num_total() {
            return pro_num_total;
        }

        public void setPro_num_total(String pro_num_total) {
            this.pro_num_total = pro_num_total;
        }

        public String getOrd_dis_amt() {
            return ord_dis_amt;
        }

        public void setOrd_dis_amt(String ord_dis_amt) {
            this.ord_dis_amt = ord_dis_amt;
        }

        public String getOrd_sale_amt() {
            return ord_sale_amt;
        }

        public void setOrd_sale_amt(String ord_sale_amt) {
            this.ord_sale_amt = ord_sale_amt;
        }

        public String getOrd_refund_amt() {
            return ord_refund_amt;
        }

        public void setOrd_refund_amt(String ord_refund_amt) {
            this.ord_refund_amt = ord_refund_amt;
        }

        public String getOrd_gp_amt() {
            return ord_gp_amt;
        }

        public void setOrd_gp_amt(String ord_gp_amt) {
            this.ord_gp_amt = ord_gp_amt;
        }
    }

    /**
     * One element of the data list. It carries user_id and user_name, and its remaining keys
     * repeat TotalBean's names with ord_gp_rate added.
     */
    public static class DataBean implements Serializable{

        private String user_id;
        private String user_name;
        private String ord_count;
        private String pro_num_total;
        private String ord_dis_amt;
        private String ord_sale_amt;
        private String ord_refund_amt;
        private String ord_gp_amt;
        /**
         * The rate arrives as text and is not derived here from ord_gp_amt or ord_sale_amt, so
         * changing either amount through a setter leaves this value unchanged.
         */
        private String ord_gp_rate;
        /**
         * Compared as Strings, "10" orders before "9", so parse this to an int before sorting rows
         * numerically.
         */
        @SerializedName("RN")
        private String rn;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getOrd_count() {
            return ord_count;
        }

        public void setOrd_count(String ord_count) {
            this.ord_count = ord_count;
        }

        public String getPro_num_total() {
            return pro_num_total;
        }

        public void setPro_num_total(String pro_num_total) {
            this.pro_num_total = pro_num_total;
        }

        public String getOrd_dis_amt() {
            return ord_dis_amt;
        }

        public void setOrd_dis_amt(String ord_dis_amt) {
            this.ord_dis_amt = ord_dis_amt;
        }

        public String getOrd_sale_amt() {
            return ord_sale_amt;
        }

        public void setOrd_sale_amt(String ord_sale_amt) {
            this.ord_sale_amt = ord_sale_amt;
        }

        public String getOrd_refund_amt() {
            return ord_refund_amt;
        }

        public void setOrd_refund_amt(String ord_refund_amt) {
            this.ord_refund_amt = ord_refund_amt;
        }

        public String getOrd_gp_amt() {
            return ord_gp_amt;
        }

        public void setOrd_gp_amt(String ord_gp_amt) {
            this.ord_gp_amt = ord_gp_amt;
        }

        public String getOrd_gp_rate() {
            return ord_gp_rate;
        }

        public void setOrd_gp_rate(String ord_gp_rate) {
            this.ord_gp_rate = ord_gp_rate;
        }

        public String getRn() {
            return rn;
        }

        public void setRn(String rn) {
            this.rn = rn;
        }
    }
}
