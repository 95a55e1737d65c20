/*
 * Holds one parsed JSON response as plain Gson-mapped objects: a top-level result and msg, a page
 * block, a total block and a list of row objects. Gson fills the private fields directly, so the
 * getters and setters only expose them, and no method validates, converts or computes anything.
 * Every value, including numeric-looking ones such as stock_num or sale_amt, stays as the text
 * received, and any parsing is left to callers. All four classes implement Serializable, so a
 * filled instance can go through Java serialization as one graph, nested blocks and rows included.
 */
package com.evvodor.djsLs.bean.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root object of the response. Any key absent from the JSON leaves its field null, so page, total
 * and data need a null check before anything inside them is read.
 */
public class KcCxBodyBean implements Serializable {

    /**
     * Mapped from the JSON key result by field name; nothing in this class interprets its value.
     */
    private String result;
    private String msg;
    private PageBean page;
    private TotalBean total;
    /**
     * Under its defaults Gson builds this list as an ArrayList, which keeps the whole object
     * serializable. A list passed to setData must itself be serializable for that to hold.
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

    /**
     * Stores the given list reference without copying it, so later changes to that list show
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class PageBean implements Serializable {

        /**
         * Only this annotation ties the field to the key TR. Without it Gson would look for a key
         * named tr and leave the field null.
         */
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
     * Block whose amount keys repeat names used in each row. Nothing here sums the rows or checks
     * that they agree with these values.
     */
    public static class TotalBean implements Serializable {

        /**
         * Shares the key TR with PageBean's tr, but the two are separate fields, each filled from
         * its own JSON object.
         */
        @SerializedName("TR")
        private String tr;
        /**
         * The snake_case field names match the JSON keys without annotations, and the accessors
         * keep the underscores, as in getStock_num.
         */
        private String stock_num;
        private String stock_amt;
        private String sale_amt;
        private String diff_amt;
        private String vip_amt;
        private String ws_amt;

        public String getTr() {
            return tr;
        }

        public void setTr(String tr) {
            this.tr = tr;
        }

        public String getStock_num() {
            return stock_num;
        }

        public void setStock_num(String stock_num) {
            this.stock_num = stock_num;
        }

        public String getStock_amt() {
            return stock_amt;
        }

        public void setStock_amt(String stock_amt) {
            this.stock_amt = stock_amt;
        }

        public String getSale_amt() {
            return sale_amt;
        }

        public void setSale_amt(String sale_amt) {
            this.sale_amt = sale_amt;
        }

        public String getDiff_amt() {
            return diff_amt;
        }

        public void setDiff_amt(String diff_amt) {
            this.diff_amt = diff_amt;
        }

        public String getVip_amt() {
            return vip_amt;
        }

        public void setVip_amt(String vip_amt) {
            this.vip_amt = vip_amt;
        }

        public String getWs_amt() {
            return ws_amt;
        }

        public void setWs_amt(String ws_amt) {
            this.ws_amt = ws_amt;
        }
    }

    /**
     * One entry of the data list. All 28 fields are Strings filled by Gson, and the accessors
     * follow the field order except for rn, whose accessors come last.
     */
    public static class DataBean implements Serializable {

        /**
         * The only annotated row field, bound to the JSON key RN; every other row field is matched
         * by its own name.
         */
        @SerializedName("RN")
        private String rn;
        private String sku_id;
        private String mall_id;
        private String mall_name;
        private String pro_id;
        private String pro_id_ex;
        private String pro_name;
        private String spec_id;
        private String spec_name;
        private String unit_name;
        /**
         * Quantity and money values such as stock_num, in_price and stock_amt stay as text. A
         * caller converting them has to handle null, empty or non-numeric values, because nothing
         * here ensures a number.
         */
        private String stock_num;
        private String in_price;
        private String stock_amt;
        private String stock_price;
        private String sale_price;
        private String sale_amt;
        private String diff_amt;
        private String vip_price;
        private String vip_amt;
        private String ws_price;
        private String ws_amt;
        /**
         * Rate values are stored exactly as sent, with no scaling or rounding applied in this
         * class.
         */
        private String pos_gp_rate;
        private String ws_gp_rate;
        private String cls_name;
        private String brand_name;
        private String ven_name;
        private String shelf_id;
        private String pro_adr;

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getMall_id() {
            return mall_id;
        }

        public void setMall_id(String mall_id) {
            this.mall_id = mall_id;
        }

        public String getMall_name() {
            return mall_name;
        }

        public void setMall_name(String mall_name) {
            this.mall_name = mall_name;
        }

        public String getPro_id() {
            return pro_id;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
        }

        public String getPro_id_ex() {
            return pro_id_ex;
        }

        public void setPro_id_ex(String pro_id_ex) {
            this.pro_id_ex = pro_id_ex;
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

        public String getStock_num() {
            return stock_num;
        }

        public void setStock_num(String stock_num) {
            this.stock_num = stock_num;
        }

        public String getIn_price() {
            return in_price;
        }

        public void setIn_price(String in_price) {
            this.in_price = in_price;
        }

        public String getStock_amt() {
            return stock_amt;
        }

        public void setStock_amt(String stock_amt) {
            this.stock_amt = stock_amt;
        }

        public String getStock_price() {
            return stock_price;
        }

        public void setStock_price(String stock_price) {
            this.stock_price = stock_price;
        }

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public String getSale_amt() {
            return sale_amt;
        }

        public void setSale_amt(String sale_amt) {
            this.sale_amt = sale_amt;
        }

        public String getDiff_amt() {
            return diff_amt;
        }

        public void setDiff_amt(String diff_amt) {
            this.diff_amt = diff_amt;
        }

        public String getVip_price() {
            return vip_price;
        }

        public void setVip_price(String vip_price) {
            this.vip_price = vip_price;
        }

        public String getVip_amt() {
            return vip_amt;
        }

        public void setVip_amt(String vip_amt) {
            this.vip_amt = vip_amt;
        }

        public String getWs_price() {
            return ws_price;
        }

        public void setWs_price(String ws_price) {
            this.ws_price = ws_price;
        }

        public String getWs_amt() {
            return ws_amt;
        }

        public void setWs_amt(String ws_amt) {
            this.ws_amt = ws_amt;
        }

        public String getPos_gp_rate() {
            return pos_gp_rate;
        }

        public void setPos_gp_rate(String pos_gp_rate) {
            this.pos_gp_rate = pos_gp_rate;
        }

        public String getWs_gp_rate() {
            return ws_gp_rate;
        }

        public void setWs_gp_rate(String ws_gp_rate) {
            this.ws_gp_rate = ws_gp_rate;
        }

        public String getCls_name() {
            return cls_name;
        }

        public void setCls_name(String cls_name) {
            this.cls_name = cls_name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getVen_name() {
            return ven_name;
        }

        public void setVen_name(String ven_name) {
            this.ven_name = ven_name;
        }

        public String getShelf_id() {
            return shelf_id;
        }

        public void setShelf_id(String shelf_id) {
            this.shelf_id = shelf_id;
        }

        public String getPro_adr() {
            return pro_adr;
        }

        public void setPro_adr(String pro_adr) {
            this.pro_adr = pro_adr;
        }

        /**
         * Reads the RN-annotated field declared first in this class, even though its accessors sit
         * after all the others.
         */
        public String getRn() {
            return rn;
        }

        public void setRn(String rn) {
            this.rn = rn;
        }
    }
}
