/*
 * Holds a page of retail detail rows together with a totals object for the queried range. Every
 * number, including the row count, quantities, amounts and the pro_gp values, arrives as a string.
 */
package com.evvodor.djsLs.bean.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 零售明细(GET_POS_BUS_DATA / POS_DETAIL)的返回：一页商品明细行和区间合计。
 */
public class LsMxBodyBean implements Serializable {

    private String result;
    private String msg;
    private TotalBean total;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public TotalBean getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class TotalBean implements Serializable {
        /**
         * TR is bound from the upper-case key by SerializedName and is text. For page arithmetic
         * it has to be parsed first, and the page count rounds up: for example, 45 rows at 20 a
         * page need 3 pages.
         */
        @SerializedName("TR")
        private String tr;
        private String pro_num;
        private String gift_num;
        private String real_price_total;
        private String pro_gp_amt;

        public String getTr() {
            return tr;
        }

        public String getPro_num() {
            return pro_num;
        }

        public String getGift_num() {
            return gift_num;
        }

        public String getReal_price_total() {
            return real_price_total;
        }

        public String getPro_gp_amt() {
            return pro_gp_amt;
        }
    }

    public static class DataBean implements Serializable {
        private String sku_id;
        private String pro_name;
        private String unit_name;
        private String pro_num;
        private String real_price_total;
        private String pro_gp_amt;
        /**
         * Because the percentage comes without its sign, a value of 12.5 is shown as 12.5% by
         * appending the sign, not by multiplying by 100.
         */
        private String pro_gp_rate;//百分数，不带%

        public String getSku_id() {
            return sku_id;
        }

        public String getPro_name() {
            return pro_name;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public String getPro_num() {
            return pro_num;
        }

        public String getReal_price_total() {
            return real_price_total;
        }

        public String getPro_gp_amt() {
            return pro_gp_amt;
        }

        public String getPro_gp_rate() {
            return pro_gp_rate;
        }
    }
}
