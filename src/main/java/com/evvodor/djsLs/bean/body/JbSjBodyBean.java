/*
 * Holds a summary response whose data block carries order counts and amounts for one ord_id and
 * pos_id between start_time and over_time. It also carries three per-account breakdown lists:
 * acct_total, pos_acct_total and rchg_acct_total. All counts and amounts are Strings, so callers
 * parse them before doing sums or comparisons. The beans only store values and do no totalling.
 * Nested classes implement Serializable, so the whole tree can go through Java serialization.
 */
package com.evvodor.djsLs.bean.body;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization covers data and every list inside it, which works only if the list objects are
 * themselves serializable. With no serialVersionUID declared, changing any field alters the
 * JVM-computed id.
 */
public class JbSjBodyBean implements Serializable {

    private String result;
    private String msg;

    /**
     * Null until set, so callers must check getData() before reading any summary field.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Every field in this block starts as null, and no field is computed from another. Each
         * amount here, such as pos_sale_ord_amt, is just the string that was stored, and its
         * format is whatever the producer sent.
         */
        private String ord_id;
        private String pos_id;
        private String start_time;
        private String over_time;
        private String pos_sale_ord_count;
        private String pos_sale_ord_amt;
        private String pos_refund_ord_count;
        private String pos_refund_ord_amt;
        private String acct_amt_total;
        private String acct_ad_amt_total;
        private String mall_id;
        private String mall_name;
        private String user_id;
        private String user_name;
        private String dis_ord_amt;
        private String pos_gift_ord_count;
        private String pos_gift_ord_amt;
        private String wd_amt;
        private String petty_cash_amt;//备用金

        public String getPetty_cash_amt() {
            return petty_cash_amt;
        }

        public void setPetty_cash_amt(String petty_cash_amt) {
            this.petty_cash_amt = petty_cash_amt;
        }

        /**
         * The three breakdown lists also start as null rather than empty, so iterating one without
         * a null check throws NullPointerException when the key was absent.
         */
        private List<AcctTotalBean> acct_total;

        private List<PosAcctTotalBean> pos_acct_total;

        private List<RchgAcctTotalBean> rchg_acct_total;

        public String getOrd_id() {
            return ord_id;
        }

        public void setOrd_id(String ord_id) {
            this.ord_id = ord_id;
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

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }


        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getOver_time() {
            return over_time;
        }

        public void setOver_time(String over_time) {
            this.over_time = over_time;
        }

        public String getPos_id() {
            return pos_id;
        }

        public void setPos_id(String pos_id) {
            this.pos_id = pos_id;
        }

        public String getPos_sale_ord_count() {
            return pos_sale_ord_count;
        }

        public void setPos_sale_ord_count(String pos_sale_ord_count) {
            this.pos_sale_ord_count = pos_sale_ord_count;
        }

        public String getPos_sale_ord_amt() {
            return pos_sale_ord_amt;
        }

        public void setPos_sale_ord_amt(String pos_sale_ord_amt) {
            this.pos_sale_ord_amt = pos_sale_ord_amt;
        }

        public String getPos_refund_ord_count() {
            return pos_refund_ord_count;
        }

        public void setPos_refund_ord_count(String pos_refund_ord_count) {
            this.pos_refund_ord_count = pos_refund_ord_count;
        }

        public String getPos_refund_ord_amt() {
            return pos_refund_ord_amt;
        }

        public void setPos_refund_ord_amt(String pos_refund_ord_amt) {
            this.pos_refund_ord_amt = pos_refund_ord_amt;
        }

        public String getWd_amt() {
            return wd_amt;
        }

        public void setWd_amt(String wd_amt) {
            this.wd_amt = wd_amt;
        }

        public String getDis_ord_amt() {
            return dis_ord_amt;
        }

        public void setDis_ord_amt(String dis_ord_amt) {
            this.dis_ord_amt = dis_ord_amt;
        }

        public String getPos_gift_ord_count() {
            return pos_gift_ord_count;
        }

        public void setPos_gift_ord_count(String pos_gift_ord_count) {
            this.pos_gift_ord_count = pos_gift_ord_count;
        }

        public String getPos_gift_ord_amt() {
            return pos_gift_ord_amt;
        }

        public void setPos_gift_ord_amt(String pos_gift_ord_amt) {
            this.pos_gift_ord_amt = pos_gift_ord_amt;
        }

        public String getAcct_amt_total() {
            return acct_amt_total;
        }

