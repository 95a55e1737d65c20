/*
 * Holds the reply to a query for an order's refundable goods: a result code and message, one
 * master record for the order, and a list of payment records. Every value, amounts and counts
 * included, is kept as a String, so any sum or comparison needs parsing by the caller first. The
 * outer class and both static nested classes implement Serializable, so a filled instance can be
 * serialized as one object graph as long as the List put into pay is itself serializable. No field
 * has a default; each stays null until its setter runs.
 */
package com.evvodor.djsLs.bean.base;

import java.io.Serializable;
import java.util.List;

/**
 * 查询座吧可退款对象(--》020.账独查询交易订单可退商品)
 */
public class QueryZdTkBodyBean implements Serializable{
    /**
     * master : {"req_id":"","pos_ord_id":"","bus_time":"","pro_num_total":"","ord_must_amt":""}
     * pay : [{"gchg_amt":"","pay_amt":"","must_amt":"","pay_acct_id":"","pay_acct_lng":""}]
     */

    private String result;
    private String msg;
    private MasterBean master;
    /**
     * May be null when the reply has no payment block. getPay hands back this same list reference
     * rather than a copy, so adding or removing entries through it changes this bean.
     */
    private List<PayBean> pay;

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

    public MasterBean getMaster() {
        return master;
    }

    public void setMaster(MasterBean master) {
        this.master = master;
    }

    public List<PayBean> getPay() {
        return pay;
    }

    public void setPay(List<PayBean> pay) {
        this.pay = pay;
    }

    /**
     * Static nested type, so an instance carries no hidden reference to a QueryZdTkBodyBean and
     * can be built or serialized alone. Its field names match the keys in the sample JSON above
     * character for character, so renaming one breaks that match.
     */
    public static class MasterBean implements Serializable{
        /**
         * req_id :
         * pos_ord_id :
         * bus_time :
         * pro_num_total :
         * ord_must_amt :
         */

        private String req_id;//收单系统请求流水号
        private String pos_ord_id;//订单流水号
        private String bus_time;//订单时间
        private String pro_num_total;//商品总数
        /**
         * Like the other amounts it is a String, so a blank or non-numeric value is stored without
         * any check.
         */
        private String ord_must_amt;//应收金额

        public String getReq_id() {
            return req_id;
        }

        public void setReq_id(String req_id) {
            this.req_id = req_id;
        }

        public String getPos_ord_id() {
            return pos_ord_id;
        }

        public void setPos_ord_id(String pos_ord_id) {
            this.pos_ord_id = pos_ord_id;
        }

        public String getBus_time() {
            return bus_time;
        }

        public void setBus_time(String bus_time) {
            this.bus_time = bus_time;
        }

        public String getPro_num_total() {
            return pro_num_total;
        }

        public void setPro_num_total(String pro_num_total) {
            this.pro_num_total = pro_num_total;
        }

        public String getOrd_must_amt() {
            return ord_must_amt;
        }

        public void setOrd_must_amt(String ord_must_amt) {
            this.ord_must_amt = ord_must_amt;
        }
    }

    /**
     * Holds more fields than the sample JSON above lists: audit_mark, pay_ord_id, third_ord_id and
     * link_ord_id are extra and stay null whenever the reply leaves them out.
     */
    public static class PayBean implements Serializable{
        /**
         * gchg_amt :
         * pay_amt :
         * must_amt :
         * pay_acct_id :
         * pay_acct_lng :
         */

        private String audit_mark;  //1.手机号 2.券号
        private String pay_acct_id;//支付方式代码
        private String pay_acct_lng;//支付方式名称
        private String pay_amt;//支付金额

        private String must_amt;//	应收金额
        /**
         * Held next to pay_amt and must_amt as a separate String. The bean works out no remaining
         * refundable amount from these three values; any such figure must be computed from them
         * after parsing.
         */
        private String gchg_amt;//已退金额
        private String pay_ord_id;//支付单号
        private String third_ord_id;//第三方流水号
        private String link_ord_id;//订单号

        public String getAudit_mark() {
            return audit_mark;
        }

        public void setAudit_mark(String audit_mark) {
            this.audit_mark = audit_mark;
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

        public String getPay_amt() {
            return pay_amt;
        }

        public void setPay_amt(String pay_amt) {
            this.pay_amt = pay_amt;
        }

        public String getMust_amt() {
            return must_amt;
        }

        public void setMust_amt(String must_amt) {
            this.must_amt = must_amt;
        }

        public String getGchg_amt() {
            return gchg_amt;
        }

        public void setGchg_amt(String gchg_amt) {
            this.gchg_amt = gchg_amt;
        }

        public String getPay_ord_id() {
            return pay_ord_id;
        }

        public void setPay_ord_id(String pay_ord_id) {
            this.pay_ord_id = pay_ord_id;
        }

        public String getThird_ord_id() {
            return third_ord_id;
        }

        public void setThird_ord_id(String third_ord_id) {
            this.third_ord_id = third_ord_id;
        }

        public String getLink_ord_id() {
            return link_ord_id;
        }

        public void setLink_ord_id(String link_ord_id) {
            this.link_ord_id = link_ord_id;
        }
    }
}
