/*
 * Parses the candidate products for sending to a barcode scale. Each row has a row number, sku,
 * name, unit, sale price and pricing way, plus a local check mark used by the picker list.
 */
package com.evvodor.djsLs.bean.body;

import java.util.List;

/**
 * 条码秤商品传称的商品列表返回数据 (GET_LAST_CHG_PRO: OPER IN_PRO 最近采购 / PRICE_PRO 最近变价)。
 */
public class TmcSpBodyBean {

    private String result;
    private String msg;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /** 行号 */
        private String rn;
        private String sku_id;
        private String pro_name;
        private String unit_name;
        private String sale_price;
        /** 计价方式 10080 称重 10081 计件 */
        private String price_way_id;
        /**
         * Holds the readable wording of the pricing way; the codes 10080 and 10081 are in
         * price_way_id, so tests for weighed or counted goods read that field.
         */
        private String price_way_lng;
        /** 列表里选中的行, 只用于显示 */
        private transient boolean isCheck;

        public String getRn() {
            return rn;
        }

        public String getSku_id() {
            return sku_id;
        }

        public String getPro_name() {
            return pro_name;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getPrice_way_id() {
            return price_way_id;
        }

        public String getPrice_way_lng() {
            return price_way_lng;
        }

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Because isCheck is transient, Gson neither reads nor writes it. Every freshly parsed row
         * starts unchecked, and parsing the list again drops all marks.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
