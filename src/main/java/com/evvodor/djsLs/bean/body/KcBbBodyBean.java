/*
 * Holds one page of a stock report: result and msg tell whether the call worked, page carries the
 * paging counts, and data holds that page's rows. Every quantity and amount arrives as text, so
 * callers parse them before doing any sums.
 */
package com.evvodor.djsLs.bean.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 库存报表(GET_POS_BUS_DATA / STOCK_DETAIL)的返回：一页商品库存行，page.TR 为总行数。
 */
public class KcBbBodyBean implements Serializable {

    private String result;
    private String msg;
    private PageBean page;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public PageBean getPage() {
        return page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class PageBean implements Serializable {
        /**
         * The JSON keys are upper-case TR and TP, so SerializedName binds them to the lower-case
         * fields; Gson matches names exactly, so without the annotation both would stay null.
         */
        @SerializedName("TR")
        private String tr;
        @SerializedName("TP")
        private String tp;

        public String getTr() {
            return tr;
        }
    }

    public static class DataBean implements Serializable {
        private String sku_id;
        private String pro_name;
        private String unit_name;
        private String stock_num;
        private String stock_amt;
        /**
         * low_stock_num and max_stock_num arrive as text like every other row value, so comparing
         * stock_num against them needs a numeric parse of both sides first.
         */
        private String low_stock_num;
        private String max_stock_num;
        private String last_in_to_now_day;

        public String getSku_id() {
            return sku_id;
        }

        public String getPro_name() {
            return pro_name;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public String getStock_num() {
            return stock_num;
        }

        public String getStock_amt() {
            return stock_amt;
        }

        public String getLow_stock_num() {
            return low_stock_num;
        }

        public String getMax_stock_num() {
            return max_stock_num;
        }

        public String getLast_in_to_now_day() {
            return last_in_to_now_day;
        }
    }
}
