/*
 * Holds the parsed reply of a paged query for member balance change records. It has a result and
 * msg string, a page block, a totals block and a list of change entries, all filled by Gson from
 * JSON. Keys map to field names, except TP, TR and RC, which are renamed with @SerializedName.
 * Each entry carries three parallel groups of in, out, change and balance values: plain,
 * pca_-prefixed and gift_-prefixed. All are strings that callers parse. Two entry fields start as
 * empty strings instead of null, and entry fields are declared between methods, which changes
 * nothing about how Gson matches them.
 */
package com.evvodor.djsLs.bean.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 会员余额明细
 */
public class VipYeMxBodyBean implements Serializable {

    /**
     * Raw status string. Nothing in this class interprets it.
     */
    private String result;
    private String msg;
    /**
     * Null when the reply lacks a page object.
     */
    private PageBean page;
    private TotalBean total;
    /**
     * Built from the data array in order. It is null when the key is absent and empty for an empty
     * array; the getter hands out this same list rather than a copy.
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Same shape as the purchase detail PageBean but a separate type, so one cannot be assigned to
     * the other.
     */
    public static class PageBean implements Serializable{

        /**
         * Key matching is case-sensitive, so JSON TP fills tp only because of this annotation.
         */
        @SerializedName("TP")
        private String tp;
        @SerializedName("TR")
        private String tr;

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
     * Summary block holding TR plus three amount totals as text.
     */
    public static class TotalBean implements Serializable{
        @SerializedName("TR")
        private String tr;
        /**
         * The totals use pca_chg_amt and gift_chg_amt, whereas entries use pca_chg_val and
         * gift_chg_val. Only comm_amt has the same name in both classes.
         */
        private String pca_chg_amt;
        private String gift_chg_amt;
        private String comm_amt;

        public String getTr() {
            return tr;
        }

        public void setTr(String tr) {
            this.tr = tr;
        }

        public String getPca_chg_amt() {
            return pca_chg_amt;
        }

        public void setPca_chg_amt(String pca_chg_amt) {
            this.pca_chg_amt = pca_chg_amt;
        }

        public String getGift_chg_amt() {
            return gift_chg_amt;
        }

        public void setGift_chg_amt(String gift_chg_amt) {
            this.gift_chg_amt = gift_chg_amt;
        }

        public String getComm_amt() {
            return comm_amt;
        }

        public void setComm_amt(String comm_amt) {
            this.comm_amt = comm_amt;
        }
    }

    /**
     * One balance change per element of the data array, mapped flat with every value as a string.
     */
    public static class DataBean implements Serializable {

        private String id;
        /**
         * Both times are raw text, so sorting entries by either needs parsing. As strings, "10:00"
         * sorts before "9:05" because '1' is less than '9'.
         */
        private String chg_time;
        private String bus_time;
        /**
         * The type code and its text arrive together. Nothing here checks that they agree.
         */
        private String type_id;
        private String type_lng;
        private String vip_id;
        private String vip_name;
        /**
         * Overall in, out, change and balance for the entry. The pca_ and gift_ groups below hold
         * the same four measures, and no code here sums them or checks that they add up.
         */
        private String in_val;
        private String out_val;
        private String chg_val;
        private String bal_val;
        /**
         * pca_ group: one set of in, out, change and balance strings, filled independently of the
         * other groups.
         */
        private String pca_in_val;
        private String pca_out_val;
        private String pca_chg_val;
        private String pca_bal_val;
        /**
         * gift_ group with the same four measures, also unparsed.
         */
        private String gift_in_val;
        private String gift_out_val;
        private String gift_chg_val;
        private String gift_bal_val;
        /**
         * Two store pairs, mall_ and crt_mall_, kept side by side. Either may be null when its key
         * is absent.
         */
        private String mall_id;
        private String mall_name;
        private String crt_mall_id;
        private String crt_mall_name;
        private String remark;
        private String ord_id;
        private String pay_ord_id;
        /**
         * Gson builds the entry through the implicit no-argument constructor, so this initializer
         * runs first. An absent key leaves "", but a JSON null for this key still sets null.
         */
        private String pay_acct_id = "";
        private String vip_cls_name;//会员等级

        /**
         * These methods use fields declared further down. Java allows this because a field's scope
         * is the whole class body.
         */
        public String getThird_ord_id() {
            return third_ord_id;
        }

        public void setThird_ord_id(String third_ord_id) {
            this.third_ord_id = third_ord_id;
        }

        public String getRchg_amt() {
            return rchg_amt;
        }

        public void setRchg_amt(String rchg_amt) {
            this.rchg_amt = rchg_amt;
        }

        public String getGift_amt() {
            return gift_amt;
        }

        public void setGift_amt(String gift_amt) {
            this.gift_amt = gift_amt;
        }

        public String getRefund_amt() {
            return refund_amt;
        }

        public void setRefund_amt(String refund_amt) {
            this.refund_amt = refund_amt;
        }

        public String getRefund_ord_id() {
            return refund_ord_id;
        }

        public void setRefund_ord_id(String refund_ord_id) {
            this.refund_ord_id = refund_ord_id;
        }

