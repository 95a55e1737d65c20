/*
 * Holds a nested response body as plain mutable fields: top-level result, message, id and
 * payment-text fields, a DataBean that wraps one MasterBean, and a VipBean. Nothing is computed,
 * so every getter returns exactly what the matching setter last stored, and a field that was never
 * set is null, or 0 for the single int field io_mark. The outer class and both nested classes
 * implement Serializable, and because each one holds the next as a field, the whole tree is
 * serialized together. Callers reach the order details through getData().getMaster(), and each
 * step in that chain may be null if that part was never set.
 */
package com.evvodor.djsLs.bean.body;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the shape of the class. Adding,
 * removing or retyping a field changes that value, and an instance written before the change then
 * fails to read back with InvalidClassException. The same holds for each nested class.
 */
public class JzVipBodyBean implements Serializable {

    /**
     * result, msg and the other top-level fields are kept as text. The class never checks or
     * interprets them, so any test of their values belongs to the caller.
     */
    private String result;
    private String msg;
    private String req_id;
    private String ord_id;
    private String tb_year;
    /**
     * pay_result and pay_msg at this level are separate from MasterBean's own pay_msg field, and
     * setting one never changes the other.
     */
    private String pay_result;
    private String pay_msg;
    /**
     * data and vip start null and are filled only through their setters. Code that reads nested
     * values must check both before going deeper.
     */
    private DataBean data;
    private VipBean vip;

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

    public String getReq_id() {
        return req_id;
    }

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    public String getOrd_id() {
        return ord_id;
    }

    public void setOrd_id(String ord_id) {
        this.ord_id = ord_id;
    }

    public String getTb_year() {
        return tb_year;
    }

    public void setTb_year(String tb_year) {
        this.tb_year = tb_year;
    }

    public String getPay_result() {
        return pay_result;
    }

    public void setPay_result(String pay_result) {
        this.pay_result = pay_result;
    }

    public String getPay_msg() {
        return pay_msg;
    }

    public void setPay_msg(String pay_msg) {
        this.pay_msg = pay_msg;
    }

    /**
     * Returns the stored DataBean reference itself, so changes made through the returned object
     * are seen by this bean as well.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public VipBean getVip() {
        return vip;
    }

    public void setVip(VipBean vip) {
        this.vip = vip;
    }

    /**
     * DataBean is a static nested class, so it has no link to an outer instance and can be created
     * on its own. KcCxBodyBean in the same package also declares a DataBean, so code that uses
     * both must qualify this one as JzVipBodyBean.DataBean.
     */
    public static class DataBean implements Serializable {

        private MasterBean master;

        public MasterBean getMaster() {
            return master;
        }

        public void setMaster(MasterBean master) {
            this.master = master;
        }

        /**
         * Holds the order details as one flat record in which every field is a String except
         * io_mark. Like its enclosing classes it must stay Serializable, or serializing a body
         * with a non-null master throws NotSerializableException.
         */
        public static class MasterBean implements Serializable {

            private String mall_id;
            private String bus_time;
            /**
             * io_mark is the only primitive field. It defaults to 0 and can never be null, so an
             * unset value reads the same as an explicit 0.
             */
            private int io_mark;
            private String state_id;
            private String state_lng;
            private String pro_num_total;
            /**
             * The amount fields are stored as text with no parsing or rounding, so an empty or
             * non-numeric value is kept exactly as given. Code that adds or compares them must
             * parse them and handle a failed parse. Nothing here ties pro_orig_amt, pro_real_amt,
             * ord_must_amt, ord_dis_amt and pay_amt to one another.
             */
            private String pro_orig_amt;
            private String pro_real_amt;
            private String ord_must_amt;
            private String ord_dis_amt;
            private String pay_amt;
            private String pay_auth_code;
            private String pay_acct_lng;
            private String pay_msg;
            /**
             * pay_state and pay_state_chg_time are set separately, so the class never updates the
             * time when the state changes.
             */
            private String pay_state;
            private String pay_state_chg_time;
            private String pay_ord_id;
            private String third_ord_id;
            private String chg_from_id;
            private String chg_from_lng;

            public String getMall_id() {
                return mall_id;
            }

            public void setMall_id(String mall_id) {
                this.mall_id = mall_id;
            }

            public String getBus_time() {
                return bus_time;
            }

            public void setBus_time(String bus_time) {
                this.bus_time = bus_time;
            }

            public int getIo_mark() {
                return io_mark;
            }

            public void setIo_mark(int io_mark) {
                this.io_mark = io_mark;
            }

            public String getState_id() {
                return state_id;
            }

            public void setState_id(String state_id) {
                this.state_id = state_id;
            }

            public String getState_lng() {
                return state_lng;
            }

            public void setState_lng(String state_lng) {
                this.state_lng = state_lng;
            }

            public String getPro_num_total() {
                return pro_num_total;
            }

            public void setPro_num_total(String pro_num_total) {
                this.pro_num_total = pro_num_total;
            }

            public String getPro_orig_amt() {
                return pro_orig_amt;
            }

            public void setPro_orig_amt(String pro_orig_amt) {
                this.pro_orig_amt = pro_orig_amt;
            }

            public String getPro_real_amt() {
                return pro_real_amt;
            }

            public void setPro_real_amt(String pro_real_amt) {
                this.pro_real_amt = pro_real_amt;
            }

            public String getOrd_must_amt() {
                return ord_must_amt;
            }

