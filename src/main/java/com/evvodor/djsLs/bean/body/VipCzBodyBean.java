/*
 * Holds the answer to a member balance change: result and msg, then a data object with the order,
 * time, store, member, amounts and resulting balances.
 */
package com.evvodor.djsLs.bean.body;

import java.io.Serializable;

/**
 * 会员余额变动应答 (VIP_AMT: 充值 ADD, 退款核对 DESC_CHK, 退款/红冲 DESC)。整个对象转成 JSON 交给
 * 充值/退款小票模版 (sipVipCz / sipVipCzTk), 所以 data 带上小票要打的字段。
 */
public class VipCzBodyBean implements Serializable {
    private String result;
    private String msg;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Only the two can-use balances have getters. The other fields still matter, because Gson
     * writes private fields too, so they appear when the whole object is turned back into JSON for
     * the receipt.
     */
    public static class DataBean implements Serializable {
        private String ord_id;
        private String crt_time;
        private String mall_name;
        private String vip_id;
        private String vip_name;
        private String rchg_amt;
        private String gift_amt;
        private String pay_acct_lng;
        private String now_bal_amt;
        private String can_use_bal_amt;
        private String can_use_bal_pts;

        public String getCan_use_bal_amt() {
            return can_use_bal_amt;
        }

        public String getCan_use_bal_pts() {
            return can_use_bal_pts;
        }
    }
}
