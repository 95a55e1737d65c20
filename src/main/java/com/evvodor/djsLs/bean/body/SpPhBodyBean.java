/*
 * Models a response body that Gson fills by reflection: result and msg strings, a page object, a
 * single total object and a list of row objects. Gson binds each JSON key to the field with the
 * same name, or, for the upper-case keys, to the field named in @SerializedName. No method here
 * changes a value; getters and setters only store and return it. Every class implements
 * Serializable, so the whole object graph can be written with Java serialization.
 */
package com.evvodor.djsLs.bean.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Any key missing from the JSON leaves its field null, so callers must null-check page, total and
 * data before reading into them.
 */
public class SpPhBodyBean implements Serializable {

    private String result;
    private String msg;
    private PageBean page;
    private TotalBean total;
    /**
     * Gson builds this as an ArrayList, which is serializable. A list passed to setData must also
     * be serializable, or writing the bean throws NotSerializableException.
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
     * Returns the stored list itself, not a copy, so adding or removing rows through it changes
     * this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each nested class must keep implementing Serializable; if one does not, serializing the
     * outer bean fails.
     */
    public static class PageBean implements Serializable{

        @SerializedName("TR")
        private String tr;
        @SerializedName("TP")
        private String tp;


    }

    /**
     * Held as one object rather than a list, it repeats DataBean's quantity and amount keys but
     * has none of its identifiers, name or rate fields.
     */
    public static class TotalBean implements Serializable{

        private String pro_num;
        private String real_amt;
        private String gp_amt;
        private String stock_amt;
        private String stock_num;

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

        public String getReal_amt() {
            return real_amt;
        }

        public void setReal_amt(String real_amt) {
            this.real_amt = real_amt;
        }

        public String getGp_amt() {
            return gp_amt;
        }

        public void setGp_amt(String gp_amt) {
            this.gp_amt = gp_amt;
        }

        public String getStock_amt() {
            return stock_amt;
        }

        public void setStock_amt(String stock_amt) {
            this.stock_amt = stock_amt;
        }

        public String getStock_num() {
            return stock_num;
        }

        public void setStock_num(String stock_num) {
            this.stock_num = stock_num;
        }
    }

    /**
     * Amounts, counts and rates arrive as text and are never parsed here. Convert them before
     * doing arithmetic, because "+" on the Strings "1.5" and "2" gives "1.52", not 3.5.
     */
    public static class DataBean implements Serializable{

        private String sku_id;
        private String pro_id;
        private String pro_name;
        private String pro_num;
        private String real_amt;
        private String gp_amt;
        private String stock_num;
        private String stock_amt;
        //占比
        private String real_rate;
        /**
         * The rate fields are stored as received and are not derived from the amount fields, so
         * changing an amount through its setter leaves them as they were.
         */
        private String gp_rate;
        private String stock_rate;
        /**
         * Held as a String, so ordering rows by it compares text: "10" sorts before "9" unless it
         * is parsed to a number first.
         */
        @SerializedName("RN")
        private String rn;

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

        public String getPro_name() {
            return pro_name;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }

        public String getPro_num() {
            return pro_num;
        }

        public void setPro_num(String pro_num) {
            this.pro_num = pro_num;
        }

        public String getReal_amt() {
            return real_amt;
        }

        public void setReal_amt(String real_amt) {
            this.real_amt = real_amt;
        }

        public String getGp_amt() {
            return gp_amt;
        }

        public void setGp_amt(String gp_amt) {
            this.gp_amt = gp_amt;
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

        public String getReal_rate() {
            return real_rate;
        }

        public void setReal_rate(String real_rate) {
            this.real_rate = real_rate;
        }

        public String getGp_rate() {
            return gp_rate;
        }

        public void setGp_rate(String gp_rate) {
            this.gp_rate = gp_rate;
        }

        public String getStock_rate() {
            return stock_rate;
        }

        public void setStock_rate(String stock_rate) {
            this.stock_rate = stock_rate;
        }

        public String getRn() {
            return rn;
        }

        public void setRn(String rn) {
            this.rn = rn;
        }
    }
}
