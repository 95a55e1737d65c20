/*
 * Holds a page of member purchase documents for the member report. Each row carries the order id
 * and time, store, member and member class, the amounts and the payment account text, and a total
 * object gives the row count.
 */
package com.evvodor.djsLs.bean.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 会员消费单据明细 (GET_VIP_CONS_DETAIL / MASTER_DETAIL, 会员报表)
 */
public class VipXfDjMxBodyBean implements Serializable {
    private TotalBean total;
    private List<DataBean> data;

    public TotalBean getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** 合计: TR 总条数 */
    public static class TotalBean implements Serializable {
        /**
         * The upper-case JSON key TR is bound to tr by SerializedName. Its value is text, so it
         * must be parsed before any page arithmetic; for example, 41 rows at 20 a page give 3
         * pages.
         */
        @SerializedName("TR")
        private String tr;

        public String getTr() {
            return tr;
        }
    }

    /** 一张会员消费单据 */
    public static class DataBean implements Serializable {
        private String pos_ord_id;
        private String bus_time;
        private String mall_id;
        private String mall_name;
        private String vip_id;
        private String vip_name;
        private String vip_phone;
        private String vip_cls_name;
        private String ord_must_amt;
        private String ord_dis_amt;
        /**
         * pay_acct_lng is readable text rather than a code, and ord_must_amt and ord_dis_amt are
         * strings too, so sums over rows parse them first.
         */
        private String pay_acct_lng;

        public String getPos_ord_id() {
            return pos_ord_id;
        }

        public String getBus_time() {
            return bus_time;
        }

        public String getMall_id() {
            return mall_id;
        }

        public String getMall_name() {
            return mall_name;
        }

        public String getVip_id() {
            return vip_id;
        }

        public String getVip_name() {
            return vip_name;
        }

        public String getVip_phone() {
            return vip_phone;
        }

        public String getVip_cls_name() {
            return vip_cls_name;
        }

        public String getOrd_must_amt() {
            return ord_must_amt;
        }

        public String getOrd_dis_amt() {
            return ord_dis_amt;
        }

        public String getPay_acct_lng() {
            return pay_acct_lng;
        }
    }
}
