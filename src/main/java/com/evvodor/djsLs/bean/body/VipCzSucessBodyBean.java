/*
 * Holds the answer to a member points change: result, msg and a data object with the order, the
 * member, the points changed and the balances after the change.
 */
package com.evvodor.djsLs.bean.body;

import java.io.Serializable;

/**
 * 会员积分变动应答 (VIP_PTS ADD/DESC)。整个对象转成 JSON 交给积分小票模版 (sipVipJf / sipVipJfTk)。
 */
public class VipCzSucessBodyBean implements Serializable {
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
     * Only the two point balances have getters. The remaining private fields are still written out
     * by Gson when the object is turned into receipt JSON.
     */
    public static class DataBean implements Serializable {
        private String ord_id;
        private String crt_time;
        private String mall_name;
        private String vip_id;
        private String vip_name;
        private String chg_pts;
        private String remark;
        private String now_bal_pts;
        private String can_use_bal_pts;

        public String getNow_bal_pts() {
            return now_bal_pts;
        }

        public String getCan_use_bal_pts() {
            return can_use_bal_pts;
        }
    }
}
