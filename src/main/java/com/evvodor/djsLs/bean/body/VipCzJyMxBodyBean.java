/*
 * Holds a paged summary of member spending, with one row per member giving counts, amounts and
 * points. The total object carries the row count used for paging, and all values are strings as
 * sent.
 */
package com.evvodor.djsLs.bean.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 会员消费汇总 (GET_VIP_CONS_DETAIL / POS_TOTAL, 按业务类型 TYPE_ID)
 */
public class VipCzJyMxBodyBean implements Serializable {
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
         * The upper-case key TR is mapped to tr by SerializedName; without the annotation the
         * field would stay null, because Gson matches names exactly.
         */
        @SerializedName("TR")
        private String tr;

        public String getTr() {
            return tr;
        }
    }

    /** 一个会员的汇总 */
    public static class DataBean implements Serializable {
        private String vip_id;
        private String vip_name;
        private String vip_phone;
        private String vip_bir;
        /**
         * ord_count and the ord_ amounts are text, so totals across rows need each value parsed to
         * a number first.
         */
        private String ord_count;
        private String ord_must_amt;
        private String ord_dis_amt;
        private String ord_incom_amt;
        /**
         * ord_avg_amt arrives ready-made; it is not computed here from the other amounts and
         * ord_count.
         */
        private String ord_avg_amt;
        private String now_bal_pts;

        public String getVip_id() {
            return vip_id;
        }

        public String getVip_name() {
            return vip_name;
        }

        public String getVip_phone() {
            return vip_phone;
        }

        public String getVip_bir() {
            return vip_bir;
        }

        public String getOrd_count() {
            return ord_count;
        }

        public String getOrd_must_amt() {
            return ord_must_amt;
        }

        public String getOrd_dis_amt() {
            return ord_dis_amt;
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