            public void setOrd_must_amt(String ord_must_amt) {
                this.ord_must_amt = ord_must_amt;
            }

            public String getOrd_dis_amt() {
                return ord_dis_amt;
            }

            public void setOrd_dis_amt(String ord_dis_amt) {
                this.ord_dis_amt = ord_dis_amt;
            }

            public String getPay_amt() {
                return pay_amt;
            }

            public void setPay_amt(String pay_amt) {
                this.pay_amt = pay_amt;
            }

            public String getPay_auth_code() {
                return pay_auth_code;
            }

            public void setPay_auth_code(String pay_auth_code) {
                this.pay_auth_code = pay_auth_code;
            }

            public String getPay_acct_lng() {
                return pay_acct_lng;
            }

            public void setPay_acct_lng(String pay_acct_lng) {
                this.pay_acct_lng = pay_acct_lng;
            }

            public String getPay_msg() {
                return pay_msg;
            }

            public void setPay_msg(String pay_msg) {
                this.pay_msg = pay_msg;
            }

            public String getPay_state() {
                return pay_state;
            }

            public void setPay_state(String pay_state) {
                this.pay_state = pay_state;
            }

            public String getPay_state_chg_time() {
                return pay_state_chg_time;
            }

            public void setPay_state_chg_time(String pay_state_chg_time) {
                this.pay_state_chg_time = pay_state_chg_time;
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

            public String getChg_from_id() {
                return chg_from_id;
            }

            public void setChg_from_id(String chg_from_id) {
                this.chg_from_id = chg_from_id;
            }

            public String getChg_from_lng() {
                return chg_from_lng;
            }

            public void setChg_from_lng(String chg_from_lng) {
                this.chg_from_lng = chg_from_lng;
            }
        }
    }

    /**
     * Holds member figures as thirteen String fields, each with one getter and one setter. The
     * fields named pre and now are set independently, so the bean never derives one from the other
     * or from vip_pay_amt, and any difference between them must be computed by the caller after
     * parsing.
     */
    public static class VipBean implements Serializable {

        private String vip_get_pts;
        private String vip_id;
        private String vip_name;
        private String vip_now_bal_amt;
        private String vip_now_bal_pts;

        public String getVip_get_pts() {
            return vip_get_pts;
        }

        public void setVip_get_pts(String vip_get_pts) {
            this.vip_get_pts = vip_get_pts;
        }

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

        /**
         * vip_phone, and the fields read by the accessors that follow, are declared at the end of
         * the class. Java allows this, and the position of a field does not change what its
         * accessor returns.
         */
        public String getVip_phone() {
            return vip_phone;
        }

        public void setVip_phone(String vip_phone) {
            this.vip_phone = vip_phone;
        }

        public String getVip_pay_amt() {
            return vip_pay_amt;
        }

        public void setVip_pay_amt(String vip_pay_amt) {
            this.vip_pay_amt = vip_pay_amt;
        }

        public String getVip_pre_can_use_bal_amt() {
            return vip_pre_can_use_bal_amt;
        }

        public void setVip_pre_can_use_bal_amt(String vip_pre_can_use_bal_amt) {
            this.vip_pre_can_use_bal_amt = vip_pre_can_use_bal_amt;
        }

        public String getVip_now_can_use_bal_amt() {
            return vip_now_can_use_bal_amt;
        }

        public void setVip_now_can_use_bal_amt(String vip_now_can_use_bal_amt) {
            this.vip_now_can_use_bal_amt = vip_now_can_use_bal_amt;
        }

        public String getVip_pre_can_use_bal_pts() {
            return vip_pre_can_use_bal_pts;
        }

        public void setVip_pre_can_use_bal_pts(String vip_pre_can_use_bal_pts) {
            this.vip_pre_can_use_bal_pts = vip_pre_can_use_bal_pts;
        }

        public String getVip_now_can_use_bal_pts() {
            return vip_now_can_use_bal_pts;
        }

        public void setVip_now_can_use_bal_pts(String vip_now_can_use_bal_pts) {
            this.vip_now_can_use_bal_pts = vip_now_can_use_bal_pts;
        }

        public String getVip_pre_bal_amt() {
            return vip_pre_bal_amt;
        }

        public void setVip_pre_bal_amt(String vip_pre_bal_amt) {
            this.vip_pre_bal_amt = vip_pre_bal_amt;
        }

        public String getVip_now_bal_amt() {
            return vip_now_bal_amt;
        }

        public void setVip_now_bal_amt(String vip_now_bal_amt) {
            this.vip_now_bal_amt = vip_now_bal_amt;
        }

        public String getVip_pre_bal_pts() {
            return vip_pre_bal_pts;
        }

        public void setVip_pre_bal_pts(String vip_pre_bal_pts) {
            this.vip_pre_bal_pts = vip_pre_bal_pts;
        }

        public String getVip_now_bal_pts() {
            return vip_now_bal_pts;
        }

        public void setVip_now_bal_pts(String vip_now_bal_pts) {
            this.vip_now_bal_pts = vip_now_bal_pts;
        }

        /**
         * These eight fields complete VipBean. Although they are declared after the accessors,
         * they are ordinary instance fields that start null like the others.
         */
        private String vip_phone;
        private String vip_pay_amt;
        private String vip_pre_can_use_bal_amt;
        private String vip_now_can_use_bal_amt;
        private String vip_pre_can_use_bal_pts;
        private String vip_now_can_use_bal_pts;

        private String vip_pre_bal_amt;
        private String vip_pre_bal_pts;

    }
}
