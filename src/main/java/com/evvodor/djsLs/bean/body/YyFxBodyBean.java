/*
 * Gives Gson a typed shape for a JSON object with result, msg, a page object, a total object and a
 * data array of row objects, each leaf kept as a String. The annotations on tr, tp and rn bind the
 * upper-case keys TR, TP and RN. All other fields rely on their exact Java names matching the JSON
 * keys. Every type is static where nested and Serializable, so a parsed instance can be serialized
 * as one graph.
 */
package com.evvodor.djsLs.bean.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The outer keys match those read by XxDdBodyBean, but the nested types are this class's own. A
 * PageBean or TotalBean from one class cannot be assigned to the other.
 */
public class YyFxBodyBean implements Serializable {
    private String result;
    private String msg;
    private PageBean page;
    private TotalBean total;
    /**
     * For this List field Gson builds an ArrayList. A missing data key leaves it null rather than
     * empty.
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
     * Same annotation mapping as XxDdBodyBean.PageBean: the JSON keys TR and TP fill tr and tp.
     * Changing the annotation strings changes which keys are read.
     */
    public static class PageBean implements Serializable {
        @SerializedName("TR")
        private String tr;
        @SerializedName("TP")
        private String tp;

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
     * The three total fields use their plain underscore names as keys, and only tr has an
     * annotation. As text they keep whatever precision the JSON sends.
     */
    public static class TotalBean implements Serializable {
        private String pos_ord_amt_total;
        private String pos_ord_gp_amt_total;
        private String pos_ord_pro_num_total;
        @SerializedName("TR")
        private String tr;

        public String getTr() {
            return tr;
        }

        public void setTr(String tr) {
            this.tr = tr;
        }

        public String getPos_ord_pro_num_total() {
            return pos_ord_pro_num_total;
        }

        public void setPos_ord_pro_num_total(String pos_ord_pro_num_total) {
            this.pos_ord_pro_num_total = pos_ord_pro_num_total;
        }

        public String getPos_ord_amt_total() {
            return pos_ord_amt_total;
        }

        public void setPos_ord_amt_total(String pos_ord_amt_total) {
            this.pos_ord_amt_total = pos_ord_amt_total;
        }

        public String getPos_ord_gp_amt_total() {
            return pos_ord_gp_amt_total;
        }

        public void setPos_ord_gp_amt_total(String pos_ord_gp_amt_total) {
            this.pos_ord_gp_amt_total = pos_ord_gp_amt_total;
        }
    }

    /**
     * One element of the data array. trade_day, trade_month and trade_year are separate fields,
     * each filled only when its own key is present, so callers cannot assume any of them is set.
     */
    public static class DataBean implements Serializable {
        private String mall_id;
        private String trade_day;
        private String trade_month;
        private String trade_year;
        private String pos_ord_count_total;
        private String pos_ord_sale_count;
        private String pos_ord_refund_count;
        private String pos_ord_pro_num_total;
        private String pos_ord_amt_total;
        private String pos_ord_gp_amt_total;
        /**
         * The rate and average are held as text, so any decimal places or symbols in them are
         * exactly those the JSON sends, and nothing here computes them from the totals.
         */
        private String pos_ord_gp_rate;
        private String pos_ord_avg_price;
        /**
         * Binds the JSON key RN to rn through the annotation. Without it, Gson would look for a
         * key named rn.
         */
        @SerializedName("RN")
        private String rn;

        public String getTrade_month() {
            return trade_month;
        }

        public void setTrade_month(String trade_month) {
            this.trade_month = trade_month;
        }

        public String getTrade_year() {
            return trade_year;
        }

        public void setTrade_year(String trade_year) {
            this.trade_year = trade_year;
        }

        public String getTrade_day() {
            return trade_day;
        }

        public void setTrade_day(String trade_day) {
            this.trade_day = trade_day;
        }

        public String getMall_id() {
            return mall_id;
        }

        public void setMall_id(String mall_id) {
            this.mall_id = mall_id;
        }

        public String getPos_ord_count_total() {
            return pos_ord_count_total;
        }

        public void setPos_ord_count_total(String pos_ord_count_total) {
            this.pos_ord_count_total = pos_ord_count_total;
        }

        public String getPos_ord_sale_count() {
            return pos_ord_sale_count;
        }

        public void setPos_ord_sale_count(String pos_ord_sale_count) {
            this.pos_ord_sale_count = pos_ord_sale_count;
        }

        public String getPos_ord_refund_count() {
            return pos_ord_refund_count;
        }

        public void setPos_ord_refund_count(String pos_ord_refund_count) {
            this.pos_ord_refund_count = pos_ord_refund_count;
        }

        public String getPos_ord_pro_num_total() {
            return pos_ord_pro_num_total;
        }

        public void setPos_ord_pro_num_total(String pos_ord_pro_num_total) {
            this.pos_ord_pro_num_total = pos_ord_pro_num_total;
        }

        public String getPos_ord_amt_total() {
            return pos_ord_amt_total;
        }

        public void setPos_ord_amt_total(String pos_ord_amt_total) {
            this.pos_ord_amt_total = pos_ord_amt_total;
        }

        public String getPos_ord_gp_amt_total() {
            return pos_ord_gp_amt_total;
        }

        public void setPos_ord_gp_amt_total(String pos_ord_gp_amt_total) {
            this.pos_ord_gp_amt_total = pos_ord_gp_amt_total;
        }

        public String getPos_ord_gp_rate() {
            return pos_ord_gp_rate;
        }

        public void setPos_ord_gp_rate(String pos_ord_gp_rate) {
            this.pos_ord_gp_rate = pos_ord_gp_rate;
        }

        public String getPos_ord_avg_price() {
            return pos_ord_avg_price;
        }

        public void setPos_ord_avg_price(String pos_ord_avg_price) {
            this.pos_ord_avg_price = pos_ord_avg_price;
        }

        /**
         * Returns the rn text as received, or null if the row had no RN key.
         */
        public String getRn() {
            return rn;
        }

        public void setRn(String rn) {
            this.rn = rn;
        }
    }
}
