/*
 * Parses one page of handover history into rows. Each row names the mall, the user and the pos id,
 * and gives the start and end time of the shift as strings.
 */
package com.evvodor.djsLs.bean.body;

import java.util.List;

/**
 * GET_USER_HAND_OVER_HIS (OPER LIST): one page of past handovers; selected is the history list's
 * row mark, kept on the row itself.
 */
public class LsJbBodyBean {

    private String result;
    private String msg;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String ord_id;
        private String mall_id;
        private String mall_name;
        private String user_id;
        private String user_name;
        private String pos_id;
        private String start_time;
        private String over_time;
        /**
         * selected has no JSON key of its own, so Gson leaves it false on every parsed row. Only
         * setSelected changes it, and because the field is not transient, a row that is serialised
         * again carries the flag with it.
         */
        private boolean selected;

        public String getOrd_id() {
            return ord_id;
        }

        public String getMall_id() {
            return mall_id;
        }

        public String getMall_name() {
            return mall_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPos_id() {
            return pos_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getOver_time() {
            return over_time;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
