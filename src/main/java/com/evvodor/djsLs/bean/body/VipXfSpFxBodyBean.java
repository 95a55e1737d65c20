/*
 * Holds one reply made of a result code and message, paging values, a single aggregate object and
 * a list of rows, each row pairing product and specification columns with member columns. Gson's
 * @SerializedName binds the uppercase keys TR, TP and RN to lowercase Java fields; every other
 * field binds by its own snake_case name under Gson's default naming. All fields are Strings or
 * beans without initializers, so any key absent from the reply leaves its field null, and numbers
 * must be parsed by the caller.
 */
package com.evvodor.djsLs.bean.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * getData() returns null, not an empty list, when no data was set, so guard it before iterating.
 * Java serialization of this bean also needs the List implementation held in data to be
 * Serializable.
 */
public class VipXfSpFxBodyBean implements Serializable {


    private String result;
    private String msg;
    private PageBean page;
    private TotalBean total;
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
     * Gson fills tr from the key TR and tp from TP by reflection, which works on private fields
     * without getters.
     */
    public static class PageBean implements Serializable {

        @SerializedName("TR")
        private String tr;
        @SerializedName("TP")
        private String tp;

    }

    /**
     * Carries the same four value names as DataBean rows plus TR. The bean never adds rows
     * together, so these hold whatever aggregate values were assigned.
     */
    public static class TotalBean implements Serializable {

        private String pro_num;
        private String real_price_total;
        private String dis_price_total;
        private String pro_pts;
        /**
         * Maps the key TR to tr, the same key PageBean binds to its own tr.
         */
        @SerializedName("TR")
        private String tr;

        public String getTr() {
            return tr;
        }

        public void setTr(String tr) {
            this.tr = tr;
        }

        public String getPro_num() {
            return pro_num;
        }

        public void setPro_num(String pro_num) {
            this.pro_num = pro_num;
        }

        public String getReal_price_total() {
            return real_price_total;
        }

        public void setReal_price_total(String real_price_total) {
            this.real_price_total = real_price_total;
        }

        public String getDis_price_total() {
            return dis_price_total;
        }

        public void setDis_price_total(String dis_price_total) {
            this.dis_price_total = dis_price_total;
        }

        public String getPro_pts() {
            return pro_pts;
        }

        public void setPro_pts(String pro_pts) {
            this.pro_pts = pro_pts;
        }
    }

    /**
     * One result row. Numeric columns such as pro_price and pro_num are text, so new
     * BigDecimal(getPro_price()) is a typical conversion; it throws NullPointerException when the
     * value was absent.
     */
    public static class DataBean implements Serializable {

        private String sku_id;
        private String pro_id;
        private String pro_id_ex;
        private String pro_name;
        private String pro_cls_name;
        private String unit_name;
        private String spec_id;
        private String spec_sku_id;
        private String spec_name;
        private String pro_price;
        private String pro_num;
        private String real_price_total;
        private String dis_price_total;
        private String pro_pts;
        /**
         * Without this annotation Gson would look for a lowercase rn key, since matching is
         * case-sensitive, and the field would stay null.
         */
        @SerializedName("RN")
        private String rn;
        /**
         * Each row holds its own copy of the member columns; nothing here groups rows by vip_id.
         */
        private String vip_id;
        private String vip_name;
        private String vip_phone;
        private String vip_bir;

        public String getVip_id() {
            return vip_id;
        }

        public void setVip_id(String vip_id) {
            this.vip_id = vip_id;
        }

        public String getVip_name() {
            return vip_name;
        }

        public void setVip_name(String vip_name) {
            this.vip_name = vip_name;
        }

        public String getVip_phone() {
            return vip_phone;
        }

        public void setVip_phone(String vip_phone) {
            this.vip_phone = vip_phone;
        }

        public String getVip_bir() {
            return vip_bir;
        }

        public void setVip_bir(String vip_bir) {
            this.vip_bir = vip_bir;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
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

        public String getPro_cls_name() {
            return pro_cls_name;
        }

        public void setPro_cls_name(String pro_cls_name) {
            this.pro_cls_name = pro_cls_name;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }

        public String getSpec_sku_id() {
            return spec_sku_id;
        }

        public void setSpec_sku_id(String spec_sku_id) {
            this.spec_sku_id = spec_sku_id;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getPro_price() {
            return pro_price;
        }

        public void setPro_price(String pro_price) {
            this.pro_price = pro_price;
        }

        public String getPro_num() {
            return pro_num;
        }

        public void setPro_num(String pro_num) {
            this.pro_num = pro_num;
        }

        public String getReal_price_total() {
            return real_price_total;
        }

        public void setReal_price_total(String real_price_total) {
            this.real_price_total = real_price_total;
        }

        public String getDis_price_total() {
            return dis_price_total;
        }

        public void setDis_price_total(String dis_price_total) {
            this.dis_price_total = dis_price_total;
        }

        public String getPro_pts() {
            return pro_pts;
        }

        public void setPro_pts(String pro_pts) {
            this.pro_pts = pro_pts;
        }

        /**
         * Returns the raw RN text. Ordering by it needs parsing first, since string order puts
         * "10" before "9".
         */
        public String getRn() {
            return rn;
        }

        public void setRn(String rn) {
            this.rn = rn;
        }
    }
}
