/*
 * Gives Gson a typed shape for a JSON object with a result string, a msg string, a page object, a
 * total object and a data array of row objects. Gson fills the private fields directly by
 * reflection, so the getters and setters are there for the app's own code and are not called while
 * parsing. Every leaf value is a String. Callers convert amounts and counts themselves and must
 * expect null wherever a key was absent. The whole tree implements Serializable, so a parsed
 * instance can be written out with Java serialization as one object graph.
 */
package com.evvodor.djsLs.bean.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The three nested types are static, so Gson can create them without an enclosing instance. Each
 * one implements Serializable, because Java serialization of this object fails as soon as it
 * reaches a field value whose class does not. No serialVersionUID is declared, so Java computes
 * one from the class structure, and adding or removing a field makes copies serialized earlier
 * unreadable.
 */
public class XxDdBodyBean implements Serializable {
    /**
     * Kept as raw text and never interpreted here, so any success check belongs to the caller. It
     * stays null when the JSON has no result key.
     */
    private String result;
    private String msg;
    private PageBean page;
    private TotalBean total;
    /**
     * For a List field Gson builds an ArrayList, which keeps the bean serializable. When the data
     * key is missing the field stays null rather than empty, so callers iterate only after a null
     * check.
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
     * Returns the stored list itself, so changes a caller makes to it show up in this bean and in
     * anything serialized from it later.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The annotations bind the lowercase fields to the upper-case JSON keys TR and TP. A field can
     * be renamed freely, but editing the annotation string changes which key is read.
     */
    public static class PageBean implements Serializable {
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
     * Only tr carries an annotation. The four amount fields are matched by their exact underscore
     * names, so a Java-style rename such as ordAmt would leave them unfilled.
     */
    public static class TotalBean implements Serializable {
        /**
         * Amounts held as String are never rounded through a double by Gson, so the exact digits
         * sent survive until the caller parses them.
         */
        private String ord_amt;
        private String ord_must_amt;
        private String ord_pay_amt;
        private String ord_dis_amt;
        @SerializedName("TR")
        private String tr;

        public String getTr() {
            return tr;
        }

        public void setTr(String tr) {
            this.tr = tr;
        }

        public String getOrd_amt() {
            return ord_amt;
        }

        public void setOrd_amt(String ord_amt) {
            this.ord_amt = ord_amt;
        }

        public String getOrd_dis_amt() {
            return ord_dis_amt;
        }

        public void setOrd_dis_amt(String ord_dis_amt) {
            this.ord_dis_amt = ord_dis_amt;
        }

        public String getOrd_must_amt() {
            return ord_must_amt;
        }

        public void setOrd_must_amt(String ord_must_amt) {
            this.ord_must_amt = ord_must_amt;
        }

        public String getOrd_pay_amt() {
            return ord_pay_amt;
        }

        public void setOrd_pay_amt(String ord_pay_amt) {
            this.ord_pay_amt = ord_pay_amt;
        }
    }

    /**
     * Matches one element of the data array. Its fields are declared in scattered places among the
     * accessors, but Gson binds by field name and type only, so their placement has no effect on
     * parsing.
     */
    public static class DataBean implements Serializable {
        private String pos_id;
        private String pos_ord_id;
        private String ord_id;
        private String chg_time;
        private String ord_amt;
        private String ord_must_amt;
        private String ord_pay_amt;
        private String ord_dis_amt;
        private String bus_time;
        private String ord_type_id;
        private String pay_acct_lng;
        private String state_lng;

        public String getState_lng() {
            return state_lng;
        }

        public void setState_lng(String state_lng) {
            this.state_lng = state_lng;
        }

        public String getOrd_type_id() {
            return ord_type_id;
        }

        public void setOrd_type_id(String ord_type_id) {
            this.ord_type_id = ord_type_id;
        }

        public String getPay_acct_lng() {
            return pay_acct_lng;
        }

        public void setPay_acct_lng(String pay_acct_lng) {
            this.pay_acct_lng = pay_acct_lng;
        }

        public String getBus_time() {
            return bus_time;
        }

        public void setBus_time(String bus_time) {
            this.bus_time = bus_time;
        }

