/*
 * Maps an analysis JSON response for Gson into result and msg, a PageBean with TR and TP, a
 * TotalBean of overall figures, and a list of DataBean rows, each carrying cls_id and cls_name.
 * TotalBean repeats the row amount keys pro_num, real_amt, gp_amt and stock_amt at the response
 * level, so a row can be set against it. For example, a row real_amt of 8.00 against a total of
 * 16.00 is half. All values are strings for the caller to parse, and every type implements
 * Serializable.
 */
package com.evvodor.djsLs.bean.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

//商品分析返回数据
public class SpFxBodyBean implements Serializable {


    /**
     * result : 0
     * msg :
     * page : {}
     * total : {}
     * data : [{}]
     */

    private String result;
    private String msg;
    /**
     * This file's own PageBean, a different class from ProListBodyBean.PageBean, so the two are
     * not interchangeable.
     */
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

    public static class PageBean implements Serializable {
        /**
         * TR : 2
         * TP : 1
         */

        @SerializedName("TR")
        private String tr;
        /**
         * Both keys are matched case-sensitively through the annotations, so only the Java field
         * names may change.
         */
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
     * Has its own TR-to-tr mapping, independent of PageBean's, so a response can carry both TR
     * values.
     */
    public static class TotalBean implements Serializable{
        /**
         * TR : 3
         * pro_num : 2
         * real_amt : 16.00
         * gp_amt : 8.00
         * stock_amt : 11.05
         */

        @SerializedName("TR")
        private String tr;
        private String pro_num;
        /**
         * Amounts keep their literal text, e.g. "16.00"; parse them with BigDecimal before
         * dividing a row amount by them, and guard against a zero total.
         */
        private String real_amt;
        private String gp_amt;
        private String stock_amt;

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
    }

    /**
     * One row per element of data; every field maps to the JSON key of the same name except rn,
     * which comes from the upper-case RN key.
     */
    public static class DataBean implements Serializable{
        /**
         * cls_id : 0834240000360000
         * cls_name : 洗护用品
         * pro_num : 1
         * real_amt : 8.00
         * gp_amt : 4.00
         * stock_amt : 2.00
         * RN : 1
         * real_rate : 50.00%
         * gp_rate : 50.00%
         * stock_rate : 18.18%
         */

        private String cls_id;
        private String cls_name;
        private String pro_num;
        private String real_amt;
        private String gp_amt;
        private String stock_amt;
        @SerializedName("RN")
        private String rn;
        /**
         * The rate fields may carry a trailing percent sign, as in the sample "50.00%";
         * Double.parseDouble throws NumberFormatException on it, so strip the sign first.
         */
        private String real_rate;
        private String gp_rate;
        private String stock_rate;

        public String getCls_id() {
            return cls_id;
        }

        public void setCls_id(String cls_id) {
            this.cls_id = cls_id;
        }

        public String getCls_name() {
            return cls_name;
        }

        public void setCls_name(String cls_name) {
            this.cls_name = cls_name;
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

        /**
         * Returns the RN text, e.g. "1"; parse it before using it as a number.
         */
        public String getRn() {
            return rn;
        }

        public void setRn(String rn) {
            this.rn = rn;
        }
    }
}