        /**
         * Refund and third-party order keys, commission, and recharge, gift and refund amounts,
         * all kept as text.
         */
        private String refund_ord_id;
        private String comm_amt;
        private String third_ord_id;
        private String rchg_amt;
        private String gift_amt;
        private String refund_amt;
        /**
         * Filled from JSON key RC, and read and written through getRc and setRc.
         */
        @SerializedName("RC")
        private String rc;

        public String getPay_acct_id() {
            return pay_acct_id;
        }

        public void setPay_acct_id(String pay_acct_id) {
            this.pay_acct_id = pay_acct_id;
        }

        public String getPay_ord_id() {
            return pay_ord_id;
        }

        public void setPay_ord_id(String pay_ord_id) {
            this.pay_ord_id = pay_ord_id;
        }

        /**
         * Starts as "" for the same reason as pay_acct_id.
         */
        private String pay_acct_name = "";//托管账户名称

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getChg_time() {
            return chg_time;
        }

        public void setChg_time(String chg_time) {
            this.chg_time = chg_time;
        }

        public String getBus_time() {
            return bus_time;
        }

        public void setBus_time(String bus_time) {
            this.bus_time = bus_time;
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

        public String getIn_val() {
            return in_val;
        }

        public void setIn_val(String in_val) {
            this.in_val = in_val;
        }

        public String getOut_val() {
            return out_val;
        }

        public void setOut_val(String out_val) {
            this.out_val = out_val;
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

        /**
         * Returns the pca_ in value as text, unparsed.
         */
        public String getPca_in_val() {
            return pca_in_val;
        }

        public void setPca_in_val(String pca_in_val) {
            this.pca_in_val = pca_in_val;
        }

        public String getPca_out_val() {
            return pca_out_val;
        }

        public void setPca_out_val(String pca_out_val) {
            this.pca_out_val = pca_out_val;
        }

        public String getPca_chg_val() {
            return pca_chg_val;
        }

        public void setPca_chg_val(String pca_chg_val) {
            this.pca_chg_val = pca_chg_val;
        }

        public String getPca_bal_val() {
            return pca_bal_val;
        }

        public void setPca_bal_val(String pca_bal_val) {
            this.pca_bal_val = pca_bal_val;
        }

        /**
         * Returns the gift_ in value as text, unparsed.
         */
        public String getGift_in_val() {
            return gift_in_val;
        }

        public void setGift_in_val(String gift_in_val) {
            this.gift_in_val = gift_in_val;
        }

        public String getGift_out_val() {
            return gift_out_val;
        }

        public void setGift_out_val(String gift_out_val) {
            this.gift_out_val = gift_out_val;
        }

        public String getGift_chg_val() {
            return gift_chg_val;
        }

        public void setGift_chg_val(String gift_chg_val) {
            this.gift_chg_val = gift_chg_val;
        }

        public String getGift_bal_val() {
            return gift_bal_val;
        }

        public void setGift_bal_val(String gift_bal_val) {
            this.gift_bal_val = gift_bal_val;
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

        public String getCrt_mall_id() {
            return crt_mall_id;
        }

        public void setCrt_mall_id(String crt_mall_id) {
            this.crt_mall_id = crt_mall_id;
        }

        public String getCrt_mall_name() {
            return crt_mall_name;
        }

        public void setCrt_mall_name(String crt_mall_name) {
            this.crt_mall_name = crt_mall_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOrd_id() {
            return ord_id;
        }

        public void setOrd_id(String ord_id) {
            this.ord_id = ord_id;
        }

        /**
         * Returns "" rather than null when the reply had no pay_acct_name key.
         */
        public String getPay_acct_name() {
            return pay_acct_name;
        }

        public void setPay_acct_name(String pay_acct_name) {
            this.pay_acct_name = pay_acct_name;
        }

        public String getVip_cls_name() {
            return vip_cls_name;
        }

        public void setVip_cls_name(String vip_cls_name) {
            this.vip_cls_name = vip_cls_name;
        }

        public String getCard_id() {
            return card_id;
        }

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCrto_user_name() {
            return crto_user_name;
        }

        public void setCrto_user_name(String crto_user_name) {
            this.crto_user_name = crto_user_name;
        }

        public String getWas_user_name() {
            return was_user_name;
        }

        public void setWas_user_name(String was_user_name) {
            this.was_user_name = was_user_name;
        }

        public String getSale_user_name() {
            return sale_user_name;
        }

        public void setSale_user_name(String sale_user_name) {
            this.sale_user_name = sale_user_name;
        }

        public String getComm_amt() {
            return comm_amt;
        }

        public void setComm_amt(String comm_amt) {
            this.comm_amt = comm_amt;
        }

        /**
         * Returns the value read from key RC.
         */
        public String getRc() {
            return rc;
        }

        public void setRc(String rc) {
            this.rc = rc;
        }

        /**
         * These fields have no initializer, so unlike pay_acct_id and pay_acct_name they read as
         * null when the reply omits them.
         */
        private String card_id;
        private String phone;
        private String crto_user_name;
        private String was_user_name;
        private String sale_user_name;


    }
}
