/*
 * Holds a JSON response body that Gson maps into objects: a result code and message, paging
 * counts, a balance summary and a list of record rows. Gson fills the private fields directly by
 * reflection, matching each field name or its @SerializedName key, so the setters are not needed
 * for parsing. Every value, amounts and counts included, is kept as a String, so callers parse
 * numbers themselves and must handle null when a key is absent from the JSON. All four classes
 * implement Serializable, so the whole tree can be serialized as one object.
 */
package com.evvodor.djsLs.bean.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VipCzBdBodyBean implements Serializable {
    /**
     * result : 0
     */

    private String result;
    private String msg;
    /**
     * Stays null when the response has no page key, so callers should check it before reading the
     * counts.
     */
    private PageBean page;
    private SubDataBean sub_data;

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

    public SubDataBean getSub_data() {
        return sub_data;
    }

    public void setSub_data(SubDataBean sub_data) {
        this.sub_data = sub_data;
    }

    /**
     * Returns null when the data key is missing; an empty JSON array instead yields an empty list,
     * so callers need both checks before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared after its accessors; Gson matches fields by name, not by position, so field order
     * has no effect on parsing.
     */
    private List<DataBean> data;

    /**
     * Paging counts for the list. Only getters exist, so the values come from deserialization
     * alone; a value such as "2" must go through Integer.parseInt, which throws on null or
     * non-numeric text.
     */
    public static class PageBean implements Serializable{
        /**
         * TR : 2
         * TP : 1
         */

        @SerializedName("TR")
        private String tr;
        /**
         * The annotation binds the uppercase key TP to this field; without it Gson's default
         * policy would look for tp and leave the field null.
         */
        @SerializedName("TP")
        private String tp;

        public String getTr() {
            return tr;
        }

        public String getTp() {
            return tp;
        }
    }

    /**
     * One row of the data list. Only rn is remapped by annotation; every other field must match
     * its JSON key exactly, underscores included.
     */
    public static class DataBean implements Serializable{

        /**
         * Filled from the uppercase RN key.
         */
        @SerializedName("RN")
        private String rn;
        private String link_ord_id;

        public String getThird_ord_id() {
            return third_ord_id;
        }

        public void setThird_ord_id(String third_ord_id) {
            this.third_ord_id = third_ord_id;
        }

        private String third_ord_id;

        public String getRn() {
            return rn;
        }

        public void setRn(String rn) {
            this.rn = rn;
        }

        public String getRefund_ord_id() {
            return refund_ord_id;
        }

        public void setRefund_ord_id(String refund_ord_id) {
            this.refund_ord_id = refund_ord_id;
        }

        private String refund_ord_id;

        public String getSale_user_name() {
            return sale_user_name;
        }

        public void setSale_user_name(String sale_user_name) {
            this.sale_user_name = sale_user_name;
        }

        public String getPay_acct_id() {
            return pay_acct_id;
        }

        public void setPay_acct_id(String pay_acct_id) {
            this.pay_acct_id = pay_acct_id;
        }

        public String getPay_acct_lng() {
            return pay_acct_lng;
        }

        public void setPay_acct_lng(String pay_acct_lng) {
            this.pay_acct_lng = pay_acct_lng;
        }

        public String getPay_ord_id() {
            return pay_ord_id;
        }

        public void setPay_ord_id(String pay_ord_id) {
            this.pay_ord_id = pay_ord_id;
        }

        public String getPay_remark() {
            return pay_remark;
        }

        public void setPay_remark(String pay_remark) {
            this.pay_remark = pay_remark;
        }

        /**
         * The pay fields stay null for any row whose JSON omits them, so each may be null
         * independently of the others.
         */
        private String pay_acct_id;
        private String pay_acct_lng;
        private String pay_ord_id;
        private String pay_remark;

        public String getGift_amt() {
            return gift_amt;
        }

        public void setGift_amt(String gift_amt) {
            this.gift_amt = gift_amt;
        }

        /**
         * Amounts stay as text, so a value such as "230000.00" keeps both decimals; parsing with
         * BigDecimal keeps it exact, while double arithmetic can round.
         */
        private String gift_amt;

        public String getRchg_amt() {
            return rchg_amt;
        }

        public void setRchg_amt(String rchg_amt) {
            this.rchg_amt = rchg_amt;
        }

        private String rchg_amt;

        public String getRefund_amt() {
            return refund_amt;
        }

        public void setRefund_amt(String refund_amt) {
            this.refund_amt = refund_amt;
        }

        private String refund_amt;
        private String sale_user_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrd_id() {
            return ord_id;
        }

        public void setOrd_id(String ord_id) {
            this.ord_id = ord_id;
        }

        public String getLink_ord_id() {
            return link_ord_id;
        }

        public void setLink_ord_id(String link_ord_id) {
            this.link_ord_id = link_ord_id;
        }

        public String getChg_time() {
            return chg_time;
        }

        public void setChg_time(String chg_time) {
            this.chg_time = chg_time;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getType_lng() {
            return type_lng;
        }

        public void setType_lng(String type_lng) {
            this.type_lng = type_lng;
        }

        public String getChg_val() {
            return chg_val;
        }

        public void setChg_val(String chg_val) {
            this.chg_val = chg_val;
        }

        public String getBal_val() {
            return bal_val;
        }

        public void setBal_val(String bal_val) {
            this.bal_val = bal_val;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Identifier and order fields are kept as strings, so comparisons must use equals rather
         * than ==.
         */
        private String id;
        private String ord_id;
        private String chg_time;
        private String type_id;
        private String type_lng;
        private String chg_val;
        private String bal_val;
        private String remark;
    }

    /**
     * Balance summary read from the sub_data object; each amount stays null if its key is absent.
     */
    public static class SubDataBean implements Serializable {
        /**
         * pca_bal_amt : 0.00
         * gift_bal_amt : 230000.00
         */

        private String pca_bal_amt;
        /**
         * Parsing a value such as "230000.00" with new BigDecimal gives an exact amount for
         * display or comparison; it throws on null or empty text.
         */
        private String gift_bal_amt;

        public String getPca_bal_amt() {
            return pca_bal_amt;
        }

        public void setPca_bal_amt(String pca_bal_amt) {
            this.pca_bal_amt = pca_bal_amt;
        }

        public String getGift_bal_amt() {
            return gift_bal_amt;
        }

        public void setGift_bal_amt(String gift_bal_amt) {
            this.gift_bal_amt = gift_bal_amt;
        }
    }
}
