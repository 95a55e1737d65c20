/*
 * Holds one parsed response made of a result string, a message and a flat list of rows, each row a
 * set of string fields. When read with Gson, fields bind to JSON keys of the same name, and absent
 * keys stay null. The list keeps the server's order; nothing here sorts, groups or links rows.
 */
package com.evvodor.djsLs.bean.body;

import java.io.Serializable;
import java.util.List;

/**
 * There is no page block here, so the whole list arrives in one response as far as this bean holds
 * it.
 */
public class ProClsBodyBean implements Serializable {

    private String result;
    private String msg;
    /**
     * Null when the key is absent and empty for an empty array.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field is a String; Gson reads a JSON number for any of them as its text.
     */
    public static class DataBean implements Serializable{

        private String cls_id;
        private String cls_id_ex;
        /**
         * p_cls_id and cls_id_lvl are stored as received; nothing here checks them against other
         * rows.
         */
        private String p_cls_id;
        private String cls_id_lvl;
        private String cls_code;
        private String cls_name;
        private String state_id;
        private String state_lng;
        /**
         * sort_id and pro_count are strings, so comparing them as text puts "10" before "9"; parse
         * them first to order numerically.
         */
        private String sort_id;
        private String chg_time;
        private String pro_count;

        public String getCls_id() {
            return cls_id;
        }

        public void setCls_id(String cls_id) {
            this.cls_id = cls_id;
        }

        public String getCls_id_ex() {
            return cls_id_ex;
        }

        public void setCls_id_ex(String cls_id_ex) {
            this.cls_id_ex = cls_id_ex;
        }

        public String getP_cls_id() {
            return p_cls_id;
        }

        public void setP_cls_id(String p_cls_id) {
            this.p_cls_id = p_cls_id;
        }

        public String getCls_id_lvl() {
            return cls_id_lvl;
        }

        public void setCls_id_lvl(String cls_id_lvl) {
            this.cls_id_lvl = cls_id_lvl;
        }

        public String getCls_code() {
            return cls_code;
        }

        public void setCls_code(String cls_code) {
            this.cls_code = cls_code;
        }

        public String getCls_name() {
            return cls_name;
        }

        public void setCls_name(String cls_name) {
            this.cls_name = cls_name;
        }

        public String getState_id() {
            return state_id;
        }

        public void setState_id(String state_id) {
            this.state_id = state_id;
        }

        public String getState_lng() {
            return state_lng;
        }

        public void setState_lng(String state_lng) {
            this.state_lng = state_lng;
        }

        public String getSort_id() {
            return sort_id;
        }

        public void setSort_id(String sort_id) {
            this.sort_id = sort_id;
        }

        public String getChg_time() {
            return chg_time;
        }

        public void setChg_time(String chg_time) {
            this.chg_time = chg_time;
        }

        public String getPro_count() {
            return pro_count;
        }

        public void setPro_count(String pro_count) {
            this.pro_count = pro_count;
        }
    }
}