        public String getOrd_amt() {
            return ord_amt;
        }

        public void setOrd_amt(String ord_amt) {
            this.ord_amt = ord_amt;
        }

        public String getOrd_dis_amt() {
            return ord_dis_amt;
        }

        public void setOrd_dis_amt(String ord_dis_amt) {
            this.ord_dis_amt = ord_dis_amt;
        }

        public String getOrd_must_amt() {
            return ord_must_amt;
        }

        public void setOrd_must_amt(String ord_must_amt) {
            this.ord_must_amt = ord_must_amt;
        }

        public String getOrd_pay_amt() {
            return ord_pay_amt;
        }

        public void setOrd_pay_amt(String ord_pay_amt) {
            this.ord_pay_amt = ord_pay_amt;
        }

        private String t_type_lng;
        private String state_id;


        public String getState_id() {
            return state_id;
        }

        public void setState_id(String state_id) {
            this.state_id = state_id;
        }


        /**
         * The JSON key RN is bound here through the annotation. Every other field of this class
         * uses its own name as the key.
         */
        @SerializedName("RN")
        private String rn;

        public String getPos_id() {
            return pos_id;
        }

        public void setPos_id(String pos_id) {
            this.pos_id = pos_id;
        }

        public String getPos_ord_id() {
            return pos_ord_id;
        }

        public void setPos_ord_id(String pos_ord_id) {
            this.pos_ord_id = pos_ord_id;
        }

        public String getOrd_id() {
            return ord_id;
        }

        public void setOrd_id(String ord_id) {
            this.ord_id = ord_id;
        }

        public String getChg_time() {
            return chg_time;
        }

        public void setChg_time(String chg_time) {
            this.chg_time = chg_time;
        }

        public String getRn() {
            return rn;
        }

        public void setRn(String rn) {
            this.rn = rn;
        }

        public String getT_type_lng() {
            return t_type_lng;
        }

        public void setT_type_lng(String t_type_lng) {
            this.t_type_lng = t_type_lng;
        }

        public String getCrt_time() {
            return crt_time;
        }

        public void setCrt_time(String crt_time) {
            this.crt_time = crt_time;
        }

        private String crt_time;
        private String req_id;
        private String fee_amt;
        private String pro_gp_amt;
        /**
         * The getter and setter for refund_bal_num surround the field declaration. Java lets
         * methods refer to fields declared later, so this order compiles and behaves like any
         * other.
         */
        public String getRefund_bal_num() {
            return refund_bal_num;
        }
        private String  refund_bal_num;
        public void setRefund_bal_num(String refund_bal_num) {
            this.refund_bal_num = refund_bal_num;
        }

        public String getFee_amt() {
            return fee_amt;
        }

        public void setFee_amt(String fee_amt) {
            this.fee_amt = fee_amt;
        }

        public String getPro_gp_amt() {
            return pro_gp_amt;
        }

        public void setPro_gp_amt(String pro_gp_amt) {
            this.pro_gp_amt = pro_gp_amt;
        }

        /**
         * getReq_id and setReq_id are separated by other members but read and write the same
         * req_id field.
         */
        public String getReq_id() {
            return req_id;
        }

        public String getChg_from_lng() {
            return chg_from_lng;
        }

        public void setChg_from_lng(String chg_from_lng) {
            this.chg_from_lng = chg_from_lng;
        }

        private String chg_from_lng;
        /**
         * refund_ord_id_list is a single String. If the JSON sends an array under that key, Gson's
         * String adapter throws a syntax error instead of joining the elements, so the value must
         * arrive as one text value.
         */
        private String refund_amt;
        private String refund_ord_id_list;
        public void setReq_id(String req_id) {
            this.req_id = req_id;
        }

        public String getRefund_amt() {
            return refund_amt;
        }

        public void setRefund_amt(String refund_amt) {
            this.refund_amt = refund_amt;
        }

        public String getRefund_ord_id_list() {
            return refund_ord_id_list;
        }

        public void setRefund_ord_id_list(String refund_ord_id_list) {
            this.refund_ord_id_list = refund_ord_id_list;
        }
    }
}
