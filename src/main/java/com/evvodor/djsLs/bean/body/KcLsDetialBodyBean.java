/*
 * Carries the stock movement history of one SKU: data lists the individual stock changes and
 * sub_data describes the product. sub_data is a list even though it describes one product, so
 * reading it means taking an element and guarding against an empty or null list. All values are
 * strings and are parsed wherever numbers are needed.
 */
package com.evvodor.djsLs.bean.body;

import java.io.Serializable;
import java.util.List;

/**
 * 库存流水 (GET_PRO_STOCK_DETAIL / STOCK_DETAIL): movement rows of one SKU and, in sub_data, its stock header.
 */
public class KcLsDetialBodyBean implements Serializable {
    /**
     * Rows are kept in the order Gson reads them from the JSON array; nothing here sorts them by
     * bus_time or chg_time.
     */
    private List<DataBean> data;
    private List<SubDataBean> sub_data;

    public List<DataBean> getData() {
        return data;
    }

    public List<SubDataBean> getSub_data() {
        return sub_data;
    }

    public static class DataBean implements Serializable {
        private String pos_ord_id;
        private String t_type_lng;
        private String bus_time;
        private String chg_time;
        /**
         * The in, out, change and balance values are kept as text exactly as received, so any sum
         * over rows, or any check that one row's balance follows from the previous row, must parse
         * each value first.
         */
        private String in_val;
        private String out_val;
        private String chg_val;
        private String bal_val;
        private String oper_remark;

        public String getPos_ord_id() {
            return pos_ord_id;
        }

        public String getT_type_lng() {
            return t_type_lng;
        }

        public String getBus_time() {
            return bus_time;
        }

        public String getChg_time() {
            return chg_time;
        }

        public String getIn_val() {
            return in_val;
        }

        public String getOut_val() {
            return out_val;
        }

        public String getChg_val() {
            return chg_val;
        }

        public String getBal_val() {
            return bal_val;
        }

        public String getOper_remark() {
            return oper_remark;
        }
    }

    /**
     * Describes the product the movements belong to, with its stock split into several separate
     * counts (total, usable, it_ and consg_); each count is a string.
     */
    public static class SubDataBean implements Serializable {
        private String pro_name;
        private String sku_id;
        private String spec_name;
        private String stock_num;
        private String unit_name;
        private String can_use_stock_num;
        private String it_stock_num;
        private String consg_stock_num;

        public String getPro_name() {
            return pro_name;
        }

        public String getSku_id() {
            return sku_id;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public String getStock_num() {
            return stock_num;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public String getCan_use_stock_num() {
            return can_use_stock_num;
        }

        public String getIt_stock_num() {
            return it_stock_num;
        }

        public String getConsg_stock_num() {
            return consg_stock_num;
        }
    }
}
