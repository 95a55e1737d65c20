/*
 * Holds a list of point changes. Each row gives the time, type, amounts, store, operator and
 * remark, all as strings.
 */
package com.evvodor.djsLs.bean.body;

import java.io.Serializable;
import java.util.List;

/**
 * 会员积分变动明细 (GET_VIP_PTS_DETAIL / DETAIL)
 */
public class VipJfBdMxBodyBean implements Serializable {
    /**
     * There is no result, msg or paging field here, so a failed or empty answer shows up only as a
     * null or empty data list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** 一次积分变动: add_amt 增加, out_val 扣减, chg_val 变动, bal_val 结余 */
    public static class DataBean implements Serializable {
        private String chg_time;
        private String type_lng;
        /**
         * Each amount is text as sent and this class does no arithmetic, so any check that bal_val
         * follows from the previous row and chg_val has to parse both values first.
         */
        private String add_amt;
        private String out_val;
        private String chg_val;
        private String bal_val;
        private String mall_name;
        private String chg_user_name;
        private String remark;

        public String getChg_time() {
            return chg_time;
        }

        public String getType_lng() {
            return type_lng;
        }

        public String getAdd_amt() {
            return add_amt;
        }

        public String getOut_val() {
            return out_val;
        }

        public String getChg_val() {
            return chg_val;
        }

        public String getBal_val() {
            return bal_val;
        }

        public String getMall_name() {
            return mall_name;
        }

        public String getChg_user_name() {
            return chg_user_name;
        }

        public String getRemark() {
            return remark;
        }
    }
}
