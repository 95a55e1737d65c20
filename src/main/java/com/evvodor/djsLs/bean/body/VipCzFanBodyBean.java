/*
 * Lists the recharge plans a member can pick from. Each plan has its amount range, gift amount,
 * gift points and gift type, plus a local selection flag.
 */
package com.evvodor.djsLs.bean.body;

import java.io.Serializable;
import java.util.List;

/**
 * 会员充值方案 (GET_VIP_RCHG_RULE / RULE_LIST): 充值金额在 rchg_amt ~ over_rchg_amt 之间时适用,
 * 赠送 gift_amt (gift_type_id 60047 时为充值金额的百分比) 和 gift_pts 积分。
 */
public class VipCzFanBodyBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String rule_id;
        private String rule_name;
        /**
         * rchg_amt and over_rchg_amt bound the recharge amount a plan covers. Both are strings, so
         * a range check parses them first; for example, a 150 recharge fits a plan from 100 to
         * 200.
         */
        private String rchg_amt;
        private String over_rchg_amt;
        private String gift_amt;
        private String gift_pts;
        /**
         * When gift_type_id is 60047, gift_amt is read as a percentage of the recharge, so a
         * gift_amt of 10 on a 150 recharge gives 15.
         */
        private String gift_type_id;
        /** 界面上是否选中 (本地状态, 不来自服务器) */
        private transient boolean check;

        public String getRule_id() {
            return rule_id;
        }

        public String getRule_name() {
            return rule_name;
        }

        public String getRchg_amt() {
            return rchg_amt;
        }

        public String getOver_rchg_amt() {
            return over_rchg_amt;
        }

        public String getGift_amt() {
            return gift_amt;
        }

        public String getGift_pts() {
            return gift_pts;
        }

        public String getGift_type_id() {
            return gift_type_id;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
