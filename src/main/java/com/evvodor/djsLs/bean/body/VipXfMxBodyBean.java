/*
 * Holds one member's purchase records. Each row gives the order id, the business time, the two
 * amounts and the payment account text.
 */
package com.evvodor.djsLs.bean.body;

import java.io.Serializable;
import java.util.List;

/**
 * 会员消费明细 (GET_VIP_CONS_DETAIL / MASTER_DETAIL, 会员详情里的消费记录), 金额是文本
 */
public class VipXfMxBodyBean implements Serializable {
    /**
     * There is no total or result field, so an empty answer is just a null or empty list, and no
     * paging counts are available from this object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** 一张消费单据 */
    public static class DataBean implements Serializable {
        private String pos_ord_id;
        private String bus_time;
        private String ord_must_amt;
        private String ord_dis_amt;
        private String pay_acct_lng;

        public String getPos_ord_id() {
            return pos_ord_id;
        }

        public String getBus_time() {
            return bus_time;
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