        public void setAcct_amt_total(String acct_amt_total) {
            this.acct_amt_total = acct_amt_total;
        }

        public String getAcct_ad_amt_total() {
            return acct_ad_amt_total;
        }

        public void setAcct_ad_amt_total(String acct_ad_amt_total) {
            this.acct_ad_amt_total = acct_ad_amt_total;
        }


        public List<PosAcctTotalBean> getPos_acct_total() {
            return pos_acct_total;
        }

        public void setPos_acct_total(List<PosAcctTotalBean> pos_acct_total) {
            this.pos_acct_total = pos_acct_total;
        }

        public List<RchgAcctTotalBean> getRchg_acct_total() {
            return rchg_acct_total;
        }

        public void setRchg_acct_total(List<RchgAcctTotalBean> rchg_acct_total) {
            this.rchg_acct_total = rchg_acct_total;
        }

        public List<AcctTotalBean> getAcct_total() {
            return acct_total;
        }

        public void setAcct_total(List<AcctTotalBean> acct_total) {
            this.acct_total = acct_total;
        }

        /**
         * Is the only breakdown type with acct_id and t_jb_amt. PosAcctTotalBean and
         * RchgAcctTotalBean carry just acct_name, t_count, t_amt and t_ad_amt, so matching their
         * rows to these rows can only use acct_name.
         */
        public static class AcctTotalBean implements Serializable {
            private String acct_id;
            private String acct_name;
            private String t_count;
            private String t_amt;
            private String t_ad_amt;
            /**
             * This field alone starts as "" rather than null, so a row built with new reports an
             * empty t_jb_amt while its other fields read as null.
             */
            private String t_jb_amt = "";

            public String getAcct_id() {
                return acct_id;
            }

            public void setAcct_id(String acct_id) {
                this.acct_id = acct_id;
            }

            public String getT_jb_amt() {
                return t_jb_amt;
            }

            public void setT_jb_amt(String t_jb_amt) {
                this.t_jb_amt = t_jb_amt;
            }

            public String getAcct_name() {
                return acct_name;
            }

            public void setAcct_name(String acct_name) {
                this.acct_name = acct_name;
            }

            public String getT_count() {
                return t_count;
            }

            public void setT_count(String t_count) {
                this.t_count = t_count;
            }

            public String getT_amt() {
                return t_amt;
            }

            public void setT_amt(String t_amt) {
                this.t_amt = t_amt;
            }

            public String getT_ad_amt() {
                return t_ad_amt;
            }

            public void setT_ad_amt(String t_ad_amt) {
                this.t_ad_amt = t_ad_amt;
            }
        }

        /**
         * Has the same four fields as RchgAcctTotalBean but is a distinct type, so a
         * List<PosAcctTotalBean> cannot be assigned to rchg_acct_total or passed where the other
         * list type is expected.
         */
        public static class PosAcctTotalBean implements Serializable {
            private String acct_name;
            private String t_count;
            private String t_amt;
            private String t_ad_amt;

            public String getAcct_name() {
                return acct_name;
            }

            public void setAcct_name(String acct_name) {
                this.acct_name = acct_name;
            }

            public String getT_count() {
                return t_count;
            }

            public void setT_count(String t_count) {
                this.t_count = t_count;
            }

            public String getT_amt() {
                return t_amt;
            }

            public void setT_amt(String t_amt) {
                this.t_amt = t_amt;
            }

            public String getT_ad_amt() {
                return t_ad_amt;
            }

            public void setT_ad_amt(String t_ad_amt) {
                this.t_ad_amt = t_ad_amt;
            }
        }

        /**
         * Has the same field layout as PosAcctTotalBean. Every field is null until set.
         */
        public static class RchgAcctTotalBean implements Serializable {
            private String acct_name;
            private String t_count;
            private String t_amt;
            private String t_ad_amt;

            public String getAcct_name() {
                return acct_name;
            }

            public void setAcct_name(String acct_name) {
                this.acct_name = acct_name;
            }

            public String getT_count() {
                return t_count;
            }

            public void setT_count(String t_count) {
                this.t_count = t_count;
            }

            public String getT_amt() {
                return t_amt;
            }

            public void setT_amt(String t_amt) {
                this.t_amt = t_amt;
            }

            public String getT_ad_amt() {
                return t_ad_amt;
            }

            public void setT_ad_amt(String t_ad_amt) {
                this.t_ad_amt = t_ad_amt;
            }
        }
    }
}
