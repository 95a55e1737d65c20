/*
 * Maps a summary JSON response for Gson into result and msg, a TotalBean of summed amounts, a
 * top-level cash_amt string, and four lists: pos_sale, pos_refund, rchg and other. All four lists
 * hold the same BaseSaleBean row, an account name with its amount and rate, so code that shows or
 * totals one list works for the others. Every amount is a String for the caller to parse. Each
 * type implements Serializable, so a whole summary can pass through Java serialization.
 */
package com.evvodor.djsLs.bean.body;

import java.io.Serializable;
import java.util.List;

//收款汇总返回数据
public class SkHzBodyBean implements Serializable {

    /**
     * result : 0
     * msg :
     * total : {}
     * cash_amt :
     * pos_sale : [{}]
     * pos_refund : [{}]
     * rchg : [{}]
     * other : [{}]
     */

    private String result;
    private String msg;
    private TotalBean total;
    /**
     * Sits beside total rather than inside it, so it is read from a top-level cash_amt key.
     */
    private String cash_amt;
    /**
     * Each of the four lists is null when its key is absent and empty for an empty JSON array, so
     * check for both before totalling.
     */
    private List<BaseSaleBean> pos_sale;
    private List<BaseSaleBean> pos_refund;
    private List<BaseSaleBean> rchg;
    private List<BaseSaleBean> other;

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

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public String getCash_amt() {
        return cash_amt;
    }

    public void setCash_amt(String cash_amt) {
        this.cash_amt = cash_amt;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean.
     */
    public List<BaseSaleBean> getPos_sale() {
        return pos_sale;
    }

    public void setPos_sale(List<BaseSaleBean> pos_sale) {
        this.pos_sale = pos_sale;
    }

    public List<BaseSaleBean> getPos_refund() {
        return pos_refund;
    }

    public void setPos_refund(List<BaseSaleBean> pos_refund) {
        this.pos_refund = pos_refund;
    }

    public List<BaseSaleBean> getRchg() {
        return rchg;
    }

    public void setRchg(List<BaseSaleBean> rchg) {
        this.rchg = rchg;
    }

    public List<BaseSaleBean> getOther() {
        return other;
    }

    public void setOther(List<BaseSaleBean> other) {
        this.other = other;
    }

    /**
     * Every total is a String mapped from a JSON key of the same name, and any key the response
     * leaves out stays null.
     */
    public static class TotalBean implements Serializable {
        /**
         * bus_incom_amt_total :
         * sale_incom_amt_total :
         * refund_incom_amt_total :
         */

        private String bus_incom_amt_total;
        private String sale_incom_amt_total;
        private String refund_incom_amt_total;
        /**
         * other_incom_amt_total : 0.0
         */

        private String other_incom_amt_total;
        /**
         * vip_rchg_real_amt_total : 0.0
         */

        private String vip_rchg_real_amt_total;


        /**
         * pos_ord_sale_incom_amt : 合计销售金额（支付）
         */
        private String pos_ord_sale_incom_amt;
        /**
         * pos_ord_refund_incom_amt : 合计退货金额（支付）
         */
        private String pos_ord_refund_incom_amt;

        public String getPos_ord_sale_incom_amt() {
            return pos_ord_sale_incom_amt;
        }

        public void setPos_ord_sale_incom_amt(String pos_ord_sale_incom_amt) {
            this.pos_ord_sale_incom_amt = pos_ord_sale_incom_amt;
        }

        public String getPos_ord_refund_incom_amt() {
            return pos_ord_refund_incom_amt;
        }

        public void setPos_ord_refund_incom_amt(String pos_ord_refund_incom_amt) {
            this.pos_ord_refund_incom_amt = pos_ord_refund_incom_amt;
        }

        public String getVip_rchg_real_amt_total() {
            return vip_rchg_real_amt_total;
        }

        public void setVip_rchg_real_amt_total(String vip_rchg_real_amt_total) {
            this.vip_rchg_real_amt_total = vip_rchg_real_amt_total;
        }

        public String getOther_incom_amt_total() {
            return other_incom_amt_total;
        }

        public void setOther_incom_amt_total(String other_incom_amt_total) {
            this.other_incom_amt_total = other_incom_amt_total;
        }

        public String getSale_incom_amt_total() {
            return sale_incom_amt_total;
        }

        public void setSale_incom_amt_total(String sale_incom_amt_total) {
            this.sale_incom_amt_total = sale_incom_amt_total;
        }

        public String getRefund_incom_amt_total() {
            return refund_incom_amt_total;
        }

        public void setRefund_incom_amt_total(String refund_incom_amt_total) {
            this.refund_incom_amt_total = refund_incom_amt_total;
        }

        public String getBus_incom_amt_total() {
            return bus_incom_amt_total;
        }

        public void setBus_incom_amt_total(String bus_incom_amt_total) {
            this.bus_incom_amt_total = bus_incom_amt_total;
        }
    }

    /**
     * Has no no-arg constructor, so Gson creates it without running the constructor and fills the
     * fields straight from JSON. The constructor serves code that builds rows itself, e.g. new
     * BaseSaleBean(name, "0.00", "0.00"), which leaves color_id and acct_id null until their
     * setters run.
     */
    public static class BaseSaleBean implements Serializable {

        /**
         * acct_name : 微信
         * trade_amt : 0.00
         * trade_rate : 0.00
         */

        public BaseSaleBean(String acct_name, String trade_amt, String trade_rate) {
            this.acct_name = acct_name;
            this.trade_amt = trade_amt;
            this.trade_rate = trade_rate;
        }

        private String acct_name;
        private String trade_amt;
        private String trade_rate;
        /**
         * An Integer, so it is null until set; unboxing, as in int c = row.getColor_id(), throws
         * NullPointerException for a row parsed without a color_id key.
         */
        private Integer color_id;
        private String  acct_id ;

        public Integer getColor_id() {
            return color_id;
        }

        public void setColor_id(Integer color_id) {
            this.color_id = color_id;
        }

        public String getAcct_id() {
            return acct_id;
        }

        public void setAcct_id(String acct_id) {
            this.acct_id = acct_id;
        }

        public String getAcct_name() {
            return acct_name;
        }

        public void setAcct_name(String acct_name) {
            this.acct_name = acct_name;
        }

        /**
         * Amount text such as "0.00"; parse it with BigDecimal before summing across rows so the
         * two-decimal scale is kept.
         */
        public String getTrade_amt() {
            return trade_amt;
        }

        public void setTrade_amt(String trade_amt) {
            this.trade_amt = trade_amt;
        }

        /**
         * The rate is also text, and nothing here relates it to trade_amt; any share must be
         * computed from parsed values.
         */
        public String getTrade_rate() {
            return trade_rate;
        }

        public void setTrade_rate(String trade_rate) {
            this.trade_rate = trade_rate;
        }
    }
}
