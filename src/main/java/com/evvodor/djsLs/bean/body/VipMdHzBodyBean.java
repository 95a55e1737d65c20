/*
 * Holds a paged summary of member spending per store. Each row pairs a store with a member and
 * gives their order count, amounts and points, while the total object carries the row count and
 * the two grand amounts.
 */
package com.evvodor.djsLs.bean.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 会员门店汇总 (GET_VIP_CONS_DETAIL / MASTER_TOTAL)
 */
public class VipMdHzBodyBean implements Serializable {
    private TotalBean total;
    private List<DataBean> data;

    public TotalBean getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** 合计: TR 总条数, 总金额, 总实收 */
    public static class TotalBean implements Serializable {
        /**
         * TR comes from an upper-case key and needs SerializedName. The other two total fields
         * have the same names as their JSON keys, so they bind without the annotation.
         */
        @SerializedName("TR")
        private String tr;
        private String ord_must_amt;
        private String ord_incom_amt;

        public String getTr() {
            return tr;
        }

        public String getOrd_must_amt() {
            return ord_must_amt;
        }

        public String getOrd_incom_amt() {
            return ord_incom_amt;
        }
    }

    /** 一个会员在一个门店的消费汇总 */
    public static class DataBean implements Serializable {
        /**
         * The same member can appear in several rows, one per store, so counting rows counts
         * store-member pairs rather than members.
         */
        private String mall_name;
        private String vip_id;
        private String vip_name;
        private String vip_phone;
        private String ord_count;
        private String ord_must_amt;
        private String ord_incom_amt;
        /**
         * ord_avg_amt is stored as received; nothing here divides an amount by ord_count.
         */
        private String ord_avg_amt;
        private String now_bal_pts;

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

        public String getOrd_count() {
            return ord_count;
        }

        public String getOrd_must_amt() {
            return ord_must_amt;
        }

        public String getOrd_incom_amt() {
            return ord_incom_amt;
        }

        public String getOrd_avg_amt() {
            return ord_avg_amt;
        }

        public String getNow_bal_pts() {
            return now_bal_pts;
        }
    }
}
