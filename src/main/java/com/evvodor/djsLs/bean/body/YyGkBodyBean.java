/*
 * Read-only holder for the business overview reply: range totals for order counts, amounts, gross
 * profit, average price and member activity, plus a per-day list of order amounts for the chart.
 * Every value is a String, so sums or bar heights need parsing, and a null or blank value has to
 * be handled first. The outer class and its rows implement Serializable so a whole reply can be
 * serialized.
 */
package com.evvodor.djsLs.bean.body;

import java.io.Serializable;
import java.util.List;

/**
 * 营业概况(GET_POS_BUS_DATA / BUS_TOTAL)的返回：区间合计，data 为按营业日的实收金额(柱形图)。
 */
public class YyGkBodyBean implements Serializable {

    private String result;
    private String msg;
    /**
     * Counts come split three ways, total, sales and refunds, exactly as sent; nothing here checks
     * that they add up.
     */
    private String pos_ord_count_total;
    private String pos_ord_sale_count;
    private String pos_ord_refund_count;
    private String pos_ord_amt_total;
    private String pos_ord_sale_amt;
    private String pos_ord_refund_amt;
    private String pos_ord_gp_amt_total;
    private String pos_ord_gp_rate;
    private String pos_ord_avg_price;
    private String bus_amt_total;
    private String vip_rchg_amt_total;
    private String vip_coup_amt_total;
    private String vip_mc_amt_total;
    private String vip_gift_amt_total;
    /**
     * null when the reply omits data; each row holds one business day.
     */
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getPos_ord_count_total() {
        return pos_ord_count_total;
    }

    public String getPos_ord_sale_count() {
        return pos_ord_sale_count;
    }

    public String getPos_ord_refund_count() {
        return pos_ord_refund_count;
    }

    public String getPos_ord_amt_total() {
        return pos_ord_amt_total;
    }

    public String getPos_ord_sale_amt() {
        return pos_ord_sale_amt;
    }

    public String getPos_ord_refund_amt() {
        return pos_ord_refund_amt;
    }

    public String getPos_ord_gp_amt_total() {
        return pos_ord_gp_amt_total;
    }

    public String getPos_ord_gp_rate() {
        return pos_ord_gp_rate;
    }

    public String getPos_ord_avg_price() {
        return pos_ord_avg_price;
    }

    public String getBus_amt_total() {
        return bus_amt_total;
    }

    public String getVip_rchg_amt_total() {
        return vip_rchg_amt_total;
    }

    public String getVip_coup_amt_total() {
        return vip_coup_amt_total;
    }

    public String getVip_mc_amt_total() {
        return vip_mc_amt_total;
    }

    public String getVip_gift_amt_total() {
        return vip_gift_amt_total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String trade_day;//营业日 yyyy-MM-dd
        /**
         * Same name as the range total above, but inside a row it holds only that day's amount.
         */
        private String pos_ord_amt_total;

        public String getTrade_day() {
            return trade_day;
        }

        public String getPos_ord_amt_total() {
            return pos_ord_amt_total;
        }
    }
}
